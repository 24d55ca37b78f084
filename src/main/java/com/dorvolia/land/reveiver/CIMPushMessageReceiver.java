/*
 * Receives message events through the CIMEventBroadcastReceiver base class and passes each Message
 * straight to MessageHandler.handle, leaving the intent unused.
 */
package com.dorvolia.land.reveiver;

import android.content.Intent;

import com.dorvolia.land.android.CIMEventBroadcastReceiver;
import com.dorvolia.land.android.model.Message;

import unnamed.MessageHandler;

/**
 * 推送通知消息接收器
 */
public final class CIMPushMessageReceiver extends CIMEventBroadcastReceiver {

    @Override
    public void onMessage(Message message, Intent intent) {

        MessageHandler.handle(message);
    }

}
