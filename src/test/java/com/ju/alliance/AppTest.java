package com.ju.alliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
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

import java.util.ArrayList;
import java.util.List;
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
    public void reseed() {
        server.reset();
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
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("Thread-")) thread.join(10000);
        }
    }

    protected static XApplication app() {
        return XApplication.getInstance();
    }

    /** Loads the config and logs in through the app's presenters, as LoginActivity does, and waits for both. */
    protected static void loginAs(String phone, String password) {
        new AutoUpdataController().getConfigJson();
        boolean[] done = new boolean[1];
        new LoginController(null, new ILoginController.LoginListener() {
            @Override
            public void onLogin() {
                done[0] = true;
            }

            @Override
            public void onError(String errorMsg) {
                throw new AssertionError(errorMsg);
            }
        }).login(phone, password, null);
        waitFor(() -> done[0] && app().get("URLModle") != null);
    }

    /** Opens a screen as the app opens it, with the given intent (or none). */
    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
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
        long end = System.currentTimeMillis() + 10000;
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
