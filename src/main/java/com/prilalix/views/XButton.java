/*
 * A Button that can draw an extra text label at a fixed point and change its background while
 * pressed. initLabel must be called before the label appears, because onDraw skips the label while
 * textPaint is null. The helper methods put a resource drawable beside the button's text.
 */
package com.prilalix.views;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.sellalio.camera.R;

@SuppressLint("AppCompatCustomView")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class XButton extends Button {

	/**
	 * Stays null until initLabel runs; onDraw checks it before drawing.
	 */
	private Paint textPaint = null;
	private int offsetX,offsetY;
	private String text;
	private int textX,textY;

	public XButton(Context context) {
		super(context);
	}
 
	public XButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOffset(int x, int y) {
		offsetX = x;
		offsetY = y;
	}
	
	public void initLabel(String txt, int x, int y, int size, int color) {
		textPaint = new Paint();
		textPaint.setTextSize(size);
		textPaint.setColor(color);
		
		this.text = txt;
		this.textX = x;
		this.textY = y;
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		if (textPaint != null) {
			// The label is drawn before super.onDraw, so the button's own text and drawables are
			// painted over it.
			canvas.drawText(text, textX, textY, textPaint);
		}
		super.onDraw(canvas);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Moves and cancels leave the background as it is.
		if(event.getAction()==MotionEvent.ACTION_DOWN)
		{
			// A press paints the style_bright_color background.
			setBackgroundColor(getResources().getColor(R.color.style_bright_color));
		}else if(event.getAction()==MotionEvent.ACTION_UP){
			setBackgroundColor(0x90FFFFFF);
			// On release the background is set to a colour drawable, and its alpha is then set to
			// 0, so it becomes fully transparent.
			getBackground().setAlpha(0);
		}
		
		return super.onTouchEvent(event);
	}
	
	/**
	 * The drawable goes above the text, exactly as in setImageDrawableTop, at its intrinsic size.
	 */
	public void setImageDrawable(int id) {
		setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(id), null, null);
	}
	
	public void setImageDrawableLeft(int id) {
		setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(id), null, null, null);
	}
	
	public void setImageDrawableTop(int id) {
		setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(id), null, null);
	}
}
