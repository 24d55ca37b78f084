/*
 * Confirms a delete by passing the confirmed position and the listener's message to
 * MessageActivity.removeMessageAt.
 */
package com.dorvolia.land.ui;

import unnamed.ConfirmListener;

public class RemoveMessageCallback implements ConfirmListener {
    public final MessageOptionsListener optionsListener;

    public RemoveMessageCallback(MessageOptionsListener listener) {
        optionsListener = listener;
    }

    @Override
    public void onConfirm(int pos) {
        MessageOptionsListener listener = optionsListener;
        listener.activity.removeMessageAt(pos, listener.message);
    }
}
