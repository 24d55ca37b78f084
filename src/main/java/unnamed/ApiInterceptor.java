package unnamed;

/**
 * Headers of the SMS calls: the same token and tenantSubDomain as AuthInterceptor.
 */
public class ApiInterceptor extends AuthInterceptor {
}
