package com.sellalio.camera.bean.devgroup;

import com.sellalio.camera.bean.BaseBean;

/**
 * The reply to creating a device group (5004: the name has symbols the cloud refuses).
 */
public class AddGroupsBean extends BaseBean {
}
