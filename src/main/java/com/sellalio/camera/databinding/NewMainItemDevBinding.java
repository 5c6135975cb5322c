/*
 * Binds the new_main_item_dev layout to typed fields, so callers can reach its child views without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods, both
 * of which end in bind, or pass an already inflated root straight to bind. bind looks up each
 * child by its R.id constant in a fixed order and casts it to its expected widget type. It stops
 * at the first absent child and throws a NullPointerException naming that ID. The private
 * constructor runs only when every lookup succeeds, so every public field of a returned binding is
 * non-null.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.decrypt.EncryptedImageView;
import com.prilalix.views.ArcProgressBar;
import com.prilalix.views.SensorItemView;
import com.prilalix.views.home.HomeBatteryView;
import com.prilalix.views.home.HomeSignalView;
import com.sellalio.camera.R;
import com.sellalio.camera.widget.rc.RCRelativeLayout;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot. Every field is
 * final and assigned once in the constructor, and the constructor is private, so an instance can
 * only come from bind, either directly or through inflate. An instance never changes which views
 * it points to. If the item view is inflated again, a new binding must be made with bind.
 */
public final class NewMainItemDevBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, returned by getRoot. It is the very view passed to bind, cast
     * to RCRelativeLayout, so bind only accepts a root of that type. A root of another type fails
     * with ClassCastException, not with the NullPointerException used for absent children.
     */
    @NonNull
    private final RCRelativeLayout rootView;
    /**
     * Found under R.id.air_pm25_bar and cast to ArcProgressBar. This is the first lookup bind
     * makes, so a view tree that lacks it reports this ID even when many other children are absent
     * too.
     */
    @NonNull
    public final ArcProgressBar airPm25Bar;
    @NonNull
    public final RelativeLayout devCoverState;
    @NonNull
    public final RelativeLayout devFirm;
    /**
     * devListGoHelp and devListGoUp come from IDs that mix case and underscores, devList_go_help
     * and devList_goUp. The field names drop the underscores, but bind refers to each ID by its
     * exact R.id spelling. An ID renamed in the layout must therefore be renamed in bind as well.
     */
    @NonNull
    public final TextView devListGoHelp;
    @NonNull
    public final TextView devListGoUp;
    @NonNull
    public final TextView deviceTxt;
    @NonNull
    public final TextView freeTimeTip;
    /**
     * hViewLine and vViewLine are kept as plain View, so bind does not cast them. The layout may
     * use any View subclass under h_view_line and v_view_line without a ClassCastException, but
     * callers get only View methods on these two fields.
     */
    @NonNull
    public final View hViewLine;
    /**
     * Custom view types cast by bind from home_battery_view and home_signal_view. The element
     * types in the layout must match, or the cast throws ClassCastException before the following
     * null check runs. A null lookup result casts without error and is caught by that check
     * instead.
     */
    @NonNull
    public final HomeBatteryView homeBatteryView;
    @NonNull
    public final HomeSignalView homeSignalView;
    /**
     * Bound as FrameLayout from item_click_lay, the only FrameLayout field. Changing the element
     * type in the layout means changing this field type, the matching constructor parameter and
     * the cast in bind together; the same three places must stay in step for every field.
     */
    @NonNull
    public final FrameLayout itemClickLay;
    @NonNull
    public final TextView itemTxtTip;
    /**
     * Three views share the 4g_traffic_query stem: this ImageView, the RelativeLayout
     * menu4gTrafficQuery and the TextView tv4gTrafficQuery. They are separate IDs looked up
     * separately, so each one must exist in the layout on its own.
     */
    @NonNull
    public final ImageView iv4gTrafficQuery;
    @NonNull
    public final ImageView ivCloseOcclude;
    @NonNull
    public final ImageView ivEncrypt;
    /**
     * The ImageView fields from ivCloseOcclude to ivTvrCloud are each cast from their own iv_ ID.
     * bind checks them in this declared order, right after iv_4g_traffic_query, so the earliest
     * absent one in this order is the one named in the exception.
     */
    @NonNull
    public final ImageView ivFromShare;
    @NonNull
    public final ImageView ivService;
    @NonNull
    public final ImageView ivSetMore;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivTimeCloud;
    @NonNull
    public final ImageView ivTvrCloud;
    @NonNull
    public final LinearLayout llItemToolsLay;
    /**
     * Seven RelativeLayout fields share the menu prefix, from menu4gTrafficQuery through
     * menuTvrCloudLay. bind checks them one after another in this declared order. When several are
     * absent, the exception names the first absent one in that order, and the rest go unreported.
     */
    @NonNull
    public final RelativeLayout menu4gTrafficQuery;
    @NonNull
    public final RelativeLayout menuCloudStorage;
    @NonNull
    public final RelativeLayout menuMoreSet;
    @NonNull
    public final RelativeLayout menuShare;
    @NonNull
    public final RelativeLayout menuSharedDev;
    @NonNull
    public final RelativeLayout menuTimeCloudLay;
    @NonNull
    public final RelativeLayout menuTvrCloudLay;
    /**
     * nvrImage1 to nvrImage4 are a numbered set of four ImageViews under nvr_image_1 to
     * nvr_image_4. They share suffixes with rlChannel1 to rlChannel4 and tvDevName1 to tvDevName4.
     * Each is its own field rather than an array entry, so code that wants to loop over them has
     * to build its own indexable collection.
     */
    @NonNull
    public final ImageView nvrImage1;
    @NonNull
    public final ImageView nvrImage2;
    @NonNull
    public final ImageView nvrImage3;
    @NonNull
    public final ImageView nvrImage4;
    /**
     * rlBatteryLay and rlSignalLay are RelativeLayouts separate from homeBatteryView and
     * homeSignalView. bind requires all four of them independently, each under its own ID.
     */
    @NonNull
    public final RelativeLayout rlBatteryLay;
    /**
     * First of four RelativeLayout fields under rl_channel_1 to rl_channel_4. bind requires all
     * four, so a layout with fewer channel containers fails at the lowest-numbered absent one.
     */
    @NonNull
    public final RelativeLayout rlChannel1;
    @NonNull
    public final RelativeLayout rlChannel2;
    @NonNull
    public final RelativeLayout rlChannel3;
    @NonNull
    public final RelativeLayout rlChannel4;
    @NonNull
    public final RelativeLayout rlDevOffline;
    @NonNull
    public final RelativeLayout rlDevWakeline;
    @NonNull
    public final RelativeLayout rlEncryptLay;
    /**
     * Not looked up by any ID. bind passes the cast root for this parameter as well as for
     * rootView, so rlGotoliveLay and getRoot return the same object. Anything set through this
     * field, such as visibility or a click listener, therefore acts on the whole item root.
     */
    @NonNull
    public final RCRelativeLayout rlGotoliveLay;
    @NonNull
    public final RelativeLayout rlNvrLay;
    /**
     * Typed EncryptedImageView, unlike the RelativeLayout fields around it. bind casts the view
     * found under rl_SecretLayout to that class, so the layout must use that class or a subclass
     * at that ID.
     */
    @NonNull
    public final EncryptedImageView rlSecretLayout;
    @NonNull
    public final RelativeLayout rlSensor;
    @NonNull
    public final RelativeLayout rlSignalLay;
    @NonNull
    public final SensorItemView sensorView;
    /**
     * Typed as TextView. Because Button extends TextView, the layout may put a Button under
     * state_btn without the cast in bind failing, but callers see only TextView methods.
     */
    @NonNull
    public final TextView stateBtn;
    @NonNull
    public final TextView tv4gTrafficQuery;
    /**
     * tvDevName1 to tvDevName4 are TextViews under tv_dev_name_1 to tv_dev_name_4. bind checks
     * them one after another, after state_btn and tv_4g_traffic_query.
     */
    @NonNull
    public final TextView tvDevName1;
    @NonNull
    public final TextView tvDevName2;
    @NonNull
    public final TextView tvDevName3;
    @NonNull
    public final TextView tvDevName4;
    @NonNull
    public final TextView tvFlow;
    @NonNull
    public final TextView tvHadShare;
    @NonNull
    public final TextView tvLastPlayTime;
    @NonNull
    public final TextView tvPacTip;
    @NonNull
    public final TextView tvTimeCloud;
    @NonNull
    public final TextView tvTvServiceDict;
    @NonNull
    public final TextView tvTvrCloud;
    @NonNull
    public final TextView tvWankeTip;
    /**
     * The last field and the last lookup in bind. Its null check is the innermost condition, and a
     * binding is built only inside it.
     */
    @NonNull
    public final View vViewLine;

    /**
     * Copies each argument into the field of the same name and does nothing else, so it relies on
     * bind having null-checked every view. Many parameters share a type; for example, twenty are
     * RelativeLayout. An argument put in the wrong position still compiles and silently binds a
     * field to the wrong view, so the argument list in bind must follow this parameter order
     * exactly.
     */
    private NewMainItemDevBinding(@NonNull RCRelativeLayout rootView, @NonNull ArcProgressBar airPm25Bar, @NonNull RelativeLayout devCoverState, @NonNull RelativeLayout devFirm, @NonNull TextView devListGoHelp, @NonNull TextView devListGoUp, @NonNull TextView deviceTxt, @NonNull TextView freeTimeTip, @NonNull View hViewLine, @NonNull HomeBatteryView homeBatteryView, @NonNull HomeSignalView homeSignalView, @NonNull FrameLayout itemClickLay, @NonNull TextView itemTxtTip, @NonNull ImageView iv4gTrafficQuery, @NonNull ImageView ivCloseOcclude, @NonNull ImageView ivEncrypt, @NonNull ImageView ivFromShare, @NonNull ImageView ivService, @NonNull ImageView ivSetMore, @NonNull ImageView ivShare, @NonNull ImageView ivTimeCloud, @NonNull ImageView ivTvrCloud, @NonNull LinearLayout llItemToolsLay, @NonNull RelativeLayout menu4gTrafficQuery, @NonNull RelativeLayout menuCloudStorage, @NonNull RelativeLayout menuMoreSet, @NonNull RelativeLayout menuShare, @NonNull RelativeLayout menuSharedDev, @NonNull RelativeLayout menuTimeCloudLay, @NonNull RelativeLayout menuTvrCloudLay, @NonNull ImageView nvrImage1, @NonNull ImageView nvrImage2, @NonNull ImageView nvrImage3, @NonNull ImageView nvrImage4, @NonNull RelativeLayout rlBatteryLay, @NonNull RelativeLayout rlChannel1, @NonNull RelativeLayout rlChannel2, @NonNull RelativeLayout rlChannel3, @NonNull RelativeLayout rlChannel4, @NonNull RelativeLayout rlDevOffline, @NonNull RelativeLayout rlDevWakeline, @NonNull RelativeLayout rlEncryptLay, @NonNull RCRelativeLayout rlGotoliveLay, @NonNull RelativeLayout rlNvrLay, @NonNull EncryptedImageView rlSecretLayout, @NonNull RelativeLayout rlSensor, @NonNull RelativeLayout rlSignalLay, @NonNull SensorItemView sensorView, @NonNull TextView stateBtn, @NonNull TextView tv4gTrafficQuery, @NonNull TextView tvDevName1, @NonNull TextView tvDevName2, @NonNull TextView tvDevName3, @NonNull TextView tvDevName4, @NonNull TextView tvFlow, @NonNull TextView tvHadShare, @NonNull TextView tvLastPlayTime, @NonNull TextView tvPacTip, @NonNull TextView tvTimeCloud, @NonNull TextView tvTvServiceDict, @NonNull TextView tvTvrCloud, @NonNull TextView tvWankeTip, @NonNull View vViewLine) {
        // rootView is private while the child fields are public, so callers reach the root only
        // through getRoot or through rlGotoliveLay, which holds the same object.
        this.rootView = rootView;
        this.airPm25Bar = airPm25Bar;
        this.devCoverState = devCoverState;
        this.devFirm = devFirm;
        this.devListGoHelp = devListGoHelp;
        this.devListGoUp = devListGoUp;
        this.deviceTxt = deviceTxt;
        this.freeTimeTip = freeTimeTip;
        this.hViewLine = hViewLine;
        this.homeBatteryView = homeBatteryView;
        this.homeSignalView = homeSignalView;
        this.itemClickLay = itemClickLay;
        this.itemTxtTip = itemTxtTip;
        this.iv4gTrafficQuery = iv4gTrafficQuery;
        this.ivCloseOcclude = ivCloseOcclude;
        this.ivEncrypt = ivEncrypt;
        this.ivFromShare = ivFromShare;
        this.ivService = ivService;
        this.ivSetMore = ivSetMore;
        this.ivShare = ivShare;
        this.ivTimeCloud = ivTimeCloud;
        this.ivTvrCloud = ivTvrCloud;
        this.llItemToolsLay = llItemToolsLay;
        this.menu4gTrafficQuery = menu4gTrafficQuery;
        this.menuCloudStorage = menuCloudStorage;
        this.menuMoreSet = menuMoreSet;
        this.menuShare = menuShare;
        this.menuSharedDev = menuSharedDev;
        this.menuTimeCloudLay = menuTimeCloudLay;
        this.menuTvrCloudLay = menuTvrCloudLay;
        this.nvrImage1 = nvrImage1;
        this.nvrImage2 = nvrImage2;
        this.nvrImage3 = nvrImage3;
        this.nvrImage4 = nvrImage4;
        this.rlBatteryLay = rlBatteryLay;
        this.rlChannel1 = rlChannel1;
        this.rlChannel2 = rlChannel2;
        this.rlChannel3 = rlChannel3;
        this.rlChannel4 = rlChannel4;
        this.rlDevOffline = rlDevOffline;
        this.rlDevWakeline = rlDevWakeline;
        this.rlEncryptLay = rlEncryptLay;
        this.rlGotoliveLay = rlGotoliveLay;
        this.rlNvrLay = rlNvrLay;
        this.rlSecretLayout = rlSecretLayout;
        this.rlSensor = rlSensor;
        this.rlSignalLay = rlSignalLay;
        this.sensorView = sensorView;
        this.stateBtn = stateBtn;
        this.tv4gTrafficQuery = tv4gTrafficQuery;
        this.tvDevName1 = tvDevName1;
        this.tvDevName2 = tvDevName2;
        this.tvDevName3 = tvDevName3;
        this.tvDevName4 = tvDevName4;
        this.tvFlow = tvFlow;
        this.tvHadShare = tvHadShare;
        this.tvLastPlayTime = tvLastPlayTime;
        this.tvPacTip = tvPacTip;
        this.tvTimeCloud = tvTimeCloud;
        this.tvTvServiceDict = tvTvServiceDict;
        this.tvTvrCloud = tvTvrCloud;
        this.tvWankeTip = tvWankeTip;
        this.vViewLine = vViewLine;
    }

    /**
     * Returns the stored root without any lookup. The return type is RCRelativeLayout rather than
     * the View that ViewBinding declares, which Java allows as a covariant return. Callers holding
     * this class directly can therefore use RCRelativeLayout methods without a cast.
     */
    @Override
    @NonNull
    public RCRelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent, LayoutInflater has nothing to
     * build LayoutParams for, so the root's layout_ attributes are not turned into LayoutParams.
     * The caller supplies them when it adds the view later.
     */
    @NonNull
    public static NewMainItemDevBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and attachToParent false, so the three-argument overload never
        // reaches its addView call on this path.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to viewGroup, then binds it. Passing attachToParent
     * true with a null viewGroup throws NullPointerException at the addView call, after inflation
     * has already happened.
     */
    @NonNull
    public static NewMainItemDevBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always passes false for attachToRoot. With true, LayoutInflater would return the parent
        // instead of the item root, and bind would then search the parent and cast it to
        // RCRelativeLayout. Passing viewGroup still lets the inflater build LayoutParams suited to
        // that parent.
        View root = layoutInflater.inflate(R.layout.new_main_item_dev, viewGroup, false);
        if (attachToParent) {
            // Added by hand so the root of the returned binding is the item itself. addView keeps
            // the LayoutParams made during inflation for viewGroup.
            viewGroup.addView(root);
        }
        // Binding runs after addView. If bind throws for an absent child, the inflated view is
        // already inside viewGroup.
        return bind(root);
    }

    /**
     * Accepts any view but expects the root of new_main_item_dev, or a layout with the same IDs
     * and types. It searches the view's subtree for each ID and casts the view itself to
     * RCRelativeLayout. Lookups follow the field order, and each check nests inside the previous
     * one. Control reaches the constructor only after all sixty-one lookups succeed; if any fails,
     * control goes to the single throw at the end.
     */
    @NonNull
    public static NewMainItemDevBinding bind(@NonNull View view) {
        // missingId always holds the ID being looked up at that moment. When a check fails and
        // control drops out of the nest, the throw at the end names exactly that ID. This is why
        // missingId is set before each lookup, not after.
        int missingId = R.id.air_pm25_bar;
        // The cast applies to the lookup result. A null result casts without error and is caught
        // by the next check. A view of the wrong class throws ClassCastException right here, and
        // that exception carries no missingId message.
        ArcProgressBar airPm25Bar = (ArcProgressBar) view.findViewById(R.id.air_pm25_bar);
        // Each if opens the next level only on success. On failure, nothing further is looked up
        // and execution falls through to the throw at the end of the method.
        if (airPm25Bar != null) {
            missingId = R.id.dev_cover_state;
            RelativeLayout devCoverState = (RelativeLayout) view.findViewById(R.id.dev_cover_state);
            if (devCoverState != null) {
                missingId = R.id.dev_firm;
                RelativeLayout devFirm = (RelativeLayout) view.findViewById(R.id.dev_firm);
                if (devFirm != null) {
                    missingId = R.id.devList_go_help;
                    TextView devListGoHelp = (TextView) view.findViewById(R.id.devList_go_help);
                    if (devListGoHelp != null) {
                        missingId = R.id.devList_goUp;
                        TextView devListGoUp = (TextView) view.findViewById(R.id.devList_goUp);
                        if (devListGoUp != null) {
                            missingId = R.id.device_txt;
                            TextView deviceTxt = (TextView) view.findViewById(R.id.device_txt);
                            if (deviceTxt != null) {
                                missingId = R.id.free_time_tip;
                                TextView freeTimeTip = (TextView) view.findViewById(R.id.free_time_tip);
                                if (freeTimeTip != null) {
                                    missingId = R.id.h_view_line;
                                    View hViewLine = view.findViewById(R.id.h_view_line);
                                    if (hViewLine != null) {
                                        missingId = R.id.home_battery_view;
                                        HomeBatteryView homeBatteryView = (HomeBatteryView) view.findViewById(R.id.home_battery_view);
                                        if (homeBatteryView != null) {
                                            missingId = R.id.home_signal_view;
                                            HomeSignalView homeSignalView = (HomeSignalView) view.findViewById(R.id.home_signal_view);
                                            if (homeSignalView != null) {
                                                missingId = R.id.item_click_lay;
                                                FrameLayout itemClickLay = (FrameLayout) view.findViewById(R.id.item_click_lay);
                                                if (itemClickLay != null) {
                                                    missingId = R.id.item_txt_tip;
                                                    TextView itemTxtTip = (TextView) view.findViewById(R.id.item_txt_tip);
                                                    if (itemTxtTip != null) {
                                                        missingId = R.id.iv_4g_traffic_query;
                                                        ImageView iv4gTrafficQuery = (ImageView) view.findViewById(R.id.iv_4g_traffic_query);
                                                        if (iv4gTrafficQuery != null) {
                                                            missingId = R.id.iv_close_occlude;
                                                            ImageView ivCloseOcclude = (ImageView) view.findViewById(R.id.iv_close_occlude);
                                                            if (ivCloseOcclude != null) {
                                                                missingId = R.id.iv_encrypt;
                                                                ImageView ivEncrypt = (ImageView) view.findViewById(R.id.iv_encrypt);
                                                                if (ivEncrypt != null) {
                                                                    missingId = R.id.iv_from_share;
                                                                    ImageView ivFromShare = (ImageView) view.findViewById(R.id.iv_from_share);
                                                                    if (ivFromShare != null) {
                                                                        missingId = R.id.iv_service;
                                                                        ImageView ivService = (ImageView) view.findViewById(R.id.iv_service);
                                                                        if (ivService != null) {
                                                                            missingId = R.id.iv_set_more;
                                                                            ImageView ivSetMore = (ImageView) view.findViewById(R.id.iv_set_more);
                                                                            if (ivSetMore != null) {
                                                                                missingId = R.id.iv_share;
                                                                                ImageView ivShare = (ImageView) view.findViewById(R.id.iv_share);
                                                                                if (ivShare != null) {
                                                                                    missingId = R.id.iv_time_cloud;
                                                                                    ImageView ivTimeCloud = (ImageView) view.findViewById(R.id.iv_time_cloud);
                                                                                    if (ivTimeCloud != null) {
                                                                                        missingId = R.id.iv_tvr_cloud;
                                                                                        ImageView ivTvrCloud = (ImageView) view.findViewById(R.id.iv_tvr_cloud);
                                                                                        if (ivTvrCloud != null) {
                                                                                            missingId = R.id.ll_item_tools_lay;
                                                                                            LinearLayout llItemToolsLay = (LinearLayout) view.findViewById(R.id.ll_item_tools_lay);
                                                                                            if (llItemToolsLay != null) {
                                                                                                missingId = R.id.menu_4g_traffic_query;
                                                                                                RelativeLayout menu4gTrafficQuery = (RelativeLayout) view.findViewById(R.id.menu_4g_traffic_query);
                                                                                                if (menu4gTrafficQuery != null) {
                                                                                                    missingId = R.id.menu_cloud_storage;
                                                                                                    RelativeLayout menuCloudStorage = (RelativeLayout) view.findViewById(R.id.menu_cloud_storage);
                                                                                                    if (menuCloudStorage != null) {
                                                                                                        missingId = R.id.menu_more_set;
                                                                                                        RelativeLayout menuMoreSet = (RelativeLayout) view.findViewById(R.id.menu_more_set);
                                                                                                        if (menuMoreSet != null) {
                                                                                                            missingId = R.id.menu_share;
                                                                                                            RelativeLayout menuShare = (RelativeLayout) view.findViewById(R.id.menu_share);
                                                                                                            if (menuShare != null) {
                                                                                                                missingId = R.id.menu_shared_dev;
                                                                                                                RelativeLayout menuSharedDev = (RelativeLayout) view.findViewById(R.id.menu_shared_dev);
                                                                                                                if (menuSharedDev != null) {
                                                                                                                    missingId = R.id.menu_time_cloud_lay;
                                                                                                                    RelativeLayout menuTimeCloudLay = (RelativeLayout) view.findViewById(R.id.menu_time_cloud_lay);
                                                                                                                    if (menuTimeCloudLay != null) {
                                                                                                                        missingId = R.id.menu_tvr_cloud_lay;
                                                                                                                        RelativeLayout menuTvrCloudLay = (RelativeLayout) view.findViewById(R.id.menu_tvr_cloud_lay);
                                                                                                                        if (menuTvrCloudLay != null) {
                                                                                                                            // The four nvr_image lookups run back to back,
                                                                                                                            // numbered 1 to 4. A layout with only some of them
                                                                                                                            // fails at the lowest-numbered absent one.
                                                                                                                            missingId = R.id.nvr_image_1;
                                                                                                                            ImageView nvrImage1 = (ImageView) view.findViewById(R.id.nvr_image_1);
                                                                                                                            if (nvrImage1 != null) {
                                                                                                                                missingId = R.id.nvr_image_2;
                                                                                                                                ImageView nvrImage2 = (ImageView) view.findViewById(R.id.nvr_image_2);
                                                                                                                                if (nvrImage2 != null) {
                                                                                                                                    missingId = R.id.nvr_image_3;
                                                                                                                                    ImageView nvrImage3 = (ImageView) view.findViewById(R.id.nvr_image_3);
                                                                                                                                    if (nvrImage3 != null) {
                                                                                                                                        missingId = R.id.nvr_image_4;
                                                                                                                                        ImageView nvrImage4 = (ImageView) view.findViewById(R.id.nvr_image_4);
                                                                                                                                        if (nvrImage4 != null) {
                                                                                                                                            missingId = R.id.rl_battery_lay;
                                                                                                                                            RelativeLayout rlBatteryLay = (RelativeLayout) view.findViewById(R.id.rl_battery_lay);
                                                                                                                                            if (rlBatteryLay != null) {
                                                                                                                                                missingId = R.id.rl_channel_1;
                                                                                                                                                RelativeLayout rlChannel1 = (RelativeLayout) view.findViewById(R.id.rl_channel_1);
                                                                                                                                                if (rlChannel1 != null) {
                                                                                                                                                    missingId = R.id.rl_channel_2;
                                                                                                                                                    RelativeLayout rlChannel2 = (RelativeLayout) view.findViewById(R.id.rl_channel_2);
                                                                                                                                                    if (rlChannel2 != null) {
                                                                                                                                                        missingId = R.id.rl_channel_3;
                                                                                                                                                        RelativeLayout rlChannel3 = (RelativeLayout) view.findViewById(R.id.rl_channel_3);
                                                                                                                                                        if (rlChannel3 != null) {
                                                                                                                                                            missingId = R.id.rl_channel_4;
                                                                                                                                                            RelativeLayout rlChannel4 = (RelativeLayout) view.findViewById(R.id.rl_channel_4);
                                                                                                                                                            if (rlChannel4 != null) {
                                                                                                                                                                missingId = R.id.rl_dev_offline;
                                                                                                                                                                RelativeLayout rlDevOffline = (RelativeLayout) view.findViewById(R.id.rl_dev_offline);
                                                                                                                                                                if (rlDevOffline != null) {
                                                                                                                                                                    missingId = R.id.rl_dev_wakeline;
                                                                                                                                                                    RelativeLayout rlDevWakeline = (RelativeLayout) view.findViewById(R.id.rl_dev_wakeline);
                                                                                                                                                                    if (rlDevWakeline != null) {
                                                                                                                                                                        missingId = R.id.rl_encrypt_lay;
                                                                                                                                                                        RelativeLayout rlEncryptLay = (RelativeLayout) view.findViewById(R.id.rl_encrypt_lay);
                                                                                                                                                                        if (rlEncryptLay != null) {
                                                                                                                                                                            // The root cast sits inside the rl_encrypt_lay
                                                                                                                                                                            // check, so it runs only after the first forty-one
                                                                                                                                                                            // children are found. If the view is not an
                                                                                                                                                                            // RCRelativeLayout, ClassCastException is thrown at
                                                                                                                                                                            // this point instead of the missing-ID exception,
                                                                                                                                                                            // even if later children are absent.
                                                                                                                                                                            RCRelativeLayout rootView = (RCRelativeLayout) view;
                                                                                                                                                                            // Lookups resume after the cast with rl_nvr_lay. No
                                                                                                                                                                            // ID is looked up for rlGotoliveLay, which lies
                                                                                                                                                                            // between rlEncryptLay and rlNvrLay in field order.
                                                                                                                                                                            missingId = R.id.rl_nvr_lay;
                                                                                                                                                                            RelativeLayout rlNvrLay = (RelativeLayout) view.findViewById(R.id.rl_nvr_lay);
                                                                                                                                                                            if (rlNvrLay != null) {
                                                                                                                                                                                missingId = R.id.rl_SecretLayout;
                                                                                                                                                                                EncryptedImageView rlSecretLayout = (EncryptedImageView) view.findViewById(R.id.rl_SecretLayout);
                                                                                                                                                                                if (rlSecretLayout != null) {
                                                                                                                                                                                    missingId = R.id.rl_sensor;
                                                                                                                                                                                    RelativeLayout rlSensor = (RelativeLayout) view.findViewById(R.id.rl_sensor);
                                                                                                                                                                                    if (rlSensor != null) {
                                                                                                                                                                                        missingId = R.id.rl_signal_lay;
                                                                                                                                                                                        RelativeLayout rlSignalLay = (RelativeLayout) view.findViewById(R.id.rl_signal_lay);
                                                                                                                                                                                        if (rlSignalLay != null) {
                                                                                                                                                                                            missingId = R.id.sensorView;
                                                                                                                                                                                            SensorItemView sensorView = (SensorItemView) view.findViewById(R.id.sensorView);
                                                                                                                                                                                            if (sensorView != null) {
                                                                                                                                                                                                missingId = R.id.state_btn;
                                                                                                                                                                                                TextView stateBtn = (TextView) view.findViewById(R.id.state_btn);
                                                                                                                                                                                                if (stateBtn != null) {
                                                                                                                                                                                                    missingId = R.id.tv_4g_traffic_query;
                                                                                                                                                                                                    TextView tv4gTrafficQuery = (TextView) view.findViewById(R.id.tv_4g_traffic_query);
                                                                                                                                                                                                    if (tv4gTrafficQuery != null) {
                                                                                                                                                                                                        missingId = R.id.tv_dev_name_1;
                                                                                                                                                                                                        TextView tvDevName1 = (TextView) view.findViewById(R.id.tv_dev_name_1);
                                                                                                                                                                                                        if (tvDevName1 != null) {
                                                                                                                                                                                                            missingId = R.id.tv_dev_name_2;
                                                                                                                                                                                                            TextView tvDevName2 = (TextView) view.findViewById(R.id.tv_dev_name_2);
                                                                                                                                                                                                            if (tvDevName2 != null) {
                                                                                                                                                                                                                missingId = R.id.tv_dev_name_3;
                                                                                                                                                                                                                TextView tvDevName3 = (TextView) view.findViewById(R.id.tv_dev_name_3);
                                                                                                                                                                                                                if (tvDevName3 != null) {
                                                                                                                                                                                                                    missingId = R.id.tv_dev_name_4;
                                                                                                                                                                                                                    TextView tvDevName4 = (TextView) view.findViewById(R.id.tv_dev_name_4);
                                                                                                                                                                                                                    if (tvDevName4 != null) {
                                                                                                                                                                                                                        missingId = R.id.tv_flow;
                                                                                                                                                                                                                        TextView tvFlow = (TextView) view.findViewById(R.id.tv_flow);
                                                                                                                                                                                                                        if (tvFlow != null) {
                                                                                                                                                                                                                            missingId = R.id.tv_had_share;
                                                                                                                                                                                                                            TextView tvHadShare = (TextView) view.findViewById(R.id.tv_had_share);
                                                                                                                                                                                                                            if (tvHadShare != null) {
                                                                                                                                                                                                                                missingId = R.id.tv_last_play_time;
                                                                                                                                                                                                                                TextView tvLastPlayTime = (TextView) view.findViewById(R.id.tv_last_play_time);
                                                                                                                                                                                                                                if (tvLastPlayTime != null) {
                                                                                                                                                                                                                                    missingId = R.id.tv_pac_tip;
                                                                                                                                                                                                                                    TextView tvPacTip = (TextView) view.findViewById(R.id.tv_pac_tip);
                                                                                                                                                                                                                                    if (tvPacTip != null) {
                                                                                                                                                                                                                                        missingId = R.id.tv_time_cloud;
                                                                                                                                                                                                                                        TextView tvTimeCloud = (TextView) view.findViewById(R.id.tv_time_cloud);
                                                                                                                                                                                                                                        if (tvTimeCloud != null) {
                                                                                                                                                                                                                                            missingId = R.id.tv_tv_service_dict;
                                                                                                                                                                                                                                            TextView tvTvServiceDict = (TextView) view.findViewById(R.id.tv_tv_service_dict);
                                                                                                                                                                                                                                            if (tvTvServiceDict != null) {
                                                                                                                                                                                                                                                missingId = R.id.tv_tvr_cloud;
                                                                                                                                                                                                                                                TextView tvTvrCloud = (TextView) view.findViewById(R.id.tv_tvr_cloud);
                                                                                                                                                                                                                                                if (tvTvrCloud != null) {
                                                                                                                                                                                                                                                    missingId = R.id.tv_wanke_tip;
                                                                                                                                                                                                                                                    TextView tvWankeTip = (TextView) view.findViewById(R.id.tv_wanke_tip);
                                                                                                                                                                                                                                                    if (tvWankeTip != null) {
                                                                                                                                                                                                                                                        missingId = R.id.v_view_line;
                                                                                                                                                                                                                                                        // Like hViewLine, vViewLine needs no cast. It is the
                                                                                                                                                                                                                                                        // sixty-first and last lookup.
                                                                                                                                                                                                                                                        View vViewLine = view.findViewById(R.id.v_view_line);
                                                                                                                                                                                                                                                        if (vViewLine != null) {
                                                                                                                                                                                                                                                            // Reached only when every check has passed. rootView
                                                                                                                                                                                                                                                            // appears twice in the argument list: once for the
                                                                                                                                                                                                                                                            // root, and once in the rlGotoliveLay position
                                                                                                                                                                                                                                                            // between rlEncryptLay and rlNvrLay. This is why
                                                                                                                                                                                                                                                            // those two fields refer to the same object.
                                                                                                                                                                                                                                                            return new NewMainItemDevBinding(rootView, airPm25Bar, devCoverState, devFirm, devListGoHelp, devListGoUp, deviceTxt, freeTimeTip, hViewLine, homeBatteryView, homeSignalView, itemClickLay, itemTxtTip, iv4gTrafficQuery, ivCloseOcclude, ivEncrypt, ivFromShare, ivService, ivSetMore, ivShare, ivTimeCloud, ivTvrCloud, llItemToolsLay, menu4gTrafficQuery, menuCloudStorage, menuMoreSet, menuShare, menuSharedDev, menuTimeCloudLay, menuTvrCloudLay, nvrImage1, nvrImage2, nvrImage3, nvrImage4, rlBatteryLay, rlChannel1, rlChannel2, rlChannel3, rlChannel4, rlDevOffline, rlDevWakeline, rlEncryptLay, rootView, rlNvrLay, rlSecretLayout, rlSensor, rlSignalLay, sensorView, stateBtn, tv4gTrafficQuery, tvDevName1, tvDevName2, tvDevName3, tvDevName4, tvFlow, tvHadShare, tvLastPlayTime, tvPacTip, tvTimeCloud, tvTvServiceDict, tvTvrCloud, tvWankeTip, vViewLine);
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any check fails, with missingId holding the first absent ID. For
        // example, if the layout has air_pm25_bar and dev_cover_state but no dev_firm, missingId
        // is R.id.dev_firm when the third check fails. getResourceName then turns that integer
        // into a name of the form package:type/entry, ending in id/dev_firm. The exception type is
        // NullPointerException, so a caller cannot tell it apart from other null errors by type
        // alone.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
