/*
 * Checks that DateUtil reads time text as UTC and writes it in the default zone, fixed at
 * GMT+08:00 during each test and then restored so other tests keep the JVM's own default. It also
 * checks that text in another layout parses to null.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The camera reports times in UTC; the screens show them in the phone's zone. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";
    private TimeZone saved;

    @Before
    public void fixZone() {
        saved = TimeZone.getDefault();
        // A fixed offset with no daylight saving keeps the expected strings the same on any
        // machine.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void utcTextReadsAsLocal() {
        // Adding eight hours to 23:30 UTC passes midnight, so the day advances too; both methods
        // must agree.
        assertEquals("2024-03-02 07:30:00", DateUtil.reformatLocal("2024-03-01 23:30:00", PATTERN));
        assertEquals("2024-03-02 07:30:00", DateUtil.toLocalString("2024-03-01 23:30:00", PATTERN));
    }

    @Test
    public void textThatDoesNotMatchThePatternParsesToNull() {
        // Text with slashes does not match the dashed pattern and yields null instead of throwing.
        assertNull(DateUtil.parseDate("01/03/2024", PATTERN));
    }
}
