/*
 * Shows a read-only list of group members, passed in the "extra_group_info" intent extra, through
 * MemberAdapter. When the extra is missing, or reading it throws, the empty list set at
 * construction is shown instead.
 */
package com.dorvolia.land.notice.ui.group;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvolia.land.R;
import com.dorvolia.land.contact.response.OrgInfo;
import com.dorvolia.land.login.BaseFullActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import unnamed.GroupMemberBinding;
import unnamed.MemberAdapter;

/**
 * 群成员列表
 */
public class GroupMemberActivity extends BaseFullActivity {

    private GroupMemberBinding binding;
    private MemberAdapter adapter;
    /**
     * Starts empty so the adapter gets a list even when no extra was passed, unless the extra
     * itself holds null.
     */
    private List<OrgInfo> memberList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.group_member);
        initViews();
    }

    private void initViews() {
        binding.titleBar.setTitle(R.string.group_member_title);
        // Any exception while reading the extra is swallowed, and the earlier empty list remains.
        try {
            if (getIntent().hasExtra("extra_group_info")) {
                memberList = (List<OrgInfo>) getIntent().getSerializableExtra("extra_group_info");
            }
        } catch (Exception e) {
            // 忽略
        }
        adapter = new MemberAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.memberRecycler.setLayoutManager(layoutManager);
        binding.memberRecycler.setAdapter(adapter);
        adapter.setData(memberList);
    }
}
