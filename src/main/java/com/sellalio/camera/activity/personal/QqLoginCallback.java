/*
 * Subclasses the activity's QQ listener so that a completed QQ login shows a success toast and
 * hands its JSON to InfoThirdBindActivity.initOpenidAndToken for binding.
 */
package com.sellalio.camera.activity.personal;

import com.sellalio.camera.R;

import org.json.JSONObject;

import app.util.Logger;
import app.util.ToastUtil;

public class QqLoginCallback extends InfoThirdBindActivity.BaseUiListener {
    private final InfoThirdBindActivity activity;

    public QqLoginCallback(InfoThirdBindActivity activity) {
        // BaseUiListener is an inner class, so it has to be constructed on an enclosing activity
        // instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onJsonComplete(JSONObject jsonObject) {
        Logger.i("BaseUiListener", "doComplete==>");
        ToastUtil.showToastPosted(this.activity.getString(R.string.third_code_succ));
        activity.initOpenidAndToken(jsonObject);
    }
}
