/*
 * Shows an 88×76dp dropdown for picking the live stream quality, with three text rows for high,
 * center and fluent. highlightStream marks the current choice in blue and turns the other rows
 * white. Tapping a row closes the popup and reports its constant to OnStreamCodeChangedListener.
 * getPopupWidth and getPopupHeight return the fixed pixel size so callers can place the popup.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.core.content.ContextCompat;

import app.util.DensityUtils;

public class FullStreamCodePopup extends PopupWindow implements View.OnClickListener {
	/**
	 * 高清码流
	 */
	public static final int STREAM_HIGH = 0;
	/**
	 * 流畅码流
	 */
	public static final int STREAM_FLUENT = 1;
	/**
	 * The codes do not follow row order: high is 0, fluent is 1 and the middle row is 2.
	 */
	public static final int STREAM_CENTER = 2;

	public Context context;
	private View contentView;
	private LayoutInflater inflater;
	private TextView highText;
	private TextView fluentText;
	private TextView centerText;
	private OnStreamCodeChangedListener listener;
	private int popupWidth;
	private int popupHeight;
	
	public FullStreamCodePopup(Context context) {
		super(context);
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.playtask_stream_pop_full, null);
		highText = (TextView) contentView.findViewById(R.id.stream_highs);
		centerText = (TextView) contentView.findViewById(R.id.stream_centers);
		fluentText = (TextView) contentView.findViewById(R.id.stream_fluents);
		setContentView(contentView);
		//设置PopupWindow的背景
		setBackgroundDrawable(new ColorDrawable());

		//设置PopupWindow是否能获取焦点
		setFocusable(true);
		setOutsideTouchable(true);
		setTouchable(true);
		// Returning true for ACTION_OUTSIDE consumes the event before PopupWindow's default
		// outside-touch handling runs. All other events return false and reach the rows normally.
		setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					return true;
				}
				return false;
			}
		});
		// The size is fixed in dp and converted to pixels once here. The getters return these same
		// values.
		popupWidth = DensityUtils.dipToPx(this.context, 88f);
		popupHeight = DensityUtils.dipToPx(this.context, 76f);
		setWidth(this.popupWidth);
		setHeight(this.popupHeight);

		highText.setOnClickListener(this);
		centerText.setOnClickListener(this);
		fluentText.setOnClickListener(this);
	}

	public int getPopupHeight() {
		return popupHeight;
	}
	
	public int getPopupWidth() {
		return popupWidth;
	}
	
	/**
	 * 高亮显示码流模式
	 * @param streamMode
	 */
	public void highlightStream(int streamMode){
		// Exactly one row is blue for 0, 1 or 2. Any other value leaves all colors as they were.
		if (streamMode==STREAM_HIGH) {
			highText.setTextColor(ContextCompat.getColor(context, R.color.style_blue_2_color));
			centerText.setTextColor(ContextCompat.getColor(context, R.color.style_final_white_text_color));
			fluentText.setTextColor(ContextCompat.getColor(context, R.color.style_final_white_text_color));
		}else if (streamMode==STREAM_CENTER) {
			highText.setTextColor(ContextCompat.getColor(context, R.color.style_final_white_text_color));
			centerText.setTextColor(ContextCompat.getColor(context, R.color.style_blue_2_color));
			fluentText.setTextColor(ContextCompat.getColor(context, R.color.style_final_white_text_color));
		}else if (streamMode==STREAM_FLUENT) {
			highText.setTextColor(ContextCompat.getColor(context, R.color.style_final_white_text_color));
			centerText.setTextColor(ContextCompat.getColor(context, R.color.style_final_white_text_color));
			fluentText.setTextColor(ContextCompat.getColor(context, R.color.style_blue_2_color));
		}
	}

	@Override
	public void onClick(View v) {
		// Dismissing first means the popup closes even when no listener is set.
		this.dismiss();
		if (listener == null) {
			return ;
		}
		switch (v.getId()) {
		case R.id.stream_highs:
			listener.onStreamCodeChanged(STREAM_HIGH);
			break;
		case R.id.stream_centers:
			listener.onStreamCodeChanged(STREAM_CENTER);
			break;
		case R.id.stream_fluents:
			listener.onStreamCodeChanged(STREAM_FLUENT);
			break;
		// Clicks from any other view report nothing.
		default:
			break;
		}
	}
	
	public void setOnStreamCodeChangedListener(OnStreamCodeChangedListener listener) {
		this.listener = listener;
	}
	
	public interface OnStreamCodeChangedListener {
		/**
		 * 码流改变回调
		 * @param streamCode
		 */
		void onStreamCodeChanged(int streamCode);
	}

}
