package com.sellalio.camera.activity.enter.login.response;

/** The cloud's answer to the server-failure query: the notice it posted, if any. */
public class ServerFailureResponse extends LoginBaseResponse {

    private ProclamationBean proclamation;

    public ProclamationBean getProclamation() {
        return proclamation;
    }

    public static class ProclamationBean extends Proclamation {
    }
}
