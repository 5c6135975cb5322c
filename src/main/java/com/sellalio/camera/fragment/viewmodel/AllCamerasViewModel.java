/*
 * Declares no members of its own; all behavior comes from BaseViewModel.
 */
package com.sellalio.camera.fragment.viewmodel;

import viewmodel.BaseViewModel;

public class AllCamerasViewModel extends BaseViewModel {
}
