package com.ju.alliance.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

/**
 * Base of every row holder. The constructor looks up the row's views through findViews, and
 * BaseAdapter hands each row's item to onBindViewHolder. The extra constructor arguments are kept
 * by the subclasses themselves.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    protected ViewGroup parentView;

    public BaseViewHolder(ViewGroup parentView, View itemView) {
        super(itemView);
        this.parentView = parentView;
        findViews();
    }

    public BaseViewHolder(ViewGroup parentView, View itemView, int width, int height) {
        this(parentView, itemView);
    }

    public BaseViewHolder(ViewGroup parentView, View itemView, String type) {
        this(parentView, itemView);
    }

    public BaseViewHolder(ViewGroup parentView, View itemView, String index, Map<String, Object> map) {
        this(parentView, itemView);
    }

    /**
     * Looks up the row's views; runs once, from the constructor.
     */
    public abstract void findViews();

    /**
     * Shows one item in the row.
     */
    public abstract void onBindViewHolder(T model);

    /**
     * Whether BaseAdapter attaches its click listeners to this row.
     */
    public boolean enable() {
        return true;
    }
}
