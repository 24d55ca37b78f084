/*
 * Routed screen for changing the signed-in user's password with an SMS code. The code is sent to
 * the phone stored in LoginManager's login response. initViews wires both buttons and a show/hide
 * toggle for the password. requestSmsCode asks for a code and starts the button countdown on
 * success. submitNewPassword checks both inputs and sends account, code and new password. A
 * successful change drops the saved login info, posts PasswordChangedEvent, clears login data,
 * finishes the screen and logs out.
 */
package com.dorvolia.land.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.dorvolia.land.R;
import com.dorvolia.land.login.controller.ChangePwdController;
import com.dorvolia.land.login.controller.GetSmsCodeController;
import com.dorvolia.land.login.request.ChangePwdRequest;
import com.dorvolia.land.network.model.BaseResponse;

import org.greenrobot.eventbus.EventBus;

import unnamed.ChangePwdBinding;
import unnamed.LoginManager;
import unnamed.PasswordChangedEvent;
import unnamed.PreferenceUtils;
import androidx.databinding.DataBindingUtil;

@Route(path = "/hknative/login/changePwd")
public class ChangePasswordActivity extends BaseFullActivity implements View.OnClickListener {

    public ChangePwdBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews, which reads every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);

        initViews();
    }

    public final void initViews() {
        binding.titleBar.setTitle(R.string.change_password_title);
        binding.getSmsButton.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);

        // Reads the phone from the current login response, so this screen expects LoginManager to
        // already hold a login with MyInfo.
        String tip = String.format(getString(R.string.change_password_phone_tip), LoginManager.getInstance().getLoginResponse().getMyInfo().getPhone());
        binding.phoneTip.setText(tip);

        // Starts masked, matching the unchecked state of the toggle.
        binding.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Checked shows plain text and the open-eye icon; unchecked masks it again.
        binding.passwordToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.passwordToggle.setBackgroundResource(R.mipmap.ic_pwd_show);
                    binding.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.passwordToggle.setBackgroundResource(R.mipmap.ic_pwd_hide);
                    binding.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Swapping the transformation method moves the cursor, so it is put back at the
                // end of the text.
                binding.passwordInput.setSelection(binding.passwordInput.getText().length());
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the two listed ids react; any other click falls through and does nothing.
        switch (v.getId()) {
            case R.id.btn_get_msg:
                requestSmsCode();
                break;
            case R.id.btn_submit:
                submitNewPassword();
                break;
        }
    }

    /**
     *   申请验证码
     */
    public final void requestSmsCode() {
        new GetSmsCodeController(ChangePasswordActivity.this, new GetSmsCodeController.GetSmsCodeListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                // The countdown starts only when the server reports success; a failed response or
                // an error leaves the button usable.
                if (response.success) {
                    binding.getSmsButton.startTimer(); // 启动计时
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        }).sendSmsCode(LoginManager.getInstance().getLoginResponse().getMyInfo().getPhone());
    }

    public final void submitNewPassword() {
        CharSequence code = binding.smsCodeInput.getText();
        // The code is checked before the password, so with both empty only the code prompt shows.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(R.string.please_input_code);
            return;
        }
        CharSequence pwd = binding.passwordInput.getText();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort(R.string.password_empty);
            return;
        }

        ChangePwdController controller = new ChangePwdController(this, new ChangePwdController.ChangePwdListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                if (response.success) {
                    // The stored login info is removed and the event posted before the session is
                    // cleared. finish runs before logout(true).
                    PreferenceUtils.getInstance().remove("LOGIN_INFO_KEY");
                    EventBus.getDefault().post(new PasswordChangedEvent());
                    LoginManager.getInstance().clearLoginData();
                    finish();
                    LoginManager.getInstance().logout(true);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        // The account is the phone from the login response, not a field typed on this screen.
        ChangePwdRequest request = new ChangePwdRequest();
        request.setNewPassword(pwd.toString());
        request.setAccount(LoginManager.getInstance().getLoginResponse().getMyInfo().getPhone());
        request.setSmsCode(code.toString());
        controller.changePassword(request);
    }
}
