/*
 * Gives typed access to the views of the activity_four_g layout, whose root is a RelativeLayout;
 * among the views it holds are a ScrollView and an androidx ViewPager. The inflate methods build
 * the layout and pass its root to bind, which looks up every child in a fixed order inside a
 * labelled block. The first missing id breaks out and ends in a NullPointerException that names
 * it, so a binding only exists when all views were found. No view is mutated here; the class only
 * holds references for the caller.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * View binding for the {@code activity_four_g} layout.
 */
public final class ActivityFourGBinding implements ViewBinding {
        /**
         * The root returned by getRoot; unlike the other fields it is not looked up by id but is
         * the view handed to bind.
         */
        @NonNull
        private final RelativeLayout rootView;

        /**
         * Once a binding exists, this and every other public view field is non-null, because bind
         * returns nothing unless all lookups succeed.
         */
        @NonNull
        public final TextView day7TrafficStatistics;

        @NonNull
        public final TextView fourCard;

        @NonNull
        public final TextView fourDouble;

        @NonNull
        public final TextView fourMonth;

        @NonNull
        public final TextView fourName;

        @NonNull
        public final Button fourPay;

        @NonNull
        public final ImageView ivNo4gCard;

        @NonNull
        public final LinearLayout llNo4gCard;

        @NonNull
        public final LinearLayout llPackageLay;

        @NonNull
        public final LinearLayout llSsidLay;

        @NonNull
        public final LinearLayout llTermLay;

        @NonNull
        public final ScrollView slView;

        @NonNull
        public final TextView tvNo4gCard;

        @NonNull
        public final ViewPager viewPager;

        /**
         * Private, so only bind can call it, and it does so after every view has been found.
         */
        private ActivityFourGBinding(@NonNull RelativeLayout rootView,
                                     @NonNull TextView day7TrafficStatistics,
                                     @NonNull TextView fourCard,
                                     @NonNull TextView fourDouble,
                                     @NonNull TextView fourMonth,
                                     @NonNull TextView fourName,
                                     @NonNull Button fourPay,
                                     @NonNull ImageView ivNo4gCard,
                                     @NonNull LinearLayout llNo4gCard,
                                     @NonNull LinearLayout llPackageLay,
                                     @NonNull LinearLayout llSsidLay,
                                     @NonNull LinearLayout llTermLay,
                                     @NonNull ScrollView slView,
                                     @NonNull TextView tvNo4gCard,
                                     @NonNull ViewPager viewPager) {
                this.rootView = rootView;
                this.day7TrafficStatistics = day7TrafficStatistics;
                this.fourCard = fourCard;
                this.fourDouble = fourDouble;
                this.fourMonth = fourMonth;
                this.fourName = fourName;
                this.fourPay = fourPay;
                this.ivNo4gCard = ivNo4gCard;
                this.llNo4gCard = llNo4gCard;
                this.llPackageLay = llPackageLay;
                this.llSsidLay = llSsidLay;
                this.llTermLay = llTermLay;
                this.slView = slView;
                this.tvNo4gCard = tvNo4gCard;
                this.viewPager = viewPager;
        }

        /**
         * Narrows the ViewBinding return type to RelativeLayout, the root type this layout is cast
         * to.
         */
        @Override
        @NonNull
        public RelativeLayout getRoot() {
                return rootView;
        }

        /**
         * Passes a null parent and false, so the root is inflated without a parent's layout
         * parameters and is not added anywhere.
         */
        @NonNull
        public static ActivityFourGBinding inflate(@NonNull LayoutInflater inflater) {
                return inflate(inflater, null, false);
        }

        /**
         * The parent, when given, supplies the root's layout parameters. If attachToParent is true
         * the parent must be non-null, or addView throws NullPointerException.
         */
        @NonNull
        public static ActivityFourGBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
                // The inflater never attaches, so it returns the layout root itself, which is what
                // bind needs.
                View root = inflater.inflate(R.layout.activity_four_g, parent, false);
                if (attachToParent) {
                        // Attaching here rather than in the inflater means the root, not the
                        // parent, is what goes on to bind.
                        parent.addView(root);
                }
                return bind(root);
        }

        /**
         * Expects the RelativeLayout root of this layout. If any required id cannot be found below
         * it, this throws rather than returning a partly filled binding.
         */
        @NonNull
        public static ActivityFourGBinding bind(@NonNull View rootView) {
                // Keeps the id of the current lookup so the error path after the block can name
                // the missing view.
                int id;
                missingId: {
                        // Set before the lookup, so a failure here leaves this id for the error
                        // message.
                        id = R.id.day7_traffic_statistics;
                        // A view with this id but of another type makes the cast throw
                        // ClassCastException, not the missing-view error.
                        TextView day7TrafficStatistics = (TextView) rootView.findViewById(id);
                        if (day7TrafficStatistics == null) {
                                // Exits at the first missing view; later ids are not checked, so
                                // only one missing id is ever reported.
                                break missingId;
                        }

                        id = R.id.four_card;
                        TextView fourCard = (TextView) rootView.findViewById(id);
                        if (fourCard == null) {
                                break missingId;
                        }

                        id = R.id.four_double;
                        TextView fourDouble = (TextView) rootView.findViewById(id);
                        if (fourDouble == null) {
                                break missingId;
                        }

                        id = R.id.four_month;
                        TextView fourMonth = (TextView) rootView.findViewById(id);
                        if (fourMonth == null) {
                                break missingId;
                        }

                        id = R.id.four_name;
                        TextView fourName = (TextView) rootView.findViewById(id);
                        if (fourName == null) {
                                break missingId;
                        }

                        id = R.id.four_pay;
                        Button fourPay = (Button) rootView.findViewById(id);
                        if (fourPay == null) {
                                break missingId;
                        }

                        id = R.id.iv_no_4g_card;
                        ImageView ivNo4gCard = (ImageView) rootView.findViewById(id);
                        if (ivNo4gCard == null) {
                                break missingId;
                        }

                        id = R.id.ll_no4g_card;
                        LinearLayout llNo4gCard = (LinearLayout) rootView.findViewById(id);
                        if (llNo4gCard == null) {
                                break missingId;
                        }

                        id = R.id.ll_package_lay;
                        LinearLayout llPackageLay = (LinearLayout) rootView.findViewById(id);
                        if (llPackageLay == null) {
                                break missingId;
                        }

                        id = R.id.ll_ssid_lay;
                        LinearLayout llSsidLay = (LinearLayout) rootView.findViewById(id);
                        if (llSsidLay == null) {
                                break missingId;
                        }

                        id = R.id.ll_term_lay;
                        LinearLayout llTermLay = (LinearLayout) rootView.findViewById(id);
                        if (llTermLay == null) {
                                break missingId;
                        }

                        id = R.id.sl_view;
                        ScrollView slView = (ScrollView) rootView.findViewById(id);
                        if (slView == null) {
                                break missingId;
                        }

                        id = R.id.tv_no_4g_card;
                        TextView tvNo4gCard = (TextView) rootView.findViewById(id);
                        if (tvNo4gCard == null) {
                                break missingId;
                        }

                        // The id resource is named viewPager, not in the underscore style of the
                        // other ids, and the view must be an androidx ViewPager.
                        id = R.id.viewPager;
                        ViewPager viewPager = (ViewPager) rootView.findViewById(id);
                        if (viewPager == null) {
                                break missingId;
                        }

                        // The root is cast to RelativeLayout only here, after every lookup, so a
                        // wrong root type gives ClassCastException only when all the ids were
                        // found.
                        return new ActivityFourGBinding((RelativeLayout) rootView, day7TrafficStatistics, fourCard,
                                fourDouble, fourMonth, fourName, fourPay, ivNo4gCard, llNo4gCard, llPackageLay,
                                llSsidLay, llTermLay, slView, tvNo4gCard, viewPager);
                }
                // Turns the failed id into its resource name, of the form package:id/entry, for
                // the exception text.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
}
