/*
 * Formats and parses dates with the pattern yyyy-MM-dd HH:mm:ss. Because DateFormat objects are
 * not synchronized, each thread gets its own instance through a ThreadLocal, created by
 * DateUtil.newFormatter on the thread's first use and reused afterwards.
 */
package app.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

public class DateFormatUtil
{
	private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";
	
	private static ThreadLocal<DateFormat> threadLocalFormat = new ThreadLocal<DateFormat>();
			
	public static String format2(Date date) throws ParseException {
		return getFormat().format(date);
	}

	public static DateFormat getFormat() {
		DateFormat dateFormat = threadLocalFormat.get();
		if (dateFormat == null) {
			dateFormat = DateUtil.newFormatter(DATE_PATTERN);
			threadLocalFormat.set(dateFormat);
		}
		return dateFormat;
	}

	public static Date parse2(String dateStr) throws ParseException {
		return getFormat().parse(dateStr);
	}
}
