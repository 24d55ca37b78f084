/*
 * Account-safety screen reached at the route /hknative/my/safe. Its one button opens the
 * change-password route through ARouter.
 */
package com.dorvolia.land.my;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorvolia.land.R;
import com.dorvolia.land.login.BaseFullActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.databinding.DataBindingUtil;
import unnamed.TitleBarBindingBase;

@Route(path = "/hknative/my/safe")
public class MyAccountSafeActivity extends BaseFullActivity implements View.OnClickListener{
    public TitleBarBindingBase binding;

    public final void initViews() {
        binding.titleBar.setTitle(R.string.my_account_safe_title);
        binding.changePwdButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Views are compared by identity, so only the bound change-password button starts
        // navigation.
        if(view == binding.changePwdButton){
            ARouter.getInstance().build("/hknative/login/changePwd").navigation();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding has to be assigned before initViews, which reads titleBar and changePwdButton
        // from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_safe);
        initViews();
    }
}
