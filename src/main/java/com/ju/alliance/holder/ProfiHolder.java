/*
 * Shows one profit line: the model's info as the label and, beside it, an amount suffixed with 元
 * (yuan). The amount is looked up in the constructor's map under the model's dictId.
 */
package com.ju.alliance.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ju.alliance.R;
import com.ju.alliance.model.ProfiModle;

import java.util.Map;

public class ProfiHolder extends BaseViewHolder<ProfiModle> {


    public ProfiHolder(ViewGroup parentView, View itemView, String index, Map<String, Object> map) {
        super(parentView, itemView, index, map);
        this.index = index;
        this.map = map;
    }

    @Override
    public void findViews() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(ProfiModle model) {
        // The value is turned into text by concatenation, whatever its type; a missing one shows 0.0.
        String amount = map.get(model.getDictId()) == null ? null : map.get(model.getDictId()) + "";
        show.setText(model.getInfo());
        // An empty string counts as missing, so a value of 12.5 shows "12.5元" while a missing or
        // empty one shows "0.0元".
        if (amount == null || amount.equals("")){
            mothDabiaoJiangli.setText("0.0元");
        }else {
            mothDabiaoJiangli.setText(amount+"元");
        }

    }

    @BindView(R.id.show)
    TextView show;

    @BindView(R.id.moth_dabiao_jiangli)
    TextView mothDabiaoJiangli;
    @BindView(R.id.line)
    TextView line;
    private LinearLayout linear;

    private String index;
    /**
     * Holds the map handed to the constructor; each bind reads its amount from this map.
     */
    private Map<String, Object> map;
}
