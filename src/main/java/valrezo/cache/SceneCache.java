/*
 * Keeps one EditScenesBean per iotId in a process-wide singleton, created lazily through its
 * Holder class. ensureScene has to run before getScene, which returns null for any id not yet
 * added or already removed.
 */
package valrezo.cache;

import com.sellalio.camera.activity.valrezo.bean.EditScenesBean;

import java.util.ArrayList;
import java.util.HashMap;

public class SceneCache {
    private HashMap<String, EditScenesBean> scenes;

    public static SceneCache getInstance() {
        return SceneCache.Holder.getInstance();
    }

    /**
     * Does nothing when the id is present, so an existing scene and its contents survive repeated
     * calls; a new scene starts with empty, modifiable condition and action lists.
     */
    public void ensureScene(String iotId) {
        if (!scenes.containsKey(iotId)) {
            EditScenesBean scene = new EditScenesBean();
            scene.setConditions(new ArrayList<>());
            scene.setActions(new ArrayList<>());
            scenes.put(iotId, scene);
        }
    }

    public EditScenesBean getScene(String iotId) {
        if (scenes.containsKey(iotId)) {
            return scenes.get(iotId);
        } else {
            return null;
        }
    }

    public void removeScene(String iotId) {
        scenes.remove(iotId);
    }

    public static class Holder {
        private static final SceneCache INSTANCE
                = new SceneCache();

        private Holder() {
        }

        public static SceneCache getInstance() {
            return INSTANCE;
        }
    }

    private SceneCache() {
        this.scenes = new HashMap<>();
    }
}
