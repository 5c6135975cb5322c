// Replacement for the time ruler library that the app imports as com.hdl.ruler (a renamed copy, not served): a
// timeline that maps time to position, shows recorded slots and reports the time the user drags it to.
package com.hdl.ruler.bean;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class LocalTimeCardObj {
    /** Reads the card's record list JSON; null when it is empty or not such JSON. */
    public static TimeCardBean stringToTimeCardBean(String json) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, TimeCardBean.class);
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }
}
