package unnamed;

/**
 * Headers of the tixi (flow-center) calls: the same token and tenantSubDomain as AuthInterceptor.
 */
public class TixiInterceptor extends AuthInterceptor {
}
