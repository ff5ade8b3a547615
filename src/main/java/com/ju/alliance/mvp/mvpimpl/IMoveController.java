/*
 * Declares a move-list query by type, reporting a list of MoveModle records or a failure message
 * through its callback.
 */
package com.ju.alliance.mvp.mvpimpl;

import com.ju.alliance.model.MoveModle;

import java.util.List;

public interface IMoveController {
    void queryMoveList(String Type);
    interface onQueryMoveListCallBack {
        void doQueryMoveListSuccess(List<MoveModle> moveModleList);
        void doQueryMoveListFaul(String info);
    }

}
