/*
 * Exposes news actions (send, load sent detail, delete, mark read) as LiveData for the UI. Each
 * method builds a controller with an anonymous callback and starts the request right away. Results
 * arrive only through sendSuccess, sendDetail, deleteResult and readMessage, never as return
 * values.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.news.controller.DeleteNewsDetailController;
import com.dorvolia.land.news.controller.ReadNewsController;
import com.dorvolia.land.news.controller.SendNewsController;
import com.dorvolia.land.news.controller.SendNewsDetailController;
import com.dorvolia.land.news.request.NewsSendRequest;
import com.dorvolia.land.news.request.ReadSendRequest;

public class NewsViewModel extends ViewModel {

    /**
     * These use setValue, which LiveData allows only on the main thread, so the controller
     * callbacks must be delivered there.
     */
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> sendSuccess = new MutableLiveData<>();
    public MutableLiveData<NewsSendRequest> sendDetail = new MutableLiveData<>();
    public MutableLiveData<Object> newsSendResult = new MutableLiveData<>();
    public MutableLiveData<Object> deleteResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    public MutableLiveData<String> readMessage = new MutableLiveData<>();

    public void sendNews(NewsSendRequest request) {
        // onStart is left empty, so no loading state is published for any of these requests.
        SendNewsController controller = new SendNewsController(null, new SendNewsController.SendNewsCallback() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                // Forwards the server's own success flag, so observers see false both for a
                // rejected send and for a failed call.
                NewsViewModel.this.sendSuccess.setValue(response.success);
            }

            @Override
            public void onError(Throwable e) {
                NewsViewModel.this.sendSuccess.setValue(Boolean.FALSE);
            }
        });
        controller.sendNews(request);
    }

    public void loadSendDetail(String id) {
        SendNewsDetailController controller = new SendNewsDetailController(null, new SendNewsDetailController.SendNewsDetailCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(BaseResponse<NewsSendRequest> response) {
                // Publishes only the response's result field; a successful response with no result
                // also reaches observers as null.
                NewsViewModel.this.sendDetail.setValue(response.result);
            }

            @Override
            public void onError(Throwable e) {
                // Null marks failure, so observers must check for null before using the detail.
                NewsViewModel.this.sendDetail.setValue(null);
            }
        });
        controller.fetchDetail(id);
    }

    public void deleteNewsDetail(String id) {
        DeleteNewsDetailController controller = new DeleteNewsDetailController(null, new DeleteNewsDetailController.DeleteNewsDetailCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                // Delivers the whole response object, while a failure delivers null, letting
                // observers tell the two apart.
                NewsViewModel.this.deleteResult.setValue(response);
            }

            @Override
            public void onError(Throwable e) {
                NewsViewModel.this.deleteResult.setValue(null);
            }
        });
        controller.deleteDetail(id);
    }

    public void readNews(String id) {
        // The id is wrapped in a request object before being passed to the controller.
        ReadSendRequest request = new ReadSendRequest();
        request.setId(id);
        ReadNewsController controller = new ReadNewsController(null, new ReadNewsController.ReadNewsCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                // Shows the server message on success; an empty string on error lets observers
                // distinguish failure unless the server also returns an empty message.
                NewsViewModel.this.readMessage.setValue(response.message);
            }

            @Override
            public void onError(Throwable e) {
                NewsViewModel.this.readMessage.setValue("");
            }
        });
        controller.readNews(request);
    }
}
