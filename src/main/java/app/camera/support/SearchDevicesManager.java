package app.camera.support;

import android.text.TextUtils;

import com.sellalio.camera.bean.searchdevices.OldSearchResultBean;
import com.sellalio.camera.bean.searchdevices.SearchResultBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import app.util.MmkvUtil;

import kotlin.Metadata;

@Metadata(
        mv = {1, 6, 0},
        k = 1,
        xi = 48,
        d1 = {"\u0000.\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0000\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002¢\u0006\u0002\u0010\u0002J\u0006\u0010\u0005\u001a\u00020\u0006J\u0006\u0010\u0007\u001a\u00020\u0006J\u0006\u0010\b\u001a\u00020\u0006J\u0006\u0010\t\u001a\u00020\u0006J\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00040\u000bJ\f\u0010\f\u001a\b\u0012\u0004\u0012\u00020\r0\u000bJ\u000e\u0010\u000e\u001a\u00020\u00062\u0006\u0010\u000f\u001a\u00020\u0004J\u0014\u0010\u0010\u001a\u00020\u00062\f\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\r0\u000bJ\u0016\u0010\u0010\u001a\u00020\u00062\u0006\u0010\u0012\u001a\u00020\u00042\u0006\u0010\u0013\u001a\u00020\u0014R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u000e¢\u0006\u0002\n\u0000¨\u0006\u0015"},
        d2 = {"Lcom/sellalio/camera/tools/SearchDevicesManager;", "", "()V", "TAG", "", "clearAllResults", "", "clearDeviceResults", "clearProblemResults", "clearSearchHistoryKeywords", "getSearchHistoryKeywords", "Ljava/util/ArrayList;", "getSearchResults", "Lcom/sellalio/camera/bean/searchdevices/SearchResultBean;", "updataSearchKeyWord", "searchText", "updataSearchResults", "resultsList", "resultId", "resultType", "Lcom/sellalio/camera/tools/SearchType;", "SuperGuarder_20230324161457-v5.7.3_release"}
)
public final class SearchDevicesManager {


    @NotNull
    public static final SearchDevicesManager INSTANCE = new SearchDevicesManager();

    @NotNull
    private static String TAG = "SearchDevicesManager";

    private SearchDevicesManager() {
    }
    public final void clearAllResults() {
        OldSearchResultBean searchHistoryList = new OldSearchResultBean();
        MmkvUtil.putPrefixedJson("HISTORY_RECORDS_KEY", searchHistoryList);
    }

    public final void clearDeviceResults() {
        OldSearchResultBean searchHistoryList = MmkvUtil.getPrefixedJsonObject("HISTORY_RECORDS_KEY", OldSearchResultBean.class);
        if (searchHistoryList != null)
            searchHistoryList.setRecords(null);
        MmkvUtil.putPrefixedJson("HISTORY_RECORDS_KEY", searchHistoryList);
    }

    public final void clearProblemResults() {
        OldSearchResultBean searchHistoryList = MmkvUtil.getPrefixedJsonObject("HISTORY_RECORDS_KEY", OldSearchResultBean.class);
        if (searchHistoryList != null)
            searchHistoryList.setProblemIds(null);
        MmkvUtil.putPrefixedJson("HISTORY_RECORDS_KEY", searchHistoryList);
    }

    public final void clearSearchHistoryKeywords() {
        OldSearchResultBean searchHistoryList = new OldSearchResultBean();
        MmkvUtil.putPrefixedJson("KEYWORD_RECORDS_KEY", searchHistoryList);
    }

    @NotNull
    public final ArrayList<String> getSearchHistoryKeywords() {
        OldSearchResultBean searchHistoryList = MmkvUtil.getPrefixedJsonObject("KEYWORD_RECORDS_KEY", OldSearchResultBean.class);
        ArrayList keywords;
        if (searchHistoryList != null && searchHistoryList.getRecords() != null) {
            ArrayList<String> records = searchHistoryList.getRecords();
            boolean isEmpty;
            if (records != null) {
                if (records.size() == 0) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }

                if (!isEmpty) {
                    keywords = searchHistoryList.getRecords();
                    return keywords;
                }
            }
        }

        keywords = new ArrayList<>();
        return keywords;
    }

    @NotNull
    public final ArrayList<SearchResultBean> getSearchResults() {
        OldSearchResultBean searchHistoryList = MmkvUtil.getPrefixedJsonObject("HISTORY_RECORDS_KEY", OldSearchResultBean.class);
        ArrayList searchResultsList = new ArrayList();
        if (searchHistoryList != null) {
            Iterator iterator;
            String i;
            if (searchHistoryList.getRecords() != null && searchHistoryList.getRecords().size() > 0) {
                iterator = searchHistoryList.getRecords().iterator();
                while(iterator.hasNext()) {
                    i = (String)iterator.next();
                    searchResultsList.add(new SearchResultBean(i, 0));
                }
            }
            if (searchHistoryList.getProblemIds() != null && searchHistoryList.getProblemIds().size() > 0) {
                iterator = searchHistoryList.getProblemIds().iterator();
                while(iterator.hasNext()) {
                    i = (String)iterator.next();
                    searchResultsList.add(new SearchResultBean(i, 2));
                }
            }
        }
        return searchResultsList;
    }

    public final void updataSearchKeyWord(@NotNull String searchText) {
        if (TextUtils.isEmpty(searchText)) {
            return;
        } else {
            OldSearchResultBean searchHistoryList = MmkvUtil.getPrefixedJsonObject("KEYWORD_RECORDS_KEY", OldSearchResultBean.class);
            if (searchHistoryList == null)
                searchHistoryList = new OldSearchResultBean();
            if (searchHistoryList.getRecords() == null)
                searchHistoryList.setRecords(new ArrayList());
            if (searchHistoryList.getRecords().contains(searchText)){
                searchHistoryList.getRecords().removeAll(Arrays.asList(searchText));
            }
            searchHistoryList.getRecords().add(0, searchText);
            if (searchHistoryList.getRecords().size() > 9) {
                searchHistoryList.getRecords().remove(9);
            }
            MmkvUtil.putPrefixedJson("KEYWORD_RECORDS_KEY", searchHistoryList);
        }

    }

    public final void updataSearchResults(@NotNull String resultId, @NotNull SearchResultType resultType) {
        if (TextUtils.isEmpty(resultId)) {
            return;
        }else{
            OldSearchResultBean searchHistoryList = MmkvUtil.getPrefixedJsonObject("HISTORY_RECORDS_KEY", OldSearchResultBean.class);
            if (searchHistoryList == null)
                searchHistoryList = new OldSearchResultBean();
            if (resultType == SearchResultType.DEVICE_ID) {
                if (searchHistoryList.getRecords() == null)
                    searchHistoryList.setRecords(new ArrayList());
                if (searchHistoryList.getRecords().contains(resultId)){
                    searchHistoryList.getRecords().removeAll(Arrays.asList(resultId));
                }
                searchHistoryList.getRecords().add(0, resultId);
                if (searchHistoryList.getRecords().size() > 9) {
                    searchHistoryList.getRecords().remove(searchHistoryList.getRecords().size()-1);
                }
            } else {
                if (resultType == SearchResultType.PROBLEM_ID) {
                    if (searchHistoryList.getProblemIds() == null)
                        searchHistoryList.setProblemIds(new ArrayList());
                    if (searchHistoryList.getProblemIds().contains(resultId)){
                        searchHistoryList.getProblemIds().removeAll(Arrays.asList(resultId));
                    }
                    searchHistoryList.getProblemIds().add(0,resultId);
                    if (searchHistoryList.getProblemIds().size() > 9) {
                        searchHistoryList.getProblemIds().remove(9);
                    }
                }
            }
            MmkvUtil.putPrefixedJson("HISTORY_RECORDS_KEY", searchHistoryList);
        }
    }

    public final void updataSearchResults(@NotNull ArrayList<SearchResultBean> resultsList) {
        OldSearchResultBean setHistoryList = new OldSearchResultBean();
        Iterator iterator;
        SearchResultBean searchResultBean;
        if (resultsList.size() > 0) {
            ArrayList<String> deviceIds = new ArrayList();
            ArrayList<String> problemIds = new ArrayList();
            iterator = resultsList.iterator();

            while (iterator.hasNext()) {
                searchResultBean = (SearchResultBean) iterator.next();
                if (searchResultBean.getResultType() == 0) {
                    deviceIds.add(searchResultBean.getSearchId());
                } else if (searchResultBean.getResultType() == 2) {
                    problemIds.add(searchResultBean.getSearchId());
                }
            }
            setHistoryList.setRecords(deviceIds);
            setHistoryList.setProblemIds(problemIds);
        }
        MmkvUtil.putPrefixedJson("HISTORY_RECORDS_KEY", setHistoryList);
    }
}
