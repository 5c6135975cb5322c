/*
 * Adds no members to BaseBean, so subclasses get exactly its state.
 */
package com.sellalio.camera.bean;

public class BaseKotlinBean extends BaseBean {
}
