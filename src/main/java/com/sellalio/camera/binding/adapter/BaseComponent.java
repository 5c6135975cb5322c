/*
 * DataBindingComponent that creates one ImageBindingAdapter when constructed and returns that same
 * instance on every getmAdapter call.
 */
package com.sellalio.camera.binding.adapter;

import app.binding.ImageBindingAdapter;

import androidx.databinding.DataBindingComponent;

public class BaseComponent implements DataBindingComponent {
    private ImageBindingAdapter mAdapter = new ImageBindingAdapter();

    public ImageBindingAdapter getmAdapter() {
        return mAdapter;
    }
}
