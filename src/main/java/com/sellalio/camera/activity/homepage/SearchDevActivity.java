/*
 * Runs the search screen for devices and help problems. Typed text, or a tapped history keyword,
 * is handed to SearchDevAndProblemView, and a tapped result either opens a device screen or shows
 * a problem's content in LoadTextH5Activity. On start it shows the keywords saved in
 * SearchHistoryManager and requests the problem list through ProblemsModelViewModel. When that
 * answer arrives, saved recent results are pruned on BaseApplication.threadPool against
 * problemsList and DeviceCache, saved back, and the result view is refreshed on the main thread.
 * Low-power devices are first woken through DoorWakeUpManager, and the wake callback opens live
 * play for clickDevice.
 */
package com.sellalio.camera.activity.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.alarm.download.EncryptionPasswordManager;

import com.google.gson.Gson;
import com.kotlin.presenter.problems.ProblemsModelViewModel;
import com.prilalix.views.SearchDevAndProblemView;
import com.prilalix.views.SearchHistoryView;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.h5.LoadTextH5Activity;
import com.sellalio.camera.activity.h5.bean.LoadH5UrlBean;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.ProblemsResponse;
import com.sellalio.camera.bean.searchdevices.SearchResultBean;

import app.callback3.DoorWakeCallback;

import app.ability.DeviceAbilityChecker;
import app.api3.DoorWakeUpManager;
import app.camera.support.SearchHistoryManager;
import app.camera.support.SearchResultType;
import app.device.DeviceCache;
import app.popup.LoadingDialog;
import app.util.AppConfig;
import app.util.AppUtil;
import app.util.Logger;
import app.util.SpUtils;
import app.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;

/**
 * 搜索界面
 */

public class SearchDevActivity extends BaseActivity implements DoorWakeCallback {
    private String TAG = getClass().getSimpleName();
    @BindView(R.id.iv_hint_clear)
    public ImageView ivHintClear;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.rl_title_lay)
    public RelativeLayout rlTitleLay;
    @BindView(R.id.ed_search_view)
    public EditText edSearchView;
    @BindView(R.id.search_dev_and_pro_view)
    public SearchDevAndProblemView searchDevAndProView;
    @BindView(R.id.search_history_view)
    public SearchHistoryView searchHistoryView;
    /**
     * Device passed to the latest onLiveAction call. onDooorWakeSuc reads it after an asynchronous
     * wake, so it must be set before wakeUpDevice is called.
     */
    public DevicesBean clickDevice;
    /**
     * Local copy of the keywords held by SearchHistoryManager, shown in searchHistoryView. Every
     * change to the store is followed by clear and addAll from it, so the two stay in step.
     */
    public List<String> mSearchHistorys = new ArrayList<>();
    /**
     * Created in initSearchViewListener and released in onDestroy. onLiveAction skips the wake
     * while it is still null.
     */
    private DoorWakeUpManager doorWakeUpHeper;
    public LoadingDialog loadingDialog;

    public ProblemsModelViewModel problemsViewModel;
    /**
     * Static, so every instance of this screen shares it. handleProblemsResponse clears it on each
     * answer, and loadRecentSearchResults reads it on a pool thread.
     */
    public static ArrayList<ProblemsResponse.ProblemsBean> problemsList = new ArrayList<>();
    /**
     * Volatile because it is written on the main thread in handleProblemsResponse and read on the
     * pool thread in loadRecentSearchResults.
     */
    private volatile boolean problemsLoaded;

    /**
     * Handles the problems request result. Only a response with code 2000 and a non-null list
     * fills problemsList; any other response leaves it empty. Either way the recent results are
     * then pruned, but saved problem entries are only checked against it after a good response.
     */
    private void handleProblemsResponse(ProblemsResponse response) {
        // Clearing first means a failed answer leaves no problems behind from an earlier answer.
        problemsList.clear();
        problemsLoaded = response != null && response.getCode() == 2000 && response.getProblems() != null;
        if (problemsLoaded) {
            problemsList.addAll(response.getProblems());
        }

        // Pruning starts only after problemsList and problemsLoaded are set, so the pool task sees
        // this answer's state.
        initRecentSearchResults();
        // Closes the dialog opened in initProblemListener, whether or not the answer was good.
        loadingDialog.dismiss();
    }

    private void initProblemListener() {
        loadingDialog = new LoadingDialog(this);
        problemsViewModel = new ViewModelProvider(this).get(ProblemsModelViewModel.class);
        // The observer is tied to this activity's lifecycle, and each emitted response goes
        // through handleProblemsResponse.
        problemsViewModel.problemsResult.observe(this, response -> handleProblemsResponse(response));
        // The dialog is shown before the request is sent, so it covers the whole wait until the
        // observer fires.
        loadingDialog.show();
        problemsViewModel.getProblemList(this);
    }

    private void initRecentSearchResults() {

        // Pruning runs off the main thread and posts its own UI update back with runOnUiThread.
        BaseApplication.threadPool.execute(() -> {
            loadRecentSearchResults();
        });

    }

    private void initSearchHistory() {
        // Called once from onCreate, so the list is still empty before this addAll.
        mSearchHistorys.addAll(SearchHistoryManager.INSTANCE.getSearchHistoryKeywords());
        Logger.i(TAG, "历史搜索记录 => " + new Gson().toJson(mSearchHistorys));

        // The history panel appears only when at least one keyword is saved.
        if (mSearchHistorys.size() > 0) {
            searchHistoryView.setVisibility(View.VISIBLE);
        } else {
            searchHistoryView.setVisibility(View.GONE);
        }
        searchHistoryView.setData(mSearchHistorys);
        searchHistoryView.setOnItemClickListener(new SearchHistoryView.OnItemClickListener() {
            @Override
            public void onItemClick(@Nullable String text) {
                edSearchView.setText(text);
                // Puts the cursor after the inserted keyword, e.g. index 5 for "front".
                edSearchView.setSelection(text.length());
                searchDevAndProView.setVisibility(View.VISIBLE);
                //开始搜索设备和问题
                searchDevAndProView.startSearch2(text);

            }

            //清除历史搜索记录
            @Override
            public void onClearHistory() {
                // Clears the store first, then the local copy, then the view, so a later reload
                // finds nothing.
                SearchHistoryManager.INSTANCE.clearSearchHistoryKeywords();
                mSearchHistorys.clear();
                searchHistoryView.setData(mSearchHistorys);
                searchHistoryView.setVisibility(View.GONE);
            }
        });
        searchDevAndProView.setSearchProblemListener(new SearchDevAndProblemView.SearchListener() {
            @Override
            public void onDeviceClick(String keyword, DevicesBean bean) {
                // An empty keyword is not saved, but the device click still goes ahead.
                if (!TextUtils.isEmpty(keyword)) {
                    SearchHistoryManager.INSTANCE.updateSearchKeyWord(keyword);
                    mSearchHistorys.clear();
                    mSearchHistorys.addAll(SearchHistoryManager.INSTANCE.getSearchHistoryKeywords());
                    searchHistoryView.setData(mSearchHistorys);
                }
                Logger.i(TAG, "Constants.ISCLICK ==> " + AppConfig.clickEnabled);
                // Lets one device open per visible session: the flag is cleared here and set true
                // again in onResume and onPause. Further taps in between are ignored, but the
                // device sn is still recorded as a DEVICE_ID recent result.
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    onLiveAction(bean);
                }
                //记录设备搜索信息
                SearchHistoryManager.INSTANCE.updateSearchResult(bean.getSn(), SearchResultType.DEVICE_ID);
            }

            @Override
            public void onProblemClick(String keyword, ProblemsResponse.ProblemsBean bean) {
                //保存搜索关键字
                if (!TextUtils.isEmpty(keyword)) {

                    SearchHistoryManager.INSTANCE.updateSearchKeyWord(keyword);
                    mSearchHistorys.clear();
                    mSearchHistorys.addAll(SearchHistoryManager.INSTANCE.getSearchHistoryKeywords());
                    searchHistoryView.setData(mSearchHistorys);

                }

                //跳转问题详情
                Intent intent = new Intent(SearchDevActivity.this, LoadTextH5Activity.class);
                // The page title comes from a string resource and the page body from
                // bean.getContent().
                LoadH5UrlBean urlBean = new LoadH5UrlBean(getString(R.string.tv_dev_problem_lable), bean.getContent());
                intent.putExtra("LoadH5UrlBean", urlBean);
                startActivity(intent);
                // The problem id is recorded as a PROBLEM_ID recent result after the detail page
                // is started.
                SearchHistoryManager.INSTANCE.updateSearchResult(bean.getId(), SearchResultType.PROBLEM_ID);
            }
        });


    }

    /**
     * 初始化搜索框监听事件
     */
    private void initSearchViewListener() {
        // The manager gets this activity as its DoorWakeCallback, and it exists before any result
        // can be tapped.
        doorWakeUpHeper = new DoorWakeUpManager(this);
        edSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String mSearchTextStr = edSearchView.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the whole field rather than the changed range, so typing and setText from
                // a history tap both arrive here.
                String editable = edSearchView.getText().toString();
                // An empty field hides the clear icon and switches back to saved history and
                // recent results.
                if (TextUtils.isEmpty(editable)) {
                    if (ivHintClear.getVisibility() != View.GONE) {
                        ivHintClear.setVisibility(View.GONE);
                    }

                    // 输入框内容为空时，显示历史搜索记录
                    searchDevAndProView.refreshHistoryResults2();
                    searchDevAndProView.setVisibility(View.VISIBLE);
                    // Same rule as initSearchHistory: the history panel shows only when keywords
                    // exist.
                    if (mSearchHistorys.size() > 0) {
                        searchHistoryView.setVisibility(View.VISIBLE);
                    } else {
                        searchHistoryView.setVisibility(View.GONE);
                    }
                } else {
                    if (ivHintClear.getVisibility() != View.VISIBLE) {
                        ivHintClear.setVisibility(View.VISIBLE);
                    }
                    // History is hidden while there is text, so only live results are shown.
                    searchHistoryView.setVisibility(View.GONE);
                    // 开始搜索设备和问题
                    searchDevAndProView.setVisibility(View.VISIBLE);
                    // Each edit restarts the search with the full text, e.g. typing "ab" searches
                    // "a" and then "ab".
                    searchDevAndProView.startSearch2(editable);
                }
            }
        });
    }

    // 更新搜索结果可见性
    private void updateSearchResultVisibility(ArrayList searchResults) {
        // A null or empty list hides the result view, but the view is still refreshed afterwards.
        if (searchResults != null && searchResults.size() > 0) {
            searchDevAndProView.setVisibility(View.VISIBLE);
        } else {
            searchDevAndProView.setVisibility(View.GONE);
        }

        searchDevAndProView.refreshHistoryResults2();
    }

    /**
     * Keeps only saved results whose target still exists. Type 2 entries must match a problem id
     * (they are kept as they are when the problems request failed),
     * and type 0 entries a device sn or id. Null entries and any other type are always removed.
     */
    private void loadRecentSearchResults() {
        // 从 SearchHistoryManager 获取最近搜索结果，并移除已不存在的问题或设备
        ArrayList<SearchResultBean> searchResults = SearchHistoryManager.INSTANCE.getSearchResults();
        Logger.i(TAG, "问题列表 => " + new Gson().toJson(problemsList));
        Logger.i(TAG, "最近搜索结果 => " + new Gson().toJson(searchResults));
        boolean exits = false;
        // Walks by index because entries are removed in place while iterating.
        for (int i = 0; i < searchResults.size(); i++) {
            SearchResultBean bean = searchResults.get(i);
            exits = false;
            if (bean != null && bean.getResultType() == 2) {
                // If the problems did not load, a type 2 entry starts as kept, and the empty
                // problemsList cannot change that. If they did load, it starts as removed until an
                // id matches.
                exits = !problemsLoaded;
                for (ProblemsResponse.ProblemsBean bean1 : problemsList) {
                    if (bean != null && bean.getResultType() == 2 && bean.getSearchId().equals(bean1.getId())) {
                        exits = true;
                        break;
                    }
                }
            } else if (bean != null && bean.getResultType() == 0) {
                // Type 0 entries match either the sn or the id of a cached device.
                for (DevicesBean deves : DeviceCache.getInstance().getDevices()) {
                    if (bean != null && bean.getResultType() == 0 && (bean.getSearchId().equals(deves.getSn()) || bean.getSearchId().equals(deves.getId()))) {
                        exits = true;
                        break;
                    }
                }
            }
            if (!exits) {
                // Stepping i back after a removal keeps the next entry from being skipped. With
                // [A, B, C] and B gone, i goes 1 → 0 → 1, so C is checked next.
                searchResults.remove(i);
                --i;
            }
        }
        // The stored list is overwritten with the pruned one before the UI is told.
        SearchHistoryManager.INSTANCE.updateSearchResults(searchResults);
        Logger.i(TAG, "最近搜索结果 2 => " + new Gson().toJson(searchResults));
        // View visibility may only change on the main thread, so the update is posted there.
        runOnUiThread(() -> {
            // 在主线程中更新 UI
            updateSearchResultVisibility(searchResults);
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.iv_hint_clear, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Both bound views share this handler, and the case is chosen by view id.
        switch (view.getId()) {
            case R.id.tv_cancel:
                this.finish();
                // Passing 0 gives no enter animation for the screen below; only the close
                // animation plays.
                this.overridePendingTransition(0, R.anim.activity_from_top_close);
                break;
            case R.id.iv_hint_clear:
                // Setting empty text also fires the empty branch of afterTextChanged.
                edSearchView.setText("");
                ivHintClear.setVisibility(View.GONE);
                // 输入框内容为空时，显示历史搜索记录
                if (searchDevAndProView != null) {
                    searchDevAndProView.refreshHistoryResults2();
                }
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_search_dev);
        // Views must be bound before the status bar padding and listeners below use them.
        ButterKnife.bind(this);
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarDarkText(this, true);
        StatusBarUtils.setTitleBarPadding(this, rlTitleLay);
        // Paired with the unregister call in onDestroy.
        BaseApplication.getInstance().dataComponent.register(this);
        edSearchView.setFocusable(true);
        edSearchView.setFocusableInTouchMode(true);
        // Focus is taken before showSoftInput, so the keyboard opens on the search field.
        edSearchView.requestFocus();
        // 获取输入法管理器
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 显示输入法
        inputMethodManager.showSoftInput(edSearchView, 0);
        // The wake manager and text listener come first, then saved history, and last the problem
        // request, whose answer prunes recent results.
        initSearchViewListener();
        initSearchHistory();
        initProblemListener();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (doorWakeUpHeper != null) {
            // Releases the wake manager created in initSearchViewListener.
            doorWakeUpHeper.clear2();
        }

        BaseApplication.getInstance().dataComponent.unregister(this);
    }

    /**
     * 单门禁唤醒成功
     */
    @Override
    public void onDooorWakeSuc() {
        // Returns early when AppUtil.isFastClick() reports true, so wake callbacks that come close
        // together open one screen.
        if (AppUtil.isFastClick()) return;
        Intent intent = new Intent(SearchDevActivity.this, LivePlayActivity.class);
        intent.putExtra("device_info", clickDevice);
        // Passes the string stored in "cutoPic" under the device sn, or empty when none is stored.
        intent.putExtra("imgStr", SpUtils.getString("cutoPic", clickDevice.getSn(), ""));
        startActivity(intent);
    }

    /**
     * 单门禁唤醒失败
     */
    @Override
    public void onDoorWakeFailed(String msg) {
        // A failed wake still opens live play, exactly as a successful one does.
        onDooorWakeSuc();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key, so leaving by Back plays the same close animation as Cancel.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回
            finish();
            this.overridePendingTransition(0, R.anim.activity_from_top_close);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onLiveAction(DevicesBean model) {
        // Stored first, because the wake path finishes later in onDooorWakeSuc, which uses this
        // field.
        clickDevice = model;
        Logger.i(TAG, "=== onLiveAction ==" + model.getDev_name() + " : " + model.getType());
        //设置设备密钥
        EncryptionPasswordManager.getInstance().initDevicePasswords(model.getDev_name(), model.getSn(), model.getEncryption() == 1);
        // Low-power devices return right after the wake request is sent; the screen opens from the
        // callback.
        if (DeviceAbilityChecker.isLowPowerSupported(model)) {
            if (doorWakeUpHeper != null) {
                doorWakeUpHeper.wakeUpDevice(model.getSn());
            }
            return;
        }
        // Types 3 and 14 only log and open nothing.
        if (model.getType() == 3) {//门禁
            Logger.i(TAG, "=== 人脸门禁 ===");
        } else if (model.getType() == 14) {
            Logger.i(TAG, "=== 智诺人脸门禁 ===");
        } else if (model.getType() == 4) {//nvr
            Intent intent = new Intent(SearchDevActivity.this, LiveNvrPlayActivity.class);
            intent.putExtra("device_info", model);
            intent.putExtra("imgStr", SpUtils.getString("cutoPic", model.getSn(), ""));
            startActivity(intent);
        } else if (model.getType() == 11) {
            Intent intent = new Intent(SearchDevActivity.this, SensorActivity.class);
            intent.putExtra("device", model);
            startActivity(intent);
        } else {//直播
            Intent intent = new Intent(SearchDevActivity.this, LivePlayActivity.class);
            intent.putExtra("device_info", model);
            intent.putExtra("imgStr", SpUtils.getString("cutoPic", model.getSn(), ""));
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables device taps each time the screen returns to the front.
        AppConfig.clickEnabled = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        AppConfig.clickEnabled = true;
    }

}
