/*
 * Lets a signed-in user switch to another company. onCreate sets up the list and then fetches the
 * companies through GetCompanyController, filling the adapter on success. Tapping a company shows
 * a loading layout and calls ChangeTenantController. On success the new login info, company and
 * token are stored in preferences and in LoginManager, a LoginEvent is posted, cached data is
 * cleaned and the activity closes. Unlike LoginCompanyActivity, no login data is cleared first and
 * no main screen is opened.
 */
package com.dorvolia.land.login;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorvolia.land.R;
import com.dorvolia.land.login.controller.ChangeTenantController;
import com.dorvolia.land.login.controller.GetCompanyController;
import com.dorvolia.land.login.response.CompanyInfo;
import com.dorvolia.land.login.response.LoginResponse;
import com.dorvolia.land.network.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import androidx.databinding.DataBindingUtil;
import unnamed.DataCleaner;
import unnamed.JsonUtils;
import unnamed.LoginEvent;
import unnamed.LoginManager;
import unnamed.PreferenceUtils;
import unnamed.SwitchCompanyAdapter;
import unnamed.SwitchCompanyBinding;

@Route(path = "/hknative/switch/company")
public class SwitchCompanyActivity extends BaseFullActivity implements SwitchCompanyAdapter.OnCompanyClickListener, View.OnClickListener {

    public SwitchCompanyBinding binding;
    public SwitchCompanyAdapter adapter;

    public final void loadCompanies() {
        new GetCompanyController(getApplicationContext(), new GetCompanyController.GetCompanyListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseResponse<List<CompanyInfo>> response) {
                // GetCompanyController only forwards successful responses, so unsuccessful ones
                // reach neither callback and the list stays empty.
                if (response.success) {
                    adapter.setData(response.result);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                dismissLoading();
            }
        }).loadCompanies();
    }

    @Override
    public void onCompanyClick(CompanyInfo company) {
        if (company != null) {
            switchTenant(company);
        }
    }

    public final void initViews() {
        binding.titleBar.setTitle(R.string.switch_company_title);
        // The whole title bar acts as the back control: any click on it closes the activity.
        binding.titleBar.setOnClickListener(this);
        adapter = new SwitchCompanyAdapter(this);
        binding.rvCompany.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCompany.setAdapter(adapter);
        adapter.setListener(this);
    }

    public final void switchTenant(final CompanyInfo company) {
        // Stays visible until one of the two callbacks below dismisses it.
        showLoading(R.layout.switch_company_loading);
        new ChangeTenantController(this, new ChangeTenantController.ChangeTenantListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(BaseResponse<LoginResponse> response) {
                // Dismissed before the checks, so the loading layout also goes away when result is
                // null and nothing is stored.
                dismissLoading();
                if (response.success && response.result != null) {
                    List<CompanyInfo> tenantMessage = new ArrayList<>();
                    tenantMessage.add(company);
                    response.result.setTenantMessage(tenantMessage);
                    PreferenceUtils.getInstance().putString("LOGIN_INFO_KEY", JsonUtils.getInstance().toJson(response.result));
                    PreferenceUtils.getInstance().putString("LOGIN_COMPANY_KEY", JsonUtils.getInstance().toJson(company));
                    PreferenceUtils.getInstance().putString("LOGIN_TOKEN_KEY", response.result.getAccess_token());
                    // Besides the stored copies, the in-memory login in LoginManager is replaced
                    // with the new response.
                    LoginManager.getInstance().setLoginResponse(response.result);
                    EventBus.getDefault().post(new LoginEvent());
                    DataCleaner.clean();
                    finish();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Also reached with a null throwable when the server reports failure, so loading
                // is dismissed on that path too.
                dismissLoading();
            }
        }).changeTenant(company.getId());
    }

    @Override
    public void onClick(View v) {
        if (v == binding.titleBar) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_switch_company);
        initViews();
        // Called after initViews so the adapter exists when the response arrives.
        loadCompanies();
    }
}
