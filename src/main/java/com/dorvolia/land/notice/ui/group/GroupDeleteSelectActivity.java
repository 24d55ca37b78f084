/*
 * Picks members to delete from a searchable, checkable list. The owner-first list arrives in
 * "extra_key" and every entry is shown, owner included. Ticks are kept in selectedMembers.
 * Confirming hands the selection to the MemberViewModel taken from ViewModelManager, the one
 * GroupDeleteActivity registered and observes, then closes. A search replaces the adapter's data
 * with the name matches.
 */
package com.dorvolia.land.notice.ui.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvolia.land.R;
import com.dorvolia.land.contact.response.OrgInfo;
import com.dorvolia.land.login.BaseFullActivity;
import com.dorvolia.land.view.SearchLayout;
import com.dorvolia.land.view.TitleBar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import unnamed.GroupDeleteSelectBinding;
import unnamed.MemberSelectAdapter;
import unnamed.MemberViewModel;
import unnamed.ViewModelManager;

/**
 * 群删除，选择成员
 */
public class GroupDeleteSelectActivity extends BaseFullActivity implements TitleBar.OnRightClickListener
        , View.OnClickListener
        , MemberSelectAdapter.OnItemCheckListener
        , SearchLayout.OnSearchListener {
    private GroupDeleteSelectBinding binding;

    private MemberSelectAdapter memberAdapter;

    private List<OrgInfo> memberList;
    /**
     * Built in initAdapter from the passed list; allMembers is the adapter's first data set.
     */
    private LinkedHashMap<String, OrgInfo> memberMap = new LinkedHashMap<>();
    private List<OrgInfo> allMembers = new ArrayList<>();
    private List<OrgInfo> selectedMembers = new ArrayList<>();
    /**
     * Reused for each search: it is cleared before refilling, so the adapter only ever sees the
     * latest matches.
     */
    private List<OrgInfo> filteredMembers = new ArrayList<>();
    private MemberViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.group_delete_select);
        memberList = (List<OrgInfo>) getIntent().getSerializableExtra("extra_key");
        initTitleBar();
        // initAdapter hands the full member list to the adapter; a search then narrows it via
        // filterMembers.
        initAdapter();
    }

    /**
     * With no extra passed, the list is not set up and memberAdapter stays null.
     */
    private void initAdapter(){
        if(memberList != null){
            memberAdapter = new MemberSelectAdapter(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            binding.memberRecycler.setLayoutManager(layoutManager);
            binding.memberRecycler.setAdapter(memberAdapter);

            memberAdapter.setListener(this);

            for(int i = 0 ; i < memberList.size() ; i ++){
                OrgInfo info = memberList.get(i);
                allMembers.add(info);
                memberMap.put(info.getId(), info);
            }
            memberAdapter.setData(allMembers);
        }
    }

    private void initTitleBar() {
        // Taken from the manager instead of ViewModelProvider, so this screen works on the view
        // model that another activity registered. It can be null, which onRightClick checks.
        viewModel = ViewModelManager.getInstance().getViewModel();
        binding.titleBar.setTitle(R.string.group_delete);
        binding.titleBar.setRightVisible(true);
        binding.titleBar.setRightTitle(getString(R.string.group_delete_ok));
        binding.titleBar.setClickListener(this);

        binding.searchLayout.setOnClickListener(this);
        binding.searchLayout.setListener(this);
        binding.searchLayout.setCanEdit(true);
    }

    @Override
    public void onItemCheck(int index, OrgInfo info, boolean isCheck) {
        // The contains check keeps a repeated tick from adding a duplicate.
        if(isCheck && !selectedMembers.contains(info)){
            selectedMembers.add(info);
        }else if(!isCheck){
            selectedMembers.remove(info);
        }
        updateRightTitle();
    }

    /**
     * Confirming with nothing selected closes without touching the view model; otherwise the
     * selection is submitted before the screen closes.
     */
    @Override
    public void onRightClick() {
        if(selectedMembers.size() > 0){
            if(viewModel != null){
                viewModel.submitSelected(selectedMembers);
            }
        }
        finish();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onTextChanged(String editContent) {

    }

    @Override
    public void onSearch(String searchContent) {
        filterMembers(searchContent);
    }

    /**
     * Matching is a case-sensitive substring test on the user name; for example, "abc" matches
     * "xabcx". Each search scans memberList, not the adapter's current data, so it always starts
     * from the full list. It needs getUserName to be non-null.
     */
    private void filterMembers(String searchContent){
        filteredMembers.clear();
        if(!TextUtils.isEmpty(searchContent)){
            for(int i = 0 ; i < memberList.size() ; i++){
                OrgInfo info = memberList.get(i);
                if(info.getUserName().contains(searchContent)){
                    filteredMembers.add(info);
                }
            }
        }
        memberAdapter.setData(filteredMembers);
    }

    /**
     * The count is put into group_delete_ok_nums, for example 3 selected gives that text formatted
     * with 3; with none the plain label is restored.
     */
    private void updateRightTitle(){
        if(selectedMembers.size() == 0){
            binding.titleBar.setRightTitle(getString(R.string.group_delete_ok));
        }else {
            String title = getString(R.string.group_delete_ok_nums);
            String result = String.format(title, selectedMembers.size());
            binding.titleBar.setRightTitle(result);
        }
    }
}
