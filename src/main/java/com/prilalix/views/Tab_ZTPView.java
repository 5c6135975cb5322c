package com.prilalix.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.GarrisonPosDataBean;
import com.sellalio.camera.bean.PrePositionBean;
import com.sellalio.camera.databinding.ViewTabZtpBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import androidx.core.content.ContextCompat;
import app.util.Logger;
import app.ability.DeviceAbilityChecker;
import app.popup.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
        d1 = "\0\u0092\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010 \n\u0002\b\u0007\u0018\u00002\u00020\u0001:\u0001_B\u000f\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004B\u0019\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u00a2\u0006\u0002\u0010\u0007B!\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u0006\u0010>\u001a\u00020?J\f\u0010@\u001a\b\u0012\u0004\u0012\u00020B0AJ\u0006\u0010C\u001a\u00020?J\u0006\u0010D\u001a\u00020?J\u0006\u0010E\u001a\u00020?J\u0006\u0010F\u001a\u00020?J\u0010\u0010G\u001a\u00020?2\b\u0010H\u001a\u0004\u0018\u00010IJ\u0018\u0010J\u001a\u00020?2\u0006\u0010K\u001a\u00020L2\u0006\u0010M\u001a\u000209H\u0002J\u0016\u0010N\u001a\u00020?2\u0006\u0010O\u001a\u00020\u00132\u0006\u0010P\u001a\u00020'J\u000e\u0010Q\u001a\u00020?2\u0006\u0010R\u001a\u000203J\u0010\u0010S\u001a\u00020?2\b\u0010T\u001a\u0004\u0018\u00010-J\u000e\u0010U\u001a\u00020?2\u0006\u0010V\u001a\u00020!J\u0016\u0010W\u001a\u00020?2\u000e\u0010X\u001a\n\u0012\u0004\u0012\u00020B\u0018\u00010YJ\u000e\u0010Z\u001a\u00020?2\u0006\u0010[\u001a\u00020\tJ\u0006\u0010\\\u001a\u00020?J\u0006\u0010]\u001a\u00020?J\u0006\u0010^\u001a\u00020?R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001a\u0010\r\u001a\u00020\tX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u001c\u0010\u0012\u001a\u0004\u0018\u00010\u0013X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R\u001c\u0010\u0018\u001a\u0004\u0018\u00010\u0019X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001a\u0010\u001b\"\u0004\b\u001c\u0010\u001dR\u0010\u0010\u001e\u001a\u0004\u0018\u00010\u001fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001c\u0010 \u001a\u0004\u0018\u00010!X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\"\u0010#\"\u0004\b$\u0010%R\u001c\u0010&\u001a\u0004\u0018\u00010'X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b(\u0010)\"\u0004\b*\u0010+R\u001c\u0010,\u001a\u0004\u0018\u00010-X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b.\u0010/\"\u0004\b0\u00101R\u001c\u00102\u001a\u0004\u0018\u000103X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b4\u00105\"\u0004\b6\u00107R\u001a\u00108\u001a\u000209X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b:\u0010;\"\u0004\b<\u0010=\u00a8\u0006`",
        d2 = {"Lcom/prilalix/views/Tab_ZTPView;", "Landroid/widget/LinearLayout;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "attrs", "Landroid/util/AttributeSet;", "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "TAG", "", "click_action", "getClick_action", "()I", "setClick_action", "(I)V", "device_info", "Lcom/sellalio/camera/base/DevicesBean;", "getDevice_info", "()Lcom/sellalio/camera/base/DevicesBean;", "setDevice_info", "(Lcom/sellalio/camera/base/DevicesBean;)V", "loadingDialog", "Lcom/prilalix/views/LoadingDialog;", "getLoadingDialog", "()Lcom/prilalix/views/LoadingDialog;", "setLoadingDialog", "(Lcom/prilalix/views/LoadingDialog;)V", "mBinding", "Lcom/sellalio/camera/databinding/ViewTabZtpBinding;", "mControlLinstener", "Lcom/prilalix/views/Tab_ZTPControlView$OnZTPControlLinstener;", "getMControlLinstener", "()Lcom/prilalix/views/Tab_ZTPControlView$OnZTPControlLinstener;", "setMControlLinstener", "(Lcom/prilalix/views/Tab_ZTPControlView$OnZTPControlLinstener;)V", "mGarrisonListener", "Lcom/prilalix/views/Tab_GarrisonPosView$OnGarrisonListener;", "getMGarrisonListener", "()Lcom/prilalix/views/Tab_GarrisonPosView$OnGarrisonListener;", "setMGarrisonListener", "(Lcom/prilalix/views/Tab_GarrisonPosView$OnGarrisonListener;)V", "mLinstener", "Lcom/prilalix/views/Tab_ZTPView$OnTurationClickListener;", "getMLinstener", "()Lcom/prilalix/views/Tab_ZTPView$OnTurationClickListener;", "setMLinstener", "(Lcom/prilalix/views/Tab_ZTPView$OnTurationClickListener;)V", "mLocationListener", "Lcom/prilalix/views/Tab_LocationView$OnLocationListener;", "getMLocationListener", "()Lcom/prilalix/views/Tab_LocationView$OnLocationListener;", "setMLocationListener", "(Lcom/prilalix/views/Tab_LocationView$OnLocationListener;)V", "supportGarrison", "", "getSupportGarrison", "()Z", "setSupportGarrison", "(Z)V", "cancelSeletState", "", "getSelectPoint", "Ljava/util/ArrayList;", "Lcom/sellalio/camera/bean/PrePositionBean;", "hideGarrisonView", "hideLocationView", "hidePtzControl", "onDestroy", "setCurrentGarrisonPos", "result", "Lcom/sellalio/camera/bean/GarrisonPosDataBean;", "setCurrentItem", "view", "Landroid/widget/TextView;", "select", "setDeviceInfo", "device", "garrisonListener", "setOnLocationListener", "locationListener", "setOnTurationClickListener", "listener", "setOnZTPControlLinstener", "ptzLinstener", "setPrePositions", "list", "", "setSelect", "index", "showGarrisonView", "showLocationView", "showPtzControl", "OnTurationClickListener", "SuperGuarder_20230324161457-v5.7.3_release"},
        k = 1,
        mv = {1, 6, 0},
        xi = 48
)
public final class Tab_ZTPView extends LinearLayout {
       @NotNull
       private String TAG = "Tab_TurationStorageView";
       @Nullable
       private DevicesBean device_info;
       private boolean supportGarrison;
       @Nullable
       private ViewTabZtpBinding mBinding;
       @Nullable
       private  Tab_ZTPControlView.OnZTPControlListener mControlLinstener;
       @Nullable
       private  Tab_LocationView.OnLocationListener mLocationListener;
       @Nullable
       private  Tab_ZTPView.OnTurationClickListener mLinstener;
       @Nullable
       private  Tab_GarrisonPosView.OnGarrisonListener mGarrisonListener;
       @Nullable
       private  LoadingDialog loadingDialog;

    @Nullable
    public final DevicesBean getDevice_info() {
       return this.device_info;
    }

    public final void setDevice_info(@Nullable DevicesBean deviceInfo) {
       this.device_info = deviceInfo;
    }

    @Nullable
    public final Tab_ZTPControlView.OnZTPControlListener getMControlLinstener() {
       return this.mControlLinstener;
    }

    public final void setMControlLinstener(@Nullable Tab_ZTPControlView.OnZTPControlListener controlListener) {
       this.mControlLinstener = controlListener;
    }

    @Nullable
    public final Tab_LocationView.OnLocationListener getMLocationListener() {
       return this.mLocationListener;
    }

    public final void setMLocationListener(@Nullable Tab_LocationView.OnLocationListener locationListener) {
       this.mLocationListener = locationListener;
    }

    @Nullable
    public final Tab_ZTPView.OnTurationClickListener getMLinstener() {
       return this.mLinstener;
    }

    public final void setMLinstener(@Nullable Tab_ZTPView.OnTurationClickListener listener) {
       this.mLinstener = listener;
    }

    @Nullable
    public final Tab_GarrisonPosView.OnGarrisonListener getMGarrisonListener() {
       return this.mGarrisonListener;
    }

    public final void setMGarrisonListener(@Nullable Tab_GarrisonPosView.OnGarrisonListener garrisonListener) {
       this.mGarrisonListener = garrisonListener;
    }

    @Nullable
    public final LoadingDialog getLoadingDialog() {
       return this.loadingDialog;
    }

    public final void setLoadingDialog(@Nullable LoadingDialog dialog) {
       this.loadingDialog = dialog;
    }

    private int click_action;

    public final int getClick_action() {
       return this.click_action;
    }

    public final void setClick_action(int clickAction) {
       this.click_action = clickAction;
    }

    public final boolean getSupportGarrison() {
       return this.supportGarrison;
    }

    public final void setSupportGarrison(boolean support) {
       this.supportGarrison = support;
    }

    public Tab_ZTPView(@NotNull Context context) {
        this(context, (AttributeSet)null);
    }

    public Tab_ZTPView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Tab_ZTPView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mBinding = ViewTabZtpBinding.inflate(LayoutInflater.from(context), this, true);

        ViewTabZtpBinding binding = this.mBinding;
        if (binding != null) {
            TextView tvPtzControl = binding.tvPtzControl;
            if (tvPtzControl != null) {
                tvPtzControl.setOnClickListener(clicked -> onPtzControlClick(this, clicked));
            }
        }

        binding = this.mBinding;
        if (binding != null) {
            TextView tvLocationPosLay = binding.tvLocationPosLay;
            if (tvLocationPosLay != null) {
                tvLocationPosLay.setOnClickListener(clicked -> onLocationPosClick(this, clicked));
            }
        }

        binding = this.mBinding;
        if (binding != null) {
            RelativeLayout rlGarrisonLay = binding.rlGarrisonLay;
            if (rlGarrisonLay != null) {
                rlGarrisonLay.setOnClickListener(clicked -> onGarrisonClick(this, clicked));
            }
        }

        binding = this.mBinding;
        TextView garrisonPoint;
        if (binding == null) {
            garrisonPoint = null;
        } else {
            garrisonPoint = binding.vGarrisonPoint;
        }

        if (garrisonPoint != null) {
            garrisonPoint.setVisibility(View.GONE);
        }
    }

    private static final void onPtzControlClick(Tab_ZTPView tabView, View view) {
        Intrinsics.checkNotNullParameter(tabView, "this$0");
        tabView.setSelect(1);
    }

    private static final void onLocationPosClick(Tab_ZTPView tabView, View view) {
        Intrinsics.checkNotNullParameter(tabView, "this$0");
        tabView.setSelect(2);
    }

    private static final void onGarrisonClick(Tab_ZTPView tabView, View view) {
        Intrinsics.checkNotNullParameter(tabView, "this$0");
        tabView.setSelect(3);
    }

    public final void setSelect(int index) {
        switch (index) {
            case 1:
                this.showPtzControl();
                ViewTabZtpBinding binding = this.mBinding;
                if (binding != null) {
                     binding.tabLocationView.onLocalModifyCancel();
                     TextView tab = binding.tvPtzControl;
                     this.setTabSelected(tab, true);
                     binding.leftView.setVisibility(View.GONE);
                     binding.ivLeftIcon.setVisibility(View.VISIBLE);
                     binding.ivLeftIcon.setImageResource(R.mipmap.live_ptz_img_1);
                     tab = binding.tvLocationPosLay;
                     this.setTabSelected(tab, false);
                    if (this.getSupportGarrison()) {
                         binding.rightView.setVisibility(View.VISIBLE);
                         binding.ivRightIcon.setVisibility(View.GONE);
                         binding.rlGarrisonLay.setVisibility(View.VISIBLE);
                         binding.rlGarrisonLay.setBackgroundColor(
                                 ContextCompat.getColor(this.getContext(), R.color.style_live_background_color_dark)
                         );
                         binding.tvGarrisonPLay.setTextColor(
                                 ContextCompat.getColor(this.getContext(), R.color.style_gray_4_text_color_dark)
                         );
                    } else {
                         binding.rightView.setVisibility(View.GONE);
                         binding.ivRightIcon.setVisibility(View.GONE);
                         binding.rlGarrisonLay.setVisibility(View.GONE);
                    }
                }
                break;
            case 2:
                this.showLocationView();
                 Tab_ZTPControlView.OnZTPControlListener controlListener = this.mControlLinstener;
                if (controlListener != null) {
                     controlListener.onLocationTabSelected();
                }

                binding = this.mBinding;
                if (binding != null) {
                     TextView locationTab = binding.tvPtzControl;
                     this.setTabSelected(locationTab, false);
                     binding.leftView.setVisibility(View.GONE);
                     binding.ivLeftIcon.setVisibility(View.VISIBLE);
                     binding.ivLeftIcon.setImageResource(R.mipmap.live_ptz_img_2);
                    if (this.getSupportGarrison()) {
                         binding.rightView.setVisibility(View.GONE);
                         binding.ivRightIcon.setVisibility(View.VISIBLE);
                         binding.ivRightIcon.setImageResource(R.mipmap.live_ptz_img_1);
                         binding.rlGarrisonLay.setBackgroundColor(
                                 ContextCompat.getColor(this.getContext(), R.color.style_live_background_color_dark)
                         );
                         binding.tvGarrisonPLay.setTextColor(
                                 ContextCompat.getColor(this.getContext(), R.color.style_gray_4_text_color_dark)
                         );
                    } else {
                         binding.leftView.setVisibility(View.GONE);
                         binding.ivRightIcon.setVisibility(View.GONE);
                         binding.rlGarrisonLay.setVisibility(View.GONE);
                    }

                     locationTab = binding.tvLocationPosLay;
                     this.setTabSelected(locationTab, true);
                }
                break;
            case 3:
                this.showGarrisonView();
                binding = this.mBinding;
                if (binding != null) {
                     binding.tabLocationView.onLocalModifyCancel();
                     TextView garrisonTab = binding.tvPtzControl;
                     this.setTabSelected(garrisonTab, false);
                     binding.leftView.setVisibility(View.VISIBLE);
                     binding.ivLeftIcon.setVisibility(View.GONE);
                     garrisonTab = binding.tvLocationPosLay;
                     this.setTabSelected(garrisonTab, false);
                     binding.rightView.setVisibility(View.GONE);
                     binding.ivRightIcon.setVisibility(View.VISIBLE);
                     binding.ivRightIcon.setImageResource(R.mipmap.live_ptz_img_2);
                     binding.rlGarrisonLay.setBackgroundColor(
                             ContextCompat.getColor(this.getContext(), R.color.style_dark_card_color_dark)
                     );
                     binding.tvGarrisonPLay.setTextColor(
                             ContextCompat.getColor(this.getContext(), R.color.style_blue_2_color)
                     );
                }
                break;
        }

    }

    private final void setTabSelected(TextView view, boolean select) {
        if (select) {
             view.setBackgroundColor(
                     ContextCompat.getColor(this.getContext(), R.color.style_dark_card_color_dark)
             );
             view.setTextColor(
                     ContextCompat.getColor(this.getContext(), R.color.style_blue_2_color)
             );
        } else {
             view.setBackgroundColor(
                     ContextCompat.getColor(this.getContext(), R.color.style_live_background_color_dark)
             );
             view.setTextColor(
                     ContextCompat.getColor(this.getContext(), R.color.style_gray_4_text_color_dark)
             );
        }

    }

    public final void setPrePositions(@Nullable List<? extends PrePositionBean> list) {
        if (list != null) {
            try {
                 ViewTabZtpBinding binding = this.mBinding;
                if (binding != null) {
                     Tab_LocationView tabLocationView = binding.tabLocationView;
                    if (tabLocationView != null) {
                         tabLocationView.setData((List) list);
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    public final void setDeviceInfo(@NotNull DevicesBean device, @NotNull Tab_GarrisonPosView.OnGarrisonListener garrisonListener) {
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(garrisonListener, "garrisonListener");
        this.mGarrisonListener = garrisonListener;
         ViewTabZtpBinding binding = this.mBinding;
        if (binding != null) {
             Tab_ZTPControlView ztpControlView = binding.ztpControlView;
            if (ztpControlView != null) {
                 ztpControlView.setDeviceInfo(device);
            }
        }

         binding = this.mBinding;
        if (binding != null) {
             Tab_LocationView tabLocationView = binding.tabLocationView;
            if (tabLocationView != null) {
                 tabLocationView.setDeviceInfo(device);
            }
        }

         binding = this.mBinding;
        if (binding != null) {
             Tab_GarrisonPosView tabGarrisonPosView = binding.tabGarrisonPosView;
            if (tabGarrisonPosView != null) {
                 tabGarrisonPosView.setOnItemClickListener(garrisonListener);
            }
        }

        boolean supported = DeviceAbilityChecker.isStationSupported(device);
        this.supportGarrison = supported;
        if (!supported) {
             ViewTabZtpBinding hideBinding = this.mBinding;
             RelativeLayout garrisonLay;
            if (hideBinding == null) {
                garrisonLay = null;
            } else {
                 garrisonLay = hideBinding.rlGarrisonLay;
            }

            if (garrisonLay != null) {
                 garrisonLay.setVisibility(View.GONE);
            }

             hideBinding = this.mBinding;
             ImageView rightIcon;
            if (hideBinding == null) {
                rightIcon = null;
            } else {
                 rightIcon = hideBinding.ivRightIcon;
            }

            if (rightIcon != null) {
                 rightIcon.setVisibility(View.GONE);
            }

             hideBinding = this.mBinding;
             View rightView;
            if (hideBinding == null) {
                rightView = null;
            } else {
                 rightView = hideBinding.rightView;
            }

            if (rightView != null) {
                 rightView.setVisibility(View.GONE);
            }
        }

    }

    public final void cancelSeletState() {
         ViewTabZtpBinding binding = this.mBinding;
        if (binding != null) {
             Tab_LocationView tabLocationView = binding.tabLocationView;
            if (tabLocationView != null) {
                 tabLocationView.cancelSeletState();
            }
        }

    }

    public final void setOnZTPControlLinstener(@NotNull Tab_ZTPControlView.OnZTPControlListener ptzLinstener) {
        Intrinsics.checkNotNullParameter(ptzLinstener, "ptzLinstener");
        this.mControlLinstener = ptzLinstener;
         ViewTabZtpBinding binding = this.mBinding;
        if (binding != null) {
             Tab_ZTPControlView ztpControlView = binding.ztpControlView;
            if (ztpControlView != null) {
                 ztpControlView.setOnZTPControlLinstener(ptzLinstener);
            }
        }

    }

    public final void setOnLocationListener(@NotNull Tab_LocationView.OnLocationListener locationListener) {
        Intrinsics.checkNotNullParameter(locationListener, "locationListener");
        this.mLocationListener = locationListener;
         ViewTabZtpBinding binding = this.mBinding;
        if (binding != null) {
             Tab_LocationView tabLocationView = binding.tabLocationView;
            if (tabLocationView != null) {
                 tabLocationView.setOnLocationListener(locationListener);
            }
        }

    }

    public final void setOnTurationClickListener(@Nullable Tab_ZTPView.OnTurationClickListener listener) {
        this.mLinstener = listener;
    }

    public final void setCurrentGarrisonPos(@Nullable GarrisonPosDataBean result) {
         ViewTabZtpBinding binding;
        TextView garrisonPoint;

        if (result != null && !TextUtils.isEmpty(result.getId())) {
            binding = this.mBinding;
            if (binding == null) {
                garrisonPoint = null;
            } else {
                garrisonPoint = binding.vGarrisonPoint;
            }

            if (garrisonPoint != null) {
                garrisonPoint.setVisibility(View.VISIBLE);
            }
        } else {
            binding = this.mBinding;
            if (binding == null) {
                garrisonPoint = null;
            } else {
                garrisonPoint = binding.vGarrisonPoint;
            }
          if (garrisonPoint != null) {
                garrisonPoint.setVisibility(View.GONE);
            }
        }

        binding = this.mBinding;
        Tab_GarrisonPosView tabGarrisonPosView;
        if (binding != null) {
            tabGarrisonPosView = binding.tabGarrisonPosView;
            if (tabGarrisonPosView != null) {
                tabGarrisonPosView.setCurrentGarrisonPos(result);
            }
        }

    }

    @NotNull
    public final ArrayList<PrePositionBean> getSelectPoint() {
         ViewTabZtpBinding binding;
        if (this.mBinding != null) {
             binding = this.mBinding;
            Intrinsics.checkNotNull(binding);
            if (binding.tabLocationView != null) {
                 binding = this.mBinding;
                Intrinsics.checkNotNull(binding);
                Tab_LocationView tabLocationView = binding.tabLocationView;
                Intrinsics.checkNotNull(tabLocationView);
                 ArrayList<PrePositionBean> selectPoint = tabLocationView.getSelectPoint();
                Intrinsics.checkNotNullExpressionValue(selectPoint, "mBinding!!.tabLocationView!!.getSelectPoint()");
                return selectPoint;
            }
        }

        return new ArrayList<>();
    }

    public final void onDestroy() {
         ViewTabZtpBinding binding = this.mBinding;
        if (binding != null) {
             Tab_ZTPControlView ztpControlView = binding.ztpControlView;
            if (ztpControlView != null) {
                 ztpControlView.unregisterEvents();
            }
        }

    }

    public final void showPtzControl() {
        Logger.i(this.TAG, "-= showPtzControl() =-");
         ViewTabZtpBinding binding = this.mBinding;
        if (binding != null) {
             RelativeLayout ztpControlView = binding.ztpControlView;
            if (ztpControlView != null) {
                 ztpControlView.setVisibility(View.VISIBLE);
            }
        }

        binding = this.mBinding;
        if (binding != null) {
             RelativeLayout tabLocationView = binding.tabLocationView;
            if (tabLocationView != null) {
                 tabLocationView.setVisibility(View.GONE);
            }
        }

        binding = this.mBinding;
        if (binding != null) {
             LinearLayout tabGarrisonPosView = binding.tabGarrisonPosView;
            if (tabGarrisonPosView != null) {
                 tabGarrisonPosView.setVisibility(View.GONE);
            }
        }
    }

    public final void hidePtzControl() {
        Logger.i(this.TAG, "-= hidePtzControl() =-");
         ViewTabZtpBinding binding = this.mBinding;
        if (binding != null) {
             RelativeLayout ztpControlView = binding.ztpControlView;
            if (ztpControlView != null) {
                 ztpControlView.setVisibility(View.GONE);
            }
        }
    }

    public final void showLocationView() {
        Logger.i(this.TAG, "-= showLocationView() =-");
         ViewTabZtpBinding binding = this.mBinding;
        if (binding != null) {
             RelativeLayout ztpControlView = binding.ztpControlView;
            if (ztpControlView != null) {
                 ztpControlView.setVisibility(View.GONE);
            }
        }

        binding = this.mBinding;
        if (binding != null) {
             RelativeLayout tabLocationView = binding.tabLocationView;
            if (tabLocationView != null) {
                 tabLocationView.setVisibility(View.VISIBLE);
            }
        }

        binding = this.mBinding;
        if (binding != null) {
             LinearLayout tabGarrisonPosView = binding.tabGarrisonPosView;
            if (tabGarrisonPosView != null) {
                 tabGarrisonPosView.setVisibility(View.GONE);
            }
        }
    }

    public final void hideLocationView() {
        Logger.i(this.TAG, "-= hideLocationView() =-");
         ViewTabZtpBinding binding = this.mBinding;
        if (binding != null) {
             RelativeLayout tabLocationView = binding.tabLocationView;
            if (tabLocationView != null) {
                 tabLocationView.setVisibility(View.GONE);
            }
        }
    }

    public final void showGarrisonView() {
        Logger.i(this.TAG, "-= showGarrisonView() =-");
         ViewTabZtpBinding binding = this.mBinding;
        if (binding != null) {
             RelativeLayout ztpControlView = binding.ztpControlView;
            if (ztpControlView != null) {
                 ztpControlView.setVisibility(View.GONE);
            }
        }

        binding = this.mBinding;
        if (binding != null) {
             RelativeLayout tabLocationView = binding.tabLocationView;
            if (tabLocationView != null) {
                 tabLocationView.setVisibility(View.GONE);
            }
        }

        binding = this.mBinding;
        if (binding != null) {
             LinearLayout tabGarrisonPosView = binding.tabGarrisonPosView;
            if (tabGarrisonPosView != null) {
                 tabGarrisonPosView.setVisibility(View.VISIBLE);
            }
        }

    }

    public final void hideGarrisonView() {
        Logger.i(this.TAG, "-= hideGarrisonView() =-");
         ViewTabZtpBinding binding = this.mBinding;
        if (binding != null) {
             LinearLayout tabGarrisonPosView = binding.tabGarrisonPosView;
            if (tabGarrisonPosView != null) {
                 tabGarrisonPosView.setVisibility(View.GONE);
            }
        }

    }

    @Metadata(
            d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0012\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005H&\u00a8\u0006\u0006",
            d2 = {"Lcom/prilalix/views/Tab_ZTPView$OnTurationClickListener;", "", "gotoDurationStrageSetting", "", "device_info", "Lcom/sellalio/camera/base/DevicesBean;", "SuperGuarder_20230324161457-v5.7.3_release"},
            k = 1,
            mv = {1, 6, 0},
            xi = 48
    )
    public interface OnTurationClickListener {
       void gotoDurationStrageSetting(@Nullable DevicesBean deviceInfo);
    }
}
