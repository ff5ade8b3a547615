/*
 * Declares ally queries, either unfiltered or filtered by ally type, with one callback interface
 * for their TongXunLuMode list. A separate informSelect query returns InfoModel items.
 */
package com.ju.alliance.mvp.mvpimpl;

import com.ju.alliance.model.InfoModel;
import com.ju.alliance.model.TongXunLuMode;

import java.util.List;

public interface IQueryallyController {
    void queryally();

    void queryally(String allyType);
    interface doQueryallyCallBack {
        void onQueryallySuccess(List<TongXunLuMode> mList);
        void onQueryallyFail(String message);
    }

    void informSelect();
    interface doInformSelectCallBack {
        void onInformSelectSuccess(List<InfoModel> mList);
        void onInformSelectFail(String message);
    }
}
