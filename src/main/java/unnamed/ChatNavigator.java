package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The chat screens' small windows: a message's long-press menu, the delete confirmation, and
 * leaving a room.
 */
public class ChatNavigator {

    /** Menu under the message: "复制" (item 0, when copy is allowed) and "删除" (item 1). */
    public static PopupWindow showPopupMenu(Activity activity, View anchor, boolean canCopy, final MenuItemListener listener) {
        LinearLayout menu = new LinearLayout(activity);
        menu.setBackgroundColor(Color.DKGRAY);
        final PopupWindow popup = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        String[] items = {"复制", "删除"};
        for (int i = canCopy ? 0 : 1; i < items.length; i++) {
            final int position = i;
            TextView item = new TextView(activity);
            item.setText(items[i]);
            item.setTextColor(Color.WHITE);
            item.setPadding(32, 20, 32, 20);
            item.setOnClickListener(v -> {
                popup.dismiss();
                listener.onItemClick(position);
            });
            menu.addView(item);
        }
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.showAsDropDown(anchor);
        return popup;
    }

    /** Asks before deleting; the confirm button calls the listener. */
    public static Dialog showConfirmDialog(Activity activity, final ConfirmListener listener) {
        return new AlertDialog.Builder(activity)
                .setMessage("确定删除该消息?")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> listener.onConfirm(0))
                .show();
    }

    /** Closes the room's screen. */
    public static void leaveRoom(Activity activity, String roomId) {
        activity.finish();
    }
}
