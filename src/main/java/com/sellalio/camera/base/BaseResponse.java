package com.sellalio.camera.base;

import com.sellalio.camera.bean.BaseBean;

/** The cloud's plain answer, its code and message only (MNKTApi.wakeUp, the camera wake-up). */
public class BaseResponse extends BaseBean {
}
