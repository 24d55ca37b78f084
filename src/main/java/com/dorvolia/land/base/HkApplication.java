/*
 * Sets up the app process and tracks whether any activity is visible. onCreate registers the
 * application as its own lifecycle callback, initializes the utility, preference and event
 * libraries, publishes the static instance and selects the "prd" server environment. A
 * started-activity counter rises in onActivityStarted and falls in onActivityStopped; when it
 * moves from 0 to 1 a FrontEvent is posted on the default EventBus.
 */
package com.dorvolia.land.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.dorvolia.land.notice.event.FrontEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppInitializer;
import unnamed.ServerConfig;
import unnamed.AppContextHolder;
import unnamed.PreferenceUtils;

public class HkApplication extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Null until onCreate reaches the assignment below; getInstance returns it unchecked.
     */
    public static HkApplication instance;

    public static HkApplication getInstance() {
        return instance;
    }

    public final AtomicInteger startedActivityCount = new AtomicInteger();

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Example: the first start turns 0 into 1 and posts the event; a second activity starting
        // before the first stops makes 2 and posts nothing.
        startedActivityCount.getAndIncrement();
        if (startedActivityCount.get() == 1) {
            EventBus.getDefault().post(new FrontEvent());
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Once back at 0, the next start posts FrontEvent again.
        startedActivityCount.decrementAndGet();
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Registered first so that every activity started afterwards is counted.
        registerActivityLifecycleCallbacks(this);
        LiveEventBus
                .config()
                .setContext(this);

        Utils.init(this);
        PreferenceUtils.getInstance().init(this);
        // Before this line getInstance returns null; AppInitializer and the calls after it already
        // see it set.
        instance = this;
        AppInitializer.init(this);
        AppContextHolder.init(this);
        ServerConfig.switchEnvironment("prd");
    }
}
