/*
 * Holds one kind's list of notice entries, shaped like SeverNoticeBean's but without status: a
 * title, content, a long ctime and the two int alarm type codes, with each entry Serializable.
 */
package com.sellalio.camera.bean.notices;

import com.sellalio.camera.bean.BaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * The notices of one kind.
 */
public class SeverNoticeSubBean extends BaseBean {
    /**
     * Null until set; setSystem_news keeps the passed list itself rather than a copy.
     */
    private List<SystemNewsBean> system_news;

    public List<SystemNewsBean> getSystem_news() {
        return system_news;
    }

    public void setSystem_news(List<SystemNewsBean> system_news) {
        this.system_news = system_news;
    }

    /**
     * A separate type from SeverNoticeBean.SystemNewsBean despite the same field names, so code
     * passing entries between the two must copy each field.
     */
    public static class SystemNewsBean implements Serializable {
        private String title;
        private String content;
        private long ctime;
        private int alarm_type;
        private int sub_alarm_type;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCtime() {
            return ctime;
        }

        public void setCtime(long ctime) {
            this.ctime = ctime;
        }

        public int getAlarm_type() {
            return alarm_type;
        }

        public void setAlarm_type(int alarm_type) {
            this.alarm_type = alarm_type;
        }

        public int getSub_alarm_type() {
            return sub_alarm_type;
        }

        public void setSub_alarm_type(int sub_alarm_type) {
            this.sub_alarm_type = sub_alarm_type;
        }
    }
}
