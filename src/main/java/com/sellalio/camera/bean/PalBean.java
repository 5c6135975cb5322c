/*
 * Holds an integer id and a nested parameter block with a channel count, a table string and a
 * definition that may be of any type. Values are only stored and returned; the untyped definition
 * leaves any cast to the reader.
 */
package com.sellalio.camera.bean;

public class PalBean {

    private int id;
    private ParamsBean params;

    public int getId() {
        return id;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public static class ParamsBean {
        private int channels;
        /**
         * Declared as Object, so it may hold any value, including null. getDefinition hands it
         * back uncast, and the caller must check its type before using it.
         */
        private Object definition;
        private String table;

        public int getChannels() {
            return channels;
        }

        public Object getDefinition() {
            return definition;
        }

        public String getTable() {
            return table;
        }

        public void setChannels(int channels) {
            this.channels = channels;
        }

        public void setDefinition(Object definition) {
            this.definition = definition;
        }

        public void setTable(String table) {
            this.table = table;
        }
    }
}
