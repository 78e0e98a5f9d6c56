/*
 * Defines the search MVP contract, where the Presenter loads hot words, search types, history and
 * paged results and can clear history, while View2 gets each through its own callback.
 */
package com.melviria.plateset.contract2;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.SearchBean;
import com.melviria.plateset.model.bean.SearchHotBean;
import com.melviria.plateset.model.bean.SearchTypeBean;

import java.util.List;

public interface SearchContract {
    interface View2 extends BaseView {
        /**
         * Carries an int type alongside the list, matching the type argument of loadSearchResults.
         */
        void showSearchResults(int type, BaseListBean<SearchBean> data);

        void showSearchHotWords(BaseListBean<SearchHotBean> data);

        void showSearchTypes(BaseListBean<SearchTypeBean> data);

        /**
         * History comes as a plain List of strings, while the other results use BaseListBean.
         */
        void showSearchHistory(List<String> history);
    }

    interface Presenter extends BasePresenter<View2> {
        void searchKeyword(String keyword);

        void loadSearchHotWords();

        void loadSearchResults(String keyword, int type, int page);

        void loadSearchTypes();

        void loadSearchHistory();

        void clearSearchHistory();
    }
}
