/*
 * Shows the settings screen. Its safe, about and switch-company items open routes through ARouter,
 * and the logout button asks for confirmation first. On confirmation it starts the server logout
 * request, posts LogoutEvent, clears local login data through LoginManager and finishes.
 * DataCleaner.clean runs each time the screen is created.
 */
package com.dorvolia.land.ui;

import android.os.Bundle;
import android.view.View;

import com.dorvolia.land.login.BaseFullActivity;
import com.dorvolia.land.login.controller.LogoutController;
import com.dorvolia.land.network.model.BaseResponse;

import org.greenrobot.eventbus.EventBus;

import unnamed.ActivitySettingBinding;
import androidx.databinding.DataBindingUtil;
import unnamed.ConfirmDialogHelper;
import unnamed.DataCleaner;
import unnamed.LoginManager;
import unnamed.LogoutEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorvolia.land.R;

public class SettingActivity extends BaseFullActivity implements View.OnClickListener {
    public ActivitySettingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // All four clickable views share this activity's onClick.
        binding.btnLogout.setOnClickListener(this);
        binding.titleBar.setTitle(R.string.setting_title);
        binding.itemSafe.setOnClickListener(this);
        binding.itemAbout.setOnClickListener(this);
        binding.itemSwitchCompany.setOnClickListener(this);
        DataCleaner.clean(this);
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public final void performLogout() {
        // Every callback is empty, so the request's outcome never affects what confirmLogout does
        // next.
        LogoutController logoutController = new LogoutController(this, new LogoutController.LogoutListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseResponse<Object> mineResponse) {

            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
        logoutController.logout();
    }

    public final void confirmLogout() {
        ConfirmDialogHelper.show(this, new ConfirmListener() {
            @Override
            public void onConfirm() {
                // The request is only started here. The event, the clearing of local data and
                // finish follow straight after, without waiting for the server's reply.
                performLogout();
                EventBus.getDefault().post(new LogoutEvent());
                LoginManager.getInstance().clearLoginData();
                LoginManager.getInstance().logout(true);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity; clicks from any other view are ignored.
        if(v == binding.btnLogout){
            confirmLogout();
        } else if(v == binding.itemSafe){
            ARouter.getInstance().build("/hknative/my/safe").navigation();
        } else if(v == binding.itemAbout){
            ARouter.getInstance().build("/hknative/person/about").navigation();

        } else if(v == binding.itemSwitchCompany) {
            ARouter.getInstance().build("/hknative/switch/company").navigation();
        }
    }
}
