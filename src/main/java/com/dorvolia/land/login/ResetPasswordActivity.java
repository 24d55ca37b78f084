/*
 * Lets the user set a new password for the phone number passed in the intent. The password field
 * starts masked, a checkbox toggles masking and its icon, and the submit button is enabled only
 * while the field has text. submitReset sends the new password with the phone through
 * ResetPwdController. On a successful response the user is logged out and the screen closes;
 * failures leave it open.
 */
package com.dorvolia.land.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.dorvolia.land.R;
import com.dorvolia.land.login.controller.ResetPwdController;
import com.dorvolia.land.login.request.ResetPwdRequest;
import com.dorvolia.land.network.model.BaseResponse;

import androidx.databinding.DataBindingUtil;
import unnamed.LoginManager;
import unnamed.ResetPasswordBinding;

@Route(path = "/hknative/login/resetpwd")
public class ResetPasswordActivity extends BaseFullActivity implements View.OnClickListener {

    /**
     * Read from the intent in onCreate before initViews, which shows it; submitReset later sends
     * it with the new password.
     */
    public String phone;

    public ResetPasswordBinding binding;

    public final void initViews() {
        matchScreenHeight(binding.contentLayout);
        binding.ivBack.setOnClickListener(this);
        binding.tvPhone.setText(phone);
        // Starts masked, matching the hide branch of the checkbox listener below.
        binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.cbShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    binding.cbShowPassword.setBackgroundResource(R.mipmap.ic_pwd_show);
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    binding.cbShowPassword.setBackgroundResource(R.mipmap.ic_pwd_hide);
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation method can move the cursor, so it is put back after
                // the last character.
                binding.etPassword.setSelection(binding.etPassword.getText().length());
            }
        });
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables the button for any non-empty text, including a single space; empty text
                // disables it again.
                if(!TextUtils.isEmpty(s)){
                    binding.btnSet.setEnabled(true);
                }else{
                    binding.btnSet.setEnabled(false);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public final void submitReset(){
        Editable text = binding.etPassword.getText();
        // Repeats the button's empty check, so a call with an empty field shows a prompt and sends
        // nothing.
        if(TextUtils.isEmpty(text)){
            ToastUtils.showShort(R.string.please_input_pwd);
            return ;
        }
        ResetPwdController controller = new ResetPwdController(this, new ResetPwdController.ResetPwdListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                // ResetPwdController already calls onSuccess only for successful responses and
                // shows the server message itself.
                if (response.success){
                    // After a successful reset, the current login is ended through LoginManager
                    // before this screen closes.
                    LoginManager.getInstance().logout(true);
                    finish();
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
        ResetPwdRequest resetPwdRequest = new ResetPwdRequest();
        resetPwdRequest.setNewPassword(text.toString());
        resetPwdRequest.setPhone(phone);
        controller.resetPassword(resetPwdRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding and phone are both set before initViews, which reads them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
        phone = getIntent().getStringExtra("extra_key");
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivBack) {
            finish();
        }
    }

    public void onSetButtonClicked(View view){
        submitReset();
    }
}
