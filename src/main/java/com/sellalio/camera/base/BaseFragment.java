package com.sellalio.camera.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A page of the home screen and of other hosts: its view is inflated from {@link #getViewLayoutId()}
 * into {@link #thisView}, then {@link #initView()}, {@link #initData()} and {@link #initListeners()}
 * run in that order. The host calls {@link #initLoadDate()} when the page's data is wanted and
 * {@link #onViewResume()} when the page is shown again.
 */
public abstract class BaseFragment extends Fragment {

    /** The page's view, set in onCreateView. */
    public View thisView;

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
}
