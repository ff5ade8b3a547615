/*
 * Opens the PK ranking from the home tab and checks its month page (fragment 0) and day page
 * (fragment 1) as text: masked names, activation counts, medal images and the end-of-list footer.
 * The other tests rename users at the server, or swap the "app_login/GetRanking" endpoint to check
 * failures and an empty result.
 */
package com.ju.alliance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.ju.alliance.AppTest;
import com.ju.alliance.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The PK ranking from the home tab. */
@Config(qualifiers = "h1200dp")
public class RankingTest extends AppTest {

    @Test
    public void monthAndDayRankingsWithMaskedNamesAndMedals() {
        click(openMainAs("13800000001", "123456").findViewById(R.id.shouyepaihang));
        PKActivity pk = next(PKActivity.class);
        View month = pk.getSupportFragmentManager().getFragments().get(0).getView();
        // The top entry's name keeps its first character, with the rest masked.
        waitFor(() -> screenText(month).startsWith("李 *  | 激活台数 1 台 | "));
        // The first place shows a medal image.
        assertEquals(View.VISIBLE, month.findViewById(R.id.image).getVisibility());

        ((ViewPager) pk.findViewById(R.id.view_pager)).setCurrentItem(1);
        View day = pk.getSupportFragmentManager().getFragments().get(1).getView();
        waitFor(() -> screenText(day).contains("李 * "));
        assertEquals("李 *  | 激活台数 1 台 | 1 * 5 | 激活台数 0 台 | 张 *  | 激活台数 0 台 | "
                + "4 | 1 * 2 | 激活台数 0 台 | 5 | 王 *  | 激活台数 0 台 | 没有更多了 | ", screenText(day));
        // Three medal images appear on the day page, while ranks 4 and 5 show their numbers as
        // text.
        assertEquals(3, views(day, R.id.image).size());
    }

    @Test
    public void namesWithARepeatedCharacterKeepOnlyTheirEndsShown() {
        // Renames two users at the server, giving names with a repeated character.
        row("users", "customerNo", "C1003").addProperty("readName", "王王");
        row("users", "customerNo", "C1004").addProperty("readName", "李李明");
        click(openMainAs("13800000001", "123456").findViewById(R.id.shouyepaihang));
        View month = next(PKActivity.class).getSupportFragmentManager().getFragments().get(0).getView();
        waitFor(() -> screenText(month).contains("激活台数 1 台"));
        // "李李明" shows as 李 * 明 with its middle masked; the two-character "王王" shows only its first
        // character.
        assertTrue(screenText(month), screenText(month).startsWith("李 * 明 | 激活台数 1 台 | 张 *  | 激活台数 1 台 | 王 *  | "));
    }

    @Test
    public void aFailedRankingShowsWhyAndAnEmptyOneClearsTheList() {
        click(openMainAs("13800000001", "123456").findViewById(R.id.shouyepaihang));
        View month = next(PKActivity.class).getSupportFragmentManager().getFragments().get(0).getView();
        waitFor(() -> screenText(month).startsWith("李 * "));
        answered();
        // each failed refresh ends, so the next pull asks again
        for (String message : new String[]{"排行统计中", "请稍后再试"}) {
            // Each failure's message from the server becomes the toast.
            failing("app_login/GetRanking", message);
            drag(month.findViewById(R.id.brank_Recycle), 10, 200, 300);
            waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        }
        // An endpoint that answers with an empty list.
        server.endpoints.put("app_login/GetRanking", (p, c) -> new ArrayList<>());
        drag(month.findViewById(R.id.brank_Recycle), 10, 200, 300);
        answered();
        // The empty view shows, and the rows shown before are gone.
        assertEquals(View.VISIBLE, month.findViewById(R.id.text_empty).getVisibility());
        assertFalse(screenText(month).contains("李 * "));
    }
}
