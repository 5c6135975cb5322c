/*
 * Pairs success and failure callbacks for listing, adding, deleting and updating contacts; every
 * failure method receives an error string.
 */
package app.callback3;

import com.sellalio.camera.bean.BaseBean;
import com.sellalio.camera.bean.ContactAddBean;
import com.sellalio.camera.bean.ContactPersonsBean;

public interface ContactCallback {
    void onGetAllListSuc(ContactPersonsBean datas);
    void onGetAllListErr(String error);
    /**
     * Add success carries a ContactAddBean rather than a plain BaseBean.
     */
    void onAddContactSuc(ContactAddBean callback);
    void onAddContactFailed(String err);
    void onDelContactSuc(BaseBean callback);
    void onDelContactFailed(String err);
    void onUpdateContactSuc(BaseBean callback);
    void onUpdateContactFailed(String err);


}
