/*
 * Opens the address manager from the Mine tab and checks adding, editing, setting a default and
 * deleting addresses, both on screen and in the server's addresses table. The class-wide h1200dp
 * qualifier gives a tall screen, so list rows can exist as views at the same time for views() and
 * screenText() to find. Regions are picked by tapping the selector dialog's list level by level.
 * The last test makes the address query fail for one pull-to-refresh, then restores it.
 */
package com.ju.alliance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ju.alliance.AppTest;
import com.ju.alliance.R;
import com.ju.alliance.server.StandInServer;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Delivery addresses from the Mine tab: add, edit, set as default, delete. */
@Config(qualifiers = "h1200dp")
public class AddressTest extends AppTest {

    /**
     * Logs in as the seeded user, switches to the rbFive tab and taps tv_agreement, which opens
     * AddressMangerActivity.
     */
    private AddressMangerActivity openAddresses() {
        MainActivity main = openMainAs("13800000001", "123456");
        click(main.findViewById(R.id.rbFive));
        click(main.findViewById(R.id.tv_agreement));
        AddressMangerActivity addresses = next(AddressMangerActivity.class);
        // The seeded user has two addresses; both rows must be shown before a test indexes them.
        waitFor(() -> views(addresses, R.id.address_name_tv).size() == 2);
        return addresses;
    }

    /** Taps the region's row in the address selector's list, level by level. */
    private static void pickRegion(String... names) {
        // The selector is taken as the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (String name : names) {
            // The list is looked up afresh for each level instead of being kept from the previous
            // one.
            ListView list = findList(dialog.getWindow().getDecorView());
            for (int i = 0; i < list.getCount(); i++) {
                // Items are matched with equals on the adapter item; when no item matches, nothing
                // is tapped and the next name is searched in the same list.
                if (list.getItemAtPosition(i).equals(name)) list.performItemClick(null, i, i);
            }
        }
    }

    /**
     * Depth-first search returning the first ListView, or null, which pickRegion would then
     * dereference.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void addAnAddressWithARegionFromTheSelector() {
        AddressMangerActivity addresses = openAddresses();
        click(addresses.findViewById(R.id.btn_add));
        AddressActivity add = next(AddressActivity.class);
        ((TextView) add.findViewById(R.id.tv_settle_name)).setText("赵敏");
        ((TextView) add.findViewById(R.id.tv_phone_no)).setText("13700000001");
        ((TextView) add.findViewById(R.id.tv_address_no)).setText("体育西路1号");
        // Saving before a region is picked is refused with a toast, and no screen closes.
        click(add.findViewById(R.id.btn_next));
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.tv_address));
        pickRegion("广东省", "广州市", "天河区", "石牌街道");
        // The shown region joins the four picked levels with no separator.
        assertEquals("广东省广州市天河区石牌街道", ((TextView) add.findViewById(R.id.tv_address)).getText().toString());
        click(add.findViewById(R.id.btn_next));
        // The screen finishing is the sign that the save request answered.
        waitFor(add::isFinishing);
        assertEquals("添加地址成功", ShadowToast.getTextOfLatestToast());
        JsonObject added = row("addresses", "takeOperator", "赵敏");
        // takeAddress stores the region followed by the typed street, and temp1 stores the region
        // alone.
        assertEquals("广东省广州市天河区石牌街道体育西路1号", added.get("takeAddress").getAsString());
        assertEquals("广东省广州市天河区石牌街道", added.get("temp1").getAsString());

        // backTo pauses and resumes the manager; the new row is expected only after that resume.
        backTo(addresses);
        waitFor(() -> screenText(addresses).contains("赵敏 | 13700000001 | 广东省广州市天河区石牌街道体育西路1号"));
    }

    @Test
    public void editSetAsDefaultAndDeleteAnAddress() {
        AddressMangerActivity addresses = openAddresses();
        // The second row is the one whose edit is tested; its name and phone appear in the
        // assertions below.
        click(views(addresses, R.id.address_edit_tv).get(1));
        AddressActivity edit = next(AddressActivity.class);
        // In edit mode the screen shows its edit title and prefills the fields from the row.
        assertEquals("修改收货地址", ((TextView) edit.findViewById(R.id.text_title)).getText().toString());
        assertEquals("李娜", ((TextView) edit.findViewById(R.id.tv_settle_name)).getText().toString());
        ((TextView) edit.findViewById(R.id.tv_address_no)).setText("中关村大街2号");
        click(edit.findViewById(R.id.btn_next));
        waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        backTo(addresses);
        waitFor(() -> screenText(addresses).contains("李娜 | 13900000011 | 北京市海淀区中关村大街2号"));

        // Checking the second row's default box must also clear the first row's box, so only one
        // address is the default.
        click(views(addresses, R.id.address_default_cb).get(1));
        waitFor(() -> "成功设为默认".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> !((CheckBox) views(addresses, R.id.address_default_cb).get(0)).isChecked());
        assertTrue(((CheckBox) views(addresses, R.id.address_default_cb).get(1)).isChecked());
        // The server records the new default as status "1" on row id 2.
        assertEquals("1", row("addresses", "id", "2").get("status").getAsString());

        // Deleting the first row leaves only the second row on screen and in the table.
        click(views(addresses, R.id.address_delete_tv).get(0));
        waitFor(() -> "删除地址成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> views(addresses, R.id.address_name_tv).size() == 1);
        assertTrue(screenText(addresses).contains("李娜"));
        assertEquals(1, server.table("addresses").size());
    }

    @Test
    public void aFailedRefreshEndsSoTheListCanBePulledAgain() {
        AddressMangerActivity addresses = openAddresses();
        View list = addresses.findViewById(R.id.address_manger);
        // Runs the main looper over one second of posted work before the pull starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // failing returns the real endpoint, which is put back once the failure has been seen.
        StandInServer.Endpoint query = failing("app_takeInfoController/queryAddress", "系统繁忙");
        // Touches at y 10, moves to 200 and 400 and lets go at 400: a pull down on the list.
        drag(list, 10, 200, 400);
        answered();
        // The toast is the screen's own message, not the message text the failing endpoint sent.
        assertEquals("请稍后再试~", ShadowToast.getTextOfLatestToast());
        server.endpoints.put("app_takeInfoController/queryAddress", query);
        // The row is changed after the endpoint is restored, so the new name can only show if the
        // second pull made a fresh request.
        row("addresses", "id", "2").addProperty("takeOperator", "李娜娜");
        drag(list, 10, 200, 400);
        answered();
        assertTrue(screenText(addresses).contains("李娜娜"));
    }
}
