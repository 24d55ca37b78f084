/*
 * Shows a group's name and avatar from the CreateGroupResponses in "extra_key" and lets the user
 * change them. The name row opens GroupChangeNameActivity with the group id. The avatar row
 * launches an image picker under request code 1001; the picked file is uploaded through
 * UploadController, and the returned URL is then set as the group head through
 * UpdateGroupController. Both paths end in a GroupUpdateEvent, which onGroupUpdateEvent applies on
 * the main thread to groupInfo, the room cache and the local database.
 */
package com.dorvolia.land.notice.ui.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dorvolia.image.model.GLImage;
import com.dorvolia.image.picker.option.ImagePickerOption;
import com.dorvolia.land.R;
import com.dorvolia.land.base.BaseRequest;
import com.dorvolia.land.base.UploadController;
import com.dorvolia.land.dao.entitiy.RoomInfo;
import com.dorvolia.land.login.BaseFullActivity;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.notice.bean.UploadResponse;
import com.dorvolia.land.notice.controller.UpdateGroupController;
import com.dorvolia.land.notice.event.GroupUpdateEvent;
import com.dorvolia.land.notice.request.UpdateGroupInfoRequest;
import com.dorvolia.land.notice.response.CreateGroupResponses;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.databinding.DataBindingUtil;
import unnamed.DatabaseManager;
import unnamed.GroupInfoBinding;
import unnamed.ImageLoader;
import unnamed.ImagePickerManager;
import unnamed.ImagePickerBuilder;
import unnamed.ImagePickerLauncher;
import unnamed.ToastUtils;
import unnamed.UserCache;

/**
 * 群信息
 */
public class GroupInfoActivity extends BaseFullActivity implements View.OnClickListener {

    private GroupInfoBinding binding;
    /**
     * The group shown on this screen; updates change it in place, and it is saved back to the
     * database.
     */
    private CreateGroupResponses groupInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.group_info);
        groupInfo = (CreateGroupResponses) getIntent().getSerializableExtra("extra_key");
        binding.titleBar.setTitle(R.string.group_info);
        binding.nameRow.setOnClickListener(this);
        binding.avatarRow.setOnClickListener(this);
        refreshGroupView();
    }

    private void refreshGroupView(){
        binding.nameText.setText(groupInfo.name);
        ImageLoader.load(binding.avatarImage, groupInfo.headImage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if(v == binding.nameRow){
            Intent intent = new Intent(this, GroupChangeNameActivity.class);
            intent.putExtra("extra_group", groupInfo.id);
            startActivity(intent);
        }else if(v == binding.avatarRow){
            ImagePickerOption option = ImagePickerBuilder.create();
            option.setShowCamera(true);
            option.setPickType(ImagePickerOption.PickType.Image);
            option.setEnableVideo(false);
            option.setCrop(true);
            option.setMaxCount(1);
            ImagePickerManager.getInstance().setOption(option);
            // Request code 1001 links this launch to the check in onActivityResult; the option
            // allows one cropped image, with camera and without video.
            ImagePickerLauncher.launch(this, 1001, option, -1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                if (data.hasExtra("extra_result_items")) {
                    ArrayList<GLImage> results = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
                    if (results != null && results.size() > 0) {
                        // Only the first picked item is used.
                        GLImage result = results.get(0);
                        String path = result.getPath();
                        uploadHeadImage(path);
                    }
                }
            }
        }
    }

    /**
     * Empty fields in the event are skipped, so a name-only update keeps the current head image
     * and the reverse. After the merge, the room cache gets the id, image and name, the view is
     * redrawn, and the group is saved to the database.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupUpdateEvent(GroupUpdateEvent event) {
        if(!TextUtils.isEmpty(event.responses.headImage)){
            groupInfo.setHeadImage(event.responses.headImage);
        }
        if(!TextUtils.isEmpty(event.responses.name)){
            groupInfo.setName(event.responses.name);
        }

        RoomInfo roomInfo = new RoomInfo();
        roomInfo.setRoomId(groupInfo.id);
        roomInfo.setImage(groupInfo.headImage);
        roomInfo.setName(groupInfo.getName());

        UserCache.getInstance().cacheRoom(roomInfo);
        refreshGroupView();
        DatabaseManager.getInstance().getUserDao().saveGroup(groupInfo);
    }

    /**
     * The loading indicator shown here stays up through both the upload and the group update that
     * follows. It is dismissed here when the upload fails, or in updateGroupHead's callbacks.
     */
    void uploadHeadImage(String path) {
        showDefaultLoading();
        UploadController controller = new UploadController(this, new UploadController.UploadListener() {
            @Override
            public void onSuccess(BaseResponse<UploadResponse> baseResponses) {
                if (baseResponses.success && baseResponses.result != null) {
                    UploadResponse result = baseResponses.result;
                    String url = result.url;
                    updateGroupHead(url);
                } else {
                    dismissLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
            }
        });

        // A BaseRequest with no fields set; only the file carries data.
        BaseRequest request = new BaseRequest();
        File uploadFile = new File(path);

        controller.upload(request, uploadFile);
    }

    /**
     * The path parameter holds the URL returned by the upload.
     */
    public void updateGroupHead(String path) {
        UpdateGroupController controller = new UpdateGroupController(this, new UpdateGroupController.UpdateGroupListener() {
            @Override
            public void onResult(BaseResponse<CreateGroupResponses> baseResponses) {
                dismissLoading();
                if (baseResponses.success) {
                    GroupUpdateEvent event = new GroupUpdateEvent();
                    // Copies the head image and member count from the server result into groupInfo
                    // and posts groupInfo itself, so onGroupUpdateEvent receives this same object.
                    groupInfo.setHeadImage(baseResponses.result.getHeadImage());
                    groupInfo.setMemberNum(baseResponses.result.getMemberNum());
                    event.setResponses(groupInfo);
                    EventBus.getDefault().post(event);
                    // Also loads the new avatar straight from the response.
                    ImageLoader.load(binding.avatarImage, baseResponses.result.getHeadImage());
                } else {
                    ToastUtils.show(baseResponses.message);
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
            }
        });

        UpdateGroupInfoRequest request = new UpdateGroupInfoRequest();
        request.setId(groupInfo.id);
        request.setHeadImage(path);
        controller.updateGroup(request);
    }
}
