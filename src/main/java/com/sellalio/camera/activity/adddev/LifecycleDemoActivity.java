/*
 * An empty subclass that inherits RxActivity's lifecycle event stream unchanged.
 */
package com.sellalio.camera.activity.adddev;

import com.trello.rxlifecycle4.components.RxActivity;

public class LifecycleDemoActivity extends RxActivity {
}
