/*
 * Holds trial pack details: a trial type, an int telling whether a trial pack can be received, the
 * pack name and the available duration.
 */
package com.sellalio.camera.bean.torrarex;

import com.sellalio.camera.bean.BaseBean;

public class DurationValidityBean extends BaseBean {

    /**
     * Both int codes start at -1, so a value that was never supplied can be told apart from a
     * received 0.
     */
    private int trial_type = -1;

    private int can_receive_trial_pack = -1;
    private String pack_name;
    /**
     * Here the available duration is a long, whereas DurationPlansBean.DataBean keeps its own
     * available_duration as a double.
     */
    private long available_duration;

    public int getCan_receive_trial_pack() {
        return can_receive_trial_pack;
    }

    public void setCan_receive_trial_pack(int can_receive_trial_pack) {
        this.can_receive_trial_pack = can_receive_trial_pack;
    }

    public int getTrial_type() {
        return trial_type;
    }

    public void setTrial_type(int trial_type) {
        this.trial_type = trial_type;
    }

    public String getPack_name() {
        return pack_name;
    }

    public void setPack_name(String pack_name) {
        this.pack_name = pack_name;
    }

    public long getAvailable_duration() {
        return available_duration;
    }

    public void setAvailable_duration(long available_duration) {
        this.available_duration = available_duration;
    }
}
