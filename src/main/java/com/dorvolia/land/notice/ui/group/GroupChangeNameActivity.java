/*
 * Lets the user rename a group and sends the new name to the server. The group id comes from the
 * "extra_group" intent extra, and the input is capped at 20 characters with a live counter. The
 * title bar's save action sends an UpdateGroupInfoRequest through UpdateGroupController. On
 * success the group returned by the server is posted as a GroupUpdateEvent on the default EventBus
 * and the screen closes; a failed response shows the server message in a toast.
 */
package com.dorvolia.land.notice.ui.group;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dorvolia.land.R;
import com.dorvolia.land.login.BaseFullActivity;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.notice.controller.UpdateGroupController;
import com.dorvolia.land.notice.event.GroupUpdateEvent;
import com.dorvolia.land.notice.request.UpdateGroupInfoRequest;
import com.dorvolia.land.notice.response.CreateGroupResponses;
import com.dorvolia.land.view.TitleBar;

import org.greenrobot.eventbus.EventBus;

import androidx.databinding.DataBindingUtil;
import unnamed.GroupChangeNameBinding;
import unnamed.ToastUtils;

/**
 * 修改群名称
 */
public class GroupChangeNameActivity extends BaseFullActivity implements TitleBar.OnRightClickListener {

    private GroupChangeNameBinding binding;
    /**
     * Group id from the launching intent; it is null if the extra was absent, and it is passed
     * unchanged into the update request.
     */
    private String groupId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.group_change_name);
        groupId = getIntent().getStringExtra("extra_group");
        binding.titleBar.setTitle(R.string.group_name);
        binding.titleBar.setRightVisible(true);
        binding.titleBar.setRightTitle(getString(R.string.save));
        binding.titleBar.setClickListener(this);

        // Fills the counter with zero so the label has text before any typing.
        showCharCount(0);

        // LengthFilter cuts typed or pasted text beyond 20 characters, so the counter never shows
        // more than 20.
        binding.nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        binding.nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter follows the length of the whole current text, not the changed span;
                // for example, pasting "abc" into "de" reports 5.
                updateNameCount(s.length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Saving with empty input just closes the screen without a request, so only non-empty text
     * reaches submitName; text made only of spaces counts as non-empty and is sent.
     */
    @Override
    public void onRightClick() {
        CharSequence text = binding.nameInput.getText();
        if (text != null && !TextUtils.isEmpty(text)) {
            String name = text.toString();
            submitName(name);
        } else {
            finish();
        }
    }

    private void submitName(String name) {
        UpdateGroupController controller = new UpdateGroupController(this, new UpdateGroupController.UpdateGroupListener() {
            @Override
            public void onResult(BaseResponse<CreateGroupResponses> baseResponses) {
                if (baseResponses.success) {
                    GroupUpdateEvent event = new GroupUpdateEvent();
                    event.setResponses(baseResponses.result);
                    EventBus.getDefault().post(event);
                    // The screen closes only on success, so the typed name stays on screen when
                    // the server rejects it.
                    finish();
                } else {
                    ToastUtils.show(baseResponses.message);
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
            }
        });
        
        UpdateGroupInfoRequest request = new UpdateGroupInfoRequest();
        request.setId(groupId);
        request.setName(name);
        controller.updateGroup(request);
    }

    private void updateNameCount(int length) {
        showCharCount(length);
    }

    private void showCharCount(int length){
        // group_change_count is a format string that takes one integer, the current length, such
        // as 7.
        String count = getString(R.string.group_change_count);
        binding.charCount.setText(String.format(count, length));
    }

}
