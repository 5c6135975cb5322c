/*
 * Provides a control bar with a play/pause button, seek bar, time label and expand/shrink buttons,
 * and forwards user input to a single MediaControlListener. Every constructor inflates the layout,
 * looks up the children, installs listeners, then starts in shrink mode showing the play icon.
 * Clicks and drags become listener calls, while the owning player pushes state back through the
 * public setters. The listener is used without a null check, so setMediaControl has to be called
 * before the user can interact.
 */
package com.sellalio.camera.widget.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sellalio.camera.R;

import java.util.Date;

import app.util.DateUtil;

/**
 * 播放控制器
 */
public class VideoMediaController extends FrameLayout implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    // 视图控件
    private ImageView pauseButton;      // 播放/暂停按钮
    private SeekBar progressBar;        // 进度条
    private TextView timeText;          // 时间显示

    private ImageView expandButton;     // 全屏按钮
    private ImageView shrinkButton;     // 退出全屏按钮

    /**
     * Receives every click and seek event; it stays null until setMediaControl is called.
     */
    private MediaControlListener mediaControl; // 媒体控制监听器

    public VideoMediaController(Context context) {
        super(context);// 直接调用基类构造方法

        initView(context);// 初始化视图
    }

    /**
     * 格式化播放时间（毫秒转换为分:秒）
     *
     * @param timeMs 播放位置（毫秒）
     */
    @SuppressLint("SimpleDateFormat")
    private String formatTime(long timeMs) {
        // The value is formatted as a Date with a minutes-and-seconds pattern, so 125000 ms gives
        // 02:05, and the pattern has no hour field for longer times.
        return DateUtil.newFormatter("mm:ss").format(new Date(timeMs));
    }

    /**
     * 格式化播放时间范围（当前位置+总时长）
     *
     * @param position 当前播放位置
     * @param duration 总时长
     */
    private String formatTimeRange(int position, int duration) {
        // Non-positive values skip formatting and show as 00:00, so position 0 with duration 90000
        // gives 00:00/01:30.
        StringBuilder stringBuilder = new StringBuilder();
        // 大于0时才显示当前位置
        if (position > 0) {
            stringBuilder.append(formatTime(position));
        } else {
            stringBuilder.append("00:00");
        }
        stringBuilder.append("/");

        // 大于0时才显示总时长
        if (duration > 0) {
            stringBuilder.append(formatTime(duration));
        } else {
            stringBuilder.append("00:00");
        }

        return stringBuilder.toString();
    }

    /**
     * 设置视图监听器
     */
    private void setupListeners() {
        progressBar.setOnSeekBarChangeListener(this);   // 进度条拖动

        pauseButton.setOnClickListener(this);           // 播放/暂停按钮
        shrinkButton.setOnClickListener(this);          // 最小化按钮
        expandButton.setOnClickListener(this);          // 最大化按钮

        // Runs only after the views are found, because both setters dereference the button fields.
        setPageType(PageType.SHRINK); // 默认为最小化
        setPlayState(PlayState.PAUSE); // 默认为暂停
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(Context context) {
        // Inflates with this FrameLayout as root, so the lookups below search the inflated
        // children.
        View.inflate(context, R.layout.super_video_media_controller, this);
        pauseButton = (ImageView) findViewById(R.id.pause);
        progressBar = (SeekBar) findViewById(R.id.media_controller_progress);
        timeText = (TextView) findViewById(R.id.time);
        expandButton = (ImageView) findViewById(R.id.expand);
        shrinkButton = (ImageView) findViewById(R.id.shrink);

        setupListeners();// 设置监听器
    }

    /**
     * 重置播放进度
     */
    public void resetProgress(int duration) {
        // Only the primary progress is cleared; the secondary buffer progress keeps its value, and
        // the button goes back to the play icon.
        progressBar.setProgress(0);
        updateTimeText(0, duration);
        setPlayState(PlayState.PAUSE);
    }

    /**
     * 更新时间显示
     */
    public void updateTimeText(int position, int duration) {
        timeText.setText(formatTimeRange(position, duration));
    }

    /**
     * 设置进度条及缓冲进度
     */
    public void setProgressAndBuffer(int progress, int secondaryProgress) {
        // Both values are treated as percentages and clamped to 0..100, so (120, -5) sets 100 and
        // 0.
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 100) {
            progress = 100;
        }
        if (secondaryProgress < 0) {
            secondaryProgress = 0;
        }
        if (secondaryProgress > 100) {
            secondaryProgress = 100;
        }

        progressBar.setProgress(progress);
        progressBar.setSecondaryProgress(secondaryProgress); // 缓冲进度
    }

    @Override
    public void onClick(View v) {
        // The clicked view's id picks the callback; ids other than the three buttons are ignored.
        if (v.getId() == R.id.pause) {
            mediaControl.onPlayPauseClick(); // 播放/暂停按钮点击
        } else if (v.getId() == R.id.expand) { // 最大化按钮点击
            mediaControl.onExpandClick();
        } else if (v.getId() == R.id.shrink) { // 最小化按钮点击
            mediaControl.onShrinkClick();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // 进度条变化
        if (fromUser) {
            mediaControl.onSeekChanged(SeekState.DOING, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // 开始拖动
        mediaControl.onSeekChanged(SeekState.START, 0);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // 停止拖动
        mediaControl.onSeekChanged(SeekState.STOP, 0);
    }

    /**
     * 设置视图状态监听器
     */
    public void setMediaControl(MediaControlListener listener) {
        mediaControl = listener;
    }

    /**
     * 设置页面类型（全屏/非全屏）
     */
    public void setPageType(PageType pageType) {
        // With two page types exactly one button is visible: EXPAND shows shrink, SHRINK shows
        // expand.
        expandButton.setVisibility(pageType.equals(PageType.EXPAND) ? GONE : VISIBLE); // 全屏按钮显示
        shrinkButton.setVisibility(!pageType.equals(PageType.SHRINK) ? VISIBLE : GONE); // 退出全屏按钮显示
    }

    /**
     * 设置播放状态（暂停/播放）
     */
    public void setPlayState(PlayState state) {
        // The icon shows the action a click would take: pause while playing, play otherwise.
        pauseButton.setImageResource(state.equals(PlayState.PLAY) ? R.drawable.video_pause : R.drawable.video_play);
    }

    /**
     * 设置进度条位置
     */
    public void setProgressBar(int bufferPercents) {
        // Clamps to 0..100 and sets only the primary progress, leaving the secondary progress
        // untouched.
        if (bufferPercents < 0) {
            bufferPercents = 0;
        }
        if (bufferPercents > 100) {
            bufferPercents = 100;
        }
        progressBar.setProgress(bufferPercents); // 进度百分比
    }

    /**
     * Used for inflation from XML with a style attribute; performs the same view setup as the
     * other constructors.
     */
    public VideoMediaController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public VideoMediaController(Context context, AttributeSet attrs) {
        // Used for inflation from XML; performs the same view setup as the other constructors.
        super(context, attrs);
        initView(context);
    }

    /**
     * 控制状态监听器
     */
    public interface MediaControlListener {
        /**
         * 播放/暂停视图点击事件
         */
        void onPlayPauseClick();

        /**
         * 拖动进度条
         */
        void onSeekChanged(SeekState seekState, int progress);

        /**
         * 最大化按钮点击事件
         */
        void onExpandClick();

        /**
         * 最小化按钮点击事件
         */
        void onShrinkClick();

        /**
         * 退出视图
         */
        void onClose();
    }

    /**
     * 页面类型
     */
    public enum PageType {
        EXPAND, // 全屏
        SHRINK  // 缩小
    }

    /**
     * 播放状态
     */
    public enum PlayState {
        PLAY,  // 播放
        PAUSE  // 暂停
    }

    /**
     * 拖动状态
     */
    public enum SeekState {
        /**
         * A drag reports START when touched, DOING for each user-driven change, then STOP on
         * release.
         */
        START,  // 开始拖动
        DOING,  // 正在拖动
        STOP    // 停止拖动
    }

}
