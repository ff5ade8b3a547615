/*
 * Builds merchant activation rows from item_shanghumingxi. Each ShangHuZhuangHolder gets the type
 * string from the constructor and a map that this delegate owns, and every MachineModel is view
 * type 0.
 */
package com.ju.alliance.delegate;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ju.alliance.R;
import com.ju.alliance.holder.BaseViewHolder;
import com.ju.alliance.holder.ShangHuZhuangHolder;
import com.ju.alliance.model.MachineModel;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 商户激活
 */
public class ShangHuZhuangDelegate extends BaseDelegate<MachineModel> {
    /**
     * These four fields are set only when a ShangHuZhuangDelegate_ViewBinding is built for this
     * object; onCreateViewHolder does not read them.
     */
    @BindView(R.id.sn_tv)
    TextView snTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.remember_loginname)
    CheckBox rememberLoginname;
    @BindView(R.id.recycler1)
    RelativeLayout recycler1;

    public ShangHuZhuangDelegate(String type) {
        this.type = type;
    }
    private String type;
    /**
     * The checked positions of this delegate's list, handed to every holder it creates.
     */
    private Map<Integer, Boolean> maptag = new HashMap<>();
    /**
     * Every holder receives the same map instance, so all of one delegate's holders see each
     * other's entries, while a new delegate starts with an empty map.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShangHuZhuangHolder(parent, getItemView(parent, viewType),type,maptag);
    }

    @Override
    public int getItemViewType(MachineModel item) {
        return 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_shanghumingxi;
    }
}
