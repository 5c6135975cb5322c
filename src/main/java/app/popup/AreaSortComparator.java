/*
 * Orders AreasBean entries by pinyin, except that an entry whose sort letter is "@" goes before
 * any other letter and one with "#" goes after any other.
 */
package app.popup;

import com.sellalio.camera.bean.CountryCodeBean;

import java.util.Comparator;

/**
 * @ClassName: AreaSortComparator
 */
public class AreaSortComparator implements Comparator<CountryCodeBean.AreasBean> {
    @Override
    public int compare(CountryCodeBean.AreasBean o1, CountryCodeBean.AreasBean o2) {
        //按拼音排序，"@" 排在最前，"#" 排在最后
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            // Entries with the same letter, even two "@" or two "#", are ordered by pinyin.
            return o1.getPinyin().compareTo(o2.getPinyin());
        } else if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getPinyin().compareTo(o2.getPinyin());
        }
    }
}
