/*
 * Each method passes its argument straight to Glide.with and returns that RequestManager.
 * withContext and with make the same call, and the activity and fragment variants tie requests to
 * that component's lifecycle.
 */
package app.resources;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Glide's image requests, tied to the lifetime of the context, activity or fragment given. */
public class GlideHelper {

    public static RequestManager withContext(Context context) {
        return Glide.with(context);
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static RequestManager withFragmentActivity(FragmentActivity activity) {
        return Glide.with(activity);
    }

    public static RequestManager withSupportFragment(Fragment fragment) {
        return Glide.with(fragment);
    }
}
