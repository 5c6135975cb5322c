package com.sellalio.camera.bean.attendance;

/** The camera's answer to adding a person to a face group. */
public class AdCreatePerson extends AdBaseBean {
}
