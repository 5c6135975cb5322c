/*
 * Maps a reply that carries an id, a result flag and a params.table object holding one Enable flag
 * and one Sensitivity level. Data flows out through getParams().getTable(); the table also has a
 * progress field that is not part of the reply.
 */
package com.sellalio.camera.bean;

public class GetMotionPushLevelBean {
    /**
     * id : 0
     * params : {"table":{"Enable":false,"Sensitivity":3}}
     * result : true
     */

    private int id;
    private ParamsBean params;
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

    public static class ParamsBean {
        /**
         * table : {"Enable":false,"Sensitivity":3}
         */

        private TableBean table;

        public TableBean getTable() {
            return table;
        }

        public void setTable(TableBean table) {
            this.table = table;
        }

        public static class TableBean {
            /**
             * Enable : false
             * Sensitivity : 3
             */

            private boolean Enable;
            /**
             * Enable and Sensitivity keep their capitalised names because they match the reply
             * keys; renamed, a mapper that binds by field name would leave them at false and 0.
             */
            private int Sensitivity;

            /**
             * progress has no key in the sample reply, so after parsing it stays 0 until a caller
             * stores a value with setProgress.
             */
            private int progress;

            public int getProgress() {
                return progress;
            }

            public int getSensitivity() {
                return Sensitivity;
            }

            public boolean isEnable() {
                return Enable;
            }

            public void setEnable(boolean Enable) {
                this.Enable = Enable;
            }

            public void setProgress(int progress) {
                this.progress = progress;
            }

            public void setSensitivity(int Sensitivity) {
                this.Sensitivity = Sensitivity;
            }
        }
    }
}
