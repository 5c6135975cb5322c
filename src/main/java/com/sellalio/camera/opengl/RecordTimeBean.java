/*
 * Plain holder for one recorded span: ScaleScrollView shades its start, end and type.
 */
package com.sellalio.camera.opengl;

import java.util.Calendar;

public class RecordTimeBean {
    public Calendar startTime;
    public Calendar endTime;
    public int type;
    public int filesize;
    public int mIndex;
}
