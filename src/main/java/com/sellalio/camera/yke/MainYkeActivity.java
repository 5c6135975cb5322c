/*
 * Hosts four tab fragments in a pager with a bottom navigation bar, stores the launch mode from
 * the intent in the static comeType, and asks the server for an outage notice. The fragments are
 * wired so that a refresh on one of them calls setRefreshBtnUI on the other three, which all read
 * the static reLoginCountTip. A server reply with code 2000 and non-empty proclamation content
 * shows an updating dialog.
 */
package com.sellalio.camera.yke;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bottom.avigation.PageNavigationView;
import com.bottom.avigation.item.NormalItemView;
import com.prilalix.views.ScrollViewPager;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.enter.login.response.Proclamation;
import com.sellalio.camera.activity.enter.login.response.ServerFailureResponse;
import com.sellalio.camera.activity.enter.login.viewmodel.LoginViewModel;
import com.sellalio.camera.adapter.FrgViewPagerAdapter;
import com.sellalio.camera.dialog.SeverUpdatingDialog;

import listener.MainYeNetListener;

import java.util.ArrayList;
import java.util.List;

import app.util.AppConfig;
import app.util.SpUtils;
import app.util.StatusBarUtils;

import navigation.NavigationController;

import tab.TabSelectListener;

public class MainYkeActivity extends AppCompatActivity implements TabSelectListener {
    //导航控制器
    public NavigationController navigationController;
    /**
     * Launch mode read by the fragments; FourFragment switches to its refresh layout only for 2.
     * It is static, so its value is shared by every instance.
     */
    public static int comeType;
    //点击刷新网络按钮刷新观察者模式
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * Failed automatic sign-in count, shared by all tabs because it is static. At 3 or more their
     * relogin buttons are shown.
     */
    public static int reLoginCountTip = 0;
    //配合服务更新弹窗
    private LoginViewModel loginViewModel;
    private SeverUpdatingDialog severUpdatingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_yke);
        BaseApplication.getInstance().dataComponent.removeListener(this);
        StatusBarUtils.setStatusBar(this);
        StatusBarUtils.setStatusBarMode(this, true);

        // 配置 ViewPager
        ScrollViewPager viewPager = findViewById(R.id.viewPager);
        // initFragment runs as the argument here and fills fragments before the next line reads
        // its size.
        viewPager.setAdapter(new FrgViewPagerAdapter(getSupportFragmentManager(), initFragment()));
        // The size is 4, so all four tab pages are kept in memory rather than recreated on swipes.
        viewPager.setOffscreenPageLimit(fragments.size()); //设置缓存页面数量，第一个参数不能小于 1，否则默认缓存数量为 1

        // 配置导航
        PageNavigationView tabView = findViewById(R.id.tab);
        // The item order must match the fragment order, because the controller is bound to the
        // pager by index and tab 3 is FourFragment.
        navigationController = tabView.builder()
                .addItem(newItem(R.mipmap.tab_btn_equip, R.mipmap.tab_btn_equip_pre, getString(R.string.tab_1_context)))
                .addItem(newItem(R.mipmap.tab_btn_news, R.mipmap.tab_btn_news_pre, getString(R.string.tab_2_context)))
                .addItem(newItem(R.mipmap.tab_btn_three, R.mipmap.tab_btn_three_pre, getString(R.string.tab_3_context)))
                .addItem(newItem(R.mipmap.tab_btn_me, R.mipmap.tab_btn_me_pre, getString(R.string.tab_4_context)))
                .build();
        navigationController.bindViewPager(viewPager);
        navigationController.addTabItemSelectedListener(this);
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent.
        comeType = intent.getIntExtra("comeType", 0);
        //服务异常，停服公告
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Sends the saved system language and saved user, falling back to AppConfig.language and
        // an empty user. The reply is delivered through the LiveData observed below.
        loginViewModel.getServerFailure(1, SpUtils.getString("Info_Login", "system_language", AppConfig.language), SpUtils.getString("Info_Login", "user0", ""),
                "YOUR_APP_KEY");
        loginViewModel.getLoginServerFailureLiveData().observe(this, new Observer<ServerFailureResponse>() {
            @Override
            public void onChanged(ServerFailureResponse serverFailureResponse) {
                try {
                    if (serverFailureResponse != null) {
                        // Only a code 2000 reply with non-null proclamation content shows the
                        // dialog. Any other reply, or an exception while reading it, leaves the
                        // screen unchanged.
                        if (serverFailureResponse.getCode() == 2000) {
                            Proclamation proclamation = serverFailureResponse.getProclamation();
                            if (proclamation != null) {
                                String content = proclamation.getContent();
                                if (!TextUtils.isEmpty(content)) {
                                    // The dialog is created once, with the first content received,
                                    // and reused for later notices.
                                    if (severUpdatingDialog == null) {
                                        severUpdatingDialog = new SeverUpdatingDialog(MainYkeActivity.this, content, new SeverUpdatingDialog.ContinueWaitListener() {
                                            @Override
                                            public void onContinueWait() {

                                            }
                                        });
                                    }
                                    severUpdatingDialog.show();

                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onSelected(int index, int old) {
    }

    @Override
    public void onRepeat(int index) {

    }

    @Override
    public void onLongClick(int index) {

    }

    /**
     * Builds the four tabs in pager order and adds them to the shared fragments list.
     */
    private List<Fragment> initFragment() {
        OneFragment oneFragment = new OneFragment();
        TwoFragment twoFragment = new TwoFragment();
        ThreeFragment threeFragment = new ThreeFragment();
        FourFragment fourFragment = new FourFragment();

        fragments.add(oneFragment);
        fragments.add(twoFragment);
        fragments.add(threeFragment);
        fragments.add(fourFragment);

        // Each listener refreshes the other three tabs and skips its sender, because a sender such
        // as FourFragment updates its own relogin button when tapped.
        twoFragment.setMainYeNetListener(new MainYeNetListener() {
            @Override
            public void onNetRefresh() {
                oneFragment.setRefreshBtnUI();
                threeFragment.setRefreshBtnUI();
                fourFragment.setRefreshBtnUI();
            }
        });

        oneFragment.setMainYeNetListener(new MainYeNetListener() {
            @Override
            public void onNetRefresh() {
                twoFragment.setRefreshBtnUI();
                threeFragment.setRefreshBtnUI();
                fourFragment.setRefreshBtnUI();
            }
        });

        threeFragment.setMainYeNetListener(new MainYeNetListener() {
            @Override
            public void onNetRefresh() {
                oneFragment.setRefreshBtnUI();
                twoFragment.setRefreshBtnUI();
                fourFragment.setRefreshBtnUI();
            }
        });

        fourFragment.setMainYeNetListener(new MainYeNetListener() {
            @Override
            public void onNetRefresh() {
                oneFragment.setRefreshBtnUI();
                threeFragment.setRefreshBtnUI();
                twoFragment.setRefreshBtnUI();
            }
        });

        return fragments;
    }

    /**
     * Builds a bottom-bar item with normal and checked icons, gray default text and blue checked
     * text.
     */
    private NormalItemView newItem(int drawable, int checkedDrawable, String text) {
        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.initialize(drawable, checkedDrawable, text);

        // 设置默认的文字颜色
        normalItemView.setTextDefaultColor(ContextCompat.getColor(this, R.color.style_gray_1_text_color));
        //设置选中的文字颜色
        normalItemView.setTextCheckedColor(ContextCompat.getColor(this, R.color.style_blue_2_color));
        return normalItemView;
    }
}
