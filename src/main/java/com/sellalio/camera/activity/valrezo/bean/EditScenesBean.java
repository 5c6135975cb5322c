/*
 * Holds the two lists that make up a scene while it is edited, conditions and actions, as plain
 * fields. The getters return the stored lists themselves, so changes made through them change this
 * bean too.
 */
package com.sellalio.camera.activity.valrezo.bean;

import java.io.Serializable;
import java.util.List;

/** A scene's conditions and actions while it is edited (SceneCache). */
public class EditScenesBean implements Serializable {
    private List<ConditionsBean> conditions;
    private List<ActionsBean> actions;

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
