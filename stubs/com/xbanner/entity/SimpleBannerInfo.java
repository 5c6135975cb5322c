// Replacement for the banner view that the app imports as com.xbanner (a renamed XBanner copy, not served): pages
// through its banners, optionally by itself, with a dot for each page, and reports taps on a banner.
package com.xbanner.entity;

/** A banner's data. */
public abstract class SimpleBannerInfo {
    /** What the banner shows (e.g. an image url); the loader decides how to show it. */
    public abstract Object getXBannerUrl();
}
