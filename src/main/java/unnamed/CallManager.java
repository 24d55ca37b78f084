package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dorvolia.land.notice.controller.QueryUserController;
import com.dorvolia.land.notice.response.PersonInfo;

/**
 * Phones a user: looks up the user's phone number and opens the dialer with it.
 */
public class CallManager {

    public static CallManager instance;

    public static synchronized CallManager getInstance() {
        if (instance == null) {
            instance = new CallManager();
        }
        return instance;
    }

    /**
     * Nothing happens when the user has no phone number or the lookup fails.
     */
    public void call(String userId) {
        final Context context = AppContextHolder.getContext();
        new QueryUserController(context, new QueryUserController.QueryUserListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(PersonInfo result) {
                if (result == null || TextUtils.isEmpty(result.getPhone())) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + result.getPhone()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

            @Override
            public void onError(Throwable error) {
            }
        }).queryUser(userId);
    }
}
