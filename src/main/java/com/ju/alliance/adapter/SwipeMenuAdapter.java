/*
 * RecyclerView adapter for settlement cards. setDataList copies the cards into the adapter's own
 * list and redraws. onBindViewHolder fills each row and wires its two action links to the listener
 * given in setOnDelListener, passing only the card's id, so the screen looks up or reloads the
 * card itself. The listener must be set before a row is tapped.
 */
package com.ju.alliance.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ju.alliance.R;
import com.ju.alliance.model.BankCardModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Settlement card list with a delete and a set-default action on each row; both hand the card's
 * id to the onSwipeListener.
 */
public class SwipeMenuAdapter extends RecyclerView.Adapter<SuperViewHolder> {

    /**
     * What the screen does for a row's actions.
     */
    public interface onSwipeListener {
        void onDel(String id);

        void onTop(String id);
    }

    private Context context;
    /**
     * Starts empty, so getItemCount is 0 until setDataList is called.
     */
    private List<BankCardModel> dataList = new ArrayList<>();
    private onSwipeListener mOnSwipeListener;

    public SwipeMenuAdapter(Context context) {
        this.context = context;
    }

    public void setOnDelListener(onSwipeListener listener) {
        this.mOnSwipeListener = listener;
    }

    /**
     * Replaces the rows with the list and redraws.
     */
    public void setDataList(List<BankCardModel> list) {
        // The rows are copied rather than kept as a reference, so later changes to the caller's
        // list are not shown until setDataList is called again.
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SuperViewHolder(LayoutInflater.from(context).inflate(R.layout.settlecard_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        // Final so the click listeners below capture this row's card and not the one a recycled
        // holder shows later.
        final BankCardModel model = dataList.get(position);
        TextView bankTv = holder.getView(R.id.card_bank_tv);
        TextView noTv = holder.getView(R.id.card_no_tv);
        bankTv.setText(model.getOpenBankName());
        noTv.setText(model.getBankAccountNo());
        // A status of "1" marks the default card; any other value, including null, counts as not
        // default.
        boolean isDefault = "1".equals(model.getStatus());
        holder.getView(R.id.card_default_tv).setVisibility(isDefault ? View.VISIBLE : View.GONE);
        // The default card needs no set-default action.
        View topTv = holder.getView(R.id.card_top_tv);
        topTv.setVisibility(isDefault ? View.GONE : View.VISIBLE);
        // Listeners are set again on every bind, so a recycled row always acts on the card it
        // currently shows.
        topTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnSwipeListener.onTop(model.getId());
            }
        });
        holder.getView(R.id.card_delete_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnSwipeListener.onDel(model.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
