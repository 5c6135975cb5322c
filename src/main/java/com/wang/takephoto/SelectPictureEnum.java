/*
 * Enumerates the three sources a user can pick a picture from.
 */
package com.wang.takephoto;

public enum SelectPictureEnum {
    /**
     * 相册
     */
    SELECT_FORM_ALBUM,

    /**
     * 文件
     */
    SELECT_FORM_DOCUMENT,

    /**
     * 自定义
     */
    @Deprecated
    SELECT_FORM_CUSTOM
}
