/*
 * Generic RecyclerView adapter over a list of items. Creating view holders and choosing view types
 * are handed to a BaseDelegate, while each holder binds its own item. getItemViewType asks the
 * delegate for a type based on the item, and RecyclerView passes that type back into
 * onCreateViewHolder. When a listener is present and the holder allows it, taps and long presses
 * on a row are forwarded along with that row's item.
 */
package com.ju.alliance.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ju.alliance.delegate.BaseDelegate;
import com.ju.alliance.holder.BaseViewHolder;
import com.ju.alliance.listener.OnItemClickTureListener;

import java.util.Collections;
import java.util.List;

public class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder>{
    /**
     * The caller's own list is stored without a copy, so the count, type and bind calls always
     * read its current contents.
     */
    public List<T> dataList;
    public BaseDelegate delegate;
    public OnItemClickTureListener listener;

    public BaseAdapter(List<T> datas, BaseDelegate delegate) {
        this(datas, delegate, null);
    }

    public BaseAdapter(List<T> datas, BaseDelegate delegate, OnItemClickTureListener listener) {
        checkData(datas);
        this.delegate = delegate;
        this.listener = listener;
    }


    /**
     * 检查传递进来的数据
     * @param datas
     */
    private void checkData(List<T> datas) {
        // A null list becomes the shared immutable empty list, so getItemCount returns 0 instead
        // of throwing.
        dataList = datas != null ? datas : Collections.<T>emptyList();
    }


    /**
     * Handlers are attached during binding, so a new listener reaches only rows bound after this
     * call.
     */
    public void setOnItemClickListener(OnItemClickTureListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegate.onCreateViewHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        holder.onBindViewHolder(dataList.get(position));

        if (listener != null && holder.enable()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v, dataList.get(position));
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return listener.onLongClick(v,  dataList.get(position));
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }


    @Override
    public int getItemViewType(int position) {
        return delegate.getItemViewType(dataList.get(position));
    }
}
