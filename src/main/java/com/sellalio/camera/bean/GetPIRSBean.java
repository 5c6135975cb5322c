/*
 * Maps a reply whose params.table is a list of Enable and Sensitivity pairs, unlike the single
 * table object in the motion push level reply. Readers walk getParams().getTable() and index into
 * the list; the sample shows three entries with Sensitivity 1, 2 and 3.
 */
package com.sellalio.camera.bean;

import java.util.List;

public class GetPIRSBean {
    /**
     * id : 0
     * params : {"table":[{"Enable":false,"Sensitivity":1},{"Enable":false,"Sensitivity":2},{"Enable":false,"Sensitivity":3}]}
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
         * Stays null when the reply has no table key, so a caller must check it before calling
         * size or iterating.
         */
        private List<TableBean> table;

        public List<TableBean> getTable() {
            return table;
        }

        public void setTable(List<TableBean> table) {
            this.table = table;
        }

        public static class TableBean {
            /**
             * Enable : false
             * Sensitivity : 1
             */

            private boolean Enable;
            /**
             * The capitalised names match the reply keys; renaming them breaks binding by field
             * name.
             */
            private int Sensitivity;

            public int getSensitivity() {
                return Sensitivity;
            }

            public boolean isEnable() {
                return Enable;
            }

            public void setEnable(boolean Enable) {
                this.Enable = Enable;
            }

            public void setSensitivity(int Sensitivity) {
                this.Sensitivity = Sensitivity;
            }
        }
    }
}
