/*
 * Handles a choice in the long-press menu for one chat message. Item 0 copies the message text to
 * the clipboard. Item 1 opens a confirm dialog through ChatNavigator with a MessageDeleteListener
 * that reads the activity and message back from this listener. That dialog is stored in
 * activity.dialog so onDestroy can dismiss it.
 */
package com.dorvolia.land.sms;

import com.blankj.utilcode.util.ClipboardUtils;
import com.dorvolia.land.notice.bean.ChatMsg;

import unnamed.ChatNavigator;
import unnamed.MenuItemListener;

public class MessageMenuListener implements MenuItemListener {

    public final SendSMSActivity activity;
    public final ChatMsg message;

    public MessageMenuListener(SendSMSActivity activity, ChatMsg message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onItemClick(int position) {
        if (position == 0) {
            // 复制
            ClipboardUtils.copyText(message.getMessageInfo().getContent());
        } else if (position == 1) {
            // 删除
            activity.dialog = ChatNavigator.showConfirmDialog(activity, new MessageDeleteListener(this));
        }
    }
}
