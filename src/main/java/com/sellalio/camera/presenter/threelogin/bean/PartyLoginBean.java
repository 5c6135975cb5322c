/*
 * Adds no fields: it carries only what BaseBean defines, plus a fixed serialization version.
 */
package com.sellalio.camera.presenter.threelogin.bean;

import com.sellalio.camera.bean.BaseBean;

/**
 * <p>描述：第三方</p>
 */
public class PartyLoginBean extends BaseBean {

    private static final long serialVersionUID = 2059400336211405528L;

}
