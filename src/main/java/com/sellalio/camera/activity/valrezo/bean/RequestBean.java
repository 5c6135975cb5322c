package com.sellalio.camera.activity.valrezo.bean;

import java.io.Serializable;

/** The body of a scene that is added or modified (ApiService.addScene, modifyScene). The members its screens fill are added with those screens. */
public class RequestBean implements Serializable {
}
