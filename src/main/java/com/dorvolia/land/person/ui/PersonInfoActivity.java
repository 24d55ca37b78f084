/*
 * Shows the profile named by the "uid" extra and lets the signed-in user change their head image.
 * Profile data arrives through PersonInfoViewModel and an observer that fills the avatar and four
 * label/value rows. Tapping the root layout opens a single-image picker with cropping. A picked
 * image is uploaded, and its URL is then sent with UpdateImageController. A picker result of type
 * 2 instead fetches a default image URL and sends that. Both paths end in updateHeadImage, which
 * shows the new image at once and toasts the server's answer.
 */
package com.dorvolia.land.person.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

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
import com.dorvolia.land.notice.response.PersonInfo;
import com.dorvolia.land.person.controller.RequestDefaultImageController;
import com.dorvolia.land.person.controller.UpdateImageController;
import com.dorvolia.land.person.request.UpdateUserRequest;

import java.io.File;
import java.util.ArrayList;

import androidx.databinding.DataBindingUtil;
import unnamed.DensityHelper;
import unnamed.ImageLoader;
import unnamed.ImagePickerBuilder;
import unnamed.ImagePickerLauncher;
import unnamed.ImagePickerManager;
import unnamed.LoginManager;
import unnamed.PersonInfoViewModel;
import unnamed.UserProfileBinding;

@Route(path = "/hknative/person/info")
public class PersonInfoActivity extends BaseFullActivity implements View.OnClickListener {

    public UserProfileBinding binding;

    public PersonInfoViewModel viewModel;

    public String uid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_person_info);
        // Read before observePersonInfo, which skips loading when the id is empty.
        uid = getIntent().getStringExtra("uid");
        viewModel = new ViewModelProvider(this).get(PersonInfoViewModel.class);

        initView();
        observePersonInfo();
    }

    public final void initView() {
        binding.titleBar.setTitle(R.string.user_info);
        binding.rootLayout.setOnClickListener(this);
    }

    public final void observePersonInfo() {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        viewModel.personInfo.observe(this, new Observer<PersonInfo>() {
            @Override
            public void onChanged(PersonInfo personInfo) {
                ImageLoader.load(binding.avatarView, personInfo.getHeadImage());

                // The included rows carry other data than their names suggest: emailInclude shows
                // the sex, headerInclude the tenant name and phoneInclude the formatted port name.
                binding.infoInclude.labelText.setText(R.string.user);
                binding.infoInclude.valueText.setText(personInfo.getUserName());
                binding.emailInclude.labelText.setText(R.string.sex);
                binding.emailInclude.valueText.setText(personInfo.getSexText());
                binding.headerInclude.labelText.setText(R.string.tenant_name);
                binding.headerInclude.valueText.setText(personInfo.getTenantName());
                binding.phoneInclude.labelText.setText(R.string.phone_no);
                binding.phoneInclude.valueText.setText(DensityHelper.format(personInfo.getPortName()));
            }
        });
        viewModel.loadPersonInfo(uid);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.rootLayout) {
            // Allows a single selection with the camera and cropping enabled, at most one image.
            // The option is also stored in ImagePickerManager before launch.
            ImagePickerOption pickerOption = ImagePickerBuilder.create()
                    .setShowCamera(true)
                    .setPickType(ImagePickerOption.PickType.Image)
                    .setMultiSelect(false)
                    .setCrop(true)
                    .setMaxCount(1);
            ImagePickerManager.getInstance().setOption(pickerOption);
            // Request code 1001 is the value onActivityResult checks to recognise this picker's
            // result.
            ImagePickerLauncher.launchWithCallback(this, 1001, pickerOption,
                    new ImagePickerLauncher.PickerCallback() {
                        @Override
                        public void onResult(int type) {
                            // type 2 restores the default head image
                            if (type == 2) {
                                requestDefaultImage();
                            }
                        }
                    });
        }
    }

    public final void requestDefaultImage() {
        // The loading indicator stays up until the default image response arrives, and on success
        // it is dismissed before updateHeadImage runs.
        showDefaultLoading();
        RequestDefaultImageController controller = new RequestDefaultImageController(this, new RequestDefaultImageController.RequestImageListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                dismissLoading();
                // A failed or empty response ends the flow with nothing changed on screen.
                if (!response.success || TextUtils.isEmpty(response.result)) {
                    return;
                }
                String imageUrl = response.result;
                // Passing 0 marks the URL as the default image, so updateHeadImage sends
                // defaultImage true.
                updateHeadImage(imageUrl, 0);
            }

            @Override
            public void onError(Throwable error) {
                dismissLoading();
            }
        });
        // The default image is requested by getUserName, while updateHeadImage targets getUserId.
        controller.requestDefaultImage(LoginManager.getInstance().getUserName());
    }

    public void uploadImage(String imagePath) {
        // Loading stays visible through both the upload and the update that follows: a successful
        // upload does not dismiss it, and updateHeadImage's callbacks do.
        showDefaultLoading();
        UploadController controller = new UploadController(this, new UploadController.UploadListener() {
            @Override
            public void onSuccess(BaseResponse<UploadResponse> result) {
                if (!result.success || result.result == null) {
                    dismissLoading();
                    return;
                }
                String imageUrl = result.result.url;
                updateHeadImage(imageUrl, 1);
            }

            @Override
            public void onError(Throwable error) {
                dismissLoading();
            }
        });
        File file = new File(imagePath);
        // An empty BaseRequest goes along with the file.
        controller.upload(new BaseRequest(), file);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1001
                && resultCode == RESULT_OK) {
            // Only the first selected image is uploaded, and a missing or empty list does nothing.
            if (data.hasExtra("extra_result_items")) {
                ArrayList<GLImage> selectedImages = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
                if (selectedImages != null && selectedImages.size() > 0) {
                    uploadImage(selectedImages.get(0).getPath());
                }
            }
        }
        // super is called after this handling, for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void updateHeadImage(String imageUrl, int isHeadPortrait) {
        // The avatar shows the new URL before the server confirms the change, and it stays even if
        // the update fails.
        ImageLoader.load(binding.avatarView, imageUrl);
        UpdateImageController controller = new UpdateImageController(this,
                new UpdateImageController.UpdateImageListener() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        dismissLoading();
                        if (response.success) {
                            ToastUtils.showShort(R.string.headimg_updated);
                        } else {
                            ToastUtils.showShort(R.string.headimg_update_failed);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        dismissLoading();
                        ToastUtils.showShort(R.string.headimg_update_failed);
                    }

                    @Override
                    public void onStart() {

                    }
                });
        UpdateUserRequest request = new UpdateUserRequest();
        // The id comes from LoginManager, not from the uid extra, so the change targets the
        // signed-in user.
        request.setId(LoginManager.getInstance().getUserId());
        // Maps the int flag: 0 sets defaultImage true, and any other value (1 from uploadImage)
        // sets it false.
        if (isHeadPortrait == 0) {
            request.setDefaultImage(true);
        } else {
            request.setDefaultImage(false);
        }
        request.setHeadImage(imageUrl);
        controller.updateImage(request);
    }
}
