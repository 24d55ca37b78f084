package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvolia.land.base.BaseRequest;
import com.dorvolia.land.base.HkApplication;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.video.controller.UploadAudioController;

import java.io.File;

/**
 * View model of the camera player: sends what the user recorded to the ship's talk-back.
 * loading gets false when the upload has ended, either way.
 */
public class LiveViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public void uploadAudio(String shipCatCode, File file) {
        new UploadAudioController(HkApplication.getInstance(), new UploadAudioController.UploadListener() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                loading.setValue(false);
            }

            @Override
            public void onError(Throwable t) {
                loading.setValue(false);
            }
        }).uploadAudio(new BaseRequest(), shipCatCode, file);
    }
}
