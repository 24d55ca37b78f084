/*
 * Gives activities a shared base for a replaceable loading dialog, a login check based on the
 * stored user id, status-bar styling and navigation to MainActivity. It registers with the default
 * EventBus in onCreate and unregisters in onDestroy. It also tells ActivityHelper of each pause.
 */
package com.dorvolia.land.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvolia.land.R;
import com.dorvolia.land.base.LoadingDialog;
import com.dorvolia.land.notice.event.ExitGroupEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityHelper;
import unnamed.DensityHelper;
import unnamed.LoginManager;
import unnamed.Logger;
import unnamed.StatusBarHelper;

public class BaseActivity extends AppCompatActivity {
    public static final String TAG = "BaseActivity";
    /**
     * At most one loading dialog is held; showLoading dismisses the previous one before creating
     * the next.
     */
    public LoadingDialog loadingDialog;
    public int statusBarHeight = 0;

    /**
     * 隐藏loading对话框显示
     */
    public void dismissLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    public boolean isLoggedIn() {
        // A null or empty user id counts as logged out.
        return !TextUtils.isEmpty(LoginManager.getInstance().getUserId());
    }


    /**
     * 设置状态栏浅色图标
     */
    public void setupStatusBar() {
        StatusBarHelper.setTranslucent(this);
        // A fixed colour is applied instead when setLightMode reports failure.
        if (!StatusBarHelper.setLightMode(this, true))
            StatusBarHelper.setStatusBarColor(this, 1426063360);
    }

    public void showDefaultLoading() {
        // Passes -1 as the message resource; what LoadingDialog shows for it is decided inside
        // LoadingDialog.
        showLoading(-1);
    }


    /**
     * 显示加载loading对话框
     */
    public void showLoading(int msgRes) {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(msgRes);
        else {
            loadingDialog.dismiss();
            loadingDialog = null;
            loadingDialog = new LoadingDialog(msgRes);
        }
        // A failed show is logged and not rethrown, so loadingDialog stays set even though nothing
        // appeared.
        try {
            loadingDialog.showSafely(getSupportFragmentManager(), "loading");
        } catch (Exception e) {
            Logger.log(TAG, "showLoading error:" + e.getMessage());
        }
    }

    public void navigateToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("page_from_login", true);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(R.color.status_bar_bg));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        statusBarHeight = DensityHelper.getStatusBarHeight(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitGroupEvent(ExitGroupEvent event) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        ActivityHelper.onActivityPause(this);
    }
}
