/*
 * Shows a numbered line per row: getPosition() + 1 is added as integers before the string join, so
 * position 0 reads "1 . " followed by the model's getCentent() text.
 */
package com.ju.alliance.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ju.alliance.R;
import com.ju.alliance.model.InfoModel;

public class NaotceHolder extends BaseViewHolder<InfoModel> {
    @BindView(R.id.tv)
    TextView tv;

    public NaotceHolder(ViewGroup parentView, View itemView) {
        super(parentView, itemView);
    }

    @Override
    public void findViews() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(InfoModel model) {
        tv.setText(getPosition() + 1 + " . " + model.getCentent());
    }
}
