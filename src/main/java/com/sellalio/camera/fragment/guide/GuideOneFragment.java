/*
 * First guide page: the shared three_guide layout is inflated only on the first onCreateView call
 * and its image is set to guide_1. Every later call returns that cached view.
 */
package com.sellalio.camera.fragment.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.sellalio.camera.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GuideOneFragment extends Fragment {

    private View view;

    private ImageView ivTip;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.three_guide, null);
            ivTip = view.findViewById(R.id.guide_img);
            ivTip.setImageResource(R.mipmap.guide_1);
        }
        return view;
    }
}
