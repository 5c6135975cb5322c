/*
 * Holds a callback of an int id, a boolean result and a nested ParamsBean of file, progress and
 * state. Nothing is validated.
 */
package com.sellalio.camera.bean;

public class UpFirmCallbackBean {

    private int id;
    private ParamsBean params;
    /**
     * Read through isResult, the usual name for a boolean getter; it is false until set.
     */
    private boolean result;

    public int getId() {
        return id;
    }

    public ParamsBean getParams() {
        return params;
    }

    public boolean isResult() {
        return result;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Its fields are capitalised File, Progress and State, and each setter assigns to the
     * capitalised field, with no bounds check on Progress.
     */
    public static class ParamsBean {

        private String File;
        private int Progress;
        private String State;

        public String getFile() {
            return File;
        }

        public int getProgress() {
            return Progress;
        }

        public String getState() {
            return State;
        }

        public void setFile(String file) {
            File = file;
        }

        public void setProgress(int progress) {
            Progress = progress;
        }

        public void setState(String state) {
            State = state;
        }
    }
}
