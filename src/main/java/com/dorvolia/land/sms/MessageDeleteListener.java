/*
 * Callback for the delete confirmation: on confirm it passes the given position and the menu
 * listener's message to the activity's deleteMessage.
 */
package com.dorvolia.land.sms;

import unnamed.ConfirmListener;

public class MessageDeleteListener implements ConfirmListener {
    public final MessageMenuListener menuListener;

    public MessageDeleteListener(MessageMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onConfirm(int position) {
        menuListener.activity.deleteMessage(position, menuListener.message);
    }

}
