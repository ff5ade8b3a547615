/*
 * Row holder for the home page's activity list. findViews looks up the picture and title once.
 * Each bind loads the picture with Glide and sets a click listener that opens WebActivity, using
 * the row's title and url as the "title" and "url" extras that WebActivity reads.
 */
package com.ju.alliance.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ju.alliance.R;
import com.ju.alliance.activity.WebActivity;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.model.URLModle;
import com.ju.alliance.utils.NavigationController;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity row: picture and title; a tap opens the activity's page in WebActivity.
 */
public class ActivityListHolder extends BaseViewHolder<URLModle.ActivityBean> {
    private ImageView activityImg;
    private TextView titleTv;

    public ActivityListHolder(ViewGroup parentView, View itemView) {
        super(parentView, itemView);
    }

    @Override
    public void findViews() {
        activityImg = itemView.findViewById(R.id.activity_img);
        titleTv = itemView.findViewById(R.id.activity_title_tv);
    }

    @Override
    public void onBindViewHolder(final URLModle.ActivityBean model) {
        // Glide is given the application context, so the load is tied to the application
        // lifecycle, not to a screen's. The placeholder shows until the picture arrives.
        Glide.with(XApplication.getContext())
                .load(model.getImgurl())
                .placeholder(R.drawable.loading_01)
                .into(activityImg);
        titleTv.setText(model.getTitle());
        // Set on every bind, so a recycled row opens the activity it currently shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("title", model.getTitle());
                map.put("url", model.getUrl());
                NavigationController.getInstance().jumpTo(WebActivity.class, map);
            }
        });
    }
}
