/*
 * Declares a BaseBean subtype that adds no fields or methods of its own.
 */
package com.sellalio.camera.bean.devgroup;

import com.sellalio.camera.bean.BaseBean;

public class DelGroupsBean extends BaseBean {
}
