/*
 * Looks up the player, the three text views and the share icon by id inside source and assigns
 * them to PlayBackHolder, whose bind code relies on them; unbind nulls them and the stored target.
 */
package com.ju.alliance.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.ju.alliance.R;

public class PlayBackHolder_ViewBinding implements Unbinder {
  private PlayBackHolder target;

  @UiThread
  public PlayBackHolder_ViewBinding(PlayBackHolder target, View source) {
    this.target = target;

    // The player is requested as JZVideoPlayerStandard, so the layout must hold that class at this
    // id or findRequiredViewAsType throws.
    target.videoplayer1 = Utils.findRequiredViewAsType(source, R.id.videoplayer1, "field 'videoplayer1'", JZVideoPlayerStandard.class);
    target.playbackShow1 = Utils.findRequiredViewAsType(source, R.id.playback_show1, "field 'playbackShow1'", TextView.class);
    target.playbackName1 = Utils.findRequiredViewAsType(source, R.id.playback_name1, "field 'playbackName1'", TextView.class);
    target.time_show1 = Utils.findRequiredViewAsType(source, R.id.time_show1, "field 'time_show1'", TextView.class);
    target.share_move = Utils.findRequiredViewAsType(source, R.id.share_move, "field 'share_move'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayBackHolder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoplayer1 = null;
    target.playbackShow1 = null;
    target.playbackName1 = null;
    target.time_show1 = null;
    target.share_move = null;
  }
}
