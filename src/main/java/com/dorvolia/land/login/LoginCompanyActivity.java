/*
 * Shows the company list passed in by the launching screen and, when one is tapped, switches the
 * session to that tenant. initViews reads the list from the intent and hands it to the adapter,
 * whose click callback leads to switchTenant. A successful switch replaces the stored login: old
 * login data is cleared, then the new token, login info and chosen company are written to
 * preferences. A LoginEvent is then posted, cached data is cleaned, and the app moves to the main
 * screen before this activity closes. A failed switch leaves the screen as it is.
 */
package com.dorvolia.land.login;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorvolia.land.R;
import com.dorvolia.land.dao.entitiy.UserInfo;
import com.dorvolia.land.login.controller.ChangeTenantController;
import com.dorvolia.land.login.response.CompanyInfo;
import com.dorvolia.land.login.response.LoginResponse;
import com.dorvolia.land.network.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import androidx.databinding.DataBindingUtil;
import unnamed.CompanyAdapter;
import unnamed.DataCleaner;
import unnamed.JsonUtils;
import unnamed.LoginEvent;
import unnamed.LoginManager;
import unnamed.LoginCompanyBinding;
import unnamed.PreferenceUtils;

@Route(path = "/hknative/login/company")
public class LoginCompanyActivity extends BaseFullActivity implements CompanyAdapter.OnCompanyClickListener, View.OnClickListener {

    public LoginCompanyBinding binding;
    public CompanyAdapter adapter;

    public List<CompanyInfo> companies;


    public final void initViews() {
        binding.ivBack.setOnClickListener(this);
        // The extra is cast unchecked to a list; when it is absent, companies is null and is
        // passed to the adapter as is.
        companies = (List<CompanyInfo>) getIntent().getSerializableExtra("extra_key");
        adapter = new CompanyAdapter(this);
        binding.layoutCompanyList.rvCompany.setLayoutManager(new LinearLayoutManager(this));
        binding.layoutCompanyList.rvCompany.setAdapter(adapter);
        adapter.setListener(this);
        adapter.setData(companies);
        matchScreenHeight(binding.contentLayout);
    }

    public final void switchTenant(final CompanyInfo company) {
        new ChangeTenantController(this, new ChangeTenantController.ChangeTenantListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(BaseResponse<LoginResponse> response) {
                // ChangeTenantController only calls onSuccess for successful responses, so this
                // check repeats that guard; an unsuccessful response reaches onError with a null
                // throwable, which does nothing here.
                if (response.success) {
                    List<CompanyInfo> tenantMessage = new ArrayList<>();
                    // The login info saved below carries only the chosen company as its tenant
                    // list, replacing whatever the server returned there.
                    tenantMessage.add(company);
                    response.result.setTenantMessage(tenantMessage);
                    // Clearing runs before the new token, info and company are written, so it
                    // cannot remove them.
                    LoginManager.getInstance().clearLoginData();
                    PreferenceUtils.getInstance().putString("LOGIN_TOKEN_KEY", response.result.getAccess_token());
                    PreferenceUtils.getInstance().putString("LOGIN_INFO_KEY", JsonUtils.getInstance().toJson(response.result));
                    PreferenceUtils.getInstance().putString("LOGIN_COMPANY_KEY", JsonUtils.getInstance().toJson(company));
                    EventBus.getDefault().post(new LoginEvent());
                    UserInfo userInfo = new UserInfo();
                    userInfo.setUserId(response.result.getMyInfo().getUserId());
                    userInfo.setHead(response.result.getMyInfo().getHeadImage());
                    userInfo.setUId(response.result.getMyInfo().getUserId());
                    userInfo.setName(response.result.getMyInfo().getUserName());
                    DataCleaner.clean();
                    navigateToMain();
                    finish();
                }
            }

            @Override
            public void onError(Throwable throwable) {
            }
        }).changeTenant(company.getId());
    }

    @Override
    public void onCompanyClick(CompanyInfo company) {
        if (company != null) {
            switchTenant(company);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivBack) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_company);
        // binding must be assigned first because initViews dereferences it.
        initViews();
    }

}
