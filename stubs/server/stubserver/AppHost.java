package stubserver;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.DatabaseManager;
import unnamed.LoginManager;
import unnamed.ServerConfig;

/**
 * The host's part of a run under Robolectric (tests and the start command), done after
 * HkApplication.onCreate and no more: starts the stub server, points ServerConfig's
 * addresses at it, and hands ARouter the generated route classes found on the class path (on a
 * device ARouter finds them by scanning the APK's dex files, which Robolectric has not got).
 */
public final class AppHost {
    public static StubServer server;

    public static StubServer start() throws Exception {
        // A fresh server each time, so that what one run stores never reaches the next.
        if (server != null) {
            server.stop();
        }
        server = StubServer.start();
        // The app's classes stay loaded from one test to the next: no session held from an earlier one.
        LoginManager.instance = null;
        if (DatabaseManager.instance != null) {
            DatabaseManager.instance.session.getDatabase().close();
        }
        DatabaseManager.instance = null;
        String base = server.baseUrl();
        ServerConfig.host = "127.0.0.1";
        ServerConfig.port = server.area(ChatArea.class).cimPort();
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
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        Method afterInit = router.getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
        // ARouter keeps the application of its first init (later inits are skipped) and starts its
        // screens on it: hand it this run's application.
        Field context = router.getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /**
     * Runs the main looper (where the app's network callbacks arrive), its clock going on with the
     * real one, until the condition holds or the time is up; returns the condition.
     */
    public static boolean idleUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean() || System.currentTimeMillis() > end) {
                return condition.getAsBoolean();
            }
            Thread.sleep(20);
        }
    }

    /**
     * Lets the app run, and opens each screen it starts (by startActivity on the activity or, as
     * ARouter does, on the application), as the device would; returns the screen reached.
     */
    public static Activity follow(Activity activity, long millis) throws Exception {
        Activity current = activity;
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Intent next = Shadows.shadowOf(current).getNextStartedActivity();
            if (next == null) {
                next = Shadows.shadowOf(current.getApplication()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                current = Robolectric.buildActivity(type, next).setup().get();
                end = System.currentTimeMillis() + millis;
            } else {
                Thread.sleep(20);
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return current;
    }
}
