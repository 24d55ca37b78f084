/*
 * Process-wide mutable endpoint settings. The static fields start with one set of hosts, URLs and
 * port, and switchEnvironment overwrites all of them together. Code that copied a value before the
 * switch keeps the old one.
 */
package unnamed;

public class ServerConfig {
    public static String host = "203.0.113.10";
    public static String baseUrl = "http://uat.service.example/";
    public static String hqxUrl = "http://uat.service.example/hqx";
    public static String apiUrl = "https://portal.service.example/tixi-api";
    public static String ssoUrl = "https://portal.service.example/tixi-web";
    public static int port = 23456;

    /**
     * 服务器时间是否已失效
     */
    public static boolean isServerTimeExpired() {
        // Expiry is compared in milliseconds: an expiry one millisecond before now returns true,
        // while one equal to now returns false.
        return DensityHelper.getExpireTime() - System.currentTimeMillis() < 0;
    }

    public static void switchEnvironment(String branch) {
        // Only the exact string "prd" selects the first set; any other value, including null,
        // selects the second.
        if ("prd".equals(branch)) {
            host = "prod.service.example";
            baseUrl = "https://prod.service.example/";
            hqxUrl = "https://prod.service.example/hqx";
            port = 23456;
            apiUrl = "https://prod.service.example/api";
            // The {0} placeholder is stored as-is for the caller to fill in.
            ssoUrl = "http://{0}.service.example/login-sso";
        } else {
            host = "203.0.113.20";
            baseUrl = "http://test.service.example/";
            hqxUrl = "http://test.service.example/hqx";
            port = 23456;
            apiUrl = "http://test.service.example/api";
            ssoUrl = "http://{0}.test.service.example/login-sso";
        }
    }
}
