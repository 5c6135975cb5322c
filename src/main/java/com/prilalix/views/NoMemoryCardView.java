package com.prilalix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sellalio.camera.R;
import com.sellalio.camera.databinding.ViewNoMemoryCardBinding;

import kotlin.jvm.JvmOverloads;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import ng.f0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.Logger;

@f0_2(d1 = {"\0N\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u00012\u00020\u0002:\u0001!B'\b\u0007\u0012\b\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\b\b\u0002\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\u0006\u0010\u0014\u001a\u00020\u0015J\u0016\u0010\u0016\u001a\u00020\u00152\u0006\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0019\u001a\u00020\u000bJ\u000e\u0010\u001a\u001a\u00020\u00152\u0006\u0010\u0017\u001a\u00020\u0018J\u0010\u0010\u001b\u001a\u00020\u00152\u0006\u0010\u001c\u001a\u00020\u001dH\u0016J\u0010\u0010\u001e\u001a\u00020\u00152\b\u0010\u001f\u001a\u0004\u0018\u00010\u0013J\u0006\u0010 \u001a\u00020\u0015R\u000e\u0010\n\u001a\u00020\u000bX\u0082D\u00a2\u0006\u0002\n\0R\u001c\u0010\f\u001a\u0004\u0018\u00010\rX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u0010\u0010\u0012\u001a\u0004\u0018\u00010\u0013X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\""}, d2 = {"Lcom/prilalix/views/NoMemoryCardView;", "Landroid/widget/RelativeLayout;", "Landroid/view/View$OnClickListener;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "TAG", "", "mBinding", "Lcom/sellalio/camera/databinding/ViewNoMemoryCardBinding;", "getMBinding", "()Lcom/sellalio/camera/databinding/ViewNoMemoryCardBinding;", "setMBinding", "(Lcom/sellalio/camera/databinding/ViewNoMemoryCardBinding;)V", "mListener", "Lcom/prilalix/views/NoMemoryCardView$BuyCloudListener;", "formatFinish", "", "isMemoryCardException", "supportCloud", "", "state", "isNoMemoryCard", "onClick", "v", "Landroid/view/View;", "setOnBuyCloudListener", "listener", "startFormat", "BuyCloudListener", "SuperGuarder_20230324161457-v5.7.3_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class NoMemoryCardView extends RelativeLayout implements View.OnClickListener {
    @NotNull
    private final String TAG;
    @Nullable
    private ViewNoMemoryCardBinding mBinding;
    @Nullable
    private BuyCloudListener mListener;

    public NoMemoryCardView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public NoMemoryCardView(@Nullable Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.TAG = "NoMemoryCardView";
        ViewNoMemoryCardBinding inflate = ViewNoMemoryCardBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.mBinding = inflate;
        if (inflate != null) {
            Button button = inflate.btnBuy;
            if (button != null) {
                button.setOnClickListener(this);
            }
        }
        ViewNoMemoryCardBinding viewNoMemoryCardBinding = this.mBinding;
        if (!(viewNoMemoryCardBinding == null || viewNoMemoryCardBinding.btnFormat == null)) {
            viewNoMemoryCardBinding.btnFormat.setOnClickListener(this);
        }
        ViewNoMemoryCardBinding viewNoMemoryCardBinding2 = this.mBinding;
        Button buyButton = viewNoMemoryCardBinding2 == null ? null : viewNoMemoryCardBinding2.btnBuy;
        if (buyButton != null) {
            buyButton.setVisibility(View.GONE);
        }
        ViewNoMemoryCardBinding viewNoMemoryCardBinding3 = this.mBinding;
        LinearLayout linearLayout = viewNoMemoryCardBinding3 == null ? null : viewNoMemoryCardBinding3.llCloudRecordServiceLay;
        if (linearLayout != null) {
            linearLayout.setVisibility(View.GONE);
        }
    }

    @JvmOverloads
    public NoMemoryCardView(@Nullable Context context) {
        this(context, (AttributeSet) null, 0, 6, null);
    }

    @JvmOverloads
    public NoMemoryCardView(@Nullable Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    @Nullable
    public final ViewNoMemoryCardBinding getMBinding() {
        return this.mBinding;
    }

    public final void setMBinding(@Nullable ViewNoMemoryCardBinding viewNoMemoryCardBinding) {
        this.mBinding = viewNoMemoryCardBinding;
    }

    @f0_2(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\b\u0010\u0004\u001a\u00020\u0003H&\u00a8\u0006\u0005"}, d2 = {"Lcom/prilalix/views/NoMemoryCardView$BuyCloudListener;", "", "onBuyCloudStorage", "", "onExceptionFormat", "SuperGuarder_20230324161457-v5.7.3_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
    public interface BuyCloudListener {
        void onBuyCloudStorage();

        void onExceptionFormat();
    }

    public final void isNoMemoryCard(boolean supportCloud) {
        Logger.i(this.TAG, "没有插卡");
        ViewNoMemoryCardBinding viewNoMemoryCardBinding = this.mBinding;
        if (viewNoMemoryCardBinding != null) {
            viewNoMemoryCardBinding.tvCloudTitle.setText(getContext().getString(R.string.tv_cloud_recording_service));
            viewNoMemoryCardBinding.tvCloudSub.setVisibility(View.GONE);
            viewNoMemoryCardBinding.tvNoCard.setText(getContext().getString(R.string.tv_tf_not_been_inserted));
            viewNoMemoryCardBinding.formatLay.setVisibility(View.GONE);
            viewNoMemoryCardBinding.btnBuy.setVisibility(View.GONE);
            viewNoMemoryCardBinding.llCloudRecordServiceLay.setVisibility(View.GONE);
        }
    }

    public final void isMemoryCardException(boolean supportCloud, @NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "state");
        Logger.i(this.TAG, "存储卡异常");
        ViewNoMemoryCardBinding viewNoMemoryCardBinding = this.mBinding;
        if (viewNoMemoryCardBinding != null) {
            viewNoMemoryCardBinding.tvCloudTitle.setText(getContext().getString(R.string.tv_intelligent_recommendation));
            viewNoMemoryCardBinding.tvCloudSub.setVisibility(View.VISIBLE);
            viewNoMemoryCardBinding.tvNoCard.setText(getContext().getString(R.string.tv_memory_card_exception_context));
            viewNoMemoryCardBinding.tvShouldFormat.setText(getContext().getString(R.string.tfcard_abnormal_try_format_manually));
            viewNoMemoryCardBinding.formatLay.setVisibility(View.VISIBLE);
            viewNoMemoryCardBinding.btnBuy.setVisibility(View.GONE);
            viewNoMemoryCardBinding.llCloudRecordServiceLay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(@NotNull View view) {
        BuyCloudListener buyCloudListener;
        Intrinsics.checkNotNullParameter(view, "v");
        if (view.getId() == R.id.btn_format) {
            BuyCloudListener buyCloudListener2 = this.mListener;
            if (buyCloudListener2 != null) {
                buyCloudListener2.onExceptionFormat();
            }
        } else if (view.getId() == R.id.btn_buy && (buyCloudListener = this.mListener) != null) {
            buyCloudListener.onBuyCloudStorage();
        }
    }

    public final void setOnBuyCloudListener(@Nullable BuyCloudListener buyCloudListener) {
        this.mListener = buyCloudListener;
    }

    public final void startFormat() {
        ViewNoMemoryCardBinding viewNoMemoryCardBinding = this.mBinding;
        if (viewNoMemoryCardBinding != null) {
            viewNoMemoryCardBinding.btnFormat.setVisibility(View.GONE);
            viewNoMemoryCardBinding.progressFormat.setVisibility(View.VISIBLE);
        }
    }

    public final void formatFinish() {
        ViewNoMemoryCardBinding viewNoMemoryCardBinding = this.mBinding;
        if (viewNoMemoryCardBinding != null) {
            viewNoMemoryCardBinding.btnFormat.setVisibility(View.VISIBLE);
            viewNoMemoryCardBinding.progressFormat.setVisibility(View.GONE);
        }
    }
}
