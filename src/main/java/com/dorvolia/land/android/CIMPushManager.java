/*
 * Keeps at most one socket, in a static field. connect closes the previous socket, then starts a
 * daemon thread that connects, sends the bind frame and reads frames until the stream ends or an
 * IOException occurs. Each frame is copied into a Message and broadcast within the app's package
 * from the main thread. disconnect closes the socket, which makes a blocked reader fail and end
 * with a log line.
 */
package com.dorvolia.land.android;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.dorvolia.land.android.model.Message;
import com.dorvolia.land.android.model.proto.MessageProto;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

import unnamed.AppLogger;
import unnamed.LoginManager;
import unnamed.ServerConfig;

/**
 * The app's CIM socket client. After login it connects to ServerConfig.host:port, binds the
 * signed-in user (a "client_bind" frame with the user id and token), then reads length-delimited
 * MessageProto.Model frames and broadcasts each as a Message to CIMEventBroadcastReceiver.
 */
public class CIMPushManager {
    /**
     * Changed only inside the class-locked connect and disconnect; each reader thread keeps its
     * own local reference.
     */
    private static Socket socket;

    /** Connects (again) for the signed-in user; an earlier connection is closed. */
    public static synchronized void connect(Context context) {
        disconnect();
        // The user id and token are read once per connect, so binding a different user needs a new
        // connect.
        final String userId = LoginManager.getInstance().getUserId();
        final String token = LoginManager.getInstance().getToken();
        final String host = ServerConfig.host;
        final int port = ServerConfig.port;
        final Context app = context.getApplicationContext();
        final Socket s = new Socket();
        socket = s;
        Thread reader = new Thread(() -> {
            try {
                // Connect times out after 20 seconds.
                s.connect(new java.net.InetSocketAddress(host, port), 20000);
                // The bind frame carries the user id as sender and the token as content, written
                // length-prefixed like every frame.
                MessageProto.Model.newBuilder().setAction("client_bind").setSender(userId).setContent(token)
                        .build().writeDelimitedTo(s.getOutputStream());
                InputStream in = s.getInputStream();
                MessageProto.Model model;
                // parseDelimitedFrom returns null at a clean end of stream, which ends the loop
                // without an exception.
                while ((model = MessageProto.Model.parseDelimitedFrom(in)) != null) {
                    broadcast(app, toMessage(model));
                }
            } catch (IOException e) {
                // Connect failures, read errors and a close by disconnect all end here, and
                // nothing reconnects.
                AppLogger.d("CIMPushManager", "socket closed: " + e.getMessage());
            }
        }, "cim-reader");
        // As a daemon, the reader never keeps the process alive.
        reader.setDaemon(true);
        reader.start();
    }

    public static synchronized void disconnect() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            socket = null;
        }
    }

    private static Message toMessage(MessageProto.Model model) {
        Message message = new Message();
        message.setId(model.getId());
        message.setAction(model.getAction());
        message.setTitle(model.getTitle());
        message.setSender(model.getSender());
        message.setReceiver(model.getReceiver());
        message.setFormat(model.getFormat());
        message.setContent(model.getContent());
        message.setExtra(model.getExtra());
        message.setGroupId(model.getGroupId());
        message.setChatType(model.getChatType());
        message.setTimestamp(model.getTimestamp());
        return message;
    }

    private static void broadcast(Context context, Message message) {
        Intent intent = new Intent(CIMEventBroadcastReceiver.ACTION_MESSAGE_RECEIVED);
        // The broadcast is limited to this app's package, so only its own receivers get the
        // message.
        intent.setPackage(context.getPackageName());
        intent.putExtra("message", message);
        // Posted to the main looper, so the reader thread goes on parsing while the broadcast is
        // sent.
        new Handler(Looper.getMainLooper()).post(() -> context.sendBroadcast(intent));
    }
}
