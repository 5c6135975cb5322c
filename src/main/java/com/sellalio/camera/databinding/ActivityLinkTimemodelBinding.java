/*
 * Binds the activity_link_timemodel layout, exposing two LoopView pickers, seven RelativeLayouts
 * with seven matching ImageViews, a control RelativeLayout and two TextViews under a
 * ConstraintLayout root. The inflate overloads create the tree and pass it to bind, which looks up
 * all nineteen child views in a fixed order. bind calls the private constructor only once every
 * one of them was found. Any absent id ends the search immediately and raises a
 * NullPointerException naming that id, so a returned binding always holds nineteen non-null views
 * in final fields.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellalio.camera.R;
import com.weigan.loopview.LoopView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityLinkTimemodelBinding implements ViewBinding {

    /**
     * The root is kept private and exposed only through getRoot, typed as ConstraintLayout so
     * callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The two LoopView pickers come from the com.weigan.loopview library and are bound to
     * picker_hour_time and picker_minute_time; they are the first two views bind checks.
     */
    @NonNull
    public final LoopView pickerHourTime;

    @NonNull
    public final LoopView pickerMinuteTime;

    /**
     * time1 to time7 are seven separate fields bound to time_1 through time_7, not an array, so
     * any code that treats them as a group has to name each field.
     */
    @NonNull
    public final RelativeLayout time1;

    @NonNull
    public final RelativeLayout time2;

    @NonNull
    public final RelativeLayout time3;

    @NonNull
    public final RelativeLayout time4;

    @NonNull
    public final RelativeLayout time5;

    @NonNull
    public final RelativeLayout time6;

    @NonNull
    public final RelativeLayout time7;

    /**
     * timeIv1 to timeIv7 follow the same numbering and are bound to time_iv_1 through time_iv_7;
     * bind checks them only after all seven RelativeLayouts were found.
     */
    @NonNull
    public final ImageView timeIv1;

    @NonNull
    public final ImageView timeIv2;

    @NonNull
    public final ImageView timeIv3;

    @NonNull
    public final ImageView timeIv4;

    @NonNull
    public final ImageView timeIv5;

    @NonNull
    public final ImageView timeIv6;

    @NonNull
    public final ImageView timeIv7;

    /**
     * timeModelControl is a RelativeLayout bound to time_model_control, looked up after every
     * numbered view.
     */
    @NonNull
    public final RelativeLayout timeModelControl;

    /**
     * timeModelWeek is a TextView bound to time_model_week and is checked just before tv.
     */
    @NonNull
    public final TextView timeModelWeek;

    /**
     * tv is bound to the id tv and is the last view bind checks, so its absence is reported only
     * when the other eighteen are present.
     */
    @NonNull
    public final TextView tv;

    /**
     * Parameters arrive in the order bind passes them. Seven RelativeLayouts and seven ImageViews
     * sit in runs of the same type, so swapping two of them would still compile and bind the wrong
     * views to the fields.
     */
    private ActivityLinkTimemodelBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull LoopView pickerHourTime,
                                        @NonNull LoopView pickerMinuteTime,
                                        @NonNull RelativeLayout time1,
                                        @NonNull RelativeLayout time2,
                                        @NonNull RelativeLayout time3,
                                        @NonNull RelativeLayout time4,
                                        @NonNull RelativeLayout time5,
                                        @NonNull RelativeLayout time6,
                                        @NonNull RelativeLayout time7,
                                        @NonNull ImageView timeIv1,
                                        @NonNull ImageView timeIv2,
                                        @NonNull ImageView timeIv3,
                                        @NonNull ImageView timeIv4,
                                        @NonNull ImageView timeIv5,
                                        @NonNull ImageView timeIv6,
                                        @NonNull ImageView timeIv7,
                                        @NonNull RelativeLayout timeModelControl,
                                        @NonNull TextView timeModelWeek,
                                        @NonNull TextView tv) {
        this.rootView = rootView;
        this.pickerHourTime = pickerHourTime;
        this.pickerMinuteTime = pickerMinuteTime;
        this.time1 = time1;
        this.time2 = time2;
        this.time3 = time3;
        this.time4 = time4;
        this.time5 = time5;
        this.time6 = time6;
        this.time7 = time7;
        this.timeIv1 = timeIv1;
        this.timeIv2 = timeIv2;
        this.timeIv3 = timeIv3;
        this.timeIv4 = timeIv4;
        this.timeIv5 = timeIv5;
        this.timeIv6 = timeIv6;
        this.timeIv7 = timeIv7;
        this.timeModelControl = timeModelControl;
        this.timeModelWeek = timeModelWeek;
        this.tv = tv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLinkTimemodelBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent; the root then gets no layout parameters from a
        // container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLinkTimemodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, supplies layout parameters during inflation. Attaching is deferred
        // to addView below, which throws a NullPointerException if attachToParent is true and
        // parent is null.
        View root = inflater.inflate(R.layout.activity_link_timemodel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing view is reported only after the root has
        // already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityLinkTimemodelBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // Each step sets id before calling findViewById, so a break leaves id naming the failed
        // view. Example: with time_4 absent, the first six lookups run and the sixth returns null.
        // id then equals R.id.time_4, and the remaining thirteen lookups never happen.
        missingId: {
            // findViewById searches rootView itself and its descendants, and the result is cast to
            // the declared type on assignment. A view of another class under this id therefore
            // throws ClassCastException instead of the missing-view error.
            id = R.id.picker_hour_time;
            LoopView pickerHourTime = rootView.findViewById(id);
            if (pickerHourTime != null) {
                id = R.id.picker_minute_time;
                LoopView pickerMinuteTime = rootView.findViewById(id);
                if (pickerMinuteTime != null) {
                    // The seven RelativeLayouts are checked in numeric order, so when several are
                    // missing the lowest-numbered one is named.
                    id = R.id.time_1;
                    RelativeLayout time1 = rootView.findViewById(id);
                    if (time1 != null) {
                        id = R.id.time_2;
                        RelativeLayout time2 = rootView.findViewById(id);
                        if (time2 != null) {
                            id = R.id.time_3;
                            RelativeLayout time3 = rootView.findViewById(id);
                            if (time3 != null) {
                                id = R.id.time_4;
                                RelativeLayout time4 = rootView.findViewById(id);
                                if (time4 != null) {
                                    id = R.id.time_5;
                                    RelativeLayout time5 = rootView.findViewById(id);
                                    if (time5 != null) {
                                        id = R.id.time_6;
                                        RelativeLayout time6 = rootView.findViewById(id);
                                        if (time6 != null) {
                                            id = R.id.time_7;
                                            RelativeLayout time7 = rootView.findViewById(id);
                                            if (time7 != null) {
                                                // The ImageView checks begin only after time_7 was
                                                // found, so a missing time_iv_ id is reported only
                                                // when all seven time_ ids exist.
                                                id = R.id.time_iv_1;
                                                ImageView timeIv1 = rootView.findViewById(id);
                                                if (timeIv1 != null) {
                                                    id = R.id.time_iv_2;
                                                    ImageView timeIv2 = rootView.findViewById(id);
                                                    if (timeIv2 != null) {
                                                        id = R.id.time_iv_3;
                                                        ImageView timeIv3 = rootView.findViewById(id);
                                                        if (timeIv3 != null) {
                                                            id = R.id.time_iv_4;
                                                            ImageView timeIv4 = rootView.findViewById(id);
                                                            if (timeIv4 != null) {
                                                                id = R.id.time_iv_5;
                                                                ImageView timeIv5 = rootView.findViewById(id);
                                                                if (timeIv5 != null) {
                                                                    id = R.id.time_iv_6;
                                                                    ImageView timeIv6 = rootView.findViewById(id);
                                                                    if (timeIv6 != null) {
                                                                        id = R.id.time_iv_7;
                                                                        ImageView timeIv7 = rootView.findViewById(id);
                                                                        if (timeIv7 != null) {
                                                                            // time_model_control is checked only after all
                                                                            // fourteen numbered views; time_model_week and tv
                                                                            // follow it.
                                                                            id = R.id.time_model_control;
                                                                            RelativeLayout timeModelControl = rootView.findViewById(id);
                                                                            if (timeModelControl != null) {
                                                                                id = R.id.time_model_week;
                                                                                TextView timeModelWeek = rootView.findViewById(id);
                                                                                if (timeModelWeek != null) {
                                                                                    id = R.id.tv;
                                                                                    TextView tv = rootView.findViewById(id);
                                                                                    if (tv != null) {
                                                                                        // Reached only when all nineteen lookups returned
                                                                                        // non-null. The cast requires the root passed to
                                                                                        // bind to be a ConstraintLayout; otherwise
                                                                                        // ClassCastException is thrown here.
                                                                                        return new ActivityLinkTimemodelBinding((ConstraintLayout) rootView,
                                                                                                pickerHourTime, pickerMinuteTime, time1, time2, time3,
                                                                                                time4, time5, time6, time7, timeIv1, timeIv2, timeIv3,
                                                                                                timeIv4, timeIv5, timeIv6, timeIv7, timeModelControl,
                                                                                                timeModelWeek, tv);
                                                                                    }
                                                                                    else {
                                                                                        // Innermost exit: only the tv lookup failed, so id
                                                                                        // is R.id.tv.
                                                                                        break missingId;
                                                                                    }
                                                                                }
                                                                                else {
                                                                                    break missingId;
                                                                                }
                                                                            }
                                                                            else {
                                                                                break missingId;
                                                                            }
                                                                        }
                                                                        else {
                                                                            break missingId;
                                                                        }
                                                                    }
                                                                    else {
                                                                        break missingId;
                                                                    }
                                                                }
                                                                else {
                                                                    break missingId;
                                                                }
                                                            }
                                                            else {
                                                                break missingId;
                                                            }
                                                        }
                                                        else {
                                                            break missingId;
                                                        }
                                                    }
                                                    else {
                                                        break missingId;
                                                    }
                                                }
                                                else {
                                                    // Here timeIv1 was null, so id is R.id.time_iv_1 and
                                                    // every RelativeLayout had already been found.
                                                    break missingId;
                                                }
                                            }
                                            else {
                                                break missingId;
                                            }
                                        }
                                        else {
                                            break missingId;
                                        }
                                    }
                                    else {
                                        // time5 was null; both pickers and time1 to time4 had been
                                        // found, so id is R.id.time_5.
                                        break missingId;
                                    }
                                }
                                else {
                                    break missingId;
                                }
                            }
                            else {
                                break missingId;
                            }
                        }
                        else {
                            break missingId;
                        }
                    }
                    else {
                        break missingId;
                    }
                }
                else {
                    break missingId;
                }
            }
            else {
                // Outermost exit: picker_hour_time was not found, so no other lookup ran and id is
                // R.id.picker_hour_time.
                break missingId;
            }
        }
        // getResourceName turns the int id into its full name (package, type and entry), giving a
        // readable message instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so bind either returns a
        // complete binding or throws; callers cannot receive a partial one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
