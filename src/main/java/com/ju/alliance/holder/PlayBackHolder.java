/*
 * Fills one video playback row. The JZ player gets the video URL plus the synopsis as its extra
 * argument, and Glide loads the cover picture into the player's thumbnail view. The name, lecturer
 * and upload time are shown as text. The share icon is shown unless share is "0", and a tap posts
 * the model as JSON on RxBus under the moveRxbus tag.
 */
package com.ju.alliance.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ju.alliance.R;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.model.MoveModle;
import com.ju.alliance.utils.ConstantUtils;
import com.ju.alliance.utils.RxBus;

public class PlayBackHolder extends BaseViewHolder<MoveModle> {
    @BindView(R.id.videoplayer1)
    JZVideoPlayerStandard videoplayer1;
    @BindView(R.id.playback_show1)
    TextView playbackShow1;
    @BindView(R.id.playback_name1)
    TextView playbackName1;
    @BindView(R.id.time_show1)
    TextView time_show1;
    @BindView(R.id.share_move)
    ImageView share_move;

    public PlayBackHolder(ViewGroup parentView, View itemView) {
        super(parentView, itemView);
    }

    @Override
    public void findViews() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(final MoveModle model) {
        videoplayer1.setUp(model.getVideoUrl(),
                JZVideoPlayerStandard.NORMAL_ORIENTATION, model.getVideoSynopsis());
        Glide.with(XApplication.getContext())
                .load(model.getPicture())
                .placeholder(R.drawable.loading_01)
                .into(videoplayer1.thumbImageView);
        if (model.getShare().equals("0")){
            share_move.setVisibility(View.GONE);
        }else {
            share_move.setVisibility(View.VISIBLE);
        }
        share_move.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.get().post(ConstantUtils.RxbusTag.moveRxbus,new Gson().toJson(model));
            }
        });
        playbackShow1.setText(model.getVideoName());
        playbackName1.setText("讲师："+model.getVideoPerson());
        time_show1.setText("上传时间：" + model.getCreateDate());
    }
}
