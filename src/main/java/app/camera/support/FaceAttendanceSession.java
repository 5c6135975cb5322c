/*
 * Runs face-attendance requests against one device through MNJni.SendFaceAttentionConfig and turns
 * the replies into FaceCallback calls. Each request method records its requestType, restarts a
 * 15-second timeout, then sends a JSON parameter string tagged with an MNSessionCtrlType. Replies
 * arrive on onStreamEvent, which the constructor registers with StreamEventListeners, and are
 * routed by comparing the event type with the same control-type ordinals. A reply cancels the
 * timeout, while expiry reports onError for the latest requestType. Fetching the group chains into
 * fetching its persons, and release must be called to unregister and stop the timer.
 */
package app.camera.support;

import MNSDK.MNJni;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.sellalio.camera.bean.attendance.AdBaseBean;
import com.sellalio.camera.bean.attendance.AdCreatePerson;
import com.sellalio.camera.bean.attendance.AdGroupBean;
import com.sellalio.camera.bean.attendance.AdPersonsBean;

import app.dialog.CountdownTimer;
import app.event.StreamEventListeners;
import app.listener.StreamEventCallback;
import app.util.Logger;

public class FaceAttendanceSession implements CountdownTimer.TimerFinishedListener, StreamEventCallback {

    private String TAG = FaceAttendanceSession.class.getSimpleName();
    private String deviceId;
    /**
     * One countdown serves every request, so overlapping requests share a single deadline.
     */
    public CountdownTimer timeoutTimer;
    public FaceCallback callback;
    /**
     * Kind of the most recently sent request; onError reports this value, both on timeout and on a
     * failed group reply.
     */
    public FaceRequestType requestType = FaceRequestType.Get_Group;

    public enum FaceRequestType {
        Get_Group, // 获取人脸库
        Create_Group, // 创建人脸库
        Get_Persons, // 获取人脸库当中的人员列表
        Del_Person,// 删除指定人员
        Get_Face,
        Modify_Person, // 修改人员信息
        Add_PersonAndFace,
        Add_Person, // 添加人员
        Del_Face, // 删除人脸
        Get_Person, // 获取指定人员信息
        Search_PunchRecord // 指定时间内，人员考勤信息查询
    }

    /**
     * Expiry reports whichever request was started last; timerId is not checked.
     */
    @Override
    public void OnMTimerFinished(int timerId) {
        if (callback != null && null != callback) {
            callback.onError(requestType);
        }
    }

    /**
     * From here until release, the session receives stream events through StreamEventListeners.
     */
    public FaceAttendanceSession(String deviceId, FaceCallback callback) {
        this.deviceId = deviceId;
        this.callback = callback;
        timeoutTimer = new CountdownTimer(this);
        StreamEventListeners.InstanceHolder.get().addListener(this);

    }

    // 名称按 JSON 字符串转义，避免引号等字符破坏请求体
    private static String toJsonString(String value) {
        return new GsonBuilder().disableHtmlEscaping().create().toJson(value);
    }

    public void getGroup() {
        this.requestType = FaceRequestType.Get_Group;
        restartTimer();
        // The control type is built from the enum ordinal, the same value onStreamEvent compares
        // with iEventType to recognise the reply.
        MNJni.MNSessionCtrlType sessionCtrlType = new MNJni.MNSessionCtrlType(MNJni.MNSessionCtrlType.a.MNSCT_FACE_GROUP_GET.ordinal());
        String params = "{}";
        MNJni.SendFaceAttentionConfig(deviceId, sessionCtrlType, params);
    }

    public void getPersons(String groupId) {
        this.requestType = FaceRequestType.Get_Persons;
        restartTimer();
        MNJni.MNSessionCtrlType sessionCtrlType = new MNJni.MNSessionCtrlType(MNJni.MNSessionCtrlType.a.MNSCT_FACE_PERSON_GET_GROUP.ordinal());
        // Asks for up to 10000 persons starting from entry 0 in one request.
        String params = "{\"groupID\":\"" + groupId + "\", \"start\":0, \"num\":10000}";
        MNJni.SendFaceAttentionConfig(deviceId, sessionCtrlType, params);
    }

    public void getPerson(String personID) {
        this.requestType = FaceRequestType.Get_Person;
        restartTimer();
        MNJni.MNSessionCtrlType sessionCtrlType = new MNJni.MNSessionCtrlType(MNJni.MNSessionCtrlType.a.MNSCT_FACE_PERSON_GET.ordinal());
        String params = "{\"personID\":\"" + personID + "\"}";
        MNJni.SendFaceAttentionConfig(deviceId, sessionCtrlType, params);
    }

    public void modifyPerson(String groupId, String personID, String name) {
        this.requestType = FaceRequestType.Modify_Person;
        restartTimer();
        MNJni.MNSessionCtrlType sessionCtrlType = new MNJni.MNSessionCtrlType(MNJni.MNSessionCtrlType.a.MNSCT_FACE_PERSON_MODIFY.ordinal());
        // toJsonString already returns the name with its quotes, so the template puts no quotes
        // around it.
        String params = "{\"groupID\":\"" + groupId + "\", \"name\":" + toJsonString(name) + ",\"personID\":\"" + personID + "\"}";
        MNJni.SendFaceAttentionConfig(deviceId, sessionCtrlType, params);
    }

    public void addPerson(String groupId, String personName) {
        this.requestType = FaceRequestType.Add_Person;
        restartTimer();
        MNJni.MNSessionCtrlType sessionCtrlType = new MNJni.MNSessionCtrlType(MNJni.MNSessionCtrlType.a.MNSCT_FACE_PERSON_ADD.ordinal());
        String params = "{\"groupID\":\"" + groupId + "\",\"person\":{\"name\":" + toJsonString(personName) + "}}";
        MNJni.SendFaceAttentionConfig(deviceId, sessionCtrlType, params);
    }

    public void deleteFace(String imageId) {
        this.requestType = FaceRequestType.Del_Face;
        restartTimer();
        MNJni.MNSessionCtrlType sessionCtrlType = new MNJni.MNSessionCtrlType(MNJni.MNSessionCtrlType.a.MNSCT_FACE_PERSON_DELETE_PIC.ordinal());
        String params = "{\"imageID\":\"" + imageId + "\"}";
        MNJni.SendFaceAttentionConfig(deviceId, sessionCtrlType, params);
    }

    public void deletePerson(String personID) {
        this.requestType = FaceRequestType.Del_Person;
        restartTimer();
        MNJni.MNSessionCtrlType sessionCtrlType = new MNJni.MNSessionCtrlType(MNJni.MNSessionCtrlType.a.MNSCT_FACE_PERSON_DELETE.ordinal());
        String params = "{\"personID\":\"" + personID + "\"}";
        MNJni.SendFaceAttentionConfig(deviceId, sessionCtrlType, params);
    }

    public void searchPunchRecords(String startTime, String endTime) {
        this.requestType = FaceRequestType.Search_PunchRecord;
        restartTimer();
        MNJni.MNSessionCtrlType sessionCtrlType = new MNJni.MNSessionCtrlType(MNJni.MNSessionCtrlType.a.MNSCT_FACE_PERSON_SEARCH.ordinal());
        String params = "{\"startTime\":\"" + startTime + "\",\"endTime\":\"" + endTime + "\"}";
        MNJni.SendFaceAttentionConfig(deviceId, sessionCtrlType, params);
    }

    /**
     * 重启计时器,每次请求了就需要重启
     */
    public void restartTimer() {
        // Stopping first discards any countdown left from an earlier request, so the new request
        // gets the full 15000 ms.
        if (timeoutTimer != null) {
            timeoutTimer.stop();
            timeoutTimer.start(15000L);
        }
    }

    public void cancelTimer() {
        if (timeoutTimer != null) {
            timeoutTimer.stop();
        }
    }

    /**
     * Once the callback is null, late replies and timer ends are dropped by the null checks rather
     * than delivered.
     */
    public void release() {
        StreamEventListeners.InstanceHolder.get().removeListener(this);
        callback = null;
        if (timeoutTimer != null) {
            timeoutTimer.stop();
            timeoutTimer.release();
        }
    }

    @Override
    public void onStreamEvent(long llUserID, int lRealHandle, int iEventType, String pEventMsg, int iParamType) {


        if (iEventType == MNJni.MNSessionCtrlType.a.MNSCT_FACE_GROUP_GET.ordinal()) { // 返回人脸库的ID列表
            Logger.i(TAG, "获取人脸库 OnSessionCtrl data :" + pEventMsg);
            AdGroupBean bean;
            // Only this branch catches parse errors; a malformed group reply becomes null and is
            // reported as an error.
            try {
                bean = new Gson().fromJson(pEventMsg, AdGroupBean.class);
            } catch (JsonParseException e) {
                bean = null;
            }
            // Success needs code 0 and at least one group, and only the first group is used;
            // getPersons runs before onGroupId, so when the callback sees the id, requestType is
            // already Get_Persons and the timer has been restarted.
            if (bean != null && bean.getCode() == 0 && bean.getGroup() != null && bean.getGroup().size() > 0) {
                AdGroupBean.GroupBean group = bean.getGroup().get(0);
                getPersons(group.getGroupID()); // 获取人脸库的人员列表
                if (callback != null) {
                    callback.onGroupId(group.getGroupID());
                }
            } else {
                cancelTimer();
                // requestType is whatever was sent last, which is Get_Group after a plain getGroup
                // call.
                if (callback != null) {
                    callback.onError(requestType);
                }
            }
        } else if (iEventType == MNJni.MNSessionCtrlType.a.MNSCT_FACE_PERSON_GET_GROUP.ordinal()) { // 返回人脸库里面的人员列表
            Logger.i(TAG, "获取到人员列表 OnSessionCtrl data :" + pEventMsg);
            cancelTimer();
            // Gson yields null for an empty message, and that case is sent to onError; a non-null
            // bean is passed on without checking its code.
            AdPersonsBean personsBean = new Gson().fromJson(pEventMsg, AdPersonsBean.class);
            if (null != personsBean) {
                if (callback != null) {
                    callback.onGroupPersonsBack(personsBean);
                }
            } else {
                if (callback != null) {
                    callback.onError(requestType);
                }
            }
        } else if (iEventType == MNJni.MNSessionCtrlType.a.MNSCT_FACE_PERSON_GET.ordinal()) { // 返回指定人员详细信息
            Logger.i(TAG, "获取指定人员 OnSessionCtrl data :" + pEventMsg);
            cancelTimer();
            // A null bean is passed to onGetPersonBack as is, so the callback must accept null.
            AdPersonsBean personsBean = new Gson().fromJson(pEventMsg, AdPersonsBean.class);
            if (callback != null) {
                callback.onGetPersonBack(personsBean);
            }

        } else if (iEventType == MNJni.MNSessionCtrlType.a.MNSCT_FACE_PERSON_ADD.ordinal()) { // 返回点人员添加结果
            Logger.i(TAG, "添加人员 OnSessionCtrl data :" + pEventMsg);
            cancelTimer();
            // The parsed result, null included, goes straight to the callback, which is left to
            // check its code.
            AdCreatePerson addPerson = new Gson().fromJson(pEventMsg, AdCreatePerson.class);
            if (callback != null) {
                callback.onCreatePersonBack(addPerson);
            }

        } else if (iEventType == MNJni.MNSessionCtrlType.a.MNSCT_FACE_PERSON_DELETE.ordinal()) { // 返回点人员删除结果
            Logger.i(TAG, "删除人员 OnSessionCtrl data :" + pEventMsg);
            cancelTimer();
            AdBaseBean baseBean = new Gson().fromJson(pEventMsg, AdBaseBean.class);
            if (callback != null) {
                callback.onDelPersonBack(baseBean);
            }

        } else if (iEventType == MNJni.MNSessionCtrlType.a.MNSCT_FACE_PERSON_DELETE_PIC.ordinal()) { // 返回人员图片删除结果
            Logger.i(TAG, "删除人员图片 OnSessionCtrl data :" + pEventMsg);
            cancelTimer();
            AdBaseBean personsBean = new Gson().fromJson(pEventMsg, AdBaseBean.class);
            if (callback != null) {
                callback.onDelFaceBack(personsBean);
            }

        } else if (iEventType == MNJni.MNSessionCtrlType.a.MNSCT_FACE_PERSON_MODIFY.ordinal()) { // 返回人员信息修改结果
            Logger.i(TAG, "修改人员信息 OnSessionCtrl data :" + pEventMsg);
            cancelTimer();
            AdBaseBean modifyResultBean = new Gson().fromJson(pEventMsg, AdBaseBean.class);
            if (callback != null) {
                callback.onModifyPerson(modifyResultBean);
            }

        } else if (iEventType == MNJni.MNSessionCtrlType.a.MNSCT_FACE_PERSON_SEARCH.ordinal()) {
            Logger.i(TAG, "人员考勤信息查询 OnSessionCtrl data :" + pEventMsg);
            cancelTimer();
        }
    }

    public interface FaceCallback {
        /**
         * 人脸库 ID
         */
        void onGroupId(String groupId);

        /**
         * 人脸库中的人员列表
         */
        void onGroupPersonsBack(AdPersonsBean personsBean);

        /**
         * 添加人员
         */
        void onCreatePersonBack(AdCreatePerson personsBean);

        /**
         * 删除人员
         */
        void onDelPersonBack(AdBaseBean baseBean);

        /**
         * 删除人员图片
         */
        void onDelFaceBack(AdBaseBean personsBean);


        /**
         * 返回指定人员详细信息
         */
        void onGetPersonBack(AdPersonsBean personsBean);

        /**
         * 修改人员信息
         */
        void onModifyPerson(AdBaseBean baseBean);

        /**
         * Receives the requestType current at failure time, which after a successful group reply
         * is Get_Persons.
         */
        void onError(FaceRequestType requestType);


    }
}
