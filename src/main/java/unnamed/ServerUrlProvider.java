package unnamed;

/**
 * 网页地址：下载页、隐私政策
 */
public class ServerUrlProvider {
    public static final String SERVER_URL = "https://portal.example/privacy.html";
    public static String serverUrl = SERVER_URL;

    /**
     * 下载站点，随 ServerConfig 的环境切换
     */
    public static String getBaseUrl() {
        return ServerConfig.hqxUrl;
    }
}
