/*
 * Drives the warning detail screen through LiveData fields the view observes. loadPermissions
 * stores the permission list in WarnPermissionManager and then calls loadWarnDetail, which resets
 * every visibility, fetches the detail, then lets updateDetailButtons choose the status label and
 * buttons from status and permissions, start loadStream and refresh the video section.
 * loadWarnRecords fetches the handling records on its own path and shows the first record's status
 * and time. updateWarnStatus, openHandlePage and getDealType act on whatever detail and
 * visibilities are currently stored.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.launcher.ARouter;

import com.dorvolia.land.base.HkApplication;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.video.request.VideoResponse;
import com.dorvolia.land.warn.controller.WarnDetailController;
import com.dorvolia.land.warn.controller.WarnLiveController;
import com.dorvolia.land.warn.controller.WarnPermissionController;
import com.dorvolia.land.warn.controller.WarnRecordController;
import com.dorvolia.land.warn.controller.WarnUpdateStatusController;
import com.dorvolia.land.warn.request.WarnDetailRequest;
import com.dorvolia.land.warn.request.WarnLiveRequest;
import com.dorvolia.land.warn.request.WarnRecordRequest;
import com.dorvolia.land.warn.request.WarnUpdateRequest;
import com.dorvolia.land.warn.response.WarnDetail;
import com.dorvolia.land.warn.response.WarnPermissionInfo;
import com.dorvolia.land.warn.response.WarnRecordDetail;
import com.dorvolia.land.warn.response.WarnRecordList;

import java.util.List;

public class WarnViewModel extends ViewModel {
    /**
     * Every field starts with no value; visibility fields hold View constants such as View.VISIBLE
     * or View.GONE once set.
     */
    public MutableLiveData<Boolean>                        loading          = new MutableLiveData<>();
    public MutableLiveData<String>                         statusText       = new MutableLiveData<>();
    public MutableLiveData<String>                         recordStatusText = new MutableLiveData<>();
    public MutableLiveData<String>                         recordTime       = new MutableLiveData<>();
    public MutableLiveData<Integer>                        videoVisibility  = new MutableLiveData<>();
    public MutableLiveData<WarnDetail>                     warnDetail       = new MutableLiveData<>();
    public MutableLiveData<WarnRecordList>                 warnRecords      = new MutableLiveData<>();
    public MutableLiveData<Integer>                        handleVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer>                        updateVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer>                        sureVisibility   = new MutableLiveData<>();
    public MutableLiveData<Integer>                        confirmVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer>                        captureVisibility = new MutableLiveData<>();
    public MutableLiveData<Boolean>                        updateSuccess    = new MutableLiveData<>();
    public MutableLiveData<Boolean>                        streamPaused     = new MutableLiveData<>();
    public MutableLiveData<String>                         streamUrl        = new MutableLiveData<>();

    /**
     * Sends a status change for the loaded warning; updateSuccess gets the response's success
     * flag, or false on error. With no detail loaded nothing is sent and updateSuccess is left
     * untouched.
     */
    public void updateWarnStatus(int newStatus) {
        WarnUpdateStatusController controller = new WarnUpdateStatusController(HkApplication.getInstance(), new WarnUpdateStatusController.WarnUpdateStatusListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(BaseResponse<String> response) {
                updateSuccess.setValue(response.success);
            }

            @Override
            public void onError(Throwable error) {
                updateSuccess.setValue(false);
            }
        });
        if (warnDetail.getValue() != null) {
            WarnUpdateRequest request = new WarnUpdateRequest();
            request.setId(warnDetail.getValue().getId());
            // The status goes out as decimal text, so 5 is sent as "5".
            request.setStatus(String.valueOf(newStatus));
            controller.submit(request);
        }
    }


    /**
     * Opens the handling page through ARouter with the current detail, the given room id and the
     * capture visibility, which falls back to View.GONE when no stream result has set it yet.
     */
    public void openHandlePage(int roomId) {
        ARouter.getInstance().build("/hknative/warn/deal").withSerializable("uid", warnDetail.getValue()).withInt("room_id",roomId).withInt("capture_video", captureVisibility.getValue() != null ? captureVisibility.getValue() : View.GONE).navigation();
    }

    /**
     * Returns 3 when the update button is visible, which updateDetailButtons allows only for
     * status "5" with the update permission, and 2 in every other case.
     */
    public int getDealType(){
        if(updateVisibility.getValue() == View.VISIBLE){
        return 3;
        }else{
            return 2;
        }
    }

    /**
     * Requests the live stream of a ship channel; a reply stores the URL and shows capture, a null
     * reply hides capture, and an error clears the URL and hides capture.
     */
    public void loadStream(String shipId,String channel) {
        WarnLiveController liveController = new WarnLiveController(HkApplication.getInstance(), new WarnLiveController.ResultListener() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(VideoResponse response) {
                if (response != null) {
                    streamUrl.setValue(response.streamUrl);
                    captureVisibility.setValue(View.VISIBLE);
                    // Visibilities are read when the reply arrives: for example status "2" with
                    // the handle permission makes handleVisibility VISIBLE, so the stream starts
                    // paused.
                    if((handleVisibility.getValue() == View.VISIBLE) || (updateVisibility.getValue() == View.VISIBLE)){
                        streamPaused.setValue(true);
                    }else {
                        streamPaused.setValue(false);
                    }

                } else {
                    captureVisibility.setValue(View.GONE);
                }
            }

            @Override
            public void onError(Throwable error) {
                streamUrl.setValue("");
                captureVisibility.setValue(View.GONE);
            }
        });
        WarnLiveRequest request = new WarnLiveRequest();
        request.channelId = channel;
        // Fixed request values; only the ship id and channel change from call to call.
        request.platform = "sturgeon";
        request.clientType = "5";
        request.streamQuality = "01";
        request.streamType = "1";
        request.shipId = shipId;
        liveController.requestWarnLive(request);

    }

    /**
     * After a failed call the detail still loads, using whatever permissions were stored before; a
     * reply whose success flag is false stores nothing and loads no detail.
     */
    public void loadPermissions(final String id) {
        WarnPermissionController controller = new WarnPermissionController(HkApplication.getInstance(), new WarnPermissionController.WarnPermissionListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseResponse<List<WarnPermissionInfo>> response) {
                if (response.success) {
                    WarnPermissionManager.getInstance().setPermissions(response.result);
                    loadWarnDetail(id);
                }
            }

            @Override
            public void onError(Throwable error) {
                loadWarnDetail(id);
            }
        });
        controller.load();
    }

    public void loadWarnDetail(String id) {
        // Everything is hidden and unpaused first so buttons from an earlier warning never show
        // while the new detail loads.
        handleVisibility.setValue(View.GONE);
        updateVisibility.setValue(View.GONE);
        sureVisibility.setValue(View.GONE);
        confirmVisibility.setValue(View.GONE);
        captureVisibility.setValue(View.GONE);
        videoVisibility.setValue(View.GONE);
        streamPaused.setValue(false);
        WarnDetailController controller = new WarnDetailController(HkApplication.getInstance(), new WarnDetailController.WarnDetailListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseResponse<WarnDetail> response) {
                // The detail is stored before the next two calls because both read warnDetail.
                warnDetail.setValue(response.result);
                updateDetailButtons();
                refreshVideo(WarnViewModel.this);

            }

            @Override
            public void onError(Throwable error) {
                // On error the buttons and video stay hidden from the reset above.
                warnDetail.setValue(null);
            }
        });

        WarnDetailRequest request = new WarnDetailRequest();
        request.setId(id);
        controller.load(request);
    }


    /**
     * Runs apart from the detail chain; an error sets the records to null and leaves the record
     * texts as they were.
     */
    public void loadWarnRecords(final String id) {
        WarnRecordController controller = new WarnRecordController(HkApplication.getInstance(), new WarnRecordController.WarnRecordListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseResponse<WarnRecordList> response) {
                warnRecords.setValue(response.result);
                updateRecordStatus();
            }

            @Override
            public void onError(Throwable error) {
                warnRecords.setValue(null);
            }
        });
        WarnRecordRequest request = new WarnRecordRequest();
        request.setId(id);
        controller.load(request);
    }

    /**
     * Maps the loaded status to a label and button set, showing each action only when its
     * permission is held; nothing happens without a detail.
     */
    public void updateDetailButtons(){
        if (warnDetail.getValue() != null) {
            // Every button refresh also starts a new stream request.
            loadStream(warnDetail.getValue().getShipId(),warnDetail.getValue().getChannel());
            String status = warnDetail.getValue().getStatus();
            // string resource id of the status label
            int statusText = R.string.warn_status_other;
            // Status "0" offers only sure and confirm, each gated by its own permission.
            if (TextUtils.equals("0", status)) {
                statusText = R.string.warn_status_confirm;
                handleVisibility.setValue(View.GONE);
                updateVisibility.setValue(View.GONE);
                sureVisibility.setValue(WarnPermissionManager.getInstance().hasPermission("detail:sure") ? View.VISIBLE : View.GONE);
                confirmVisibility.setValue(WarnPermissionManager.getInstance().hasPermission("detail:confirm") ? View.VISIBLE : View.GONE);
            } else if (TextUtils.equals("2", status)) {
                statusText = R.string.warn_status_handle;
                handleVisibility.setValue(WarnPermissionManager.getInstance().hasPermission("detail:handle") ? View.VISIBLE : View.GONE);
                sureVisibility.setValue(View.GONE);
                confirmVisibility.setValue(View.GONE);
                updateVisibility.setValue(View.GONE);
            } else if (TextUtils.equals("5", status)) {
                statusText = R.string.warn_status_handled;
                handleVisibility.setValue(View.GONE);
                sureVisibility.setValue(View.GONE);
                confirmVisibility.setValue(View.GONE);
                updateVisibility.setValue(WarnPermissionManager.getInstance().hasPermission("detail:update") ? View.VISIBLE : View.GONE);
            } else if (TextUtils.equals("4", status)) {
                handleVisibility.setValue(View.GONE);
                sureVisibility.setValue(View.GONE);
                confirmVisibility.setValue(View.GONE);
                updateVisibility.setValue(View.GONE);
            }
            // The field needs this. because the local statusText shadows it.
            this.statusText.setValue(HkApplication.getInstance().getString(statusText));
        }
    }

    public void updateRecordStatus() {
        // A null or empty record list changes nothing.
        if (warnRecords.getValue() != null && warnRecords.getValue().getRecords().size() > 0) {
            // Only the record at index 0 decides the shown status and time.
            WarnRecordDetail detail = warnRecords.getValue().getRecords().get(0);
            // string resource id of the latest record's status label
            int statusText = R.string.warn_record_status_0;
            if (!TextUtils.equals("0", detail.getStatus())) {
                if (TextUtils.equals("1", detail.getStatus())) {
                    statusText = R.string.warn_record_status_1;
                } else if (TextUtils.equals("2", detail.getStatus())) {
                    statusText = R.string.warn_record_status_2;
                } else if (TextUtils.equals("3", detail.getStatus())) {
                    statusText = R.string.warn_record_status_3;
                }
            }
            recordTime.setValue(detail.getCreateTime());
            recordStatusText.setValue(HkApplication.getInstance().getString(statusText));
        }
    }

    /**
     * Static entry used from the detail callback; it only forwards to updateVideoVisibility.
     */
    public static void refreshVideo(WarnViewModel viewModel) {
        viewModel.updateVideoVisibility();
    }

    public final void updateVideoVisibility() {
        // The video section shows only when a detail exists and its video address is neither null
        // nor empty.
        if (warnDetail.getValue() != null && !TextUtils.isEmpty(warnDetail.getValue().getVideoAddress())) {
            videoVisibility.setValue(View.VISIBLE);
        } else {
            videoVisibility.setValue(View.GONE);
        }
    }

}
