package unnamed;

/**
 * 登录或切换公司后发出，页面据此刷新
 */
public class LoginEvent {
}
