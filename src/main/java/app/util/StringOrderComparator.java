/*
 * Orders strings ascending by String.compareTo, which compares UTF-16 code units and is
 * case-sensitive.
 */
package app.util;

import java.util.Comparator;

public class StringOrderComparator implements Comparator<String> {
    @Override
    public int compare(String o1, String o2) {
        //比较两个对象的行为结果，负值是前小后大，正值前大后小，0相等
        //一般情况下，降序排序在判断条件的方法返回1，而升序排序则返回-1。
        return o1.compareTo(o2);
    }
}
