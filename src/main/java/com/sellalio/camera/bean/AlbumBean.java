/*
 * Pairs an ordered list of time strings with a map from a time string to its list of image
 * strings.
 */
package com.sellalio.camera.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumBean {

    private List<String> dataTimes; // 时间点
    /**
     * A HashMap has no key order, so iteration order comes from dataTimes, not from this map.
     */
    private Map<String, List<String>> albumInfoMap; // 图片列表

    /**
     * Starts both collections empty so the getters return non-null until a setter replaces them,
     * possibly with null.
     */
    public AlbumBean() {
        this.dataTimes = new ArrayList<>();
        this.albumInfoMap = new HashMap<>();
    }

    public Map<String, List<String>> getAlbumInfoMap() {
        return albumInfoMap;
    }

    public List<String> getDataTimes() {
        return dataTimes;
    }

    public void setAlbumInfoMap(Map<String, List<String>> albumInfoMap) {
        this.albumInfoMap = albumInfoMap;
    }

    public void setDataTimes(List<String> dataTimes) {
        this.dataTimes = dataTimes;
    }
}
