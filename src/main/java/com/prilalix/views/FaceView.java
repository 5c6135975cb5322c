/*
 * Compound view for one face entry: a circular avatar, a name, a tip line and a delete icon,
 * inflated from view_face into this layout. The attribute constructors read fv_faceName and
 * fv_faceImage before inflating so initView can apply them; the context-only constructor skips
 * that step, leaving no name and no image. Setters then change the tip, or load the avatar from a
 * resource or through GlideHelper from a path or URL.
 */
package com.prilalix.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.resources.GlideHelper;

import androidx.core.content.ContextCompat;

public class FaceView extends LinearLayout {

    private Context context;
    private TextView nameView;
    private String name;
    private int imageResId;
    private CircleImageView avatarView;

    private ImageView deleteView;
    private TextView tipView;

    public FaceView(Context context) {
        super(context);
        initView(context);
    }


    /**
     * name and imageResId are set only when readAttributes ran first; null and 0 mean nothing is
     * applied.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_face, this);
        this.context = context;
        nameView = findViewById(R.id.family_name);
        avatarView = findViewById(R.id.person_image);
        tipView = findViewById(R.id.tv_tip_text);
        deleteView = findViewById(R.id.iv_del);
        if (name != null) {
            nameView.setText(name);
        }
        if (imageResId != 0) {
            avatarView.setImageResource(imageResId);
        }
    }


    public FaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initView(context);
    }

    public void readAttributes(Context context, AttributeSet attrs) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.face_view_style);
        // recycle() must follow obtainStyledAttributes.
        name = styledAttributes.getString(R.styleable.face_view_style_fv_faceName);
        imageResId = styledAttributes.getResourceId(R.styleable.face_view_style_fv_faceImage, 0);
        styledAttributes.recycle();
    }

    public FaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initView(context);
    }

    public void setTip(String value, int color) {
        tipView.setText(value);
        // A value of 0 keeps the current color, so a fully transparent color, which is also 0,
        // cannot be set here.
        if (color != 0) {
            tipView.setTextColor(color);
        }
    }

    /**
     * Marks the face as set: adds a border of width 1 in the style color and reveals the delete
     * icon.
     */
    public void setImageResource(int resId) {
        avatarView.setImageResource(resId);
        avatarView.setBorderWidth(1);
        avatarView.setBorderColor(ContextCompat.getColor(context, R.color.style_blue_2_color));
        deleteView.setVisibility(View.VISIBLE);
    }

    public void setImageUrlResource(String localFaceUrl) {
        // Loads center-cropped without animation; unlike setImageResource this adds the border but
        // leaves the delete icon's visibility unchanged.
        GlideHelper.with(context)
                .load(localFaceUrl)
                .dontAnimate()
                .centerCrop()
                .into(avatarView);
        avatarView.setBorderWidth(1);
        avatarView.setBorderColor(ContextCompat.getColor(context, R.color.style_blue_2_color));
    }
}
