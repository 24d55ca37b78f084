package stubserver;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import unnamed.ServerConfig;

/**
 * The host's part of a run under Robolectric (tests and the start command), done after
 * HkApplication.onCreate and no more: starts the stub server once, points ServerConfig's
 * addresses at it, and hands ARouter the generated route classes found on the class path (on a
 * device ARouter finds them by scanning the APK's dex files, which Robolectric has not got).
 */
public final class AppHost {
    public static StubServer server;

    public static StubServer start() throws Exception {
        if (server == null) {
            server = StubServer.start();
        }
        String base = server.baseUrl();
        ServerConfig.host = "127.0.0.1";
        ServerConfig.baseUrl = base;
        ServerConfig.hqxUrl = base + "hqx";
        ServerConfig.apiUrl = base + "api";
        ServerConfig.ssoUrl = base + "{0}/login-sso";
        registerRoutes();
        return server;
    }

    static void registerRoutes() throws Exception {
        String dir = "com/alibaba/android/arouter/routes";
        List<String> names = new ArrayList<>();
        Enumeration<URL> urls = AppHost.class.getClassLoader().getResources(dir);
        for (URL url : Collections.list(urls)) {
            String[] files = "file".equals(url.getProtocol()) ? new File(url.toURI()).list() : null;
            for (String file : files == null ? new String[0] : files) {
                if (file.contains("$$Root$$") || file.contains("$$Providers$$") || file.contains("$$Interceptors$$")) {
                    names.add(dir.replace('/', '.') + "." + file.replace(".class", ""));
                }
            }
        }
        Class<?> center = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter");
        Method register = center.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        for (String name : names) {
            register.invoke(null, name);
        }
        // ARouter looks up its interceptor service at init, before the routes were handed over.
        Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
    }
}
