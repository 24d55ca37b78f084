/*
 * Handles the long-press menu for one message in MessageActivity. Item 0 copies the message text,
 * and item 1 opens a delete confirmation whose dialog is stored in the activity so that onDestroy
 * can dismiss it.
 */
package com.dorvolia.land.ui;

import android.text.TextUtils;

import com.dorvolia.land.base.HkApplication;
import com.dorvolia.land.dao.entitiy.MessageInfo;
import com.dorvolia.land.notice.bean.ChatMsg;
import com.dorvolia.land.notice.bean.LocationResponse;

import unnamed.ChatNavigator;
import unnamed.JsonHelper;
import unnamed.MenuItemListener;
import unnamed.RoomCache;

public class MessageOptionsListener implements MenuItemListener {

    public final MessageActivity activity;
    public final ChatMsg message;

    public MessageOptionsListener(MessageActivity messageActivity, ChatMsg message) {
        this.activity = messageActivity;
        this.message = message;
    }

    @Override
    public void onItemClick(int pos) {
        if (pos == 0) {
            MessageInfo info = message.getMessageInfo();
            String text;
            // Action "5" content is location JSON, so only its location string is copied, after
            // the 位置 label.
            if (TextUtils.equals("5", info.getAction())) {
                String content = info.getContent();
                LocationResponse response = (LocationResponse) JsonHelper.getInstance().readValue(content, LocationResponse.class);
                text = "位置:\n" + response.getLocation();
            } else {
                text = info.getContent();
            }
            RoomCache.copyText(HkApplication.getInstance(),
                    text);
        } else if (pos == 1) {
            activity.dialog =
                    ChatNavigator.showConfirmDialog(activity, new RemoveMessageCallback(this));
        }
    }

}
