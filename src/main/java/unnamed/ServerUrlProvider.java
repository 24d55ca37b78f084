/*
 * Holds a fixed page address, copied into the settable serverUrl, and builds the server root from
 * ServerConfig.baseUrl by dropping its last character.
 */
package unnamed;

/**
 * 网页地址：下载页、隐私政策
 */
public class ServerUrlProvider {
    public static final String SERVER_URL = "https://portal.example/privacy.html";
    public static String serverUrl = SERVER_URL;

    /**
     * 服务器根地址（无结尾斜杠），随 ServerConfig 的环境切换
     */
    public static String getBaseUrl() {
        return ServerConfig.baseUrl.substring(0, ServerConfig.baseUrl.length() - 1);
    }
}
