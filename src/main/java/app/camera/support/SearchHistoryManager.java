/*
 * Keeps two newest-first lists, the typed keywords and the opened search results, each stored as a
 * JSON array string under its own key and parsed with Gson on every read. Each update reads the
 * whole list, moves the entry to the front, trims the list to ten entries and writes it back. All
 * methods synchronize on the single INSTANCE, so these read-modify-write steps never interleave
 * with one another.
 */
package app.camera.support;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sellalio.camera.bean.searchdevices.SearchResultBean;

import java.util.ArrayList;
import java.util.List;

import app.util.SpUtils;

/**
 * The search screen's history: the keywords typed and the results opened, newest first, kept in
 * the "search_history" preferences.
 */
public final class SearchHistoryManager {

    public static final SearchHistoryManager INSTANCE = new SearchHistoryManager();

    private static final String FILE = "search_history";
    private static final String KEYWORDS = "keywords";
    private static final String RESULTS = "results";
    /**
     * Cap for both lists; adding an eleventh entry drops the oldest, the last one.
     */
    private static final int MAX = 10;

    private final Gson gson = new Gson();

    private SearchHistoryManager() {
    }

    public synchronized List<String> getSearchHistoryKeywords() {
        // A missing key reads as "[]", an empty list; a stored value that parses to null also ends
        // as an empty, modifiable list.
        List<String> list = gson.fromJson(SpUtils.getString(FILE, KEYWORDS, "[]"), new TypeToken<ArrayList<String>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** Puts keyword first, once. */
    public synchronized void updateSearchKeyWord(String keyword) {
        List<String> list = getSearchHistoryKeywords();
        // Removing any earlier copy first keeps each keyword once: with [b, a, c], updating with a
        // gives [a, b, c].
        list.remove(keyword);
        list.add(0, keyword);
        while (list.size() > MAX) list.remove(list.size() - 1);
        SpUtils.putString(FILE, KEYWORDS, gson.toJson(list));
    }

    public synchronized void clearSearchHistoryKeywords() {
        SpUtils.putString(FILE, KEYWORDS, "[]");
    }

    public synchronized ArrayList<SearchResultBean> getSearchResults() {
        ArrayList<SearchResultBean> list = gson.fromJson(SpUtils.getString(FILE, RESULTS, "[]"), new TypeToken<ArrayList<SearchResultBean>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** Puts the opened result first, once. */
    public synchronized void updateSearchResult(String searchId, SearchResultType type) {
        ArrayList<SearchResultBean> list = getSearchResults();
        // Walks backwards so a removal never shifts the indexes still to visit; null entries are
        // dropped on the way.
        for (int i = list.size() - 1; i >= 0; i--) {
            SearchResultBean bean = list.get(i);
            // Matches on both type and id, so the same id saved as a device and as a problem stays
            // as two entries.
            if (bean == null || (bean.getResultType() == type.resultType && searchId.equals(bean.getSearchId()))) list.remove(i);
        }
        list.add(0, new SearchResultBean(searchId, type.resultType));
        while (list.size() > MAX) list.remove(list.size() - 1);
        updateSearchResults(list);
    }

    public synchronized void updateSearchResults(ArrayList<SearchResultBean> results) {
        SpUtils.putString(FILE, RESULTS, gson.toJson(results));
    }

    public synchronized void clearHistoryRecords() {
        SpUtils.putString(FILE, RESULTS, "[]");
    }
}
