package com.dorvolia.land.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorvolia.land.android.model.Message;

/**
 * Receives the messages CIMPushManager reads from the CIM socket (ACTION_MESSAGE_RECEIVED, the
 * Message under "message") and hands each to onMessage.
 */
public abstract class CIMEventBroadcastReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE_RECEIVED = "com.dorvolia.land.android.MESSAGE_RECEIVED";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            onMessage((Message) intent.getSerializableExtra("message"), intent);
        }
    }

    public abstract void onMessage(Message message, Intent intent);
}
