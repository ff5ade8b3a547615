/*
 * Tests the learn tab of MainActivity for 13800000001. Videos from the server's table are listed
 * with their lecturer and date, and a video can be shared. Pulling from the top reloads the list
 * after a row is added on the server. Back first leaves a full-screen video, then asks for a
 * second press before exiting.
 */
package com.ju.alliance.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;

import com.ju.alliance.AppTest;
import com.ju.alliance.R;
import com.ju.alliance.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The learn tab: the stand-in's videos with name, lecturer and date; a video's share button; back in full screen. */
public class LearnTest extends AppTest {

    @Test
    public void videosAreListedAndOneIsShared() {
        loginAs("13800000001", "123456");
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.rbRour).performClick();
        waitFor(() -> screenText(main).contains("POS机激活教程"));
        // Each row's text is joined by " | " as name, lecturer and upload date.
        assertTrue(screenText(main).contains("POS机激活教程 | 讲师：讲师 李明 | 上传时间：2026-11-01 | "));
        main.findViewById(R.id.share_move).performClick();
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        // The share board has two choices; choosing the first ends with the success toast.
        assertEquals(2, board.getListView().getCount());
        shadowOf(board.getListView()).performItemClick(0);
        waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));

        RecyclerView videos = main.findViewById(R.id.learn_recycler);
        videos.scrollToPosition(videos.getAdapter().getItemCount()); // row 0 is the refresh header
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screenText(main).contains("盟友发展指南 | 讲师：讲师 王芳 | 上传时间：2026-11-20 | "));
        assertFalse(screenText(main).contains("收益提现说明"));

        // a video added at the server shows once a finger pulls the list down from its top
        JsonObject added = server.table("videos").get(0).getAsJsonObject().deepCopy();
        added.addProperty("videoName", "新机具入网须知");
        server.table("videos").add(added);
        // The list goes back to the top first, since only a pull from the top refreshes it.
        videos.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        drag(videos, 10, 200, 300);
        // The wait ends once the reloaded list has three items.
        waitFor(() -> videos.getAdapter().getItemCount() == 3);
        videos.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screenText(main).contains("新机具入网须知"));
    }

    @Test
    public void backLeavesAFullScreenVideoBeforeTheApp() throws InterruptedException {
        loginAs("13800000001", "123456");
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.rbRour).performClick();
        waitFor(() -> screenText(main).contains("POS机激活教程"));
        View player = views(main, R.id.videoplayer1).get(0);
        click(player.findViewById(cn.jzvd.R.id.start));
        // played on the mobile network, then full screen
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        click(player.findViewById(cn.jzvd.R.id.fullscreen));
        assertNotNull(main.findViewById(cn.jzvd.R.id.jz_fullscreen_id));
        Thread.sleep(400); // the player takes back 300 ms after it went full screen
        // The first back leaves full screen. The second shows the exit toast but does not finish
        // the activity.
        main.onBackPressed();
        assertNull(main.findViewById(cn.jzvd.R.id.jz_fullscreen_id));
        main.onBackPressed();
        assertEquals("请再次点击退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }
}
