/*
 * Builds rows for the bound merchant list and picks each item's layout from its getIdcardstatus
 * value. It passes the constructor's Context to each TongXunViewHolder; the no-argument
 * constructor leaves that Context null.
 */
package com.ju.alliance.delegate;

import android.content.Context;
import android.view.ViewGroup;

import com.ju.alliance.R;
import com.ju.alliance.holder.BaseViewHolder;
import com.ju.alliance.holder.TongXunViewHolder;
import com.ju.alliance.model.TongXunLuMode;

/**
 * @Description: 绑定商户列表
 */

public class TongXunDelegate extends BaseDelegate<TongXunLuMode> {
    public TongXunDelegate(Context context) {
        this.context = context;

    }

    public TongXunDelegate() {
    }

    private Context context;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TongXunViewHolder(parent, getItemView(parent, viewType), context);
    }

    @Override
    public int getItemViewType(TongXunLuMode item) {
        // A status of "0" gives type 0 and any other string gives type 1; a null status throws a
        // NullPointerException here.
        if (item.getIdcardstatus().equals("0")) {
            return 0;
        } else {
            return 1;
        }

    }

    @Override
    public int getLayoutId(int viewType) {

        // Type 1 maps to item_tongxun, and every other type, including 0, maps to
        // item_auth_tongxun.
        if (viewType == 1) {
            return R.layout.item_tongxun;
        }
        return R.layout.item_auth_tongxun;
    }
}
