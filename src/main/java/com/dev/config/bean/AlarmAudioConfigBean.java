/*
 * Holds an alarm-sound configuration reply: a result flag and a nested ParamsBean with a list of
 * audio file paths plus an Index. Both classes are Serializable with fixed version ids, so
 * instances can go through Java serialization.
 */
package com.dev.config.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 设备报警声音配置
 */
public class AlarmAudioConfigBean implements Serializable {
    /**
     * Changing this id makes instances serialized under the old id fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -3675430542830795001L;

    /**
     * params : {"AudioName":["audio/default.wav","audio/default.wav","audio/default.wav","audio/default.wav"],"Index":0}
     * result : true
     */

    private ParamsBean params;
    private boolean result;

    public ParamsBean getParams() {
        return params;
    }

    public boolean isResult() {
        return result;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Must stay Serializable too, because serializing the outer bean with a non-null params would
     * otherwise throw NotSerializableException.
     */
    public static class ParamsBean implements Serializable{

        private static final long serialVersionUID = 1959640244736846246L;

        private List<String> AudioName;
        private int Index;

        public List<String> getAudioName() {
            return AudioName;
        }

        public int getIndex() {
            return Index;
        }

        public void setAudioName(List<String> AudioName) {
            this.AudioName = AudioName;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }
    }
}
