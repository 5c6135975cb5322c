/*
 * Holds a reply with an id, a result flag, an optional error carrying an int code, and params
 * whose only member is an untyped definition value.
 */
package com.sellalio.camera.bean;

public class SDcardInitBean {

    private int id;
    /**
     * Null unless set, so callers must null-check getError() before calling getCode().
     */
    private ErrorBean error;
    private ParamsBean params;
    private boolean result;

    public ErrorBean getError() {
        return error;
    }

    public int getId() {
        return id;
    }

    public ParamsBean getParams() {
        return params;
    }

    public boolean isResult() {
        return result;
    }

    public void setError(ErrorBean error) {
        this.error = error;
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

    public static class ErrorBean {

        private int code;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }

    public static class ParamsBean {

        /**
         * Typed as Object, so readers must test its runtime type with instanceof before casting. A
         * cast to the wrong type throws ClassCastException.
         */
        private Object definition;

        public Object getDefinition() {
            return definition;
        }

        public void setDefinition(Object definition) {
            this.definition = definition;
        }
    }
}
