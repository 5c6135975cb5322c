/*
 * Plays the same role as the other OPPO service but extends the SDK's compatible callback base. It
 * hands the application context to the default handling and then logs the message.
 */
package com.sellalio.camera.push;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;

import app.util.Logger;

/**
 * 兼容OPPO-Q以下推送
 */

public class OppoPushMessageService extends CompatibleDataMessageCallbackService {
    @Override
    public void processMessage(Context context, DataMessage message) {
        super.processMessage(context.getApplicationContext(), message);
        message.getContent();
        Logger.i("Opush", " 兼容Q以下" + " message===>" + message.toString());
    }
}
