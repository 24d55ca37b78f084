/*
 * Screen for finding an external contact by phone number. Each text change from the SearchLayout
 * stores the text as the keyword, shows it in a tappable search row, and hides and clears the
 * result list. Clearing the text shows the search hint instead. Tapping the row shows a loading
 * indicator and calls searchContact, which sends the keyword through a new
 * SearchOutContactController. Records in the reply replace the adapter data and swap the row for
 * the list; an empty or unsuccessful reply shows the no-result state.
 */
package com.dorvolia.land.contact;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorvolia.land.contact.controller.SearchOutContactController;
import com.dorvolia.land.contact.response.OutInfo;
import com.dorvolia.land.contact.response.OutResponse;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.ui.BaseActivity;
import com.dorvolia.land.view.SearchLayout;

import java.util.List;

import unnamed.AddOutContactAdapter;
import unnamed.AddOutContactBinding;
import androidx.databinding.DataBindingUtil;
import com.blankj.utilcode.util.KeyboardUtils;
import com.dorvolia.land.R;

/**
 * 添加外部通讯录
 *
 */
@Route(path = "/hknative/contact/addOutContact")
public class AddOutContactActivity extends BaseActivity implements View.OnClickListener, SearchLayout.OnSearchListener {
    public AddOutContactBinding binding;
    public RecyclerView recyclerView;

    /**
     * Holds the last non-empty text from the search field. Clearing the field does not reset it,
     * but the search row is hidden then, so no search can start from it.
     */
    public String keyword;

    public AddOutContactAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_out_contact);
        binding.titleBar.setTitle(R.string.contact_add_out_title);

        initViews();
    }

    public final void hideEmptyView() {
        binding.emptyView.setVisibility(View.GONE);
    }

    /**
     * 初始化View
     */
    public final void initViews() {
        binding.searchLayout.setCanEdit(true);
        binding.searchLayout.setListener(this);
        binding.searchItem.setOnClickListener(this);
        binding.searchLayout.setHint(getString(R.string.contact_phone_hint));

        binding.searchLayout.setInputType(InputType.TYPE_CLASS_PHONE);
        // Requests the phone keypad and passes 11 as the input length.
        binding.searchLayout.setInputLength(11);

        recyclerView = binding.recyclerView;
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new AddOutContactAdapter(this);
        recyclerView.setAdapter(adapter);
        showSearchHint();

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(AddOutContactActivity.this);
            }
        };

        // Posts the keyboard request 500 ms later. The Handler is created in onCreate on the main
        // thread, so the runnable runs there.
        new Handler().postDelayed(runnable, 500L);
    }

    /**
     * Left empty: a search starts only when the search row is tapped.
     */
    @Override
    public void onSearch(String content) {

    }

    @Override
    public void onTextChanged(String content) {
        // The empty view is hidden on every change and comes back only when the text becomes
        // empty.
        hideEmptyView();
        if (TextUtils.isEmpty(content)) {
            binding.searchItem.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            showSearchHint();
        } else {
            keyword = content;
            binding.searchText.setText(keyword);
            binding.searchItem.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            // Old results are cleared and the list stays hidden until the new keyword is searched.
            adapter.clear();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.searchItem) {
            // The loading indicator opened here is closed in both onSuccess and onError of
            // searchContact.
            showDefaultLoading();
            searchContact();
        }
    }

    public final void searchContact() {
        SearchOutContactController controller = new SearchOutContactController(this, new SearchOutContactController.Callback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable th) {
                // On error only the loading indicator is dismissed; the search row and empty view
                // keep their current state.
                dismissLoading();
            }

            @Override
            public void onSuccess(BaseResponse<OutResponse> baseResponse) {
                dismissLoading();
                if (baseResponse.success && baseResponse.result != null) {
                    List<OutInfo> infoList = baseResponse.result.getRecords();
                    if (infoList != null && infoList.size() > 0) {
                        // For example, two records fill the list, and the search row is hidden so
                        // that only results are visible.
                        adapter.setData(infoList);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.searchItem.setVisibility(View.GONE);
                        hideEmptyView();
                    } else {
                        showEmptyState();
                    }
                } else {
                    showEmptyState();
                }
            }
        });

        // Sends the keyword saved by the latest non-empty onTextChanged.
        controller.request(keyword);
    }

    public final void showSearchHint() {
        // Uses the same empty view as showEmptyState but with the search tip and icon. It is shown
        // before any keyword is typed and again after the field is cleared.
        binding.emptyView.setTitle(R.string.contact_search_tip);
        binding.emptyView.setIcon(R.mipmap.ic_contact_search);
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    public final void showEmptyState() {
        binding.emptyView.setIcon(R.mipmap.ic_contact_no_result);
        binding.emptyView.setTitle(R.string.contact_no_result);
        binding.emptyView.setVisibility(View.VISIBLE);
    }
}
