/*
 * Drives a search screen from two sources: local keyword history kept by DataManager's store
 * methods in the file_search file, and network requests for results, search types and hot words.
 * searchKeyword records a keyword only if it is not already in the history. loadSearchHistory
 * reads the history back synchronously. The three loaders subscribe through the base presenter and
 * pass each parsed list to the matching view method.
 */
package com.melviria.plateset.presenter2;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.contract2.SearchContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.SearchBean;
import com.melviria.plateset.model.bean.SearchHotBean;
import com.melviria.plateset.model.bean.SearchTypeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SearchPresenter extends BasePresenter2<SearchContract.View2> implements SearchContract.Presenter {

    private DataManager dataManager;

    @Inject
    public SearchPresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    /**
     * 判断关键字是否存储过
     */
    private boolean containsKeyword(String keyword, List<String> list) {
        // load returns null when no history is saved, so both null and an empty list count as "not
        // stored".
        if (list == null || list.size() == 0) {
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            // The match is exact and case-sensitive, so "Marble" and "marble" are kept as two
            // entries.
            if (keyword.equals(list.get(i))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void clearSearchHistory() {
        dataManager.clear("file_search");
    }

    @Override
    public void searchKeyword(String keyword) {

        // The history is read fresh on every call, so a keyword saved just before is already seen
        // here.
        boolean contain = containsKeyword(keyword, dataManager.load("file_search"));

        if (contain) {
            // A repeated keyword returns early, so it keeps its old place instead of moving to the
            // front.
            return;
        }
        // search_key is also the key the history store reads old entries from, so new keywords are
        // added in front of the existing list, which is kept to 15 entries.
        dataManager.save("file_search", "search_key", keyword);
    }

    @Override
    public void loadSearchResults(String keywords, int type, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("keywords", keywords);
        map.put("type", type);
        map.put("page", page);
        final String path = "Search/search";
        // Results are handled in onNext rather than onSuccess, unlike the type and hot-word
        // loaders below.
        subscribe(dataManager.searchList(path, map), new ApiObserver<BaseListBean<SearchBean>>(view, path) {
            @Override
            public void onNext(BaseListBean<SearchBean> bean) {
                // type comes from the method argument, so the view learns which type each page of
                // results was requested for.
                view.showSearchResults(type, bean);
            }
        });
    }

    @Override
    public void loadSearchTypes() {
        // The same endpoint string is given to DataManager and to ApiObserver; keep both literals
        // equal if it changes.
        subscribe(dataManager.getSearchTypeList("Search/searchType"), new ApiObserver<BaseListBean<SearchTypeBean>>(view, "Search/searchType") {
            @Override
            public void onSuccess(BaseListBean<SearchTypeBean> bean) {
                view.showSearchTypes(bean);
            }
        });
    }

    @Override
    public void loadSearchHistory() {
        List<String> history = dataManager.load("file_search");
        // history may be null when nothing has been saved, and it is passed to the view unchanged.
        view.showSearchHistory(history);
    }

    @Override
    public void loadSearchHotWords() {
        // Like loadSearchTypes, this sends no parameters, only the endpoint path.
        subscribe(dataManager.getSearchHotList("Search/guessLook"), new ApiObserver<BaseListBean<SearchHotBean>>(view, "Search/guessLook") {
            @Override
            public void onSuccess(BaseListBean<SearchHotBean> bean) {
                view.showSearchHotWords(bean);
            }
        });
    }
}
