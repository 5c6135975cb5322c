/*
 * Keeps one RequestBean per iotId in a process-wide singleton, created on demand with empty
 * condition and action lists and dropped by removeRequest. getRequest returns null for an id not
 * yet ensured or already removed, so ensureRequest has to run first.
 */
package valrezo.cache;

import com.sellalio.camera.activity.valrezo.bean.RequestBean;

import java.util.ArrayList;
import java.util.HashMap;

public class RequestCache {
    private HashMap<String, RequestBean> requests;

    public static RequestCache getInstance() {
        return RequestCache.Holder.getInstance();
    }

    /**
     * A repeated call for the same id keeps the existing bean, with its contents, rather than
     * resetting it.
     */
    public void ensureRequest(String iotId) {
        if (!requests.containsKey(iotId)) {
            RequestBean request = new RequestBean();
            request.setConditions(new ArrayList<>());
            request.setActions(new ArrayList<>());
            requests.put(iotId, request);
        }
    }

    public RequestBean getRequest(String iotId) {
        if (requests.containsKey(iotId)) {
            return requests.get(iotId);
        } else {
            return null;
        }
    }

    public void removeRequest(String iotId) {
        requests.remove(iotId);
    }

    public static class Holder {
        private static RequestCache INSTANCE
                = new RequestCache();

        private Holder() {
        }

        public static RequestCache getInstance() {
            return INSTANCE;
        }
    }

    private RequestCache() {
        this.requests = new HashMap<>();
    }
}
