// Replacement for the photo picker library that the app imports as com.wang.takephoto (a renamed TakePhoto copy, not
// served; SelectPictureEnum and app/TakePhotoActivity are the app's): takes or picks photos, crops and compresses them.
package com.wang.takephoto.model;

import java.util.ArrayList;
import java.util.List;

/** The photos of one take or pick; both are null when there is none. */
public class TResult {
    private final List<TImage> images;

    private TResult(List<TImage> images) {
        this.images = images;
    }

    public static TResult of(List<TImage> images) {
        return new TResult(images == null || images.isEmpty() ? null : new ArrayList<>(images));
    }

    public static TResult empty() {
        return new TResult(null);
    }

    /** The first photo. */
    public TImage getImage() {
        return images == null ? null : images.get(0);
    }

    public List<TImage> getImages() {
        return images;
    }
}
