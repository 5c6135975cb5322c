/*
 * Binds the general-settings layout to typed fields. inflate builds the view tree from
 * R.layout.activity_general_settings and hands it to bind. bind looks up nine child views by ID
 * and stores them, with the root LinearLayout, in final fields, so callers reach each view without
 * further lookups. A child that cannot be found stops construction with a NullPointerException
 * naming its ID.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalix.views.SettingItemSwitch;
import com.sellalio.camera.R;

public final class ActivityGeneralSettingsBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAutoPlayLay;

    @NonNull
    public final RelativeLayout personlArea;

    @NonNull
    public final RelativeLayout pushManagerLay;

    @NonNull
    public final RelativeLayout rlUerPushEnableLay;

    @NonNull
    public final SettingItemSwitch siv4gAutoPlay;

    @NonNull
    public final SettingItemSwitch sivAutoPlay;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final TextView tvInfoPu;

    @NonNull
    public final TextView tvPushEnable;

    /**
     * Private, so instances come only from bind, which calls this after every child lookup has
     * returned non-null; each field is therefore set once from a found view.
     */
    private ActivityGeneralSettingsBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull SettingItemSwitch settingItemSwitch, @NonNull SettingItemSwitch settingItemSwitch2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.llAutoPlayLay = linearLayout2;
        this.personlArea = relativeLayout;
        this.pushManagerLay = relativeLayout2;
        this.rlUerPushEnableLay = relativeLayout3;
        this.siv4gAutoPlay = settingItemSwitch;
        this.sivAutoPlay = settingItemSwitch2;
        this.tvCountry = textView;
        this.tvInfoPu = textView2;
        this.tvPushEnable = textView3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is the top of the inflated tree; callers add it to a window or parent themselves
        // unless inflate attached it.
        return this.rootView;
    }

    @NonNull
    public static ActivityGeneralSettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent and no attach flag, so the root gets no parent-derived layout
        // parameters and stays detached until the caller adds it somewhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityGeneralSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here; a given parent only supplies layout parameters, and
        // attaching is left to the explicit addView below. With z true the parent must be
        // non-null, because addView is called on it directly.
        View inflate = layoutInflater.inflate(R.layout.activity_general_settings, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityGeneralSettingsBinding bind(@NonNull View view) {
        // i always holds the ID of the lookup being checked, so when the chain falls through the
        // exception names the first missing view. For example, if only siv_auto_play is absent,
        // the first five lookups succeed, i is R.id.siv_auto_play, and the message ends with that
        // ID's resource name.
        int i = R.id.ll_auto_play_lay;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_auto_play_lay);
        if (linearLayout != null) {
            i = R.id.personl_area;
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.personl_area);
            if (relativeLayout != null) {
                i = R.id.push_manager_lay;
                RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.push_manager_lay);
                if (relativeLayout2 != null) {
                    i = R.id.rl_uer_push_enable_lay;
                    RelativeLayout relativeLayout3 = (RelativeLayout) view.findViewById(R.id.rl_uer_push_enable_lay);
                    if (relativeLayout3 != null) {
                        i = R.id.siv_4g_auto_play;
                        SettingItemSwitch settingItemSwitch = (SettingItemSwitch) view.findViewById(R.id.siv_4g_auto_play);
                        if (settingItemSwitch != null) {
                            i = R.id.siv_auto_play;
                            SettingItemSwitch settingItemSwitch2 = (SettingItemSwitch) view.findViewById(R.id.siv_auto_play);
                            if (settingItemSwitch2 != null) {
                                i = R.id.tv_country;
                                TextView textView = (TextView) view.findViewById(R.id.tv_country);
                                if (textView != null) {
                                    i = R.id.tv_info_pu;
                                    TextView textView2 = (TextView) view.findViewById(R.id.tv_info_pu);
                                    if (textView2 != null) {
                                        i = R.id.tv_push_enable;
                                        TextView textView3 = (TextView) view.findViewById(R.id.tv_push_enable);
                                        if (textView3 != null) {
                                            // The root is cast only after all nine children are
                                            // found, so a root that is not a LinearLayout fails
                                            // here with ClassCastException rather than with the
                                            // missing-view message.
                                            return new ActivityGeneralSettingsBinding((LinearLayout) view, linearLayout, relativeLayout, relativeLayout2, relativeLayout3, settingItemSwitch, settingItemSwitch2, textView, textView2, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored ID into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
