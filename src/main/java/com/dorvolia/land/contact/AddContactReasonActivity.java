/*
 * Screen where the user types an optional reason and sends a contact request for the user id
 * passed in the launching intent. The title bar's right button hides the keyboard, reads the edit
 * text and calls submitReason. submitReason builds an AddReasonRequest from that text and the
 * stored userId, then passes it to a new AddOutReasonController. A successful reply shows a toast
 * and finishes the activity.
 */
package com.dorvolia.land.contact;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorvolia.land.contact.controller.AddOutReasonController;
import com.dorvolia.land.contact.request.AddReasonRequest;
import com.dorvolia.land.login.BaseFullActivity;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.view.TitleBar;

import unnamed.AddContactReasonBinding;
import androidx.databinding.DataBindingUtil;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorvolia.land.R;

/**
 * 申请发送理由
 *
 */
@Route(path = "/hknative/contact/addOutContactReason")
public class AddContactReasonActivity extends BaseFullActivity implements TitleBar.OnRightClickListener {
    public AddContactReasonBinding binding;

    /**
     * Set in onCreate from the "extra_group" intent extra. It is null when the extra is absent and
     * is then sent unchanged.
     */
    public String userId;

    @Override
    public void onRightClick() {
        KeyboardUtils.hideSoftInput(this);
        CharSequence view = binding.reasonEdit.getText();
        // Blank input is sent as an empty string rather than null, so the request carries a
        // remarks value on both branches.
        if (view != null && !TextUtils.isEmpty(view)) {
            submitReason(view.toString());
        } else {
            submitReason("");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_reason);

        userId = getIntent().getStringExtra("extra_group");

        binding.titleBar.setTitle(R.string.contact_reason_title);
        binding.titleBar.setRightVisible(true);
        binding.titleBar.setRightTitle(getString(R.string.contact_send));
        // Registers this activity as the title bar listener, so taps on the right button reach
        // onRightClick.
        binding.titleBar.setClickListener(this);
    }

    /**
     * 提交原因
     */
    public final void submitReason(final String reason) {
        AddOutReasonController controller = new AddOutReasonController(this, new AddOutReasonController.Callback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable th) {

            }

            @Override
            public void onSuccess(BaseResponse<Object> baseResponse) {
                // Only a reply with success set shows the toast and closes the screen. A failed
                // flag or an error leaves the screen open.
                if (baseResponse.success) {
                    ToastUtils.showShort(R.string.contact_request_sent);
                    finish();
                }
            }
        });
        AddReasonRequest request = new AddReasonRequest();
        request.setRemarks(reason);
        request.setUserId(userId);
        controller.request(request);
    }
}
