/*
 * One row of a search result list: getItemType returns resultType directly, so one of the four
 * type constants decides the row layout, while searchId carries the string for that row.
 */
package com.sellalio.camera.bean.searchdevices;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SearchResultBean implements MultiItemEntity {

    /**
     * Leaves searchId null and resultType 0, which is DEVICE_UI.
     */
    public SearchResultBean() {}

    /**
     * Example: new SearchResultBean("abc", PROBLEM_TITLE) gives getItemType() == 3.
     */
    public SearchResultBean(String searchId, int resultType) {
        this.searchId = searchId;
        this.resultType = resultType;
    }

    public static final int DEVICE_UI = 0;
    public static final int DEVICE_TITLE = 1;
    public static final int PROBLEM_DESCRIPTION = 2;
    public static final int PROBLEM_TITLE = 3;


    private String searchId;
    private int resultType;

    public int getResultType() {
        return resultType;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    @Override
    public int getItemType() {
        return resultType;
    }


}
