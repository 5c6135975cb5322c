/*
 * Stores a SavedStateRegistryOwner as a view tag and finds it again by walking up the parent
 * chain. findOwner checks the view itself first, then each ancestor that is a View. It stops at
 * the first tagged one or at a parent that is not a View, and returns null if no owner was found.
 */
package app.savedstate;

import android.view.View;
import android.view.ViewParent;

import androidx.savedstate.R;
import androidx.savedstate.SavedStateRegistryOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * ViewTree中设置和检索{@link SavedStateRegistryOwner}的工具类.
 */
public final class ViewTreeOwners {

    private ViewTreeOwners() {
        // 这个类不能实例化
    }

    /**
     * 返回当前被视图层级包含的{@link SavedStateRegistryOwner}.
     */
    @Nullable
    public static SavedStateRegistryOwner findOwner(@NonNull View view) {
        SavedStateRegistryOwner found = (SavedStateRegistryOwner) view.getTag(R.id.view_tree_saved_state_registry_owner);
        if (found != null) {
            return found;
        }
        ViewParent parent = view.getParent();
        while (found == null && parent instanceof View) {
            final View parentView = (View) parent;
            found = (SavedStateRegistryOwner) parentView.getTag(R.id.view_tree_saved_state_registry_owner);
            parent = parentView.getParent();
        }
        return found;
    }

    /**
     * ViewTree中设置{@link SavedStateRegistryOwner}对象.
     */
    public static void setOwner(@NonNull View view, @Nullable SavedStateRegistryOwner owner) {
        // Passing null clears the tag, so findOwner on this view then falls back to its ancestors.
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }
}
