/*
 * Profile tab. It shows the logged-in user's name, avatar, tenant and port from LoginManager, and
 * routes taps to editing the profile, calling, feedback and settings. When PersonInfoViewModel
 * publishes fresh person info, the fields are copied into the stored login response, saved as JSON
 * and bound to the views again. Reloads happen on resume and when the activity-scoped
 * PersonViewModel signals a tap on this tab. A LoginEvent also rebinds the views, but only while
 * the view exists and the fragment is registered on the EventBus.
 */
package com.dorvolia.land.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dorvolia.land.R;
import com.dorvolia.land.login.response.LoginInfo;
import com.dorvolia.land.login.response.LoginResponse;
import com.dorvolia.land.notice.response.PersonInfo;
import com.dorvolia.land.ui.SettingActivity;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.CallManager;
import unnamed.DensityHelper;
import unnamed.FragmentPersonBinding;
import unnamed.ImageLoader;
import unnamed.JsonUtils;
import unnamed.LoginEvent;
import unnamed.LoginManager;
import unnamed.Logger;
import unnamed.PersonInfoViewModel;
import unnamed.PersonViewModel;
import unnamed.PreferenceUtils;
import androidx.databinding.DataBindingUtil;

public class PersonFragment extends BaseFragment implements View.OnClickListener {

    public FragmentPersonBinding binding;
    public PersonViewModel viewModel;
    public PersonInfoViewModel infoViewModel;

    @Override
    public void onClick(View view) {
        // The name label is also given this listener but has no case below, so tapping it does
        // nothing.
        switch (view.getId()) {
            case R.id.persionEditLayout:
                ARouter.getInstance().build("/hknative/person/info").withString("uid", LoginManager.getInstance().getUserId()).navigation();
                break;
            case R.id.callPhoneLayout:
                CallManager.getInstance().call(LoginManager.getInstance().getUserId());
                break;
            case R.id.feedbackLayout:
                ARouter.getInstance().build("/hknative/person/feedback").navigation();
                break;
            case R.id.settingLayout:
                openSettings();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initViews reads binding, so it must run after inflation. EventBus registration here
        // pairs with the unregister in onDestroyView, so events arrive only while the view exists.
        binding = DataBindingUtil.inflate(inflater,R.layout.person_fragment, container, false);
        EventBus.getDefault().register(this);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        Logger.log("PersonFragment", "onLoginEvent");
        bindUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log("PersonFragment", "onResume");
        // infoViewModel is assigned in initViews during onCreateView; the null check covers a
        // resume before that has run.
        if (infoViewModel != null)
            infoViewModel.loadPersonInfo(LoginManager.getInstance().getUserId());
    }

    public final void bindUserInfo() {
        // A null MyInfo leaves the labels as they are.
        LoginInfo loginInfo = LoginManager.getInstance().getLoginResponse().getMyInfo();
        if (loginInfo != null) {
            binding.personInfo.nameLabel.setText(loginInfo.getUserName());
            ImageLoader.load(binding.personInfo.avatarView, loginInfo.getHeadImage());
            binding.personInfo.companionLabel.setText(loginInfo.getTenantName());
            binding.personInfo.addressLabel.setText(DensityHelper.formatPortName(loginInfo.getPortName()));
        }
    }

    public final void initViews() {
        fitHeightToScreen(binding.contentView);
        // The cast requires the context to be a ViewModelStoreOwner. The PersonViewModel is scoped
        // to that owner, so other fragments using the same owner share it, while
        // PersonInfoViewModel below is scoped to this fragment.
        viewModel = new ViewModelProvider((ViewModelStoreOwner) getSafeContext()).get(PersonViewModel.class);
        binding.settingLayout.setOnClickListener(this);
        binding.callPhoneLayout.setOnClickListener(this);
        binding.feedbackLayout.setOnClickListener(this);
        binding.persionEditLayout.setOnClickListener(this);
        binding.personInfo.nameLabel.setOnClickListener(this);
        infoViewModel = new ViewModelProvider(this).get(PersonInfoViewModel.class);
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and a new view registers fresh ones.
        infoViewModel.personInfo.observe(getViewLifecycleOwner(), new Observer<PersonInfo>() {
            @Override
            public void onChanged(PersonInfo personInfo) {
                // 更新登录信息
                LoginResponse loginResponse = LoginManager.getInstance().getLoginResponse();
                // Six fields from the fetched PersonInfo are written into the existing MyInfo
                // object in place.
                loginResponse.getMyInfo().setHeadImage(personInfo.getHeadImage());
                loginResponse.getMyInfo().setUserName(personInfo.getUserName());
                loginResponse.getMyInfo().setPortName(personInfo.getPortName());
                loginResponse.getMyInfo().setTenantId(personInfo.getTenantId());
                loginResponse.getMyInfo().setTenantName(personInfo.getTenantName());
                loginResponse.getMyInfo().setPhone(personInfo.getPhone());

                // The response is reset in LoginManager and saved to preferences under
                // LOGIN_INFO_KEY before bindUserInfo reads the info back through LoginManager.
                LoginManager.getInstance().setLoginResponse(null);
                PreferenceUtils.getInstance().put("LOGIN_INFO_KEY", JsonUtils.getInstance().toJson(loginResponse));
                bindUserInfo();
            }
        });

        viewModel.isMyTabClick.observe(getViewLifecycleOwner(), new Observer<Date>() {
            @Override
            public void onChanged(Date date) {
                // The label shows the current time as formatted by DensityHelper; the Date carried
                // by the LiveData value is not used.
                binding.dateLabel.setText(DensityHelper.formatDate(new Date())); // 更新数据
                infoViewModel.loadPersonInfo(LoginManager.getInstance().getUserId());
            }
        });

        // Binds whatever login info is already stored, so the labels are filled before the reload
        // finishes.
        bindUserInfo();
    }

    public void openSettings() {
        // Starts the settings screen from the context recorded in onAttach.
        startActivity(new Intent(attachedContext, SettingActivity.class));
    }
}
