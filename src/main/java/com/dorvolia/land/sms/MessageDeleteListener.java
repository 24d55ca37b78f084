package com.dorvolia.land.sms;

import unnamed.DeleteConfirmListener;

public class MessageDeleteListener implements DeleteConfirmListener {
    public final MessageMenuListener menuListener;

    public MessageDeleteListener(MessageMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onConfirm(int position) {
        // deleteMessage finds the item itself via adapter.indexOf(message).
        menuListener.activity.deleteMessage(position, menuListener.message);
    }

}
