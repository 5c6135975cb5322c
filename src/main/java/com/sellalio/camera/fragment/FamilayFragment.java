/*
 * Shows the people in the face library in a four-column grid, with pull-to-refresh, a first-load
 * indicator, and a hint line that links to a dialog about supported devices. Each load first asks
 * for the face quantity, and both of that request's callbacks then request the face groups; the
 * first group fills personList and the adapter. Adapter callbacks create the library or add, edit
 * or buy more people. EventBus events, registered in initListeners and unregistered in onDestroy,
 * either switch between the face layout and the not-supported layout or trigger a reload. The
 * helpers are created in initListeners, so the callbacks that use them check for null.
 */
package com.sellalio.camera.fragment;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilalix.views.SuppertFaceDevDlg;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.family.FamilayEditPersonActivity;
import com.sellalio.camera.activity.family.RegisterPersonActivity;
import com.sellalio.camera.activity.h5.ShopH5Activity;
import com.sellalio.camera.adapter.FamilayFrgAdapter;
import com.sellalio.camera.base.BaseFragment;
import com.sellalio.camera.bean.face.CreateFaceBean;
import com.sellalio.camera.bean.face.FaceGroupsBean;
import com.sellalio.camera.bean.face.GroupsBean;
import com.sellalio.camera.bean.face.PersonsBean;
import com.wang.avi.AVLoadingIndicatorView;

import app.callback3.FaceQuantityCallback;
import app.callback3.FaceGroupCreateCallback;
import app.callback3.FaceGroupCallback2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.model.ValueHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.AppConfig;
import app.util.Logger;
import app.util.ToastUtil;
import app.util.LinkSpan;

import app.api3.FaceGroupsHelper;
import app.api3.FaceGetQuantityHelper;
import app.api3.FaceCreateGroupHelper;

import app.dialog.RuleDialog;

import app.popup.LoadingDialog;

import app.model.FlagHolder;

/*
    家人Fragment
 */
public class FamilayFragment extends BaseFragment implements FaceGroupCallback2, SwipeRefreshLayout.OnRefreshListener, FamilayFrgAdapter.PersonClickListener, FaceGroupCreateCallback, FaceQuantityCallback, View.OnClickListener {

    /**
     * One cached instance, returned by newInstance until onDestroy clears it.
     */
    private static FamilayFragment INSTANCE = null;
    private String TAG = FamilayFragment.class.getSimpleName();

    private RecyclerView recycler;
    /**
     * Refilled in place on each load and passed to the adapter again, so the adapter always
     * receives this same list object.
     */
    private List<PersonsBean> personList = new ArrayList<>();
    public FamilayFrgAdapter mAdapter;
    private SwipeRefreshLayout refreshLay;
    private FaceGroupsHelper faceHelper;  //获取人脸列表接口
    private FaceCreateGroupHelper groupHelper;  //创建人脸列表接口
    private RelativeLayout rlNoSuppertFace, rlEnjiyLay;
    private LinearLayout llFaceLay;
    private TextView tvFamilyNum, tvWhatSuupert;
    private ImageView ivEnjiyClose;
    private LoadingDialog loadingDialog;
    private AVLoadingIndicatorView aloadView; //首页加载
    private SuppertFaceDevDlg suppertFaceDevDlg;

    /**
     * Builds the hint by formatting the first string with AppConfig.maxFaceCount and appending the
     * device-support text. It then marks only the appended text as a blue link that opens the
     * support dialog. indexOf gives the first occurrence; for example, a 20-character first part
     * and a 10-character appended part give start 20 and end 30.
     */
    private SpannableString getClickableSpan() {
        //内容
        String content = String.format(Locale.CHINA, getString(R.string.free_add_3_familay), AppConfig.maxFaceCount)
                + getString(R.string.what_device_supports_face);
        //需要显示字符的位置
        int start = content.indexOf(getString(R.string.what_device_supports_face));
        int end = content.length();

        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new LinkSpan() {
            @Override
            public void onClick(View view) {
                // The dialog is built in initView; this check stops a second show while the dialog
                // is already up.
                if (suppertFaceDevDlg != null && !suppertFaceDevDlg.isShowing()) {
                    suppertFaceDevDlg.show();
                }
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //超链接更改颜色
        ForegroundColorSpan mForegroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.style_blue_2_color));
        spannableString.setSpan(mForegroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Returns the cached fragment while it exists, so repeated calls reuse one instance until
     * onDestroy resets the field.
     */
    public static FamilayFragment newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new FamilayFragment();
        }
        return INSTANCE;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FaceRecognitionStateChanged(ValueHolder event) {
        // A state of 1 shows the face layout and -1 shows the not-supported notice; any other
        // value leaves the visibility as it is. Only the shared AppConfig state is read, never the
        // event itself.
        if (AppConfig.faceRecognitionState == 1) {
            rlNoSuppertFace.setVisibility(View.GONE);
            llFaceLay.setVisibility(View.VISIBLE);
        } else if (AppConfig.faceRecognitionState == -1) {
            rlNoSuppertFace.setVisibility(View.VISIBLE);
            llFaceLay.setVisibility(View.GONE);
        }
    }

    @Override
    public void OnAddGroupClick() {
        // Confirming the dialog creates the library with the family string as both arguments, and
        // the loading dialog stays up until onnCreateFaceSuc or onCreateFaceGroupFailed dismisses
        // it.
        new RuleDialog(getContext())
                .create()
                .setCancelable(false)
                .setTitle(getString(R.string.tip_title))
                .setMessage(getString(R.string.welcome_use_face_recognition_library))
                .setPositiveButton(getString(R.string.label_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadingDialog.showLoading();
                        groupHelper.createFaceGroup(getString(R.string.my_family), getString(R.string.my_family));
                    }
                })
                .setNegativeButton(getString(R.string.label_cancel), null)
                .setNegativeTextColor(ContextCompat.getColor(getContext(), R.color.style_gray_1_text_color))
                .show();
    }

    @Override
    public void OnAddPersonClick(String groupId) {
        // The same app-wide click guard as elsewhere: the first tap clears it, and onStop sets it
        // back to true.
        if (AppConfig.clickEnabled) {
            AppConfig.clickEnabled = false;
            Intent intent = new Intent(getContext(), RegisterPersonActivity.class);
            intent.putExtra("groupId", groupId);
            startActivity(intent);
        }
    }

    @Override
    public void OnExpPersonClick() {  //额度不足
        ShopH5Activity.gotoBuyFaceAmount(getActivity());
    }

    @Override
    public void OnPersonClick(String groupId, PersonsBean person) {
        // Opens the edit screen with the tapped person and group id under request code 2000,
        // without checking the click guard.
        Intent intent = new Intent(getContext(), FamilayEditPersonActivity.class);
        intent.putExtra("person", person);  //当前人员数据
        intent.putExtra("groupId", groupId);  //当前群组id
        startActivityForResult(intent, 2000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void faceInfoAlreadyUpdated(FlagHolder flagHolder) {
        // Acts only after initListeners has created the helper; both face group callbacks dismiss
        // the loading dialog shown here.
        if (faceHelper != null) {
            loadingDialog.showLoading();
            /*刷新人脸数据*/
            faceHelper.requestFaceGroups(null, 3);
        }
    }

    @Override
    public void initData() {
        Logger.i(TAG, "== Fragment initData ==");

    }

    @Override
    public void initListeners() {
        Logger.i(TAG, "== Fragment initListeners ==");
        // The helpers and the EventBus registration are created here, not in initData, and the
        // callbacks that use them check for null because of that.
        faceHelper = new FaceGroupsHelper(this);
        groupHelper = new FaceCreateGroupHelper(this);
        EventBus.getDefault().register(this);
        // The hint text view opens the supported-devices dialog through onClick.
        tvWhatSuupert.setOnClickListener(this);
    }

    @Override
    public void initLoadDate() {
        Logger.i(TAG, "== Fragment initLoadDate ==");
        // The indicator is hidden by the face group callbacks, which the quantity callbacks
        // request next.
        aloadView.show();
        //刷新人脸数量
        FaceGetQuantityHelper.requestFaceQuantity(this);
    }

    @Override
    public void initView() {
        Logger.i(TAG, "==initView FamilayFragment==");
        tvFamilyNum = thisView.findViewById(R.id.tv_family_num);
        refreshLay = thisView.findViewById(R.id.refreshLay);
        rlNoSuppertFace = thisView.findViewById(R.id.rl_no_suppert_face);
        tvWhatSuupert = thisView.findViewById(R.id.tv_what_suupert);
        rlEnjiyLay = thisView.findViewById(R.id.rl_enjiy_lay);
        ivEnjiyClose = thisView.findViewById(R.id.iv_enjiy_close);
        llFaceLay = thisView.findViewById(R.id.ll_face_lay);
        refreshLay.setColorSchemeResources(R.color.style_blue_2_color, R.color.style_blue_1_color);//刷新样式
        refreshLay.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(getContext(), R.color.style_dark_background_color_dark));//背景色
        refreshLay.setOnRefreshListener(this);
        recycler = thisView.findViewById(R.id.recycler);
        // Four people per row.
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mAdapter = new FamilayFrgAdapter(getContext(), personList, R.layout.familay_person_item);
        mAdapter.setOnClickPersonListener(this);
        recycler.setAdapter(mAdapter);
        mAdapter.openLoadAnimation(false);
        loadingDialog = new LoadingDialog(getContext()).setProgressColor(R.color.style_blue_2_color).setTimeout(15000);
        // The hint is set here from the current maxFaceCount and set again after each quantity
        // reply; LinkMovementMethod lets the text view pass taps on to the LinkSpan.
        tvFamilyNum.setText(getClickableSpan());
        tvFamilyNum.setMovementMethod(LinkMovementMethod.getInstance());
        aloadView = thisView.findViewById(R.id.av_load);
        aloadView.setIndicator("BallBeatIndicator");
        aloadView.setIndicatorColor(ContextCompat.getColor(getActivity(), R.color.style_blue_2_color));

        suppertFaceDevDlg = new SuppertFaceDevDlg(getContext());

        //关闭
        ivEnjiyClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlEnjiyLay.setVisibility(View.GONE);
            }
        });

        // Applies the current recognition state once when the view is built; later changes arrive
        // as ValueHolder events.
        if (AppConfig.faceRecognitionState == 1) {
            rlNoSuppertFace.setVisibility(View.GONE);
            llFaceLay.setVisibility(View.VISIBLE);
        } else if (AppConfig.faceRecognitionState == -1) {
            rlNoSuppertFace.setVisibility(View.VISIBLE);
            llFaceLay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 8081 triggers a reload here, through the same quantity-then-groups
        // chain used by pull-to-refresh.
        if (requestCode == 8081) {  //刷新
            onRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        if (suppertFaceDevDlg != null && !suppertFaceDevDlg.isShowing()) {
            suppertFaceDevDlg.show();
        }
    }

    @Override
    public void onCreateFaceGroupFailed(String error) {
        loadingDialog.dismissLoading();
        // The error string "5002" gets the already-has-a-library message; every other error,
        // including null, shows the general network message.
        if (error != null && "5002".equals(error)) {
            ToastUtil.showToastPosted(getString(R.string.tv_this_user_had_face_library));
        } else {
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing INSTANCE makes the next newInstance build a new fragment; the unregister
        // matches the register call in initListeners.
        INSTANCE = null;
        if (faceHelper != null) {
            faceHelper.clear2();
        }
        if (groupHelper != null) {
            groupHelper.clear2();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onGetFaceGroupFailed(String error) {
        // Stops every progress display a load may have shown (the swipe spinner, the first-load
        // indicator and the loading dialog) and leaves the list as it was.
        if (refreshLay.isRefreshing()) refreshLay.setRefreshing(false);
        if (aloadView != null) aloadView.hide();
        if (loadingDialog != null) loadingDialog.dismissLoading();
    }

    @Override
    public void onGetFaceGroupSuc(final FaceGroupsBean faceGroups) {
        if (refreshLay.isRefreshing()) refreshLay.setRefreshing(false);
        if (aloadView != null) aloadView.hide();
        if (loadingDialog != null) loadingDialog.dismissLoading();
        // The list is cleared before the empty check, so a reply with no groups empties the grid
        // and passes a null group id.
        personList.clear();
        List<GroupsBean> groups = faceGroups.getGroups();
        if (groups == null || groups.size() == 0) {
            mAdapter.upData(null, personList);
            return;
        }
        // Only the first group is used.
        GroupsBean groupsBean = groups.get(0);
        personList.addAll(groupsBean.getPersons());
        mAdapter.upData(groupsBean.getGroup_id(), personList);
    }

    @Override
    public void onGetFaceQuantityFailed(String error) {
        // A failed quantity request still loads the groups, so the grid fills even though the hint
        // keeps its earlier count.
        if (faceHelper != null) {  //所有获取人脸数据失败，都直接请求刷新人脸
            faceHelper.requestFaceGroups(null, 3);  //刷新接口
        }
    }

    @Override
    public void onGetFaceQuantitySuc(int maxPics) {
        // The hint is rebuilt from AppConfig.maxFaceCount only while the fragment is attached to
        // an activity, which getString needs.
        if (getActivity() != null) {
            tvFamilyNum.setText(getClickableSpan());
            tvFamilyNum.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (faceHelper != null) faceHelper.requestFaceGroups(null, 3);  //刷新接口
    }

    @Override
    public void onRefresh() {
        // A refresh restarts the chain at the quantity request; its callbacks then reload the
        // groups and stop the spinner.
        FaceGetQuantityHelper.requestFaceQuantity(this);  //刷新次数
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sets back the shared click guard that the add-person and library-created paths clear.
        AppConfig.clickEnabled = true;
    }

    @Override
    public void onViewResume() {
        Logger.i(TAG, "== Fragment onViewResume ==");

    }

    @Override
    public void onnCreateFaceSuc(CreateFaceBean createFaceBean) {
        // Every step, including dismissing the loading dialog, runs only while the click guard is
        // set: the list is emptied, the new group id goes to the adapter, and person registration
        // opens with that id under request code 1000.
        if (AppConfig.clickEnabled) {
            AppConfig.clickEnabled = false;
            personList.clear();
            mAdapter.upData(createFaceBean.getGroup_id(), personList);
            loadingDialog.dismissLoading();
            Intent intent = new Intent(getContext(), RegisterPersonActivity.class);
            intent.putExtra("groupId", createFaceBean.getGroup_id());
            startActivityForResult(intent, 1000);
        }
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.frament_familay;
    }
}
