/*
 * Subclasses the vivo push SDK receiver. Each override only delegates to the SDK base, so
 * pass-through messages, registration ids and notification clicks get just the default handling
 * here, and no token is stored.
 */
package com.sellalio.camera.push;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VivoPushMessageReceiverImpl extends OpenClientPushMessageReceiver {
    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage pushMessage) {
        super.onTransmissionMessage(context, pushMessage);
    }

    @Override
    public void onReceiveRegId(Context context, String s) {
        super.onReceiveRegId(context, s);
    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
        super.onNotificationMessageClicked(context, message);
    }
}
