/*
 * A horizontal time ruler: a fixed center line marks the time in currentCalendar, hour marks and
 * finer ticks scroll under it, and record spans from setTimeData are shaded. One-finger drags add
 * pixels to scrollOffset and adjustOffset folds whole hours into hourIndex; flings run through the
 * Scroller and computeScroll, and pinches step ticksPerHour while updateScale rescales unitWidth.
 * On each draw, drawScale turns hourIndex and scrollOffset back into hour, minute and second,
 * shifts the day at midnight and snaps to now when the selection is later. A ValueChangeListener
 * hears value changes, scroll ends and hour wrap.
 */
package com.sellalio.camera.opengl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.core.content.ContextCompat;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.util.DateUtil;
import app.util.DateUtils;
import app.util.Logger;

public class ScaleScrollView extends View {
    private static String TAG = ScaleScrollView.class.getSimpleName();
    private float viewWidth, viewHeight;
    /**
     * Pixels past the hourIndex mark, which is drawn at viewWidth / 2 - scrollOffset; after
     * adjustOffset its size is under unitWidth and it keeps its sign, so a negative value means
     * the center is before that mark.
     */
    private float scrollOffset;
    /**
     * Last touch x, or the Scroller's last x during a fling; each step adds touchStartX minus the
     * new x to scrollOffset.
     */
    private float touchStartX;
    private List<RecordTimeBean> timeData;
    /**
     * Time under the center line as drawScale or applyCalendar last set it; getTime writes these
     * into currentCalendar.
     */
    private int hour, minute, second;
    /**
     * Hour of the reference mark; adjustOffset can push it to 24 or -1, and drawScale wraps it
     * before drawing.
     */
    private int hourIndex = 12;
    private float hourOffset;
    private int baseUnitScale = 60;
    public String dateText, timeText;
    public float labelWidth = 0.0f;
    public int defaultHours = 12;
    private static final int DEFAULT_PADDING = 10;
    private static final int DEFAULT_TEXT_SIZE = 14;
    private float density;
    private int minFlingVelocity;
    private Paint axisPaint;
    private Paint rangePaint, moveLinePaint, alertPaint;
    private TextPaint labelPaint;
    private TextPaint dateTextPaint;
    private static final int SECONDS_PER_MINUTE = 60;
    public int lineWidth = 4;
    public int hoursInDay = 24;
    public int labelStep = 10;
    public int minorTickStep = 6;
    public float topY, bottomY, paddingTopY;
    /**
     * When 1, drawScale won't move the day forward at midnight; a touch-down clears it once hour
     * is above 0.
     */
    public int lockState = 0;
    private float tickWidth = 10.0f;
    public int ticksPerHour = 10;
    public float zoomFactor = 1.0f;
    /**
     * Makes the forward day step at hour 0 happen once; cleared when hour leaves 0.
     */
    private boolean dayAdjusted = false;
    /**
     * While true, drawScale recomputes minute and second from the scroll; the snapping paths set
     * it false, keeping the values applyCalendar read from the calendar.
     */
    public boolean needsRedraw = true;
    public int dayOffset = 0;
    private int midY = 70;
    private int labelY = 30;
    private VelocityTracker velocityTracker;
    private Scroller scroller;
    /**
     * Set from touch-down until the scroll ends or drawScale snaps; while set, setCalendar ignores
     * outside updates, so they can't move the ruler during a drag or fling.
     */
    private boolean isScrollLocked;
    private int touchMode = 0;
    public final int MODE_NONE = 0;
    public final int MODE_SINGLE_TOUCH = 1;
    public final int MODE_MULTI_TOUCH = 2;
    /**
     * Finger spacing when the current pinch step began.
     */
    public float pinchStartSpacing = 0;
    public float initialScale = 1.0f;
    public final float maxScale = 1.5f;
    public final float minScale = 1.0f;
    public float pinchScale = 2.0f;
    private Paint centerPaint;
    /**
     * Pixels per hour, baseUnitScale * density * zoomFactor: 120 at density 2 and zoom 1.
     */
    private float unitWidth;
    /**
     * applyCalendar stores the caller's object here, so drawScale's day changes land on that same
     * object.
     */
    public Calendar currentCalendar;
    private Calendar rangeStartCalendar;
    private Calendar rangeEndCalendar;
    private ValueChangeListener listener;
    public boolean hasPendingChange;
    /**
     * Per-draw flags for whether left and right hour marks still fit; the draw loop stops once
     * both are false.
     */
    private boolean hasLeftTicks;
    private boolean hasRightTicks;
    public Calendar nowCalendar;

    public ScaleScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(this.getContext());
        density = this.getContext().getResources().getDisplayMetrics().density;
        ViewConfiguration config = ViewConfiguration.get(this.getContext());
        minFlingVelocity = config.getScaledMinimumFlingVelocity();

        axisPaint = new Paint();
        axisPaint.setStrokeWidth(2);
        axisPaint.setColor(ContextCompat.getColor(BaseApplication.getAppContext(), R.color.style_blue_3_color));

        rangePaint = new Paint();
        rangePaint.setStrokeWidth(2);
        rangePaint.setColor(ContextCompat.getColor(BaseApplication.getAppContext(), R.color.style_blue_3_color));
        rangePaint.setAlpha(60);

        moveLinePaint = new Paint();
        moveLinePaint.setStrokeWidth(2);
        moveLinePaint.setColor(ContextCompat.getColor(BaseApplication.getAppContext(), R.color.sd_move_line_color));
        moveLinePaint.setAlpha(60);

        alertPaint = new Paint();
        alertPaint.setStrokeWidth(2);
        alertPaint.setColor(ContextCompat.getColor(BaseApplication.getAppContext(), R.color.style_red_2_color));
        alertPaint.setAlpha(60);

        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(DEFAULT_TEXT_SIZE * density);
        labelPaint.setColor(ContextCompat.getColor(BaseApplication.getAppContext(), R.color.style_blue_3_color));

        dateTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        dateTextPaint.setTextSize(18 * density);

        centerPaint = new Paint();
        // unitWidth 表示一个小时的距离
        unitWidth = baseUnitScale * density * zoomFactor;
        tickWidth = unitWidth / ticksPerHour;

        currentCalendar = Calendar.getInstance();
        rangeStartCalendar = Calendar.getInstance();
        rangeEndCalendar = Calendar.getInstance();
        needsRedraw = true;
    }

    //两指之间距离
    public float calculateSpacing(MotionEvent event) {
        // Distance between pointers 0 and 1, so two pointers must be down.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Drives a fling. handleFling starts the Scroller at x 0 and resetTouch has already zeroed
     * touchStartX, so each frame adds the Scroller's x change to scrollOffset by the same formula
     * as a drag. Reaching the final x reports the scroll end, which also clears isScrollLocked.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            // 判断滚动停止
            if (scroller.getCurrX() == scroller.getFinalX()) {
                resetTouch();
                notifyScrollEnd();
            } else {
                int tempX = scroller.getCurrX();
                scrollOffset += (touchStartX - tempX);
                adjustOffset();
                touchStartX = tempX;
            }
        }
    }

    //将小时转换为分秒
    public int[] splitHours(float hours) {
        // Stores the minutes and seconds of a fraction of an hour in the minute and second fields
        // and returns them: 0.75 h is 2700 s, so 45 min 0 s.
        float totalSeconds = hours * 3600;
        minute = (int) (totalSeconds / 60);
        second = (int) (totalSeconds % 60);
        int[] result = {minute, second};
        return result;
    }

    public String formatDate(Date date) {
        SimpleDateFormat fmt = DateUtil.newFormatter("yyyy-MM-dd");
        return fmt.format(date);
    }

    public String getDate() {
        dateText = formatDate(currentCalendar.getTime());
        return dateText;
    }

    /**
     * Writes hour, minute and second into currentCalendar before formatting, so calling it also
     * sets the selection to what the ruler shows; returns the date, a space, then HH:mm:ss.
     */
    public String getTime() {
        currentCalendar.set(Calendar.HOUR_OF_DAY, hour);
        currentCalendar.set(Calendar.MINUTE, minute);
        currentCalendar.set(Calendar.SECOND, second);

        timeText = formatTime(currentCalendar.getTime());
        dateText = formatDate(currentCalendar.getTime());

        return dateText + " " + timeText;
    }

    public float getValue() {
        return hourIndex;
    }

    public String formatTime(Date date) {
        SimpleDateFormat fmt = DateUtil.newFormatter("HH:mm:ss");
        return fmt.format(date);
    }

    /**
     * onValueChanged gets hourIndex and onScrollEnd the selected calendar; overflow and underflow
     * fire when hourIndex is exactly 24 or -1.
     */
    public interface ValueChangeListener {
        void onValueChanged(float value);

        void onScrollEnd(Calendar calendar);

        void onHourOverflow();

        void onHourUnderflow();
    }

    /**
     * Shades one record between its start and end x, skipping it when it starts right of the view;
     * the band is topY - midY - 20 to bottomY - midY + 10 before drawRangeRect widens it.
     */
    public void drawRecord(Canvas canvas, Calendar startTime, Calendar endTime, int recordIndex, int recordType) {
        float startX = timeToX(startTime);
        float endX = timeToX(endTime);
        if (startX <= viewWidth) {
            drawRangeRect(startX, topY - midY - 20, endX, bottomY - midY + 10, canvas, recordType);
        }
    }

    /**
     * Drawn before the ticks so the ticks land on top. rangeMillis is half the view width as time:
     * width 1080 at 120 px per hour is 4.5 h, so 16,200,000 ms either side of the center time.
     */
    private void drawRecords(Canvas canvas) {
        long rangeMillis = (long) (viewWidth / 2 / unitWidth * 3600 * 1000);
        long currentTimestamp = currentCalendar.getTimeInMillis();

        rangeStartCalendar.setTimeInMillis(currentTimestamp - rangeMillis);
        rangeEndCalendar.setTimeInMillis(currentTimestamp + rangeMillis);

        for (int i = 0; i < timeData.size(); i++) {
            RecordTimeBean record = timeData.get(i);
            drawRecord(canvas, record.startTime, record.endTime, i, record.type);
        }
    }

    /**
     * The center is currentCalendar and each hour is unitWidth px, with later times to the right:
     * width 1080, unitWidth 120 and a record 30 minutes earlier give 540 - 0.5 * 120 = 480.
     */
    public float timeToX(Calendar recordTime) {
        long timeDiff = currentCalendar.getTimeInMillis() - recordTime.getTimeInMillis();
        if (timeDiff >= 0) {
            return (float) (viewWidth / 2 - (timeDiff * 1.0 / (60 * 60) / 1000) * unitWidth);
        } else {
            return (float) (viewWidth / 2 - (timeDiff * 1.0 / (60 * 60) / 1000) * unitWidth);
        }
    }

    /**
     * Center line first, so the scale draws over it.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCenterLine(canvas);
        drawScale(canvas);
    }

    /**
     * labelY comes from a quarter of the height minus 10: height 120 gives 20, so 25; height 200
     * gives 40, so 35; exactly 30 keeps the prior value.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        viewWidth = getWidth();
        viewHeight = getHeight();
        midY = (int) (viewHeight / 2);
        if ((viewHeight / 4) - 10 < 30) {
            labelY = 25;
        } else if ((viewHeight / 4) - 10 > 30) {
            labelY = 35;
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * One finger pans, two fingers zoom, and every event feeds the velocity tracker. UP and CANCEL
     * return before touchStartX is updated, so it stays at the 0 that resetTouch set, which
     * computeScroll relies on.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int tempX = (int) event.getX();

        if (velocityTracker == null) {
            // 获取速率追踪工具(速率追踪是为了计算滑动速度)
            velocityTracker = VelocityTracker.obtain();
        }
        // 添加用户的操作movement到VelocityTracker对象
        velocityTracker.addMovement(event);

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                if (lockState == 1 && hour > 0) {
                    lockState = 0;
                }
                // 停止滚动
                this.scroller.forceFinished(true);
                touchStartX = tempX;
                isScrollLocked = true;
                if(event.getPointerCount()==2){
                    touchMode = MODE_MULTI_TOUCH;
                }else if(event.getPointerCount()==1){
                    touchMode = MODE_SINGLE_TOUCH;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if(touchMode == MODE_MULTI_TOUCH){
                    //两指之间移动的距离
                    float dis = calculateSpacing(event) - pinchStartSpacing;
                    // A step needs the spacing to change by over 30 px, after which the spacing is
                    // read again so the next step needs 30 more. Spreading goes 10, 40, 60, 360
                    // ticks per hour and pinching goes back; at either end the count stays but
                    // updateScale still runs.
                    if(dis!=0&&Math.abs(dis)>30){
                        System.out.println("test:"+dis);
                        //处于放大状态
                        if(dis>0){
                            //设置刻度
                            if(ticksPerHour==10){
                                pinchScale = (float) 2.0;
                                ticksPerHour=40;
                            }else if(ticksPerHour==40){
                                pinchScale = (float) 1.5;
                                ticksPerHour=60;
                            }else if(ticksPerHour==60){
                                pinchScale = (float) 6.0;
                                ticksPerHour=360;
                            }
                            updateScale();
                        }else{
                            Logger.i(TAG, " 缩小ing");
                            if(ticksPerHour==360){
                                pinchScale = (float) 6.0;
                                ticksPerHour=60;
                            }else if(ticksPerHour==60){
                                pinchScale = (float) 1.5;
                                ticksPerHour=40;
                            }else if(ticksPerHour==40){
                                pinchScale = (float) 2.0;
                                ticksPerHour=10;
                            }
                            updateScale();
                        }
                        // 重新设置
                        pinchStartSpacing = calculateSpacing(event);
                    }
                }else  if (touchMode == MODE_SINGLE_TOUCH) {
                    Logger.i(TAG, "== 单指 == ");
                    // Dragging left lowers x, so the offset grows and later times move under the
                    // center: a 50 px drag left adds 50.
                    scrollOffset += (touchStartX - tempX);
                    adjustOffset();
                }
                break;
            case MotionEvent.ACTION_UP:
                // A one-finger lift may fling; a lift after pinching ends the scroll at once.
                if(touchMode == MODE_SINGLE_TOUCH){
                    resetTouch();
                    handleFling(event);
                } else {
                    resetTouch();
                    notifyScrollEnd();
                }
                return false;
            case MotionEvent.ACTION_POINTER_UP://多点触摸
                // Lifting one of two fingers drops to MODE_NONE, so the remaining finger does
                // nothing until fingers go down again.
                touchMode = MODE_NONE;
                break;
            case MotionEvent.ACTION_CANCEL:
                resetTouch();
                handleFling(event);
                return false;
            case MotionEvent.ACTION_POINTER_DOWN://多点触摸
                float newDist = calculateSpacing(event);
                // A second finger more than 10 px from the first starts a pinch from this spacing.
                if(newDist>10f){
                    touchMode = MODE_MULTI_TOUCH;
                    pinchStartSpacing = calculateSpacing(event);
                }
                break;
        }
        touchStartX = tempX;
        return true;
    }

    /**
     * Velocity is px per second capped at 1500; above the system minimum the Scroller flings from
     * x 0 without bounds, otherwise the scroll ends now.
     */
    private void handleFling(MotionEvent event) {
        velocityTracker.computeCurrentVelocity(1000, 1500);
        float velocityX = velocityTracker.getXVelocity();
        Logger.i(TAG, "-- countVelocityTracker -- mMinVelocity : " + minFlingVelocity
                + " , Math.abs(xVelocity) : " + Math.abs(velocityX)
        );
        if (Math.abs(velocityX) > minFlingVelocity) {
            Logger.i(TAG, "-- countVelocityTracker -- Math.abs(xVelocity) > mMinVelocity");
            scroller.fling(0, 0, (int) velocityX, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
        } else {
            Logger.i(TAG, "-- countVelocityTracker -- notifyChangeOver");
            notifyScrollEnd();
        }
    }

    /**
     * Zeroes the touch x that a following fling starts from, reports hourIndex and asks for a
     * redraw.
     */
    private void resetTouch() {
        touchStartX = 0;
        notifyValueChanged();
        postInvalidate();
    }

    /**
     * Grows the band 50 px up and 80 px down and fills it by type: -1 range, 8 move, 3 alert;
     * other types draw nothing.
     */
    final private void drawRangeRect(float left, float top, float right, float bottom, Canvas canvas, int type) {
        if (type == -1) {
            canvas.drawRect(left, top - 50, right, bottom + 80, rangePaint);
        } else if (type == 8) {
            canvas.drawRect(left, top - 50, right, bottom + 80, moveLinePaint);
        } else if (type == 3) {
            canvas.drawRect(left, top - 50, right, bottom + 80, alertPaint);
        }
    }

    private void drawDate(Canvas canvas) {
        dateText = formatDate(currentCalendar.getTime());
        labelWidth = Layout.getDesiredWidth(dateText, labelPaint);
        canvas.drawText(dateText,
                viewWidth / 2 - labelWidth - density * 35,
                50,
                dateTextPaint);
    }

    private void drawCenterLine(Canvas canvas) {
        canvas.save();
        centerPaint.setStrokeWidth(lineWidth);
        centerPaint.setColor(ContextCompat.getColor(BaseApplication.getAppContext(), R.color.style_blue_1_color));
        canvas.drawLine(viewWidth / 2, 0, viewWidth / 2, viewHeight, centerPaint);
        canvas.restore();
    }

    /**
     * Turns the scroll state into the shown time, then draws the ruler. Crossing midnight may
     * shift the day or pin the time to 23:59:59, and a time later than now snaps to now; both
     * snaps call setCalendar and return before the ticks, so its invalidate draws again.
     */
    private void drawScale(Canvas canvas) {
        canvas.save();
        hasLeftTicks = true;
        hasRightTicks = true;

        bottomY = viewHeight - this.getPaddingBottom();
        topY = bottomY - DEFAULT_PADDING * density;
        paddingTopY = this.getPaddingTop();
        if (timeData != null && timeData.size() > 0) {
            drawRecords(canvas);
        }
        //hourIndex 限制在 0 到 23
        if (hourIndex > 0) {
            hourIndex = hourIndex % 24;
        } else if (hourIndex < 0) {
            // Java's % keeps the sign, so 24 is added: -1 becomes 23; above, 25 becomes 1.
            hourIndex = hourIndex % 24 + 24;
        }
        // With a negative offset the shown hour is the one before the mark: hourIndex 10, offset
        // -30 and unitWidth 120 give hour 9 and -0.25 + 1 = 0.75 h, so 09:45:00.
        if (scrollOffset < 0) {
            needsRedraw = true;
            // Backing onto the 0 mark crosses midnight, so the day goes back one; hour still holds
            // the last frame's value, and once it is 23 the step isn't repeated.
            if (hourIndex == 0) {
                if (hour != 23) {
                    currentCalendar.set(Calendar.DAY_OF_MONTH, currentCalendar.get(Calendar.DAY_OF_MONTH) - 1);
                }
            }
            hour = hourIndex - 1;
            if (hour == -1) {
                hour = 23;
                if (dayOffset == 0) {
                    dayOffset = 1;
                }
            }
            hourOffset = scrollOffset / unitWidth + 1;
        } else if (scrollOffset >= 0) {
            // hourIndex 15, offset 60 and unitWidth 120 give hour 15 and 0.5 h, so 15:30:00.
            hourOffset = scrollOffset / unitWidth;
            hour = hourIndex;
            // Reaching hour 0 going forward crosses midnight: for today or a later day the time is
            // pinned to 23:59:59 and applied, unlocking first so setCalendar isn't ignored.
            if (hourIndex == 0 && !dayAdjusted) {
                Calendar today = Calendar.getInstance();
                if (dayOf(currentCalendar) >= dayOf(today)) {
                    currentCalendar.set(Calendar.HOUR_OF_DAY, 23);
                    currentCalendar.set(Calendar.MINUTE, 59);
                    currentCalendar.set(Calendar.SECOND, 59);
                    needsRedraw = false;
                    isScrollLocked = false;
                    setCalendar(currentCalendar);
                    return;
                }
                // For an earlier day the date moves forward once, unless lockState is 1.
                if (lockState == 0 && dayOf(currentCalendar) < dayOf(today)) {
                    currentCalendar.set(Calendar.DAY_OF_MONTH, currentCalendar.get(Calendar.DAY_OF_MONTH) + 1);
                    dayAdjusted = true;
                }
            }
        }
        if (hour != 0) {
            dayAdjusted = false;
        }
        // A selection later than now snaps to now; the lock is cleared so setCalendar applies it.
        if (isBeforeNow()) {
            needsRedraw = false;
            isScrollLocked = false;
            setCalendar(nowCalendar);
            return;
        }
        if (needsRedraw) {
            splitHours(hourOffset);
        }
        // Walks out from the hourIndex mark one hour per pass: width 1080, offset 60 and unitWidth
        // 120 put i = 0 at 480, the right mark for i = 1 at 600 and the left one at 360.
        for (int i = 0; ; i++) {
            float scrollPosition = (viewWidth / 2 - scrollOffset) + unitWidth * i;
            // Right marks stop once one would pass the right edge less the end padding.
            if (hasRightTicks && scrollPosition + this.getPaddingEnd() < this.viewWidth) {
                canvas.drawLine(
                        scrollPosition, topY - 5,
                        scrollPosition, bottomY,
                        axisPaint);
                canvas.drawLine(
                        scrollPosition, labelY,
                        scrollPosition, paddingTopY,
                        axisPaint);
                labelWidth = Layout.getDesiredWidth(formatHour((hourIndex + i)), labelPaint);

                for (int j = 0; j < ticksPerHour; j++) {
                    // At 360 ticks an hour each tick is 10 s, so every 6th is a minute with long
                    // lines and a label, HH:mm every 5 minutes and mm otherwise: j = 30 is minute
                    // 5, shown like 14:05. j = 0 is left to the hour mark.
                    if (ticksPerHour == 360 && j % 6 == 0) {
                        if (j > 0 && j < ticksPerHour) {
                            canvas.drawLine(
                                    scrollPosition + tickWidth * j, topY - 5,
                                    scrollPosition + tickWidth * j, bottomY,
                                    axisPaint);
                            canvas.drawLine(
                                    scrollPosition + tickWidth * j, labelY,
                                    scrollPosition + tickWidth * j, paddingTopY,
                                    axisPaint);
                            int minuteOffset = j / 6;
                            if (minuteOffset % 5 == 0) {
                                canvas.drawText(formatHourMinute((hourIndex + i), minuteOffset),
                                        scrollPosition + tickWidth * j - 50,
                                        topY - 50,
                                        labelPaint);
                            } else {
                                canvas.drawText(formatMinute((hourIndex + i), minuteOffset),
                                        scrollPosition + tickWidth * j - 20,
                                        topY - 50,
                                        labelPaint);
                            }
                        }
                    } else if (ticksPerHour == 360 || j != ticksPerHour / 2) {
                        // Ordinary ticks are short: the lower line starts 5 px below topY and the
                        // upper one ends 10 px short of labelY.
                        canvas.drawLine(
                                scrollPosition + tickWidth * j, topY + 5,
                                scrollPosition + tickWidth * j, bottomY,
                                axisPaint);
                        canvas.drawLine(
                                scrollPosition + tickWidth * j, labelY - 10,
                                scrollPosition + tickWidth * j, paddingTopY,
                                axisPaint);
                    } else {
                        // The middle tick is the half hour, drawn full length and labelled HH:30
                        // only above 10 ticks an hour.
                        canvas.drawLine(
                                scrollPosition + tickWidth * j, topY - 5,
                                scrollPosition + tickWidth * j, bottomY,
                                axisPaint);
                        canvas.drawLine(
                                scrollPosition + tickWidth * j, labelY,
                                scrollPosition + tickWidth * j, paddingTopY,
                                axisPaint);
                        if (ticksPerHour > 10) {
                            canvas.drawText(formatHalfHour((hourIndex + i)),
                                    scrollPosition + tickWidth * j - 35,
                                    topY - 50,
                                    labelPaint);
                        }
                    }
                }
                canvas.drawText(formatHour((hourIndex + i)), scrollPosition - labelWidth / 2, topY - 50, labelPaint);
            } else {
                hasRightTicks = false;
            }
            if (i > 0) {
                scrollPosition = (viewWidth / 2 - scrollOffset) - unitWidth * i;
                // Left marks are capped by count, not by the edge: 2 hours back above 20 ticks an
                // hour, else 3; each fills its hour rightward up to the next mark.
                if (hasLeftTicks && i < (ticksPerHour > 20 ? 3 : 4)) {
                    canvas.drawLine(scrollPosition, topY - 5, scrollPosition, bottomY, axisPaint);
                    canvas.drawLine(scrollPosition, labelY, scrollPosition, paddingTopY, axisPaint);
                    labelWidth = Layout.getDesiredWidth(formatHour((hourIndex - i)), labelPaint);
                    for (int j = 0; j < ticksPerHour; j++) {
                        if (ticksPerHour == 360 && j % 6 == 0) {
                            if (j > 0 && j < ticksPerHour) {
                                canvas.drawLine(
                                        scrollPosition + tickWidth * j, topY - 5,
                                        scrollPosition + tickWidth * j, bottomY,
                                        axisPaint);
                                canvas.drawLine(
                                        scrollPosition + tickWidth * j, labelY,
                                        scrollPosition + tickWidth * j, paddingTopY,
                                        axisPaint);
                                int minuteOffset = j / 6;
                                if (minuteOffset % 5 == 0) {
                                    canvas.drawText(formatHourMinute((hourIndex - i), minuteOffset),
                                            scrollPosition + tickWidth * j - 50,
                                            topY - 50,
                                            labelPaint);
                                } else {
                                    canvas.drawText(formatMinute((hourIndex - i), minuteOffset),
                                            scrollPosition + tickWidth * j - 20,
                                            topY - 50,
                                            labelPaint);
                                }
                            }
                        } else if (ticksPerHour == 360 || j != ticksPerHour / 2) {
                            canvas.drawLine(
                                    scrollPosition + tickWidth * j, topY + 5,
                                    scrollPosition + tickWidth * j, bottomY,
                                    axisPaint);
                            canvas.drawLine(
                                    scrollPosition + tickWidth * j, labelY - 10,
                                    scrollPosition + tickWidth * j, paddingTopY,
                                    axisPaint);
                        } else {
                            canvas.drawLine(
                                    scrollPosition + tickWidth * j, topY - 5,
                                    scrollPosition + tickWidth * j, bottomY,
                                    axisPaint);
                            canvas.drawLine(
                                    scrollPosition + tickWidth * j, labelY,
                                    scrollPosition + tickWidth * j, paddingTopY,
                                    axisPaint);
                            if (ticksPerHour > 10) {
                                canvas.drawText(formatHalfHour((hourIndex - i)),
                                        scrollPosition + tickWidth * j - 35,
                                        topY - 50,
                                        labelPaint);
                            }
                        }
                    }
                    canvas.drawText(formatHour((hourIndex - i)),
                            scrollPosition - labelWidth / 2,
                            topY - 50,
                            labelPaint);
                }
                else {
                    hasLeftTicks = false;
                }
            }
            if (!hasLeftTicks && !hasRightTicks) {
                break;
            }
        }
        canvas.restore();
    }

    /**
     * Wraps into 0..23, zero-pads and adds :00: 25 gives 01:00, -1 gives 23:00.
     */
    public String formatHour(int hourIndex) {
        if (hourIndex > 0) {
            int displayHour = (hourIndex % 24);
            String hourStr = String.valueOf(displayHour);
            if (hourStr.length() == 1) {
                return "0" + hourStr + ":00";
            } else if (hourStr.length() == 2) {
                return hourStr + ":00";
            }
        } else if (hourIndex < 0) {
            int displayHour = hourIndex % 24 + 24;
            String hourStr = String.valueOf(displayHour);
            if (hourStr.length() == 1) {
                return "0" + hourStr + ":00";
            } else if (hourStr.length() == 2) {
                return hourStr + ":00";
            }
        } else {
            String hourStr = String.valueOf(hourIndex);
            if (hourStr.length() == 1) {
                return "0" + hourStr + ":00";
            } else if (hourStr.length() == 2) {
                return hourStr + ":00";
            }
        }
        return "";
    }

    /**
     * Same as formatHour with :30: -2 gives 22:30.
     */
    public String formatHalfHour(int hourIndex) {
        if (hourIndex > 0) {
            int displayHour = (hourIndex % 24);
            String hourStr = String.valueOf(displayHour);
            if (hourStr.length() == 1) {
                return "0" + hourStr + ":30";
            } else if (hourStr.length() == 2) {
                return hourStr + ":30";
            }
        } else if (hourIndex < 0) {
            int displayHour = hourIndex % 24 + 24;
            String hourStr = String.valueOf(displayHour);
            if (hourStr.length() == 1) {
                return "0" + hourStr + ":30";
            } else if (hourStr.length() == 2) {
                return hourStr + ":30";
            }
        } else {
            String hourStr = String.valueOf(hourIndex);
            if (hourStr.length() == 1) {
                return "0" + hourStr + ":30";
            } else if (hourStr.length() == 2) {
                return hourStr + ":30";
            }
        }
        return "";
    }

    public String formatMinute(int hourIndex, int minuteOffset) {
        String minuteStr = String.valueOf(minuteOffset);
        if (minuteStr.length() == 1) {
            return "0" + minuteStr;
        } else {
            return minuteStr + "";
        }
    }

    /**
     * Wrapped, zero-padded HH:mm: (26, 5) gives 02:05, (-1, 40) gives 23:40.
     */
    public String formatHourMinute(int hourIndex, int minuteOffset) {
        if (hourIndex > 0) {
            int displayHour = (hourIndex % 24);
            String hourStr = String.valueOf(displayHour);
            String minuteStr = String.valueOf(minuteOffset);
            if (hourStr.length() == 1) {
                if (minuteStr.length() == 1) {
                    return "0" + hourStr + ":0" + minuteStr;
                } else {
                    return "0" + hourStr + ":" + minuteStr;
                }
            } else if (hourStr.length() == 2) {
                if (minuteStr.length() == 1) {
                    return hourStr + ":0" + minuteStr;
                } else {
                    return hourStr + ":" + minuteStr;
                }
            }
        } else if (hourIndex < 0) {
            int displayHour = hourIndex % 24 + 24;
            String hourStr = String.valueOf(displayHour);
            String minuteStr = String.valueOf(minuteOffset);
            if (hourStr.length() == 1) {
                if (minuteStr.length() == 1) {
                    return "0" + hourStr + ":0" + minuteStr;
                } else {
                    return "0" + hourStr + ":" + minuteStr;
                }
            } else if (hourStr.length() == 2) {
                if (minuteStr.length() == 1) {
                    return hourStr + ":0" + minuteStr;
                } else {
                    return hourStr + ":" + minuteStr;
                }
            }
        } else {
            String hourStr = String.valueOf(hourIndex);
            String minuteStr = String.valueOf(minuteOffset);
            if (hourStr.length() == 1) {
                if (minuteStr.length() == 1) {
                    return "0" + hourStr + ":0" + minuteStr;
                } else {
                    return "0" + hourStr + ":" + minuteStr;
                }
            } else if (hourStr.length() == 2) {
                if (minuteStr.length() == 1) {
                    return hourStr + ":0" + minuteStr;
                } else {
                    return hourStr + ":" + minuteStr;
                }
            }
        }
        return "";
    }

    /**
     * Refreshes nowCalendar from DateUtils.currentDate() and is true when currentCalendar, as it
     * stands, is later; drawScale then snaps to nowCalendar.
     */
    public boolean isBeforeNow() {
        Date now = DateUtils.currentDate();
        nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(now);
        return nowCalendar.compareTo(currentCalendar) < 0;
    }

    private long dayOf(Calendar calendar) {
        // Whole days since the epoch in the calendar's local time, so the count changes at local
        // midnight. Example: 86,400,000 ms of local time gives 1.
        long localMillis = calendar.getTimeInMillis()
                + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
        return localMillis / (24 * 60 * 60 * 1000);
    }

    // 将 calendar 的时间设置为当前时间 并重新绘制
    public void setCalendar(Calendar calendar) {
        // Ignored while a touch or fling holds isScrollLocked.
        if (isScrollLocked) return;
        applyCalendar(calendar);
        updateOffsetFromTime();
        invalidate();
    }

    /**
     * Takes the caller's calendar itself as currentCalendar and puts the mark on its hour, with
     * the offset for its minutes and seconds.
     */
    private void applyCalendar(Calendar calendar) {
        currentCalendar = calendar;
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        second = calendar.get(Calendar.SECOND);
        hourIndex = hour;
        updateOffsetFromTime();
    }

    /**
     * 30 min at unitWidth 120 is 1800 * 120 / 3600 = 60 px.
     */
    private void updateOffsetFromTime() {
        scrollOffset = (minute * SECONDS_PER_MINUTE + second) * unitWidth / (60 * 60);
    }

    /**
     * Any non-zero offset moves its whole hours into hourIndex, then reports and redraws; the cast
     * truncates toward zero, so 300 at 120 px gives +2 hours and 60 left, and -300 gives -2 and
     * -60.
     */
    private void adjustOffset() {
        // 整数部分是偏移 hour 数，小数部分是当前 hour 已偏移的 x
        float scrollHourOffset = scrollOffset / unitWidth;
        int hourCount = (int) scrollHourOffset;
        if (Math.abs(scrollHourOffset) > 0) {
            hourIndex = hourIndex + hourCount;
            scrollOffset = scrollOffset - hourCount * unitWidth;
            notifyValueChanged();
            postInvalidate();
        }
    }

    /**
     * Reports the calendar and releases the lock so setCalendar works again.
     */
    private void notifyScrollEnd() {
        if (listener != null) {
            listener.onScrollEnd(currentCalendar);
        }
        isScrollLocked = false;
    }

    /**
     * Reports hourIndex before drawScale wraps it, so stepping from 23 to 24 or from 0 to -1 fires
     * the overflow or underflow call.
     */
    private void notifyValueChanged() {
        if (listener != null) {
            listener.onValueChanged(hourIndex);
        }
        if (listener != null) {
            if (hourIndex == -1) {
                listener.onHourUnderflow();
            } else if (hourIndex == 24) {
                listener.onHourOverflow();
            }
        }
    }

    /**
     * Keeps the list given; it is read on each draw, and no redraw is requested here.
     */
    public void setTimeData(List<RecordTimeBean> date) {
        timeData = date;
    }

    public void setValueChangeListener(ValueChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Maps ticksPerHour to zoom 10 → 1, 20 → 2, 40 → 4, 60 → 6, 360 → 36, and keeps the same time
     * centered by reading the offset as a fraction of the old hour width first: density 2 and
     * offset 60 at 120 px is 0.5 h, which becomes 240 at 40 ticks, 480 px an hour and 12 px a
     * tick.
     */
    public void updateScale()
    {
        if(ticksPerHour==10){
            zoomFactor = (float) 1.0;
        }
        if(ticksPerHour==20){
            zoomFactor = (float) 2.0;
        }
        if(ticksPerHour==40){
            zoomFactor = (float) 4.0;
        }
        if(ticksPerHour==60){
            zoomFactor = (float) 6.0;
        }
        if(ticksPerHour==360){
            zoomFactor = (float) 36.0;
        }
        float hourFraction = scrollOffset / unitWidth;
        unitWidth = baseUnitScale * density * zoomFactor;
        scrollOffset = hourFraction * unitWidth;
        Logger.i(TAG, "scaleUnit : " + unitWidth);
        tickWidth = unitWidth / ticksPerHour;
        adjustOffset();
    }
}
