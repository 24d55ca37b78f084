/*
 * Login screen that validates phone and password and makes sure the agreement box is checked,
 * asking through a dialog if not. It then calls LoginViewModel.login. The loginResult LiveData
 * drives what follows. With one tenant, the response, company and token are saved to preferences,
 * LoginEvent is posted and the main screen opens. With several tenants only the token and company
 * list are saved, and the company picker opens. The activity is the phone field's TextWatcher, and
 * both watchers tint the login button by whether both fields have text. A dropdown arrow toggles a
 * SavedLoginPopup of saved accounts.
 */
package com.dorvolia.land.login;

import com.alibaba.android.arouter.launcher.ARouter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.dorvolia.land.R;
import com.dorvolia.land.dao.entitiy.UserInfo;
import com.dorvolia.land.login.response.CompanyInfo;
import com.dorvolia.land.login.response.LoginResponse;
import com.dorvolia.land.login.response.SaveLoginInfo;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.AgreementCallback;
import unnamed.ClickGuard;
import unnamed.DataCleaner;
import unnamed.DensityHelper;
import unnamed.DialogUtils;
import unnamed.JsonUtils;
import unnamed.LoginBinding;
import unnamed.LoginEvent;
import unnamed.LoginManager;
import unnamed.LoginViewModel;
import unnamed.PreferenceUtils;
import unnamed.ServerConfig;
import androidx.databinding.DataBindingUtil;

public class LoginActivity extends BaseFullActivity implements View.OnClickListener, TextWatcher {

    public static final String TAG = LoginActivity.class.getSimpleName();

    public LoginBinding binding;

    /**
     * A new popup is built each time the dropdown opens; this field points at the latest one.
     */
    public SavedLoginPopup accountPopup;

    /**
     * True means the next onPwdChange will reveal the password; it starts true, so the first tap
     * shows it.
     */
    public boolean passwordVisible = true;

    public LoginResponse loginResponse;

    public LoginViewModel viewModel;

    /**
     * Set from the "forbid_back" extra; when true, onBackPressed ignores the back key.
     */
    public boolean forbidBack = false;

    /**
     * Tracks whether the popup is open, so the arrow click can toggle between show and dismiss.
     */
    public boolean dropdownShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        LoginManager.getInstance().setAgreementText(this, binding.agreementText);

        forbidBack = getIntent().getBooleanExtra("forbid_back", false);

        matchScreenHeight(binding.contentLayout);
        binding.forgetPasswordText.setOnClickListener(this);
        // The activity itself handles phone edits through its own TextWatcher methods.
        binding.phoneInput.addTextChangedListener(this);
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.clearPasswordButton.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);

                // Only the background changes here; attemptLogin still validates both fields
                // itself.
                if (TextUtils.isEmpty(binding.phoneInput.getText().toString()) || TextUtils.isEmpty(s)) {
                    binding.loginButton.setBackgroundResource(R.drawable.bg_login_btn_disable);
                } else {
                    binding.loginButton.setBackgroundResource(R.drawable.bg_login_btn_enable);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        initDropdown();
        // Observing after the views are wired means any delivered result can use them at once.
        observeLoginResult();
    }

    public final void observeLoginResult() {
        viewModel.loginResult.observe(this, new Observer<LoginResponse>() {
            @Override
            public void onChanged(LoginResponse loginResponse) {
                // Stored even when null; a null result does nothing further.
                LoginActivity.this.loginResponse = loginResponse;
                if (LoginActivity.this.loginResponse != null) {
                    List<CompanyInfo> companys = LoginActivity.this.loginResponse.getTenantMessage();
                    // A null or empty tenant list ends handling silently, with no navigation or
                    // message.
                    if (companys != null && companys.size() > 0) {
                        // The full tenant list is saved in both branches below.
                        PreferenceUtils.getInstance().put("LOGIN_ALL_COMPANY_KEY",
                                JsonUtils.getInstance().toJson(companys));
                        // With exactly one tenant, the login is completed here without asking the
                        // user to choose.
                        if (companys.size() == 1) {
                            PreferenceUtils.getInstance().put("LOGIN_INFO_KEY",
                                    JsonUtils.getInstance().toJson(LoginActivity.this.loginResponse));
                            LoginManager.getInstance().setLoginResponse(LoginActivity.this.loginResponse);

                            PreferenceUtils.getInstance().put("LOGIN_COMPANY_KEY", JsonUtils.getInstance().toJson(companys.get(0)));
                            PreferenceUtils.getInstance().put("LOGIN_TOKEN_KEY", LoginActivity.this.loginResponse.getAccess_token());

                            // The event is posted before navigation, so listeners see it while
                            // this screen is still open.
                            EventBus.getDefault().post(new LoginEvent());
                            UserInfo userInfo = new UserInfo();
                            userInfo.setUserId(loginResponse.getMyInfo().getUserId());
                            userInfo.setHead(loginResponse.getMyInfo().getHeadImage());
                            userInfo.setUId(loginResponse.getMyInfo().getUserId());
                            userInfo.setName(loginResponse.getMyInfo().getUserName());

                            navigateToMain();
                            // Finishing after navigation keeps back from returning to the login
                            // form.
                            finish();
                        } else {
                            // With two or more tenants, only the token is stored. LOGIN_INFO_KEY
                            // is not written and LoginManager gets no response here.
                            PreferenceUtils.getInstance().put("LOGIN_TOKEN_KEY", LoginActivity.this.loginResponse.getAccess_token());
                            ARouter.getInstance().build("/hknative/login/company")
                                    .withSerializable("extra_key", (Serializable) companys).navigation();
                            // Runs after the picker is launched; this screen is not finished here.
                            DataCleaner.clear(LoginActivity.this);
                        }
                    }
                }
            }
        });
    }

    // 清空用户名
    public void onClearPhone(View view) {
        binding.phoneInput.setText("");
    }

    // 清空密码
    public void onClearPwd(View view) {
        binding.passwordInput.setText("");
    }

    @Override
    public void onBackPressed() {
        // When back is forbidden the press is swallowed, since super is never called.
        if (forbidBack) {
        } else {
            super.onBackPressed();
        }
    }

    /**
     *   开始登录
     */
    public void onLoginButtonClicked(View view) {
        attemptLogin();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.forgetPasswordText) {
            // 得到手机号
            CharSequence phone = binding.phoneInput.getText();
            // Passes an empty string when no phone is typed, so the extra is never null.
            String phoneText = !TextUtils.isEmpty(phone) ? phone.toString() : "";
            ARouter.getInstance().build("/hknative/login/forgetpwd").withString("extra_key", phoneText).navigation();
        }
    }

    public final void attemptLogin() {
        // 点击防抖处理
        if (!ClickGuard.isClickAllowed()) {
            return;
        }
        String phone = binding.phoneInput.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.please_input_phone);
            return;
        }
        // Password emptiness is checked before phone format. Example: phone "123" with empty
        // password shows the password prompt, not the format one.
        String pwd = binding.passwordInput.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort(R.string.please_input_pwd);
            return;
        }
        if (!DensityHelper.isMobileNumber(phone)) {
            ToastUtils.showShort(R.string.please_input_correct_phone);
            return;
        }
        // 开始登录
        if (!binding.agreementCheck.isChecked()) {
            DialogUtils.showAgreementDialog(this, new AgreementCallback() {
                @Override
                public void onConfirm(int ckTag) {
                    binding.agreementCheck.setChecked(true);
                    viewModel.login(phone, pwd);
                }
            });
        } else {
            viewModel.login(phone, pwd);
        }
    }

    public void onPwdChange(View view) {
        CharSequence editable = binding.passwordInput.getText();
        // Reads the flag before flipping it: true reveals the text with the open eye, false masks
        // it again.
        if (passwordVisible) {
            binding.passwordEye.setImageResource(R.drawable.ic_eye_open);
            binding.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.passwordEye.setImageResource(R.drawable.ic_eye_close);
            binding.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        passwordVisible = !passwordVisible;
        binding.passwordInput.postInvalidate();
        // Puts the cursor at the end after the method swap; skipped when empty, where there is
        // nothing to move past.
        if (!TextUtils.isEmpty(editable)) {
            binding.passwordInput.setSelection(editable.length());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        binding.clearPhoneButton.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);

        // Mirrors the password watcher so either field can switch the button's look.
        if (TextUtils.isEmpty(binding.passwordInput.getText().toString()) || TextUtils.isEmpty(s)) {
            binding.loginButton.setBackgroundResource(R.drawable.bg_login_btn_disable);
        } else {
            binding.loginButton.setBackgroundResource(R.drawable.bg_login_btn_enable);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public final void initDropdown() {

        // The arrow and divider show only when saved logins exist.
        if (LoginManager.getInstance().hasSavedLogins()) {
            binding.dropdownDivider.setVisibility(View.VISIBLE);
            binding.dropdownArrow.setVisibility(View.VISIBLE);
        } else {
            binding.dropdownDivider.setVisibility(View.GONE);
            binding.dropdownArrow.setVisibility(View.GONE);
        }

        binding.dropdownArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First tap opens the popup and flips the arrow up; the next tap dismisses it.
                if (!dropdownShown) {
                    dropdownShown = true;
                    binding.dropdownArrow.setImageResource(R.mipmap.ic_arrow_up);
                    showAccountPopup();
                } else {
                    if (accountPopup != null) {
                        dropdownShown = false;
                        binding.dropdownArrow.setImageResource(R.mipmap.ic_arrow_down);
                        accountPopup.dismiss();
                    }
                }
            }
        });
    }

    public final void showAccountPopup() {
        accountPopup = new SavedLoginPopup(this);
        // Anchored under the phone field, offset 10 dp down.
        accountPopup.showAsDropDown(binding.phoneInput, 0, DensityHelper.dp2px(this, 10.0F), 0);
        // Any dismissal, by the arrow or by touching outside, resets the flag and arrow. It then
        // re-checks saved logins, so the arrow hides if none remain.
        accountPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dropdownShown = false;
                binding.dropdownArrow.setImageResource(R.mipmap.ic_arrow_down);

                if (LoginManager.getInstance().hasSavedLogins()) {
                    binding.dropdownDivider.setVisibility(View.VISIBLE);
                    binding.dropdownArrow.setVisibility(View.VISIBLE);
                } else {
                    binding.dropdownDivider.setVisibility(View.GONE);
                    binding.dropdownArrow.setVisibility(View.GONE);
                }

            }
        });
        accountPopup.setListener(new SavedLoginPopup.SavedLoginListener() {
            @Override
            public void onSelected(SaveLoginInfo data) {
                binding.phoneInput.setText(data.getPhone());
                // The saved password is filled in only when isServerTimeExpired returns true;
                // otherwise only the phone is restored.
                if (ServerConfig.isServerTimeExpired()) {
                    binding.passwordInput.setText(data.getPwd());
                }
            }
        });

    }
}
