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
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
    public void closeScreens() {
        // runs what the test left queued, e.g. ButterKnife's re-enabling of clicks after the last one
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        NavigationController.getInstance().clear();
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
        StringBuilder sb = new StringBuilder();
        collect(activity.getWindow().getDecorView(), sb);
        return sb.toString();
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

    /** Runs the main looper until the condition holds (replies arrive from other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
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
