/*
 * Forgot-password screen. It pre-fills the phone from the "extra_key" intent extra, requests an
 * SMS code, then checks the code with the server. On success it routes to the reset page with the
 * phone. Two text watchers enable the reset button only while both phone and code have text. The
 * clear-phone button shows only while the phone has text. The SMS button's countdown is cancelled
 * in onDestroy.
 */
package com.dorvolia.land.login;

import com.alibaba.android.arouter.launcher.ARouter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.dorvolia.land.R;
import com.dorvolia.land.login.controller.GetSmsCodeController;
import com.dorvolia.land.login.controller.IdentifySmsController;
import com.dorvolia.land.login.request.IdentifySmsRequest;
import com.dorvolia.land.network.model.BaseResponse;

import unnamed.DensityHelper;
import unnamed.FindPwdBinding;
import androidx.databinding.DataBindingUtil;

@Route(path = "/hknative/login/forgetpwd")
public class FindPasswordActivity extends BaseFullActivity implements View.OnClickListener {

    public FindPwdBinding binding;
    /**
     * Holds only the value passed in the intent; requestSmsCode and submitIdentify read the input
     * field instead.
     */
    public String phone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_password);
        phone = getIntent().getStringExtra("extra_key");

        // 设置登录的值
        binding.phoneInput.setText(phone);

        initListeners();
    }

    public final void initListeners() {
        binding.backButton.setOnClickListener(this);
        binding.getSmsButton.setOnClickListener(this);
        // Stretches the content to the full screen height through the base class.
        matchScreenHeight(binding.contentLayout);
        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the layout from shifting when the button hides.
                binding.clearPhoneButton.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
                // Reads the other field too, so typing in either one re-checks the pair. Example:
                // phone typed but code empty keeps reset disabled.
                if (TextUtils.isEmpty(binding.codeInput.getText().toString()) || TextUtils.isEmpty(s)) {
                    binding.resetButton.setEnabled(false);
                } else {
                    binding.resetButton.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the phone watcher, seen from the code side, so the order of typing
                // does not matter.
                if (TextUtils.isEmpty(binding.phoneInput.getText().toString()) || TextUtils.isEmpty(s)) {
                    binding.resetButton.setEnabled(false);
                } else {
                    binding.resetButton.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        // Compared by view reference, so only these two bound views react.
        if (v == binding.getSmsButton) {
            requestSmsCode();
        } else if (v == binding.backButton) {
            finish();
        }
    }

    /**
     * 清除手机号
     *
     * @param view
     */
    public void onClearPhone(View view) {
        // Clearing the text fires the phone watcher, which hides this button and disables reset.
        binding.phoneInput.setText("");
    }

    @Override
    public void onDestroy() {
        // Stops the countdown before teardown so it does not keep running for a finished screen.
        binding.getSmsButton.cancelTimer();
        super.onDestroy();
    }

    /**
     *   申请验证码
     */
    public final void requestSmsCode() {

        CharSequence phone = binding.phoneInput.getText();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.please_input_phone);
            return;
        }

        // Format is checked only after emptiness, so an empty field gets the "input phone" prompt,
        // not the format one.
        if (!DensityHelper.isMobileNumber(phone.toString())) {
            ToastUtils.showShort(R.string.please_input_correct_phone);
            return;
        }
        // Loading is shown before the request. Both callbacks dismiss it, including a response
        // whose success flag is false.
        showDefaultLoading();
        new GetSmsCodeController(FindPasswordActivity.this, new GetSmsCodeController.GetSmsCodeListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                if (response.success) {
                    // The countdown starts only on a successful response.
                    binding.getSmsButton.startTimer(); // 启动计时
                }
                dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
            }
        }).sendSmsCode(phone.toString());
    }

    /**
     *   点击重置密码
     */
    public void onResetButtonClicked(View view) {
        submitIdentify();
    }

    /**
     *   申请重制密码
     */
    // 申请验证短信
    public final void submitIdentify() {
        // Checks run in order: phone empty, code empty, then phone format. Example: phone "" and
        // code "" shows only the phone prompt.
        CharSequence phone = binding.phoneInput.getText().toString();
        if (TextUtils.isEmpty(phone) ) {
            ToastUtils.showShort(R.string.please_input_phone);
            return;
        }

        CharSequence code = binding.codeInput.getText();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(R.string.please_input_code);
            return;
        }

        if (!DensityHelper.isMobileNumber(phone.toString())) {
            ToastUtils.showShort(R.string.please_input_correct_phone);
            return;
        }

        IdentifySmsController controller = new IdentifySmsController(this, new IdentifySmsController.IdentifySmsListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                // Navigates to the reset page with the phone but does not finish this screen, so
                // back returns here.
                if (response.success) {
                    // 跳转到重置密码的页面
                    ARouter.getInstance().build("/hknative/login/resetpwd").withString("extra_key", phone.toString()).navigation();
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        IdentifySmsRequest request = new IdentifySmsRequest();
        request.setPhone(phone.toString());
        request.setCode(code.toString());
        controller.identifySms(request);
    }

}
