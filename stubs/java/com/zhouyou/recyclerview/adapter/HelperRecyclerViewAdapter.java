// Stand-in for the zhouyou RecyclerView helper library (not served): a list adapter over one
// row layout. Subclasses bind a row in a(...) and may set its listeners in b(...).
package com.zhouyou.recyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class HelperRecyclerViewAdapter<T> extends RecyclerView.Adapter<HelperRecyclerViewHolder> {

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T item, int position);
    }

    protected final Context mContext;
    private final int layoutId;
    private final List<T> mList = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public HelperRecyclerViewAdapter(Context context, int layoutId) {
        this.mContext = context;
        this.layoutId = layoutId;
    }

    /** Replaces the rows with a copy of the given list. */
    public void setListAll(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public HelperRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HelperRecyclerViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(HelperRecyclerViewHolder holder, int position) {
        final T item = mList.get(position);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, item, position));
        }
        a(holder, position, item);
        b(holder, position, item);
    }

    /** Fills the row at position with item. */
    protected abstract void a(HelperRecyclerViewHolder holder, int position, T item);

    /** Sets the listeners of the row at position. */
    protected void b(HelperRecyclerViewHolder holder, int position, T item) {
    }
}
