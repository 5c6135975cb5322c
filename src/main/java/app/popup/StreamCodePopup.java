/*
 * Shows a compact 56×74dp dropdown for picking the playback stream quality, with rows for high,
 * center and fluent. highlightStream marks the current row blue and the others gray. A tap closes
 * the popup and passes the code to OnStreamCodeChangedListener. The codes are plain literals: high
 * 0, fluent 1, center 2.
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
import app.util.Logger;

public class StreamCodePopup extends PopupWindow implements View.OnClickListener {
	
	public Context context;
	private View contentView;
	private LayoutInflater inflater;
	private TextView highText;
	private TextView centerText;
	private TextView fluentText;
	private OnStreamCodeChangedListener listener;
	private int popupWidth;
	private int popupHeight;

	/**
	 * This is the log tag used by getPopupHeight.
	 */
	private String tag = getClass().getSimpleName();
	
	public StreamCodePopup(Context context) {
		super(context);
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.playtask_stream_pop, null);
		highText = (TextView) contentView.findViewById(R.id.stream_highs);
		centerText = (TextView) contentView.findViewById(R.id.stream_centers);
		fluentText = (TextView) contentView.findViewById(R.id.stream_fluents);
		setContentView(contentView);
		// The size is fixed in dp and converted to pixels once. The getters return these values,
		// not a measured size.
		popupWidth = DensityUtils.dipToPx(this.context, 56f);
		popupHeight = DensityUtils.dipToPx(this.context, 74f);
		setWidth(this.popupWidth);
		setHeight(this.popupHeight);
		//设置PopupWindow的背景
		setBackgroundDrawable(new ColorDrawable());

		//设置PopupWindow是否能获取焦点
		setFocusable(true);
		setOutsideTouchable(true);
		setTouchable(true);
		// ACTION_OUTSIDE is consumed here, so PopupWindow does not apply its default outside-touch
		// handling. Other events pass through to the rows.
		setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					return true;
				}
				return false;
			}
		});
		highText.setOnClickListener(this);
		centerText.setOnClickListener(this);
		fluentText.setOnClickListener(this);
	}

	public int getPopupHeight() {
		// The measured height is logged only for comparison with the fixed height. It stays 0
		// until the content view has been measured, and the fixed popupHeight is what gets
		// returned.
		int popHeight = getContentView().getMeasuredHeight();
		Logger.info(tag,"popupHeight : "+popupHeight +" , popHeight : "+popHeight);
		return popupHeight;
	}
	
	public int getPopupWidth() {
		return popupWidth;
	}
	
	/**
	 * 高亮显示码流模式（0 高清，2 标清，1 流畅）
	 * @param streamMode
	 */
	public void highlightStream(int streamMode){
		// Any value other than 0, 1 or 2 leaves the colors unchanged.
		if (streamMode==0) {
			highText.setTextColor(ContextCompat.getColor(context, R.color.style_blue_2_color));
			centerText.setTextColor(ContextCompat.getColor(context, R.color.style_gray_1_text_color));
			fluentText.setTextColor(ContextCompat.getColor(context, R.color.style_gray_1_text_color));
		}else if (streamMode==2) {
			highText.setTextColor(ContextCompat.getColor(context, R.color.style_gray_1_text_color));
			centerText.setTextColor(ContextCompat.getColor(context, R.color.style_blue_2_color));
			fluentText.setTextColor(ContextCompat.getColor(context, R.color.style_gray_1_text_color));
		}else if (streamMode==1) {
			highText.setTextColor(ContextCompat.getColor(context, R.color.style_gray_1_text_color));
			centerText.setTextColor(ContextCompat.getColor(context, R.color.style_gray_1_text_color));
			fluentText.setTextColor(ContextCompat.getColor(context, R.color.style_blue_2_color));
		}
	}

	@Override
	public void onClick(View v) {
		// The popup closes before the listener check, so it closes even when no listener is set.
		this.dismiss();
		if (listener == null) {
			return ;
		}
		switch (v.getId()) {
		case R.id.stream_highs:
			// These codes match those in highlightStream, so a reported code can be passed
			// straight back to highlight the new choice.
			listener.onStreamCodeChanged(0);
			break;
		case R.id.stream_centers:
			listener.onStreamCodeChanged(2);
			break;
		case R.id.stream_fluents:
			listener.onStreamCodeChanged(1);
			break;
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
