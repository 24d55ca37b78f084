package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorvolia.land.dao.entitiy.RoomInfo;
import com.dorvolia.land.notice.event.GroupEvent;
import com.dorvolia.land.ui.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * While a group launch screen is open: a group made from any of its pickers (GroupEvent) opens
 * the new group's chat and ends the launch. Also hides the loading of the screen on top.
 */
public class GroupEventHelper {
    private static final GroupEventHelper SUBSCRIBER = new GroupEventHelper();
    private static Activity host;

    public static void register(Activity activity) {
        host = activity;
        EventBusHelper.register(SUBSCRIBER);
    }

    public static void unregister(Activity activity) {
        if (host == activity) {
            host = null;
            EventBus.getDefault().unregister(SUBSCRIBER);
        }
    }

    public static void dismissProgress() {
        Activity top = ActivityUtils.getTopActivity();
        if (top instanceof BaseActivity) {
            ((BaseActivity) top).dismissLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupEvent(GroupEvent event) {
        if (host == null || event.responses == null) {
            return;
        }
        RoomInfo room = new RoomInfo();
        room.setRoomId(event.responses.getId());
        room.setName(event.responses.getName());
        room.setImage(event.responses.getHeadImage());
        room.setType("1");
        room.setTime(System.currentTimeMillis());
        RoomNavigator.getInstance().openRoom(host, room);
        host.finish();
    }
}
