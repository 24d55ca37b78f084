package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvolia.land.base.HkApplication;
import com.dorvolia.land.video.controller.VideoListBYShipController;
import com.dorvolia.land.video.controller.VideoListController;
import com.dorvolia.land.video.request.VideoRequest;
import com.dorvolia.land.video.response.CameraInfo;
import com.dorvolia.land.video.response.ShipTreeResponse;

import java.util.List;

/**
 * View model of the video screens: the company's ship tree, and the cameras of one ship at a time
 * (shipCameras carries the ship's id with its cameras, null cameras when they could not be
 * loaded). shipTrees gets null when the tree could not be loaded.
 */
public class VideoViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<List<ShipTreeResponse>> shipTrees = new MutableLiveData<>();
    public final MutableLiveData<ShipTreeResponse> shipCameras = new MutableLiveData<>();

    public void loadShipTree() {
        new VideoListController(HkApplication.getInstance(), new VideoListController.ShipTreeListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<ShipTreeResponse> responses) {
                shipTrees.setValue(responses);
            }

            @Override
            public void onError(Throwable t) {
                shipTrees.setValue(null);
            }
        }).loadShipTree(LoginManager.getInstance().getCompanyInfo().getId());
    }

    public void fetchCameras(String shipId) {
        ShipTreeResponse ship = new ShipTreeResponse();
        ship.id = shipId;
        VideoRequest request = new VideoRequest();
        request.ship = shipId;
        new VideoListBYShipController(HkApplication.getInstance(), new VideoListBYShipController.CameraListListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<CameraInfo> cameras) {
                ship.setCameraInfos(cameras);
                shipCameras.setValue(ship);
            }

            @Override
            public void onError(Throwable t) {
                shipCameras.setValue(ship);
            }
        }).loadCameras(request);
    }
}
