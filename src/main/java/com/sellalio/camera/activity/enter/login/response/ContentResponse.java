package com.sellalio.camera.activity.enter.login.response;

/** The cloud's answer to the app-content query. */
public class ContentResponse extends LoginBaseResponse {
}
