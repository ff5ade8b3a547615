/*
 * Delivery address row. It shows the receiver's name, phone and address, and a checkbox that is
 * ticked for the default address. Its actions work two ways: delete and set-default are sent as
 * RxBus messages made of an action word and the address id, and edit opens AddressActivity
 * directly with the whole address as JSON. The listeners are replaced on every bind.
 */
package com.ju.alliance.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ju.alliance.R;
import com.ju.alliance.activity.AddressActivity;
import com.ju.alliance.model.AddressModel;
import com.ju.alliance.utils.NavigationController;
import com.ju.alliance.utils.RxBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Delivery address row. Delete and set-default go to AddressMangerActivity on RxBus tag
 * "addresstag" as "delet" or "moren" followed by the id; edit opens AddressActivity with the
 * address as JSON under "addressmodel".
 */
public class AddressViewHolder extends BaseViewHolder<AddressModel> {
    private TextView nameTv;
    private TextView phoneTv;
    private TextView detailTv;
    private CheckBox defaultCb;
    private TextView editTv;
    private TextView deleteTv;

    public AddressViewHolder(ViewGroup parentView, View itemView) {
        super(parentView, itemView);
    }

    @Override
    public void findViews() {
        nameTv = itemView.findViewById(R.id.address_name_tv);
        phoneTv = itemView.findViewById(R.id.address_phone_tv);
        detailTv = itemView.findViewById(R.id.address_detail_tv);
        defaultCb = itemView.findViewById(R.id.address_default_cb);
        editTv = itemView.findViewById(R.id.address_edit_tv);
        deleteTv = itemView.findViewById(R.id.address_delete_tv);
    }

    @Override
    public void onBindViewHolder(final AddressModel model) {
        nameTv.setText(model.getTakeOperator());
        phoneTv.setText(model.getTakePhone());
        detailTv.setText(model.getTakeAddress());
        // A status of "1" marks the default address; any other value, including null, counts as
        // not default. It is final so the click listener captures this row's value.
        final boolean isDefault = "1".equals(model.getStatus());
        defaultCb.setChecked(isDefault);
        // The default address stays checked; any other one asks to become the default.
        defaultCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles itself before onClick, so tapping the default box would
                // untick it; it is ticked again here. A non-default box stays ticked as it was
                // toggled, and only the request is sent.
                if (isDefault) {
                    defaultCb.setChecked(true);
                } else {
                    // For an address with id "12" the message is "moren12"; the receiver must
                    // strip the "moren" prefix to get the id.
                    RxBus.get().post("addresstag", "moren" + model.getId());
                }
            }
        });
        editTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                // The address travels as a JSON string under "addressmodel", for AddressActivity
                // to parse back into an AddressModel.
                map.put("addressmodel", new Gson().toJson(model));
                NavigationController.getInstance().jumpTo(AddressActivity.class, map);
            }
        });
        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For id "12" the message is "delet12", the same tag as set-default but a
                // different prefix.
                RxBus.get().post("addresstag", "delet" + model.getId());
            }
        });
    }
}
