package com.sellalio.camera.activity.enter.login.response;

import com.sellalio.camera.bean.BaseBean;

/**
 * The cloud's service state for the start and sign-in screens: with code 2000, the notice to show.
 */
public class ServerFailureResponse extends BaseBean {
    private ProclamationBean proclamation;

    public ProclamationBean getProclamation() {
        return proclamation;
    }

    public void setProclamation(ProclamationBean proclamation) {
        this.proclamation = proclamation;
    }

    /** The notice, under the name the home screen reads it by. */
    public static class ProclamationBean extends Proclamation {
    }
}
