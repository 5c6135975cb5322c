/*
 * Wraps the scene list in a BaseBean response, and each ScenesBean carries one scene's settings
 * and its condition and action lists. ScenesBean and RequestBean declare the same twelve fields
 * with the same names and types, so moving a scene between them is a field-by-field copy. No field
 * is checked or derived: an unset reference reads as null and an unset int as 0.
 */
package com.sellalio.camera.activity.valrezo.bean;

import com.sellalio.camera.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/** The cloud's list of linkage scenes (ApiService.getSceneList). */
public class LinkScenesListBean extends BaseBean {
    /**
     * Stays null until set, so callers must check it before iterating.
     */
    private List<ScenesBean> scenes;

    public List<ScenesBean> getScenes() {
        return scenes;
    }

    public void setScenes(List<ScenesBean> scenes) {
        this.scenes = scenes;
    }

    /**
     * Serializable, but serializing a scene also needs every element of its conditions and actions
     * lists to be serializable.
     */
    public static class ScenesBean implements Serializable {
        private String id;
        private String name;
        private String image;
        /**
         * type, state and the other int fields read 0 when never set, which the bean cannot tell
         * apart from a real 0.
         */
        private int type;
        private int state;
        /**
         * Kept as the raw int; its meaning is not interpreted anywhere in this class.
         */
        private int condition_operation;
        /**
         * start_time and end_time are kept as plain strings and are not parsed or compared here.
         */
        private String start_time;
        private String end_time;
        /**
         * The list holds boxed Integers, so a null element throws when it is unboxed to int.
         */
        private List<Integer> repeat;
        /**
         * Defaults to 0 when never set, like the other ints.
         */
        private int hour_offset;
        private List<ConditionsBean> conditions;
        /**
         * Set by reference: a list passed to a setter is the one stored, so later changes to it
         * show here.
         */
        private List<ActionsBean> actions;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getCondition_operation() {
            return condition_operation;
        }

        public void setCondition_operation(int condition_operation) {
            this.condition_operation = condition_operation;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public List<Integer> getRepeat() {
            return repeat;
        }

        public void setRepeat(List<Integer> repeat) {
            this.repeat = repeat;
        }

        public int getHour_offset() {
            return hour_offset;
        }

        public void setHour_offset(int hour_offset) {
            this.hour_offset = hour_offset;
        }

        public List<ConditionsBean> getConditions() {
            return conditions;
        }

        public void setConditions(List<ConditionsBean> conditions) {
            this.conditions = conditions;
        }

        public List<ActionsBean> getActions() {
            return actions;
        }

        public void setActions(List<ActionsBean> actions) {
            this.actions = actions;
        }
    }
}
