/*
 * Handles HeyTap push data messages by running the SDK's default processing and then logging the
 * message; nothing is routed or stored here.
 */
package com.sellalio.camera.push;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;

import app.util.Logger;

public class OppoAppPushMessageService extends DataMessageCallbackService {
    @Override
    public void processMessage(Context context, DataMessage dataMesage) {
        super.processMessage(context, dataMesage);
        Logger.i("Opush", " 兼容Q" + " message===>" + dataMesage.toString());
    }
}
