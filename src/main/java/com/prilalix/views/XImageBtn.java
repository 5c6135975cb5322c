/*
 * An ImageButton that shows one drawable at rest and another while pressed. Both drawables come
 * from the xib_normal and xib_pressed attributes, or from setDrawables. drawableStateChanged picks
 * between them each time the pressed state changes.
 */
package com.prilalix.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;

@SuppressLint("AppCompatCustomView")
public class XImageBtn extends ImageButton {
	private Drawable normalDrawable = null;
	private Drawable pressedDrawable = null;

	public XImageBtn(Context context, AttributeSet attrs) {
		super(context, attrs);
		//ImageButton 背景透明
		TypedArray ary = context.obtainStyledAttributes(attrs, R.styleable.XImageBtn);
		// When no pressed image is given, the normal one is used for both states.
		normalDrawable = ary.getDrawable(R.styleable.XImageBtn_xib_normal);
		pressedDrawable = ary.getDrawable(R.styleable.XImageBtn_xib_pressed);
		// If no pressed image is given, the normal one is used for both states, so the button does
		// not change when pressed.
		if (pressedDrawable == null)
			pressedDrawable = normalDrawable;

		super.setBackgroundDrawable(null);
		super.setPadding(1, 1, 1, 1);
		// The TypedArray is recycled only after both drawables have been read from it.
		ary.recycle();
	}

	public void setDrawables(int normalId, int pressedId)
	{
		Resources res = BaseApplication.getInstance().getResources();
		normalDrawable = res.getDrawable(normalId);
		pressedDrawable = res.getDrawable(pressedId);
		// This forces drawableStateChanged to run, so the new images appear at once instead of on
		// the next press.
		refreshDrawableState();
	}
	
	@Override
	public void drawableStateChanged() {
		super.drawableStateChanged();
		// The choice follows isPressed alone; other states such as focus or disabled show the
		// normal drawable.
		if (isPressed()) {
			setImageDrawable(pressedDrawable);
		} else {
			setImageDrawable(normalDrawable);
		}
	} 
}
