/*
 * Holds a response with a numeric code, a message and a list of categories, where each category
 * pairs a category_code string with a list of adverts. Every field stays at its Java default (0,
 * 0L or null) until its setter is called. Nothing checks the values. Each advert extends the
 * banner library's SimpleBannerInfo, so an adverts list can be handed to code that takes that
 * type. Apart from getters and setters, the only behavior is getXBannerUrl, which returns null.
 */
package com.sellalio.camera.bean;

import com.xbanner.entity.SimpleBannerInfo;

import java.util.List;

public class SplashGuideBean {

    private int code;
    private String msg;
    /**
     * Null until setList is called, so callers that iterate categories must check for null first;
     * an empty list and a missing list are different states here.
     */
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One category: a category_code string and the adverts filed under it. Either field may be
     * null if it was never set.
     */
    public static class ListBean {

        private String category_code;
        /**
         * Order is kept exactly as set, because nothing here sorts by sequence; a caller that
         * wants the adverts ordered must sort them itself.
         */
        private List<AdvertsBean> adverts;


        public List<AdvertsBean> getAdverts() {
            return adverts;
        }

        public String getCategory_code() {
            return category_code;
        }

        public void setAdverts(List<AdvertsBean> adverts) {
            this.adverts = adverts;
        }

        public void setCategory_code(String category_code) {
            this.category_code = category_code;
        }

        /**
         * One advert entry that is also a SimpleBannerInfo. Its long fields default to 0L and its
         * int fields to 0 when unset, so a 0 read back cannot be told apart from an explicit zero.
         */
        public static class AdvertsBean extends SimpleBannerInfo {

            private String content;
            /**
             * Kept as a raw long with no unit check or range check against start_time; an end_time
             * below start_time is stored as given.
             */
            private long end_time;
            private int href_type;
            private long mtime;
            private String resource_href;
            private String resource_id;
            /**
             * Only stored; getXBannerUrl below does not return it, so the banner library never
             * receives this path through that method.
             */
            private String resource_path;
            private int resource_time;
            private int resource_type;
            private String resource_ver;
            private int sequence;
            private long start_time;
            private String title;
            private int useState;


            public String getContent() {
                return content;
            }

            public long getEnd_time() {
                return end_time;
            }

            public int getHref_type() {
                return href_type;
            }

            public long getMtime() {
                return mtime;
            }

            public String getResource_href() {
                return resource_href;
            }

            public String getResource_id() {
                return resource_id;
            }

            public String getResource_path() {
                return resource_path;
            }

            public int getResource_time() {
                return resource_time;
            }

            public int getResource_type() {
                return resource_type;
            }

            public String getResource_ver() {
                return resource_ver;
            }

            public int getSequence() {
                return sequence;
            }

            public long getStart_time() {
                return start_time;
            }

            public String getTitle() {
                return title;
            }

            public int getUseState() {
                return useState;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setEnd_time(long end_time) {
                this.end_time = end_time;
            }

            public void setHref_type(int href_type) {
                this.href_type = href_type;
            }

            public void setMtime(long mtime) {
                this.mtime = mtime;
            }

            public void setResource_href(String resource_href) {
                this.resource_href = resource_href;
            }

            public void setResource_id(String resource_id) {
                this.resource_id = resource_id;
            }

            public void setResource_path(String resource_path) {
                this.resource_path = resource_path;
            }

            public void setResource_time(int resource_time) {
                this.resource_time = resource_time;
            }

            public void setResource_type(int resource_type) {
                this.resource_type = resource_type;
            }

            public void setResource_ver(String resource_ver) {
                this.resource_ver = resource_ver;
            }

            public void setSequence(int sequence) {
                this.sequence = sequence;
            }

            public void setStart_time(long start_time) {
                this.start_time = start_time;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUseState(int useState) {
                this.useState = useState;
            }

            /**
             * Overrides the banner library's URL hook and always returns null, ignoring
             * resource_path and resource_href, so anything that reads the banner URL through
             * SimpleBannerInfo gets null for every advert.
             */
            @Override
            public Object getXBannerUrl() {
                return null;
            }
        }
    }
}
