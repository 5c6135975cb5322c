package app.media;

import java.io.Serializable;

/**
 * One picture or video of the local album: the file, its thumbnail, and whether it is ticked in
 * select mode. Serializable, as the gallery hands it to the preview and player screens in extras.
 */
public class MediaItem2 implements Serializable {
    public String path;
    public String thumbPath;
    public boolean selected;
}
