/*
 * Shows an about screen with the app's version and three tappable views. One view closes the
 * screen, and the other two open web pages through AppExitHelper.
 */
package com.dorvolia.land.person.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.dorvolia.land.R;
import com.dorvolia.land.login.BaseFullActivity;

import unnamed.AppExitHelper;
import androidx.databinding.DataBindingUtil;
import unnamed.ListItemBinding;
import unnamed.ServerUrlProvider;

@Route(path = "/hknative/person/about")
public class AboutActivity extends BaseFullActivity implements View.OnClickListener {

    public ListItemBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned here before initView, because every listener and each
        // comparison in onClick reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        matchScreenHeight(binding.divider);

        initView();
    }

    public final void initView() {
        binding.imageView.setOnClickListener(this);
        binding.layoutLeft.setOnClickListener(this);
        binding.layoutRight.setOnClickListener(this);
        // The label reads "V " followed by the version name that AppUtils reports for the
        // installed app.
        binding.labelText.setText("V " + AppUtils.getAppVersionName());
    }

    /**
     * Dispatches by comparing the clicked view with the binding's views by identity, so a click
     * from any other view does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.imageView) {
            finish();
        } else if (v == binding.layoutRight) {
            AppExitHelper.getInstance().openWebPage(AboutActivity.this, "https://portal.example/service.html");
        } else if (v == binding.layoutLeft) {
            AppExitHelper.getInstance().openWebPage(AboutActivity.this, ServerUrlProvider.serverUrl);
        }
    }
}
