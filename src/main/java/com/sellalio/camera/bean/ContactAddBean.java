package com.sellalio.camera.bean;

/**
 * The reply to adding, changing or deleting a quick-call contact.
 */
public class ContactAddBean extends BaseBean {
}
