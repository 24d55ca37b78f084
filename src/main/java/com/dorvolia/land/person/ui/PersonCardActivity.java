/*
 * Shows a business card for the user whose id arrives in the "uid" extra. onCreate reads the id
 * and gets the PersonInfoViewModel. observePersonInfo then attaches an observer that copies each
 * PersonInfo into the card's views, and asks the view model to load that id.
 */
package com.dorvolia.land.person.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorvolia.land.R;
import com.dorvolia.land.login.BaseFullActivity;
import com.dorvolia.land.notice.response.PersonInfo;

import androidx.databinding.DataBindingUtil;
import unnamed.DensityHelper;
import unnamed.ImageLoader;
import unnamed.PersonInfoViewModel;
import unnamed.TitleBarPageBinding;

@Route(path = "/hknative/person/card")
public class PersonCardActivity extends BaseFullActivity {

    public TitleBarPageBinding binding;

    public PersonInfoViewModel viewModel;

    public String uid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(PersonCardActivity.this, R.layout.activity_person_card);
        initViewModel();

        observePersonInfo();
    }

    public final void initViewModel() {
        uid = getIntent().getStringExtra("uid");
        viewModel = new ViewModelProvider(this).get(PersonInfoViewModel.class);

        binding.titleBar.setTitle(R.string.business_card);
    }

    public final void observePersonInfo() {
        // Without an id, neither the observer nor the load is set up, so the card keeps its layout
        // defaults.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        // The observer is tied to this activity's lifecycle, so LiveData stops delivering to it
        // once the activity is destroyed.
        viewModel.personInfo.observe(this, new Observer<PersonInfo>() {
            @Override
            public void onChanged(PersonInfo personInfo) {
                ImageLoader.load(binding.backIcon, personInfo.getHeadImage());
                binding.subtitle.setText(personInfo.getUserName());
                binding.action.setText(personInfo.getTenantName());
                binding.hint.setText(personInfo.getPhone());
                // The port name passes through DensityHelper.format before display, while the
                // other fields are shown as returned.
                binding.unit.setText(DensityHelper.format(personInfo.getPortName()));
                binding.value.setText(personInfo.getSexText());
            }
        });
        viewModel.loadPersonInfo(uid);
    }
}
