/*
 * Thin wrapper over the AndroidX SavedStateRegistryController for one owner. It creates the
 * controller during construction, exposes that controller's registry, and forwards restore and
 * save calls. performRestore must run while the owner's lifecycle is still INITIALIZED. Otherwise
 * it throws IllegalStateException, and the check comes before anything is restored.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SavedStateController {

    private final SavedStateRegistryOwner owner;
    private final SavedStateRegistryController controller;
    private final SavedStateRegistry registry;

    private SavedStateController(SavedStateRegistryOwner owner) {
        this.owner = owner;
        controller = SavedStateRegistryController.create(owner);
        // The registry is fetched once and kept, so getSavedStateRegistry returns this same
        // instance on every call.
        registry = controller.getSavedStateRegistry();
    }

    @NonNull
    public static SavedStateController create(@NonNull SavedStateRegistryOwner owner) {
        return new SavedStateController(owner);
    }

    @NonNull
    public SavedStateRegistry getSavedStateRegistry() {
        return registry;
    }

    @MainThread
    public void performRestore(@Nullable Bundle savedState) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }

        // The library's controller adds the Recreator observer and restores: both are package-private.
        controller.performRestore(savedState);
    }

    @MainThread
    public void performSave(@NonNull Bundle outBundle) {
        controller.performSave(outBundle);
    }
}
