/*
 * Shows one machine row with its SN and bound seller name. When type is non-null (selection mode),
 * a checkbox replaces the name. Check state lives in the map the list shares, keyed by adapter
 * position, so a recycled row restores the right state in onBindViewHolder. Each click updates
 * that map and posts a map with keys "type", "indext" and "message" on the RxBus tag "JiJuBxbus".
 */
package com.ju.alliance.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ju.alliance.R;
import com.ju.alliance.model.MachineModel;
import com.ju.alliance.utils.RxBus;
import com.vise.log.ViseLog;

import java.util.HashMap;
import java.util.Map;

public class ShangHuZhuangHolder extends BaseViewHolder<MachineModel> {

    @BindView(R.id.sn_tv)
    TextView snTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.remember_loginname)
    CheckBox checkBox;
    @BindView(R.id.relat_item)
    RelativeLayout relat_item;
    /**
     * Only whether this is null matters: non-null selects checkbox mode.
     */
    private String type;
    /**
     * The checked positions of the whole list, shared by all its holders (rows are recycled).
     */
    private Map<Integer, Boolean> maptag;
    private boolean flag = true;
    public ShangHuZhuangHolder(ViewGroup parent, View itemView, String type, Map<Integer, Boolean> maptag) {
        super(parent, itemView, type);
        this.type = type;
        this.maptag = maptag;
    }

    @Override
    public void findViews() {
        ButterKnife.bind(this, itemView);

    }

    @Override
    public void onBindViewHolder(MachineModel model) {
        snTv.setText("SN号：" + model.getSn_no());
        nameTv.setText("绑定名称：" + model.getSeller_name());
        if (type != null) {
            checkBox.setVisibility(View.VISIBLE);
            nameTv.setVisibility(View.GONE);

        } else {
            checkBox.setVisibility(View.GONE);
            nameTv.setVisibility(View.VISIBLE);
        }
        //点击
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViseLog.d("点击");
                // A CheckBox toggles before its click listener runs, so isChecked already holds
                // the new state.
                if (checkBox.isChecked()) {
                    ViseLog.d("选中");
                    maptag.put(getPosition(), true);
                    Map<String, String> map = new HashMap<>();
                    // "加" marks an added SN. For row 3 the posted map is type="加", indext="3",
                    // message=the SN.
                    map.put("type", "加");
                    map.put("indext", getPosition() + "");
                    map.put("message", model.getSn_no());
                    RxBus.get().post("JiJuBxbus", map);
                } else {
                    // Unchecking removes the key rather than storing false, because the bind step
                    // treats the key's presence as checked.
                    maptag.remove(getPosition());
                    ViseLog.d("取消");
                    Map<String, String> map = new HashMap<>();
                    map.put("type", "减");
                    map.put("indext", getPosition() + "");
                    map.put("message", model.getSn_no());
                    RxBus.get().post("JiJuBxbus", map);

                }
            }
        });
        // setChecked does not fire the OnClickListener, so restoring the state here posts no bus
        // events.
        if (maptag != null && maptag.containsKey(getPosition())) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }

}
