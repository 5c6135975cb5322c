/*
 * Shows a centered, large text view with a caption followed by the string passed to newInstance.
 * The string travels in the fragment arguments, which the framework keeps when it recreates the
 * fragment.
 */
package com.sellalio.camera.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.annotation.Nullable;

public class DFragment extends Fragment {
    /**
     * Used as the argument key, so newInstance and onCreateView must agree on it.
     */
    private static final String TAG = DFragment.class.getSimpleName();
    public static DFragment newInstance(String content) {
        Bundle bundle = new Bundle();
        bundle.putString(TAG, content);
        DFragment fragment = new DFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments is non-null only if the fragment was built through newInstance or given
        // arguments some other way. With content "A" the text reads Test, then a blank line, then
        // A. The background color's alpha byte ff makes it opaque.
        String content = getArguments().getString(TAG);
        TextView tv = new TextView(getContext());
        tv.setTextSize(30f);
        tv.setGravity(Gravity.CENTER);
        tv.setText("Test\n\n" + content);
        tv.setBackgroundColor(0xffececec);
        return tv;
    }

    /**
     * These lifecycle overrides only call super and add no behavior.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
