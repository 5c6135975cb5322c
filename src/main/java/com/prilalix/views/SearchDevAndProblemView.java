/*
 * Shows either the recent search history or live matches for devices and problems, in one
 * RecyclerView backed by SearchDevAdapter. refreshHistoryResults2 fills the list from
 * SearchHistoryManager. startSearch2 filters the cached devices and SearchDevActivity.problemsList
 * by a case-insensitive substring match and builds a flat list of SearchResultBean rows: devices
 * sorted by name (type 0), then an optional problem header (type 3), then problems (type 2). The
 * visibility of the delete-history icon also marks which mode is shown, and the scroll listener
 * changes the title only while that icon is hidden. Row clicks are forwarded to a SearchListener
 * together with the last search text.
 */
package com.prilalix.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.homepage.SearchDevActivity;
import com.sellalio.camera.adapter.SearchDevAdapter;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.ProblemsResponse.ProblemsBean;
import com.sellalio.camera.bean.searchdevices.SearchResultBean;
import com.sellalio.camera.databinding.ViewSearchDevAndProblemBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import app.device.DeviceCache;
import app.camera.support.SearchHistoryManager;
import app.util.Logger;

public class SearchDevAndProblemView extends LinearLayout {
    private String tag = getClass().getSimpleName();

    /**
     * Assigned during construction by initBinding, so it is non-null in every method called after
     * the constructor.
     */
    public ViewSearchDevAndProblemBinding binding = null;

    public DeviceNameComparator deviceComparator = new DeviceNameComparator(); // 比较器插序列
    public SearchDevAdapter adapter;
    /**
     * Rebuilt from scratch by both refresh methods and then passed to adapter.setList; each row
     * holds an identifier and a type code (0 device, 2 problem, 3 problem header).
     */
    public ArrayList<SearchResultBean> searchResults = new ArrayList<>(); // 搜索结果
    public ArrayList<ProblemsBean> problemResults = new ArrayList<>(); // 搜索到的问题
    public ArrayList<DevicesBean> deviceResults = new ArrayList<>(); // 搜索到的设备，排除问题
    /**
     * Holds the last query passed to startSearch2 in its original case. It stays null until the
     * first search and is handed to the listener on each row click.
     */
    private String searchText;
    private SearchListener listener;

    public SearchDevAndProblemView(Context context) {
        this(context, null);
    }

    public SearchDevAndProblemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchDevAndProblemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);

    }

    private void initBinding(Context context) {
        // Passing attachToRoot as true makes the inflated layout's views children of this
        // LinearLayout.
        binding = ViewSearchDevAndProblemBinding.inflate(LayoutInflater.from(context), this, true);

        initViews();
    }

    private void initViews() {

        adapter = new SearchDevAdapter();
        binding.recyclerDevView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerDevView.setAdapter(adapter);

        binding.ivDelHistory.setOnClickListener(this::onClearHistoryClick);

        adapter.setOnClickItemListener(new SearchDevAdapter.DeviceItemListener() {
            @Override
            public void onDeviceClicked(DevicesBean devicesBean) {
                // Clicks are ignored until setSearchProblemListener has supplied a listener.
                if (listener != null && devicesBean != null) {
                    listener.onDeviceClick(searchText, devicesBean);
                }
            }

            @Override
            public void onProblemClicked(ProblemsBean problem) {
                if (listener != null && problem != null) {
                    listener.onProblemClick(searchText, problem);
                }
            }
        });

        binding.recyclerDevView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // Uses the view id of the first visible row to tell which section the top of
                    // the list is in: a problem row or the problem header counts as the problem
                    // section, and any other row counts as the device section.
                    int firstV = layoutManager.findFirstVisibleItemPosition();
                    View firstView = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
                    if (firstView == null) {
                        return;
                    }
                    int viewId = firstView.getId();
                    if (R.id.rl_search_problem_lay == viewId || R.id.ll_search_title_lay == viewId) {
                        Logger.i(tag, firstV + " || " + viewId + " |问题详细| " + firstView);

                        // The title is changed only while the delete icon is hidden, which
                        // startSearch2 does whenever it finds matches. In history mode the icon is
                        // visible, so the "recent search results" title stays as it is.
                        if (binding.ivDelHistory.getVisibility() == View.GONE) {
                            binding.tvTitle.setText(getContext().getString(R.string.tv_dev_problem_lable));
                        }
                    } else {
                        Logger.i(tag, firstV + " || " + viewId + " |历史设备记录| " + firstView);

                        if (binding.ivDelHistory.getVisibility() == View.GONE) {
                            binding.tvTitle.setText(getContext().getString(R.string.tv_dev_lable));
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * 清空历史记录
     */
    private void onClearHistoryClick(View view) {
        // Rebuilds the list right after clearing, so the now-empty history hides the list straight
        // away.
        SearchHistoryManager.INSTANCE.clearHistoryRecords();

        refreshHistoryResults2();
    }

    /**
     * 展示历史搜索记录
     */
    synchronized public void refreshHistoryResults2() {
        searchResults.clear();
        searchResults.addAll(SearchHistoryManager.INSTANCE.getSearchResults());

        // Empty history hides both the list and the no-match text, so an empty state shows nothing
        // instead of a "no results" message.
        if (searchResults.size() > 0) {
            binding.llDevLay.setVisibility(View.VISIBLE);
            binding.rlTitleLay.setVisibility(View.VISIBLE);
            // 显示删除按钮
            binding.ivDelHistory.setVisibility(View.VISIBLE);
            binding.tvNoSearchDev.setVisibility(View.GONE);

            binding.tvTitle.setText(getContext().getString(R.string.tv_recent_search_results));
        } else {
            binding.llDevLay.setVisibility(View.GONE);
            binding.tvNoSearchDev.setVisibility(View.GONE);
        }
        Logger.i(tag, "refreshHistoryResults() ==> " + new Gson().toJson(searchResults));

        // 清空当前输入值
        adapter.setCurrentText("");
        if (adapter != null) {
            adapter.setList(searchResults);
        }

        if (searchResults.size() > 0) {
            // 移动到列表的第一个位置
            binding.recyclerDevView.scrollToPosition(0);
        }
    }

    /**
     * 【1】通过搜索功能，匹配设备或问题
     */
    synchronized public void startSearch2(String searchText) {

        // Any exception thrown while building the results is printed and swallowed, and the views
        // keep whatever state they had reached at that point.
        try {
            searchResults.clear();
            this.searchText = searchText;
            Logger.i(tag, "=====================  startSearch()  =====================");
            // The query and each name are lowercased with the same fixed Locale.US, so matching
            // ignores case and gives the same result whatever the device locale is.
            String textLowerCase = searchText.toLowerCase(Locale.US);
            adapter.setCurrentText(textLowerCase);

            // 【1】遍历所有设备 获取搜索到的设备，排除问题
            deviceResults.clear();
            List<DevicesBean> deviceAllList = DeviceCache.getInstance().getDevices();
            for (DevicesBean device : deviceAllList) {
                // Devices with a null or empty name are skipped. For example, the query "cam"
                // matches a device named "Front Camera" because "front camera" contains "cam".
                if (!TextUtils.isEmpty(device.getDev_name())) {
                    String deviceName = device.getDev_name().toLowerCase(Locale.US);

                    if (deviceName.contains(textLowerCase)) {
                        deviceResults.add(device);
                    }
                }
            }
            // 按设备名称排序
            Collections.sort(deviceResults, deviceComparator);

            for (DevicesBean deviceBean : deviceResults) {
                // Device rows are identified by serial number with type 0 and come before every
                // other row.
                searchResults.add(new SearchResultBean(deviceBean.getSn(), 0));
            }

            // 【2】遍历所有问题 获取搜索到的问题
            problemResults.clear();
            // Reads the activity's static problem list directly, so that list must already be
            // populated when a search runs.
            for (ProblemsBean problem : SearchDevActivity.problemsList) {
                if (!TextUtils.isEmpty(problem.getName())) {
                    String problemName = problem.getName().toLowerCase(Locale.US);
                    Logger.i(tag, "startSearch() searchText => " + textLowerCase + " , Question => " + problemName);

                    if (problemName.contains(textLowerCase)) {
                        problemResults.add(problem);
                    }
                }
            }
            Logger.i(tag, "搜索到的设备 ==》 " + new Gson().toJson(deviceResults));
            Logger.i(tag, "搜索到的问题 ==》 " + new Gson().toJson(problemResults));

            if (deviceResults.size() > 0) {
                binding.llDevLay.setVisibility(View.VISIBLE);
                binding.rlTitleLay.setVisibility(View.VISIBLE);

                binding.tvTitle.setText(getContext().getString(R.string.tv_dev_lable));

                // 隐藏删除按钮
                binding.ivDelHistory.setVisibility(View.GONE);
                binding.tvNoSearchDev.setVisibility(View.GONE);

                // The problem header row (type 3) is added only when both devices and problems
                // matched. When only problems matched, the title shows the problem label and no
                // header is added.
                if (problemResults.size() > 0) {
                    searchResults.add(new SearchResultBean("PROBLEM_TITLE", 3));
                }
            } else {// deviceResults == 0
                if (problemResults.size() > 0) {
                    binding.llDevLay.setVisibility(View.VISIBLE);
                    binding.rlTitleLay.setVisibility(View.VISIBLE);
                    binding.tvTitle.setText(getContext().getString(R.string.tv_dev_problem_lable));
                    // 隐藏删除按钮
                    binding.ivDelHistory.setVisibility(View.GONE);
                    binding.tvNoSearchDev.setVisibility(View.GONE);
                } else {
                    // With no device and no problem matches, the list is hidden and the no-match
                    // text is shown.
                    binding.llDevLay.setVisibility(View.GONE);
                    binding.tvNoSearchDev.setVisibility(View.VISIBLE);
                }
            }

            for (ProblemsBean problemsBean : problemResults) {
                // Problem rows are identified by problem id with type 2 and are added after the
                // optional header, so the order is always devices, header, problems.
                searchResults.add(new SearchResultBean(problemsBean.getId(), 2));
            }

            Logger.i(tag, "refreshHistoryResults() ==> " + new Gson().toJson(searchResults));

            adapter.setList(searchResults);
            if (searchResults.size() > 0) {
                // 移动到列表的第一个位置
                binding.recyclerDevView.scrollToPosition(0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 自定义比较器类，按设备名称排序
    public class DeviceNameComparator implements Comparator<DevicesBean> {
        @Override
        public int compare(DevicesBean dev1, DevicesBean dev2) {
            if (TextUtils.isEmpty(dev1.getDev_name())) {
                return -1; // 空字符串优先
            } else if (TextUtils.isEmpty(dev2.getDev_name())) {
                return 1; // 空字符串优先

            } else {
                return dev1.getDev_name().compareTo(dev2.getDev_name());
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null stops click forwarding.
     */
    public void setSearchProblemListener(SearchListener listener) {
        this.listener = listener;
    }

    public interface SearchListener {
        void onDeviceClick(String searchText, DevicesBean devicesBean);

        void onProblemClick(String searchText, ProblemsBean problem);
    }
}
