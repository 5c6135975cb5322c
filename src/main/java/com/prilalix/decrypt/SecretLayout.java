/*
 * Covers protected content with a tip image and text, styled from XML attributes, and reports taps
 * on its centre area. The empty listener on the main layout takes taps so they do not reach the
 * views underneath. setSecretData stores the device serial, extra id, extra info and content type,
 * and a tap on the centre layout passes them to ClickListener as they are at that moment.
 */
package com.prilalix.decrypt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

public class SecretLayout extends RelativeLayout {

    private String tag = getClass().getSimpleName();

    /**
     * The default is in sp. The attribute constructor converts it to pixels, which is why it is
     * later applied with COMPLEX_UNIT_PX.
     */
    private int tipTextSize = 16;
    private int tipTextColor = Color.WHITE;
    private int tipImageRes;

    private int imageWidth;
    private int imageHeight;

    private String tipText;
    private boolean tipTextVisible;

    private TextView tipView;

    private ImageView tipImage;
    private ImageView tipImageBg;

    private LinearLayout centerLayout;

    /**
     * Returned unchanged to the click listener; it tells the receiver which kind of content was
     * tapped.
     */
    private SecretType secretType = SecretType.Encrypted_LINE;

    /**
     * The tip image's own LayoutParams object; setImageSize edits it and assigns it back.
     */
    public LinearLayout.LayoutParams imageLayoutParams;

    private String devSn;
    private String extraId;
    private String extraInfo;
    private ClickListener clickListener;
    private RelativeLayout mainLayout;

    /**
     * Only the AttributeSet constructor inflates the layout and finds the child views.
     */
    public SecretLayout(Context context) {
        super(context);

    }

    /**
     * Reads the fields at tap time, so a setSecretData call made after setClickListener is still
     * reported.
     */
    private void onCenterClick(View view) {
        if (clickListener != null) {
            clickListener.onSecretClick(devSn, extraId, extraInfo, secretType);
        }
    }

    /**
     * Passing null leaves the old click listener on the centre layout, but onCenterClick checks
     * the field, so no callback is made.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
        if (clickListener != null) {
            centerLayout.setOnClickListener(this::onCenterClick);
        }
    }

    public void setSecretData(String devSn, String extraId, String extraInfo, SecretType secretType) {
        this.devSn = devSn;
        this.extraId = extraId;
        this.extraInfo = extraInfo;
        this.secretType = secretType;
    }

    /**
     * Sizes are in pixels and are written into the shared imageLayoutParams.
     */
    public void setImageSize(int width, int height) {
        imageLayoutParams.width = width;
        imageLayoutParams.height = height;
        tipImage.setLayoutParams(imageLayoutParams);
    }

    public void setDevSn(String devSn) {
        this.devSn = devSn;
    }

    /**
     * -1 is ignored, matching the default used for the sl_tipImage attribute.
     */
    public void setTipImage(int imageRes) {
        if (imageRes != -1) {
            tipImage.setImageResource(imageRes);
        }
    }

    public void setTipText(String text) {
        tipView.setText(text);
    }

    public enum SecretType {
        Encrypted_LINE,
        Encrypted_LINE_PER,
        Encrypted_TFCARD_VIDEO,
        Encrypted_CLOUD_VIDEO,
        Encrypted_CLOUD_IMAGE,
    }

    public interface ClickListener {
        void onSecretClick(String devSn, String extraId, String extraInfo, SecretType secretType);
    }

    public SecretLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SecretLayoutStyle);
        tipText = typedArray.getString(R.styleable.SecretLayoutStyle_sl_tipText);
        tipTextVisible = typedArray.getBoolean(R.styleable.SecretLayoutStyle_sl_tipTextVisible, true);
        tipImageRes = typedArray.getResourceId(R.styleable.SecretLayoutStyle_sl_tipImage, -1);
        tipTextColor = typedArray.getColor(R.styleable.SecretLayoutStyle_sl_tipTextColor, tipTextColor);
        // The XML dimension is read in pixels. Without it, 16 sp is converted; at a density scale
        // of 3 that gives 48 px.
        tipTextSize = typedArray.getDimensionPixelSize(R.styleable.SecretLayoutStyle_sl_tipTextSize, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, tipTextSize, getResources().getDisplayMetrics()));
        // 0 means the attribute is absent, and the size from the layout is kept.
        imageWidth = typedArray.getDimensionPixelSize(R.styleable.SecretLayoutStyle_sl_imageWidth, 0);
        imageHeight = typedArray.getDimensionPixelSize(R.styleable.SecretLayoutStyle_sl_imageHeight, 0);
        typedArray.recycle();

        LayoutInflater.from(context).inflate(R.layout.view_secret_layout, this);

        tipView = findViewById(R.id.tv_text);
        tipImage = findViewById(R.id.iv_image);
        tipImageBg = findViewById(R.id.iv_image_bg);
        centerLayout = findViewById(R.id.ll_center_layout);
        mainLayout = findViewById(R.id.rl_main_lay);
        // 拦截点击事件，不向下层传递
        mainLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The cast requires the tip image's parent in view_secret_layout to be a LinearLayout.
        imageLayoutParams = (LinearLayout.LayoutParams) tipImage.getLayoutParams();

        tipImageBg.setVisibility(GONE);
        tipView.setTextColor(tipTextColor);
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tipTextSize);

        // An empty or missing tip keeps the text from the layout file.
        if (!TextUtils.isEmpty(tipText)) {
            tipView.setText(tipText);
        }

        tipView.setVisibility(tipTextVisible ? VISIBLE : GONE);

        if (tipImageRes != -1) {
            tipImage.setImageResource(tipImageRes);
        }

        // Only the dimensions that were given replace the layout's values. For example, a width of
        // 40 px with no height gives 40 px by the layout's height.
        if (imageWidth > 0 || imageHeight > 0) {
            setImageSize(imageWidth > 0 ? imageWidth : imageLayoutParams.width,
                    imageHeight > 0 ? imageHeight : imageLayoutParams.height);
        }
    }

}
