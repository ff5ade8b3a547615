/*
 * View holder that looks up child views by id only once and caches them in a SparseArray keyed by
 * id.
 */
package com.ju.alliance.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class SuperViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> views;

    public SuperViewHolder(View view) {
        super(view);
        views = new SparseArray<>();
    }

    public <T extends View> T getView(int id){
        View view = views.get(id);
        // Only a cache miss calls findViewById. The cast to T is unchecked.
        if (view == null){
            view = itemView.findViewById(id);
            views.put(id,view);
        }
        return (T) view;
    }

}
