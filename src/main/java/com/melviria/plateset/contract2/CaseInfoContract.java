/*
 * Defines the case-detail MVP contract, where the Presenter loads, deletes or favourites a case by
 * caseId and View2 gets the CaseInfoBean, a delete signal or an int favourite code.
 */
package com.melviria.plateset.contract2;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.CaseInfoBean;

public interface CaseInfoContract {
    interface View2 extends BaseView {
        void showDeleteSuccess();
        void showCaseInfo(CaseInfoBean data);

        void showFavoriteState(int code);
    }

    interface Presenter extends BasePresenter<View2> {
        void deleteCase(String caseId);

        void favoriteCase(String caseId);

        void loadCaseInfo(String url, String caseId);
    }
}
