/*
 * Starts ARouter with the application, which ARouter needs before any of its routing calls.
 */
package unnamed;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 应用启动时初始化第三方组件
 */
public class AppInitializer {

    public static void init(Application application) {
        ARouter.init(application);
    }
}
