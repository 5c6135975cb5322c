// Replacement for the photo picker library that the app imports as com.wang.takephoto (a renamed TakePhoto copy, not
// served; SelectPictureEnum and app/TakePhotoActivity are the app's): takes or picks photos, crops and compresses them.
package com.wang.takephoto.model;

import java.lang.reflect.Method;

/** A TakePhoto call held back until its permissions are answered. */
public class InvokeParam {
    private final Object target;
    private final Method method;
    private final Object[] args;

    public InvokeParam(Object target, Method method, Object[] args) {
        this.target = target;
        this.method = method;
        this.args = args;
    }

    public Object getTarget() {
        return target;
    }

    public Method getMethod() {
        return method;
    }

    public Object[] getArgs() {
        return args;
    }
}
