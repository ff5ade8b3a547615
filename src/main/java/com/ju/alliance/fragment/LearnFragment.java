/*
 * The learn tab. It lists the teaching videos from MoveController in an XRecyclerView, and pull to
 * refresh queries page "1" again. Rows ask for a share by posting a video as JSON on the RxBus
 * moveRxbus tag. This fragment parses it and opens the share board for two WeChat targets. The
 * query result replaces the whole adapter; load-more is disabled. initViews registers on the bus
 * and initData creates the controller and runs the first query. onDestroy unregisters from the
 * bus.
 */
package com.ju.alliance.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ju.alliance.R;
import com.ju.alliance.adapter.PlayBackAdapter;
import com.ju.alliance.base.BaseFragment;
import com.ju.alliance.delegate.PlayBackDelegate;
import com.ju.alliance.model.MoveModle;
import com.ju.alliance.mvp.Presenter.MoveController;
import com.ju.alliance.mvp.mvpimpl.IMoveController;
import com.ju.alliance.utils.ConstantUtils;
import com.ju.alliance.utils.RxBus;
import com.ju.alliance.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import rx.Observable;

/**
 * The learn tab: the teaching videos, pull to refresh, and a row's share button shares that
 * video's link on the share board.
 */
public class LearnFragment extends BaseFragment {

    private XRecyclerView recyclerView;
    private IMoveController iMoveController;
    private Observable<String> moveRxbus;

    /**
     * Both outcomes end the refresh spinner; a failure also shows the server's message.
     */
    IMoveController.onQueryMoveListCallBack moveListCallBack = new IMoveController.onQueryMoveListCallBack() {
        @Override
        public void doQueryMoveListSuccess(List<MoveModle> moveModleList) {
            // Each result replaces the adapter with a new one over the returned list, so a refresh
            // redraws the whole list.
            recyclerView.setAdapter(new PlayBackAdapter(moveModleList, new PlayBackDelegate()));
            recyclerView.refreshComplete();
        }

        @Override
        public void doQueryMoveListFaul(String info) {
            recyclerView.refreshComplete();
            ToastUtils.getInstanc().showToast(info);
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_learn;
    }

    @Override
    protected void initViews() {
        recyclerView = contentView.findViewById(R.id.learn_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setEmptyView(contentView.findViewById(R.id.text_empty));
        // Only page "1" is ever queried, so paging is switched off. onLoadMore below just ends the
        // load-more state.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Uses the controller created in initData.
                iMoveController.queryMoveList("1");
            }

            @Override
            public void onLoadMore() {
                recyclerView.loadMoreComplete();
            }
        });
        moveRxbus = RxBus.get().register(ConstantUtils.RxbusTag.moveRxbus, String.class);
        // A row posts the video as a JSON string on this tag; it is parsed back into a MoveModle
        // and shared.
        moveRxbus.subscribe(json -> share(new Gson().fromJson(json, MoveModle.class)));
    }

    @Override
    protected void initData() {
        iMoveController = new MoveController(getActivity(), moveListCallBack);
        iMoveController.queryMoveList("1");
    }

    private void share(MoveModle model) {
        // The shared card is a web link to the video URL, with the video's name as title, its
        // synopsis as description and the app logo as thumbnail.
        UMWeb web = new UMWeb(model.getVideoUrl());
        web.setTitle(model.getVideoName());
        web.setThumb(new UMImage(getContext(), R.drawable.logo));
        web.setDescription(model.getVideoSynopsis());
        // The board lists WeChat and WeChat Moments. The board callback starts a second
        // ShareAction for the platform the user chose, which does the actual share and reports to
        // shareListener.
        new ShareAction(getActivity())
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback((snsPlatform, shareMedia) -> new ShareAction(getActivity()).withMedia(web)
                        .setPlatform(shareMedia)
                        .setCallback(shareListener)
                        .share())
                .open();
    }

    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.getInstanc().showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The platform enum is put into the text, e.g. "WEIXIN 分享失败".
            ToastUtils.getInstanc().showToast(platform + " 分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.getInstanc().showToast("分享取消了");
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this fragment's observable from the tag so later posts no longer reach it.
        RxBus.get().unregister(ConstantUtils.RxbusTag.moveRxbus, moveRxbus);
    }
}
