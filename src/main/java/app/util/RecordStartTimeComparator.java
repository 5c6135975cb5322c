package app.util;

import com.sellalio.camera.bean.Record24Bean;

import java.util.Comparator;
import java.util.Date;

/**
 * Sorts latest start first. Both start times are parsed with DateUtils.TIME_PATTERN on every
 * comparison, and equal times return 0.
 */
public class RecordStartTimeComparator implements Comparator<Record24Bean> {
    @Override
    public int compare(Record24Bean o1, Record24Bean o2) {
        //比较两个对象的行为结果，负值是前小后大，正值前大后小，0相等
        Date date1 = DateUtils.parseDate(o1.getStartTime(), DateUtils.TIME_PATTERN);
        Date date2 = DateUtils.parseDate(o2.getStartTime(), DateUtils.TIME_PATTERN);
        //一般情况下，降序排序在判断条件的方法返回1，而升序排序则返回-1。
        return Long.compare(date2.getTime(), date1.getTime());
    }
}
