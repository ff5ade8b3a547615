/*
 * Home page activity list for a plain ListView. Rows are recycled through the ListView's
 * convertView: a new row is inflated only when none is offered, and its ActivityListHolder is kept
 * in the view's tag so later binds skip the view lookups.
 */
package com.ju.alliance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ju.alliance.R;
import com.ju.alliance.holder.ActivityListHolder;
import com.ju.alliance.model.URLModle;

import java.util.List;

/**
 * ListView adapter for the home page's activities. Each row is an item_activity_list bound by an
 * ActivityListHolder kept in the row's tag.
 */
public class ActivityListAdapter extends android.widget.BaseAdapter {
    private List<URLModle.ActivityBean> list;
    private Context context;

    public ActivityListAdapter(List<URLModle.ActivityBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list rather than failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows have no stable ids, so the position is the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ActivityListHolder holder;
        if (convertView == null) {
            // Passing the parent with false applies the ListView's layout params without attaching
            // the row; the ListView attaches it.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_activity_list, parent, false);
            // The holder's constructor runs findViews, so the lookups happen once per inflated
            // row, not once per bind.
            holder = new ActivityListHolder(parent, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ActivityListHolder) convertView.getTag();
        }
        // Runs for new and recycled rows alike, so every bind must set every view, or a recycled
        // row shows its old item.
        holder.onBindViewHolder(list.get(position));
        return convertView;
    }
}
