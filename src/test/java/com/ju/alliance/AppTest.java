package com.ju.alliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ju.alliance.activity.LoginActivity;
import com.ju.alliance.activity.MainActivity;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.mvp.Presenter.AutoUpdataController;
import com.ju.alliance.mvp.Presenter.LoginController;
import com.ju.alliance.mvp.mvpimpl.ILoginController;
import com.ju.alliance.server.StandInServer;
import com.ju.alliance.utils.NavigationController;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Base of the tests that reach the server stand-in: one server per JVM, the app's settings point at
 * it, its data is reseeded for each test; screens are driven as a user drives them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final StandInServer server = StandInServer.shared();
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void reseed() throws Exception {
        server.reset();
        // FileProvider keeps each authority's roots for the process; each test has its own directories
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void closeScreens() throws InterruptedException {
        // ButterKnife's click listeners stay off until a posted runnable turns them on again
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        NavigationController.getInstance().clear();
        // requests still under way (the app's own threads) would answer the next test's screens:
        // their answers come now and are dropped with this test's main looper
        joinRequests();
    }

    private static void joinRequests() throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("Thread-")) thread.join(10000);
        }
    }

    /** Lets every request under way answer on the screen, in whatever order the answers come. */
    protected static void answered() {
        try {
            joinRequests();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static XApplication app() {
        return XApplication.getInstance();
    }

    /** Loads the config and logs in through the real presenters, as the login screen does, and waits for both. */
    protected static void loginAs(String phone, String password) {
        new AutoUpdataController().getConfigJson();
        boolean[] done = new boolean[1];
        new LoginController(null, new ILoginController.LoginListener() {
            public void onLogin() {
                done[0] = true;
            }

            public void onError(String errorMsg) {
                throw new AssertionError(errorMsg);
            }
        }).login(phone, password, "");
        waitFor(() -> done[0] && app().get("URLModle") != null);
    }

    /** The stand-in's row of the table whose field has the value. */
    protected static JsonObject row(String table, String field, String value) {
        for (JsonElement row : server.table(table)) {
            if (row.getAsJsonObject().get(field).getAsString().equals(value)) return row.getAsJsonObject();
        }
        throw new AssertionError(table + " has no " + field + " " + value);
    }

    /** Makes the stand-in refuse every request to the endpoint with the message; returns the endpoint it replaced. */
    protected static StandInServer.Endpoint failing(String endpoint, String message) {
        return server.endpoints.put(endpoint, (p, c) -> {
            throw new StandInServer.Fail(message);
        });
    }

    /** Opens a screen as the app opens it, with the given intent (or none). */
    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        for (ActivityController<?> finished : controllers) {
            // as the system does: a screen that finished is destroyed when the next one opens
            if (finished.get().isFinishing() && !finished.get().isDestroyed()) finished.pause().stop().destroy();
        }
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent == null ? new Intent(RuntimeEnvironment.getApplication(), screen) : intent);
        controllers.add(controller);
        return controller.setup().get();
    }

    /** The screen the app started last, which must be of the given class, opened with its intent. */
    protected <T extends Activity> T next(Class<T> screen) {
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(intent[0]);
        assertEquals(screen.getName(), intent[0].getComponent().getClassName());
        return start(screen, intent[0]);
    }

    /** Taps a view once what is queued has run (ButterKnife takes one click until the looper runs again). */
    protected static void click(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.findViewById(id).performClick());
    }

    /** The first view under root that shows exactly this text. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The row of the list that shows this text, once the list shows it. */
    protected static View row(ViewGroup list, String text) {
        View[] row = new View[1];
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (withText(list.getChildAt(i), text) != null) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** Answers the alert dialog showing this message with the button of this text. */
    protected static void answer(String message, String button) {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().equals(message));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            if (dialog.getButton(which).getText().toString().equals(button)) dialog.getButton(which).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every text shown on the screen, in order. */
    protected static String screenText(Activity activity) {
        return screenText(activity.getWindow().getDecorView());
    }

    /** Every text shown in the view, in order. */
    protected static String screenText(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    /** Brings the screen back to the front, as when the screen above it closes. */
    protected void backTo(Activity screen) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == screen) controller.pause().resume();
        }
    }

    /** Every shown view with the given id (one per list row), in order. */
    protected static List<View> views(Activity activity, int id) {
        return views(activity.getWindow().getDecorView(), id);
    }

    /** Every shown view inside the root with the given id, in order. */
    protected static List<View> views(View root, int id) {
        List<View> out = new ArrayList<>();
        find(root, id, out);
        return out;
    }

    private static void find(View view, int id, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), sb);
        }
    }

    /** Logs in on LoginActivity as a user does and opens the main screen it starts. */
    protected MainActivity openMainAs(String phone, String password) {
        LoginActivity login = start(LoginActivity.class, null);
        waitFor(() -> app().get("URLModle") != null);
        ((TextView) login.findViewById(R.id.login_name)).setText(phone);
        ((TextView) login.findViewById(R.id.login_passwd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return next(MainActivity.class);
    }

    /** Taps the view and lets the main looper run what the tap posted, as between a user's taps. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the date popup shown last (ChangeDatePopwindow2) to the date and confirms it. */
    protected static void pickDate(LocalDate date) {
        answered(); // the screen's first answer is in before the picked date's request goes out
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        View popup = windows.get(windows.size() - 1);
        ((NumberPicker) popup.findViewById(R.id.date_year)).setValue(date.getYear());
        ((NumberPicker) popup.findViewById(R.id.date_month)).setValue(date.getMonthValue());
        ((NumberPicker) popup.findViewById(R.id.date_day)).setValue(date.getDayOfMonth());
        click(popup.findViewById(R.id.btn_date_sure));
    }

    /** A finger touches the view at the first height, moves through the others and lets go at the last. */
    protected static void drag(View view, float... ys) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, 100, ys[i], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + ys.length * 20, MotionEvent.ACTION_UP, 100, ys[ys.length - 1], 0));
    }

    /** Runs the main looper until the condition holds (replies arrive from other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        // idles at least once: what a click posted runs (ButterKnife's clicks stay off until it does)
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
