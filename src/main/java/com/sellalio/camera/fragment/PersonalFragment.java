/*
 * Shows the signed-in user's profile page: avatar, display name, and entries that open other
 * screens or shop web pages. Profile data comes from two places. One is values cached in the
 * Info_Login preferences under keys prefixed with AppConfig.userName. The other is a server fetch
 * through UserInfoHelper, whose onSucc and onInfoError callbacks update the views and the cache.
 * initLoadDate needs userInfoHelper, which initListeners creates, and every method that touches
 * views needs initView to have run. A global AppConfig.clickEnabled flag blocks repeated
 * navigation until onStop sets it again.
 */
package com.sellalio.camera.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilalix.views.SettingItemViewPic;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.h5.H5TestMainActivity;
import com.sellalio.camera.activity.h5.ShopH5Activity;
import com.sellalio.camera.activity.personal.AboutActivity;
import com.sellalio.camera.activity.personal.AlbumActivity;
import com.sellalio.camera.activity.personal.GeneralSettingsActivity;
import com.sellalio.camera.activity.personal.InfoActivity;
import com.sellalio.camera.activity.personal.MyNormalSetActivity;
import com.sellalio.camera.activity.personal.MyShareActivity;
import com.sellalio.camera.activity.personal.TimeVideoActivity;
import com.sellalio.camera.activity.personal.ToolsActivity;
import com.sellalio.camera.base.BaseFragment;
import com.sellalio.camera.bean.UserInfoBean;

import de.hdodenhof.circleimageview.CircleImageView;

import app.callback3.UserInfoCallback;

import app.camera.support.ClickTracker;

import app.util.ImageLoader;
import app.util.SpUtils;
import app.util.AppConfig;
import app.util.Logger;
import app.util.DeviceUtils;
import app.util.ToastUtil;

import app.api3.UserInfoHelper;
import app.api3.PointReportHelper;

import app.preview.PreviewUtils;

public class PersonalFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, UserInfoCallback {

    /**
     * newInstance hands out this single shared instance. onDestroy clears it, so the next call
     * builds a fresh fragment instead of returning a destroyed one.
     */
    private static PersonalFragment Mfragment = null;
    private String TAG = "PersonalFragment";
    private RelativeLayout rlTop;
    private CircleImageView headImage;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView infoname;
    private SettingItemViewPic infoPic;
    private SettingItemViewPic infoShare;
    private SettingItemViewPic infoHelp;
    private SettingItemViewPic infoTime;
    private SettingItemViewPic seTool;
    private SettingItemViewPic seSeting;
    private SettingItemViewPic seAbout;
    private ImageView ivSet;
    /**
     * nickname, mEmail and ImageUrl are the values passed to InfoActivity when the header is
     * tapped. The cache reads and server callbacks keep them current.
     */
    public  String nickname = "";
    public  String mEmail = "";

    private UserInfoHelper userInfoHelper;
    public PointReportHelper pointFirmHelper ;
    private ImageView ivSlefBg;
    private SettingItemViewPic setNotice;

    public String ImageUrl = "";
    private SettingItemViewPic seCall;
    private SettingItemViewPic stValue;
    private SettingItemViewPic meContactUs;
    private SettingItemViewPic sivH5Test;
    private TextView meCoupon;
    private TextView meCertificate;
    private TextView infoOrder;
    private RelativeLayout meTop;

    public static PersonalFragment newInstance() {
        if (Mfragment == null) {
            Mfragment = new PersonalFragment();
        }
        return Mfragment;
    }

    /**
     * Opens cls only while AppConfig.clickEnabled is true, and clears the flag first, so a quick
     * double tap starts just one activity. onStop sets the flag true again once the new screen
     * covers this one.
     */
    private void goNextActivity(Class cls) {
        if (AppConfig.clickEnabled) {
            AppConfig.clickEnabled = false;
            startActivity(new Intent(getActivity(), cls));
        }
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.fragment_personal;
    }

    /**
     * Reloads the avatar from the cached URL. For example, for user name u1 the key is
     * u1head_image, and an absent entry gives an empty string.
     */
    public void getHeadImg() {
        ImageUrl = SpUtils.getString("Info_Login", AppConfig.userName + "head_image", "");
        Logger.i("InfoFragment", "本地获取" + ImageUrl);
        String url = SpUtils.getString("Info_Login",AppConfig.userName + "head_image", "");
        ImageLoader.getInstance().loadImage(getContext(), headImage, url);
    }

    @Override
    public void initData() {
        Logger.i("NewInfoFragment", "== initData() PersonalFragment ==");
        swipeRefreshLayout.setColorSchemeResources(R.color.style_blue_2_color,R.color.style_blue_1_color);
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(getContext(),R.color.style_dark_background_color_dark));
    }

    @Override
    public void initListeners() {
        swipeRefreshLayout.setOnRefreshListener(this);
        rlTop.setOnClickListener(this);
        infoPic.setOnClickListener(this);
        infoTime.setOnClickListener(this);
        infoShare.setOnClickListener(this);
        infoHelp.setOnClickListener(this);
        seTool.setOnClickListener(this);
        seSeting.setOnClickListener(this);
        seAbout.setOnClickListener(this);
        ivSet.setOnClickListener(this);
        meContactUs.setOnClickListener(this);
        sivH5Test.setOnClickListener(this);
        meCoupon.setOnClickListener(this);
        meCertificate.setOnClickListener(this);
        infoOrder.setOnClickListener(this);

        userInfoHelper = new UserInfoHelper(this);
        pointFirmHelper = new PointReportHelper();
    }

    @Override
    public void initLoadDate() {
        Logger.i("NewInfoFragment","== initLoadDate() ==");
        // The avatar is loaded from the global URL even when that URL is empty. Only in that empty
        // case is the full profile requested from the server. Otherwise the name and email come
        // from the per-user cache, with the login name as the fallback nickname.
        ImageLoader.getInstance().loadImage(getContext(),headImage, AppConfig.userAvatarUrl);
        if (TextUtils.isEmpty(AppConfig.userAvatarUrl)){
            userInfoHelper.getUserInfo();
        }else {
            nickname = SpUtils.getString("Info_Login",AppConfig.userName + "nickname", AppConfig.userName);
            infoname.setText(nickname);
            ImageUrl = AppConfig.userAvatarUrl;
            mEmail = SpUtils.getString("Info_Login",AppConfig.userName + "email", "");
        }
    }

    @Override
    public void initView() {
        Logger.i("NewInfoFragment","== initView PersonalFragment ==");
        swipeRefreshLayout = thisView.findViewById(R.id.me_swipe);
        headImage = thisView.findViewById(R.id.head_image);
        infoname = thisView.findViewById(R.id.infoname);
        rlTop = thisView.findViewById(R.id.me_rl);
        infoPic = thisView.findViewById(R.id.info_pic);
        infoTime = thisView.findViewById(R.id.me_time);
        infoShare = thisView.findViewById(R.id.me_share);
        infoHelp = thisView.findViewById(R.id.me_help);
        ivSlefBg = thisView.findViewById(R.id.iv_slef_bg);
        seTool = thisView.findViewById(R.id.me_tool);
        seSeting = thisView.findViewById(R.id.info_set);
        seAbout = thisView.findViewById(R.id.info_about);
        ivSet = thisView.findViewById(R.id.me_set);
        meContactUs = thisView.findViewById(R.id.me_contact_us);
        sivH5Test = thisView.findViewById(R.id.siv_h5_test);
        meCoupon = thisView.findViewById(R.id.me_coupon);
        meCertificate = thisView.findViewById(R.id.me_certificate);
        infoOrder = thisView.findViewById(R.id.info_order);
        meTop = thisView.findViewById(R.id.me_top);

        // These two entries are gone from the layout, so their click branches below cannot fire
        // unless the visibility is changed.
        infoTime.setVisibility(View.GONE);
        meContactUs.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is InfoActivity, launched from the header. Result 2000 re-reads the
        // avatar from the cache. Result 20 carries a new nickname in the updateName extra, and an
        // empty or missing name is ignored.
        if (requestCode == 100 && resultCode == 2000) {
            getHeadImg();
        }
        if (requestCode == 100 && resultCode == 20) {
            if (data != null) {
                String updateName = data.getStringExtra("updateName");
                if (!TextUtils.isEmpty(updateName)){
                updateNickName(updateName);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The header uses startActivityForResult so onActivityResult can pick up a changed
            // avatar or nickname. It applies the same click guard as goNextActivity.
            case R.id.me_rl:
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent intent = new Intent(getActivity(), InfoActivity.class);
                    intent.putExtra("imageurl", ImageUrl);
                    intent.putExtra("nickname",nickname);
                    intent.putExtra("email",mEmail);
                    startActivityForResult(intent, 100);
                }
                break;
            // The order, coupon, certificate and help entries open shop web pages directly,
            // without checking or clearing the click guard.
            case R.id.info_order:
                ShopH5Activity.gotoMyOrders(getActivity());
                break;
            case R.id.info_pic:
                ClickTracker.onAlbumClick();
                goNextActivity(AlbumActivity.class);
                break;
            case R.id.me_coupon:
                ShopH5Activity.gotoTicketPage(getActivity(),1); // “优惠券” 是分类01；01 表示优惠券
                break;
            case R.id.me_certificate:
                ShopH5Activity.gotoTicketPage(getActivity(),2); //  “保修凭证” 是分类02；02，表示保修凭证
                break;
            case R.id.me_contact_us:
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    ShopH5Activity.gotoContactUs(getActivity());
                }
                break;
            case R.id.me_time:
                ClickTracker.onTimeVideoClick();
                goNextActivity(TimeVideoActivity.class);
                break;
            case R.id.me_share:
                ClickTracker.onShareClick();
                goNextActivity(MyShareActivity.class);
                break;
            case R.id.me_help:
                ClickTracker.onHelpClick();
                ShopH5Activity.gotoFeedback(getActivity());
                break;
            case R.id.me_tool:
                ClickTracker.onToolsClick();
                goNextActivity(ToolsActivity.class);
                break;
            case R.id.info_set:
                goNextActivity(GeneralSettingsActivity.class);
                break;
            case R.id.info_about:
                goNextActivity(AboutActivity.class);
                break;
            case R.id.me_set:
                goNextActivity(MyNormalSetActivity.class);
                break;
            case R.id.siv_h5_test:
                goNextActivity(H5TestMainActivity.class);
                break;
            default:
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.i("NewInfoFragment","onDestroy");
        // Releases the server helper. Together with clearing Mfragment, this ends the shared
        // instance.
        if (userInfoHelper != null) {
            userInfoHelper.release();
        }
        Mfragment = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.i("NewInfoFragment","onDestroyView");
    }

    @Override
    public void onInfoError(String error) {
        // Callbacks may arrive after the fragment has left its activity. With no activity there is
        // nothing to show, so the error is dropped.
        if (getActivity() == null) {
            return;
        }
        ToastUtil.showToastPosted(getString(R.string.net_err));
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always asks the server again, and builds the helper first if
        // initListeners has not created it yet.
        if (userInfoHelper == null) {
            userInfoHelper = new UserInfoHelper(this);
        }
        userInfoHelper.getUserInfo();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Re-enables navigation clicks once this screen is covered or left, undoing the lock set
        // when an entry was tapped.
        AppConfig.clickEnabled = true;
    }

    @Override
    public void onSucc(UserInfoBean userInfoBean) {
        if (userInfoBean != null && getActivity() != null) {
            UserInfoBean.UserBean userBean = userInfoBean.getUser();
            // The display name falls back from nickname to phone, then email, then login name.
            // Only a non-null nickname is cached, so a phone or email shown here is not saved as
            // the nickname. An empty nickname still wins, because only null is checked.
            if (userBean != null && userBean.getNickname() != null) {
                nickname = userBean.getNickname();
                infoname.setText(nickname);
                SpUtils.putString("Info_Login", AppConfig.userName + "nickname", nickname);
            }else if (userBean != null && !TextUtils.isEmpty(userBean.getPhone())){
                infoname.setText(userBean.getPhone());
            }else if (userBean != null && !TextUtils.isEmpty(userBean.getEmail())){
                infoname.setText(userBean.getEmail());
            }else {
                infoname.setText(AppConfig.userName);
            }

            // Email and phone are cached, and the avatar shown, only when the server sent them. A
            // null field leaves the earlier cached value or image in place.
            if (userBean != null && userBean.getEmail() != null) {
                mEmail = userBean.getEmail();
                SpUtils.putString("Info_Login", AppConfig.userName + "email", userBean.getEmail());
            }

            if (userBean != null && userBean.getPhone() != null) {
                SpUtils.putString("Info_Login", AppConfig.userName + "phone", userBean.getPhone());
            }

            if (userBean != null && userBean.getAvatar() != null) {
                ImageUrl = userBean.getAvatar();
                Logger.print("devtag", "Constants.infoImageUrl  PersonalFragment .... ImageUrl ==>" + ImageUrl);
                ImageLoader.getInstance().loadImage(getContext(), headImage, ImageUrl);
            }
            // The refresh spinner is stopped here and in onInfoError.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onViewResume() {
        Logger.i("NewInfoFragment","== onViewResume() PersonalFragment ==");
        // In dark mode the self background image is hidden rather than loaded. In light mode it is
        // loaded again each time the view resumes.
        if (DeviceUtils.isDarkMode(getActivity())) {
            Logger.i(TAG, "深色模式");
            ivSlefBg.setVisibility(View.GONE);
        }else {
            Logger.i(TAG, "非深色模式");
            PreviewUtils.loadBgSelf(getContext(), ivSlefBg, R.mipmap.bg_img_2_4);
        }
    }

    /**
     * Updates the label, the field passed to InfoActivity, and the per-user cache, so the cached
     * path in initLoadDate shows the new name later.
     */
    public void updateNickName(String name) {
        infoname.setText(name);
        nickname = name;
        SpUtils.putString("Info_Login", AppConfig.userName + "nickname", name);
    }
}
