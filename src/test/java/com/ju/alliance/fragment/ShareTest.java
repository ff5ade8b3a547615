/*
 * Checks that the web screen shows its title and url, and that two screens show a QR code encoding
 * SHARE_URL: the invite page of the second tab and ShareActivity. scan reads the ImageView's
 * bitmap pixels through ZXing's QRCodeReader, so the tests compare decoded text rather than
 * images. The invite test also grants storage permissions, taps btn_add to open a share board with
 * two platforms, picks the first, and waits for the success toast.
 */
package com.ju.alliance.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ju.alliance.AppTest;
import com.ju.alliance.R;
import com.ju.alliance.activity.MainActivity;
import com.ju.alliance.activity.ShareActivity;
import com.ju.alliance.activity.WebActivity;
import com.ju.alliance.utils.X5WebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Web pages, the invite page of the 展业 tab and the share screen: QR codes of the share url, the share board. */
public class ShareTest extends AppTest {

    /**
     * Both QR codes must decode to exactly this string, query included.
     */
    private static final String SHARE_URL = "http://page.example/register.html?CustomerNo=C1001&Name=张伟";

    /** What a scanner reads from the QR code the image view shows. */
    private static String scan(ImageView image) throws Exception {
        // The cast holds only when the view's drawable is a BitmapDrawable; getPixels fills ARGB
        // ints row by row, with a stride equal to the width.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // HybridBinarizer turns luminance into black and white before decoding; decode throws when
        // it finds no QR code, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    @Test
    public void webPageShowsItsTitleAndLoadsItsUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("title", "关于我们").putExtra("url", "http://page.example/about.html");
        WebActivity web = start(WebActivity.class, intent);
        assertEquals("关于我们", ((TextView) web.findViewById(R.id.text_title)).getText().toString());
        // getUrl reports the url the view was asked to load, the one passed in the intent's url
        // extra.
        assertEquals("http://page.example/about.html", ((X5WebView) web.findViewById(R.id.web_view)).getUrl());
    }

    @Test
    public void invitePageShowsTheQrCodeAndSharesThroughTheBoard() throws Exception {
        loginAs("13800000001", "123456");
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.rbTwo).performClick();
        // Idling lets the tab switch finish before magic_indicator is searched for its titles.
        shadowOf(Looper.getMainLooper()).idle();
        // withText finds the indicator title showing the invite label; its page is index 2 of
        // view_pager, as asserted below.
        withText(main.findViewById(R.id.magic_indicator), "邀请").performClick();
        waitFor(() -> main.findViewById(R.id.tv_fixed_qrcode) != null);
        View invite = main.findViewById(R.id.activity_share);
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(screenText(main).contains("分享给好友 | 张伟 | 13800000001 | 邀请码（点击复制） | C1001 | "));
        assertEquals(SHARE_URL, scan(invite.findViewById(R.id.tv_fixed_qrcode)));
        // The storage permissions are granted before btn_add, so the tap does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(Looper.getMainLooper()).idle();
        invite.findViewById(R.id.btn_add).performClick();
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        ListView platforms = board.getListView();
        // The board lists two platforms; clicking item 0 must end with the success toast.
        assertEquals(2, platforms.getCount());
        shadowOf(platforms).performItemClick(0);
        waitFor(() -> "微信分享成功啦".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void shareScreenShowsTheQrCodeOfTheShareUrl() throws Exception {
        loginAs("13800000001", "123456");
        start(MainActivity.class, null).findViewById(R.id.jiju).performClick();
        Activity share = next(ShareActivity.class);
        assertTrue(screenText(share).contains("我的推广码 | 来自XXX的分享,扫码支付，微信扫一扫立马体验零秒到账! | "));
        assertEquals(SHARE_URL, scan(share.findViewById(R.id.share_qrcode_img)));
    }
}
