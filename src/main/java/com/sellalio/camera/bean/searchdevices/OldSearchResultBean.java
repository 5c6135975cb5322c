/*
 * Serializable pair of string lists, problem ids and records. Setters keep the passed ArrayList
 * itself rather than a copy, so later edits to that list show through the getters.
 */
package com.sellalio.camera.bean.searchdevices;

import java.io.Serializable;
import java.util.ArrayList;

public class OldSearchResultBean implements Serializable {
    private ArrayList<String> problemIds;
    private ArrayList<String> records;

    public ArrayList<String> getProblemIds() {
        return problemIds;
    }

    public ArrayList<String> getRecords() {
        return records;
    }

    public void setProblemIds(ArrayList<String> problemIds) {
        this.problemIds = problemIds;
    }

    public void setRecords(ArrayList<String> records) {
        this.records = records;
    }
}
