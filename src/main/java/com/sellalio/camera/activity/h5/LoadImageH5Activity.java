package com.sellalio.camera.activity.h5;

/**
 * A web page made of pictures (the time machine introduction, the add-device tone tip). It is
 * started like {@link LoadTextH5Activity}, with the LoadH5UrlBean under "LoadH5UrlBean" giving its
 * title and address, and shown the same way.
 */
public class LoadImageH5Activity extends LoadTextH5Activity {
}
