package unnamed;

import com.dorvolia.land.login.response.CompanyInfo;
import com.dorvolia.land.login.response.LoginResponse;

/**
 * The signed-in user as the chat and contact screens read it (from LoginManager), and the chat
 * room now open ("" when none).
 */
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();
    private String currentRoomId = "";

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public String getUserId() {
        return LoginManager.getInstance().getUserId();
    }

    public String getUserName() {
        return LoginManager.getInstance().getUserName();
    }

    public String getCompanyName() {
        CompanyInfo info = LoginManager.getInstance().getCompanyInfo();
        return info == null ? "" : info.getName();
    }

    public LoginResponse getLoginSession() {
        return LoginManager.getInstance().getLoginResponse();
    }

    public String getCurrentRoomId() {
        return currentRoomId;
    }

    public void setCurrentRoomId(String roomId) {
        currentRoomId = roomId;
    }
}
