/*
 * Final feedback step. It collects a required description, an optional phone number and uploaded
 * screenshots, then submits them as a QuestionRequest. The "uid" extra supplies the problem type
 * and "room_id" the complaint type, both taken from FeedbackInfo names. Each picked image is
 * uploaded on its own, and its returned URL is added to the grid adapter. submitFeedback later
 * joins the adapter's URLs with commas. A successful submission shows the server message, clears
 * DataCleaner's cache and closes the screen.
 */
package com.dorvolia.land.person.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.dorvolia.image.model.GLImage;
import com.dorvolia.image.picker.option.ImagePickerOption;
import com.dorvolia.land.R;
import com.dorvolia.land.base.BaseRequest;
import com.dorvolia.land.base.UploadController;
import com.dorvolia.land.login.BaseFullActivity;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.notice.bean.UploadResponse;
import com.dorvolia.land.person.controller.AddQuestionController;
import com.dorvolia.land.person.request.FeedbackInfo;
import com.dorvolia.land.person.request.QuestionRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import unnamed.DataCleaner;
import unnamed.ImageAdapter;
import unnamed.ImagePickerBuilder;
import unnamed.ImagePickerLauncher;
import unnamed.ImagePickerManager;
import unnamed.PhoneValidator;
import unnamed.TitledListBinding;

@Route(path = "/hknative/person/uploadfeedback")
public class UploadFeedbackActivity extends BaseFullActivity implements
        ImageAdapter.ImageAdapterListener, View.OnClickListener {

    public TitledListBinding binding;

    public FeedbackInfo problemType;
    public FeedbackInfo complaintType;
    public ImageAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_feed_back);
        binding.titleBar.setTitle(R.string.fill_feedback);
        initView();
    }

    public final void initView() {
        problemType = (FeedbackInfo) getIntent().getSerializableExtra("uid");
        complaintType = (FeedbackInfo) getIntent().getSerializableExtra("room_id");
        adapter = new ImageAdapter();
        // Lays out the image adapter's items in a grid of five columns.
        binding.recyclerList.setLayoutManager(new GridLayoutManager(this, 5));
        binding.recyclerList.setAdapter(adapter);
        adapter.setListener(this);
        binding.emptyText.setOnClickListener(this);
    }

    @Override
    public void onAddClick() {
        // Allows multiple selection without cropping. The maximum is 5 minus the adapter's item
        // count plus 1, so with 3 items, 5 - 3 + 1 = 3 more images may be picked.
        ImagePickerOption pickerOption = ImagePickerBuilder.create()
                .setShowCamera(true)
                .setPickType(ImagePickerOption.PickType.Image)
                .setMultiSelect(true)
                .setCrop(false)
                .setMaxCount(5 - adapter.getItemCount() + 1);
        ImagePickerManager.getInstance().setOption(pickerOption);
        // Request code 4098 is the case that onActivityResult handles.
        ImagePickerLauncher.launch(this, 4098,
                pickerOption, -1);
    }

    @Override
    public void onRemove(String path, int pos) {
        // Removes the entry from the adapter by position only, and no request is sent.
        adapter.removeItem(pos);
    }

    public void uploadImage(String imagePath) {
        UploadController uploadController = new UploadController(this, new UploadController.UploadListener() {
            @Override
            public void onSuccess(BaseResponse<UploadResponse> result) {
                // Only a successful response with a non-empty URL adds to the grid. Failures and
                // errors leave the grid unchanged, so a picked image can end up missing without
                // notice.
                if (result.success && result.result != null && !TextUtils.isEmpty(result.result.url)) {
                    adapter.addImage(result.result.url);
                }
            }

            @Override
            public void onError(Throwable error) {

            }
        });
        File file = new File(imagePath);
        uploadController.upload(new BaseRequest(), file);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 4098:
                if (resultCode == RESULT_OK) {
                    if (data.hasExtra("extra_result_items")) {
                        ArrayList<GLImage> selectedImages = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
                        // Each selected image starts its own upload, and URLs are added as each
                        // upload succeeds, so the grid order depends on when each call returns.
                        for (int index = 0; index < selectedImages.size(); index++) {
                            uploadImage(selectedImages.get(index).getPath());
                        }
                    } else if (data.hasExtra("RESULT_EXTRA_CAPTURE_PATH")) {
                        String imagePath = data.getStringExtra("RESULT_EXTRA_CAPTURE_PATH");
                        uploadImage(imagePath);
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.emptyText) {
            submitFeedback();
        }
    }

    public final void submitFeedback() {
        CharSequence txt = binding.inputFirst.getText();
        // A description is required: empty input shows a toast and nothing is sent.
        if (TextUtils.isEmpty(txt)) {
            ToastUtils.showShort(R.string.msg_please_input_question);
            return;
        }
        QuestionRequest request = new QuestionRequest();
        request.complaintDesc = txt.toString();

        List<String> images = adapter.getImages();
        // Joins URLs with commas, so ["a","b","c"] becomes "a,b,c". With no images,
        // problemScreenshot stays null.
        if (images.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int index = 0; index < images.size(); index++) {
                if (index == 0) {
                    sb.append(images.get(index));
                } else {
                    sb.append(",");
                    sb.append(images.get(index));
                }
            }
            request.problemScreenshot = sb.toString();
        }
        txt = binding.inputSecond.getText();
        // The phone number is optional: blank input leaves customerTel null, but any entered text
        // must pass PhoneValidator or the submission stops.
        if (!TextUtils.isEmpty(txt)) {
            if (!PhoneValidator.isValid(txt.toString())) {
                ToastUtils.showShort(R.string.msg_input_valid_phone);
                return;
            }
            request.customerTel = txt.toString();
        }
        // Both names come from the FeedbackInfo extras read in initView.
        request.problemType = problemType.getName();
        request.complaintType = complaintType.getName();

        AddQuestionController controller = new AddQuestionController(this, new AddQuestionController.AddQuestionListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                if (!TextUtils.isEmpty(response.message)) {
                    ToastUtils.showShort(response.message);
                }
                // Clears DataCleaner's cache before finishing. onError does nothing, so after a
                // failed submission the screen stays open with the input intact.
                DataCleaner.clearCache();
                finish();
            }

            @Override
            public void onError(Throwable error) {

            }
        });
        controller.submitQuestion(request);
    }
}
