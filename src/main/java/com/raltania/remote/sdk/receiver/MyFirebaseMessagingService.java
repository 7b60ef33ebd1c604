package com.raltania.remote.sdk.receiver;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.raltania.remote.util.Utils;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // A notification opens the alarm pop-up with its title and body; data payloads are not handled.
        Utils.E("google--->message::" + remoteMessage.getFrom());
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Utils.E("google--->message::" + "---Message Notification Body: " + remoteMessage.getNotification().getBody());
            startActivity(new Intent("AlarmDialog").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("title", remoteMessage.getNotification().getTitle()).putExtra("summary", remoteMessage.getNotification().getBody()));
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // The token itself is not logged or stored.
        Utils.E("google--->newToken");
    }
}
