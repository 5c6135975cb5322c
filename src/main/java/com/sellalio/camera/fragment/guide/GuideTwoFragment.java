/*
 * Second guide page: inflates the shared three_guide layout once, shows guide_2 and sets
 * guide_icon_dot_two on the guide_point view. Every later onCreateView call returns that cached
 * view.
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

public class GuideTwoFragment extends Fragment {

    private View view;

    private ImageView ivTip;

    private ImageView ivPoint;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Unlike the first page, this one sets the point image, while the third page hides the
        // point.
        if (view == null) {
            view = inflater.inflate(R.layout.three_guide, null);
            ivTip = view.findViewById(R.id.guide_img);
            ivPoint = view.findViewById(R.id.guide_point);
            ivPoint.setImageResource(R.mipmap.guide_icon_dot_two);
            ivTip.setImageResource(R.mipmap.guide_2);
        }
        return view;
    }
}
