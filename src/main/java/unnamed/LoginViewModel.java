/*
 * Runs a phone-and-password login through LoginController and publishes the outcome as LiveData.
 * login registers the listener, then builds and sends the request. On success the credentials are
 * saved with LoginManager before loginResult is set, so observers see a response only after the
 * account is remembered. The start and error callbacks are empty, so a failed login leaves
 * loginResult unchanged.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvolia.land.login.controller.LoginController;
import com.dorvolia.land.login.request.LoginRequest;
import com.dorvolia.land.login.response.LoginResponse;

/**
 * Logs in with phone and password. A successful login saves the account to the saved-logins list
 * and posts the response to loginResult.
 */
public class LoginViewModel extends ViewModel {

    public MutableLiveData<LoginResponse> loginResult = new MutableLiveData<>();

    public void login(final String phone, final String password) {
        LoginController controller = new LoginController(null, new LoginController.LoginListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(LoginResponse response) {
                // 记住账号
                LoginManager.getInstance().saveLogin(phone, password);
                // setValue must run on the main thread, so onSuccess has to arrive there.
                loginResult.setValue(response);
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
        LoginRequest request = new LoginRequest();
        request.setPhone(phone);
        request.setPassword(password);
        // The request is sent only after the listener exists, so no callback can be missed.
        controller.login(request);
    }
}
