/*
 * Base class for Robolectric tests of the app. Before each test it calls destroyInstance on the
 * repository, both data sources, the view-model factory and the Retrofit client, resets two
 * Constant fields, and starts a StubServer. After each test it winds down every activity it
 * started, newest first, and then stops the server. The helpers start activities through
 * ActivityController, follow the intents the app fires, and wait for background work with
 * StartApp.settle or by polling in waitFor. The view helpers search a window's view tree by text
 * or by type, and lastToast reads the latest toast.
 */
package com.belvelix.wsmh;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.belvelix.wsmh.app.AppViewModelFactory;
import com.belvelix.wsmh.app.Constant;
import com.belvelix.wsmh.app.Injection;
import com.belvelix.wsmh.data.Repository;
import com.belvelix.wsmh.data.source.http.HttpDataSourceImpl;
import com.belvelix.wsmh.data.source.local.LocalDataSourceImpl;
import com.belvelix.wsmh.ui.main.AuthViewModel;
import com.belvelix.wsmh.utils.RetrofitClient;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StartApp;
import stubs.server.StubServer;

/** Each test runs the app's own Application against a fresh server stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer server;
    /**
     * Every controller that start creates is recorded here so stopServer can tear it down.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() {
        // Cleared before the server starts, so nothing an earlier test built is reused against
        // this test's server.
        Repository.destroyInstance();
        HttpDataSourceImpl.destroyInstance();
        LocalDataSourceImpl.destroyInstance();
        AppViewModelFactory.destroyInstance();
        RetrofitClient.destroyInstance();
        // Static fields outlive a test in the same JVM, so they are put back to their starting
        // values.
        Constant.isVip = false;
        Constant.redPacketActiveInfoEntity = null;
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        // Walks backwards so the last-started activity is wound down first, as a back stack would
        // be.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                // pause/stop and destroy are guarded separately, so a failed stop still lets
                // destroy run and one activity's failure skips none of the others.
                controllers.get(i).pause().stop();
            } catch (RuntimeException ignored) {
                // already stopped by the test
            }
            try {
                controllers.get(i).destroy();
            } catch (RuntimeException ignored) {
                // already destroyed by the test
            }
        }
        // The server stops only after every activity that might still call it has been destroyed.
        server.stop();
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected Repository repository() {
        return Injection.provideDemoRepository();
    }

    /** Logs a new stand-in WeChat account in through the app's own login view model; returns its user id. */
    protected int login() {
        // Two hyphen-free random UUIDs give a code of the form wx-<32 hex>-<32 hex> that no
        // earlier call used, so each call gets a fresh account.
        String code = "wx-" + UUID.randomUUID().toString().replace("-", "") + "-" + UUID.randomUUID().toString().replace("-", "");
        new AuthViewModel(app(), repository()).authRequest(code);
        // authRequest returns before the login completes, so this polls until the repository holds
        // a positive user id.
        waitFor(() -> repository().getUserId() != null && repository().getUserId() > 0);
        return repository().getUserId();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app(), type));
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives the activity through create, start, postCreate, resume and visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        // Lets the new activity's startup work and its results land before the test inspects it.
        settle();
        return controller.get();
    }

    /** Starts the activity the app asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T startNext(Class<T> expected) {
        Intent intent = nextStarted();
        // Matches on the intent component's class name, so an intent for a different activity
        // fails and prints the intent.
        assertTrue("expected " + expected.getSimpleName() + " to be started, got " + intent,
                intent != null && expected.getName().equals(intent.getComponent().getClassName()));
        return start(expected, intent);
    }

    protected Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so each started activity is handed
        // out only once.
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Lets background work (network, database) finish and its results reach the main thread. */
    protected void settle() {
        try {
            StartApp.settle(400);
        } catch (InterruptedException e) {
            // The interrupt is rethrown unchecked so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** Settles, then runs the main looper's clock on: frames, animations and delays wait for it otherwise. */
    protected void frames() {
        // Two rounds, so work started by the first clock advance is settled too and its own delays
        // get run.
        for (int i = 0; i < 2; i++) {
            settle();
            // idleFor advances the paused main looper's clock by one second and runs everything
            // that comes due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    protected void waitFor(BooleanSupplier condition) {
        // The deadline is 10 seconds from now. The condition is checked before each 25 ms settle,
        // so a condition that is already true returns at once.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // Fails the test once the deadline passes instead of looping forever.
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                StartApp.settle(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected List<String> texts(Activity activity) {
        // Starts from the decor view, so the activity's whole window is searched and not just its
        // content view.
        return StartApp.texts(activity.getWindow().getDecorView());
    }

    protected List<String> texts(View view) {
        return StartApp.texts(view);
    }

    /** Clicks the first shown view with exactly this text, or its nearest clickable parent; returns the text's view. */
    protected static TextView click(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any text that contains the string, ignoring case; the
        // filter below narrows the hits to exact matches.
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // Only views currently shown count; each hit is treated as a TextView, since text matches
        // come from text views.
        View v = views.stream().filter(t -> t.isShown() && text.contentEquals(((TextView) t).getText())).findFirst()
                .orElseThrow(() -> new AssertionError("no shown view says " + text));
        TextView found = (TextView) v;
        // Climbs parents until one is clickable, so a label inside a clickable row clicks the row.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        return found;
    }

    protected static <T> T find(Activity activity, Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    /** The first view of this type under the view, depth first, or null. */
    protected static <T> T find(View view, Class<T> type) {
        // The start view counts too, so find(list, RecyclerView.class) returns list itself.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // Non-group views skip the loop; children are tried in order, and the first match down any
        // branch wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The latest toast's text, also for toasts with their own view (blankj ToastUtils). */
    protected String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // When the toast carries a view holding an android.R.id.message TextView, that view's text
        // is used.
        TextView message = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        // Otherwise the text ShadowToast recorded for the latest toast is used.
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
