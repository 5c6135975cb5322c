package com.kotlin.presenter.alarms

import androidx.lifecycle.LifecycleOwner
import app.facegroup.HomeAlarmsModel
import com.sellalio.camera.bean.AlarmTypeBean
import com.sellalio.camera.bean.AlarmTypeClassifyAllBean
import com.sellalio.camera.bean.RequestDeviceBean
import com.sellalio.camera.bean.face.FaceGroupsBean

/**
 * Two requests of app.facegroup.HomeAlarmsModel under the names AllAlarmsViewModel calls them by.
 * A classify page is as long as RefreshAlarmsClassifyCoroutine asks for.
 */
suspend fun HomeAlarmsModel.refreshAlarmsClassify(owner: LifecycleOwner, devs: ArrayList<RequestDeviceBean>, alarmTypes: ArrayList<AlarmTypeBean>?, pageStart: Int): AlarmTypeClassifyAllBean? =
    getAlarmsClassifyList(owner, devs, alarmTypes, pageStart, 100)

suspend fun HomeAlarmsModel.refreshFaceList(group_id: String?, type: Int): FaceGroupsBean? = getFaceGroupList(group_id, type)
