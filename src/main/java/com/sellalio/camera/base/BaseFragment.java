package com.sellalio.camera.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: inflates {@link #getViewLayoutId()} into {@link #thisView}, then
 * calls initView, initData and initListeners; initLoadDate once the view is created, and
 * onViewResume on each resume.
 */
public abstract class BaseFragment extends Fragment {

    protected View thisView;

    public abstract int getViewLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListeners();

    public abstract void initLoadDate();

    public abstract void onViewResume();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        thisView = inflater.inflate(getViewLayoutId(), container, false);
        initView();
        initData();
        initListeners();
        return thisView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLoadDate();
    }

    @Override
    public void onResume() {
        super.onResume();
        onViewResume();
    }
}
