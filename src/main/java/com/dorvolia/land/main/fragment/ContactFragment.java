package com.dorvolia.land.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dorvolia.land.R;
import com.dorvolia.land.contact.NewContactActivity;
import com.dorvolia.land.contact.OrganizationActivity;
import com.dorvolia.land.contact.OutContactActivity;
import com.dorvolia.land.contact.SearchOrgContactActivity;
import com.dorvolia.land.contact.controller.CurrentOrgController;
import com.dorvolia.land.contact.controller.ReadAskController;
import com.dorvolia.land.contact.response.OrgInfo;
import com.dorvolia.land.login.response.LoginInfo;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.view.BadgeView;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Logger;
import unnamed.ContactViewModel;
import unnamed.FragmentContactBinding;
import unnamed.ImageLoader;
import unnamed.LoginEvent;
import unnamed.UserManager;
import com.alibaba.android.arouter.launcher.ARouter;
import androidx.databinding.DataBindingUtil;

public class ContactFragment extends BaseFragment {

    public static final String TAG = ContactFragment.class.getSimpleName();

    public FragmentContactBinding binding;
    public ContactViewModel contactViewModel;
    public BadgeView badgeView;

    public OrgInfo currentOrg;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact, container, false);
        EventBus.getDefault().register(this);
        fitHeightToScreen(binding.topBar);
        setupViews();
        refreshUserAndOrg();
        Logger.log(TAG, "onCreateView:");
        return binding.getRoot();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshUserAndOrg();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        Logger.log(TAG, "onLoginEvent");
        refresh();
    }

    /**
     * 刷新用户和当前组织信息
     */
    public final void refreshUserAndOrg() {
        LoginInfo loginInfo = UserManager.getInstance().getLoginSession().getMyInfo();
        if (loginInfo != null) {
            binding.tenantNameText.setText(loginInfo.getTenantName());
            ImageLoader.load(binding.avatarImage, loginInfo.getHeadImage());
        }

        //刷新当前单位信息
        new CurrentOrgController(getActivity(), new CurrentOrgController.Callback() {
            @Override
            public void onSuccess(OrgInfo org) {
                if (org != null) {
                    currentOrg = org;
                    binding.orgNameText.setText(org.getName());
                    binding.currentOrgLayout.setVisibility(View.VISIBLE);
                    binding.currentOrgDivider.setVisibility(View.VISIBLE);
                } else {
                    binding.currentOrgLayout.setVisibility(View.GONE);
                    binding.currentOrgDivider.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(Throwable t) {
                Logger.log(TAG, t.getMessage());
                binding.currentOrgLayout.setVisibility(View.GONE);
                binding.currentOrgDivider.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onComplete() {

            }
        }).execute();
    }

    public final void setupViews() {
        //ViewModel
        contactViewModel = new ViewModelProvider((ViewModelStoreOwner) getActivity())
                .get(ContactViewModel.class);
        //未读
        badgeView = binding.newContactLayout.findViewById(R.id.badge_new_contact);
        contactViewModel.unreadCount.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String count) {
                Logger.log(TAG, "onChanged:" + count);
                if (!TextUtils.equals("0", count)) {
                    //显示未读信息
                    badgeView.setBadgeCount(Integer.parseInt(count));
                    badgeView.setVisibility(View.VISIBLE);
                } else {
                    //隐藏未读
                    badgeView.setVisibility(View.INVISIBLE);
                }

                LoginInfo loginInfo = UserManager.getInstance().getLoginSession().getMyInfo();
                if (loginInfo != null) {
                    binding.tenantNameText.setText(loginInfo.getTenantName());
                    ImageLoader.load(binding.avatarImage, loginInfo.getHeadImage());
                }
            }
        });

        //添加外部联系人
        binding.addOutContactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/hknative/contact/addOutContact").navigation();
            }
        });

        //组织架构联系人搜索
        binding.searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(attachedContext, SearchOrgContactActivity.class);
                startActivity(intent);
            }
        });

        //组织架构
        binding.organizationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(attachedContext, OrganizationActivity.class);
                startActivity(intent);
            }
        });

        //当前组织
        binding.currentOrgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(attachedContext, OrganizationActivity.class);
                if (currentOrg != null) {
                    intent.putExtra("extra_notice_depart_id", currentOrg);
                    intent.putExtra("extra_notice_depart_info", (Serializable) currentOrg.getSysOrgTreeList());
                }

                startActivity(intent);
            }
        });

        //新朋友
        binding.newContactLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //新朋友
                Intent intent = new Intent(attachedContext, NewContactActivity.class);
                startActivity(intent);
                //标记已读
                markAllAsRead();
            }
        });

        binding.outContactLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //通讯录外部联系人
                Intent intent = new Intent(attachedContext, OutContactActivity.class);
                startActivity(intent);

            }
        });

    }

    public final void markAllAsRead() {
        new ReadAskController(getActivity(), new ReadAskController.Callback() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                if (response.success) {
                    //设置为已读
                    contactViewModel.unreadCount.setValue("0");
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }
        }).execute();
    }
}
