package com.sellalio.camera.yke;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellalio.camera.R;

/**
 * The visitor's first tab (devices): the same sign-in page and saved-login retry as the other tabs,
 * under the first tab's title.
 */
public class OneFragment extends TwoFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.tab_1_context));
        return view;
    }
}
