package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.ContextThemeWrapper;

import app.consent.ActionDispatcher;
import app.consent.ConsentFormController;
import app.consent.ConsentTask;
import app.consent.ConsentWindow;
import app.host.ActivityHolder;
import app.listeners.AdFailureHandler;
import app.ui.ItemStyle;
import com.google.android.gms.internal.ads.bc;
import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.fq0;
import com.google.android.gms.internal.ads.ga;
import com.google.android.gms.internal.ads.gx0;
import com.google.android.gms.internal.ads.hx0;
import com.google.android.gms.internal.ads.mb;
import com.google.android.gms.internal.ads.sb;
import consent.ConsentState;
import dll.file.viewer.R;
import dll.file.viewer.ui.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConsentControllerTest {
    /**
     * Runs every submitted task on the calling thread before execute returns, so anything
     * ConsentController.create hands to it has already run when the signals are read. The
     * lifecycle methods do nothing, because nothing is ever queued.
     */
    private static final ExecutorService DIRECT = new AbstractExecutorService() {
        public void execute(Runnable r) { r.run(); }
        public void shutdown() {}
        public List<Runnable> shutdownNow() { return null; }
        public boolean isShutdown() { return false; }
        public boolean isTerminated() { return false; }
        public boolean awaitTermination(long t, TimeUnit u) { return true; }
    };
    /**
     * Application context for the tests that need no Activity.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Reads the stored consent_status, which is 0 when nothing has been written.
     */
    private static int status(ConsentState state) {
        return state.preferences.getInt("consent_status", 0);
    }

    @Test
    public void startAsksConsentAndInitialisesAdsOnce() {
        // The controller is shared across tests, so the count is taken before the activity is
        // built and only the increase is checked.
        AdsController ads = AdsController.getInstance();
        int before = ads.initializations;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(activity, ads.context);
        // Across activity setup and this late load result, the initialisation count must rise by
        // exactly one.
        new AdFailureHandler(activity, ConsentState.getInstance(activity)).onAdLoadResult(new fq0(2, "late"));
        assertEquals(before + 1, ads.initializations);
    }

    @Test
    public void startWithConsentRequiredRequestsNoAds() {
        // commit writes synchronously, so the activity built next already sees the value 2 and
        // must leave adsStarted false.
        ConsentState.getInstance(app).preferences.edit().putInt("consent_status", 2).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(activity.adsStarted.get());
    }

    @Test
    public void dismissStoresConsentForKnownStatusesElseAnswersWebviewError() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConsentState state = ConsentState.getInstance(activity);
        ConsentFormController form = new ConsentFormController(state);
        // Only the form is supplied, so the dismiss path must not touch any of the null
        // collaborators.
        ConsentController controller = new ConsentController(null, null, null, null, null, null, form, null);
        // Each of these five strings must store 3 and start ads. The stored value, adsStarted and
        // the waiting handler are reset on every pass, so each string is checked on its own.
        for (String s : new String[] {"CONSENT_SIGNAL_NON_PERSONALIZED_ADS", "personalized",
                "CONSENT_SIGNAL_SUFFICIENT", "CONSENT_SIGNAL_PERSONALIZED_ADS", "non_personalized"}) {
            state.preferences.edit().putInt("consent_status", 2).commit();
            activity.adsStarted.set(false);
            form.dismissListener.set(new AdFailureHandler(activity, state));
            assertTrue(controller.handleAction("dismiss", new JSONObject().put("status", s)));
            assertEquals(3, status(state));
            assertTrue(activity.adsStarted.get());
        }
        // With no callback waiting nothing is stored.
        state.preferences.edit().putInt("consent_status", 2).commit();
        controller.handleAction("dismiss", new JSONObject().put("status", "personalized"));
        assertEquals(2, status(state));
        form.dismissListener.set(new AdFailureHandler(activity, state));
        // An unrecognised status still returns true, leaves the stored 2 in place, empties
        // dismissListener and logs the webview error under the MainActivity tag.
        assertTrue(controller.handleAction("dismiss", new JSONObject().put("status", "other")));
        assertEquals(2, status(state));
        assertNull(form.dismissListener.get());
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream()
                .anyMatch(l -> l.msg.equals("1: We are getting something wrong with the webview.")));
    }

    @Test
    public void actionUrlsDispatchToLoadBrowserAssetsOrNothing() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConsentFormController form = new ConsentFormController(ConsentState.getInstance(activity));
        // A one-element array lets the lambda count calls, since a captured local must be
        // effectively final.
        int[] loads = {0};
        form.loadCallback.set(f -> loads[0]++);
        List<Runnable> executed = new ArrayList<>();
        // The executor only records tasks, so the test can inspect what configure_app_assets
        // submits; the dispatcher runs actions inline.
        ConsentController controller = new ConsentController(null, new ConsentWindow(activity), null,
                (java.util.concurrent.Executor) executed::add, new ActionDispatcher(Runnable::run), new ActivityHolder(), form, null);
        // The first URL carries args as an encoded empty JSON object and the second has none. Only
        // one load is counted, so a load_complete without args never reaches the callback.
        controller.handleConsentAction("consent://consent/?action=load_complete&args=%7B%7D");
        controller.handleConsentAction("consent://consent/?action=load_complete");
        assertEquals(1, loads[0]);
        assertTrue(controller.handleAction("browser", new JSONObject().put("url", "https://example.com/p")));
        // The browser action starts an activity whose data is the given URL, as recorded by the
        // shadow.
        assertEquals(Uri.parse("https://example.com/p"), shadowOf(activity).getNextStartedActivity().getData());
        assertTrue(controller.handleAction("configure_app_assets", new JSONObject()));
        assertTrue(executed.get(0) instanceof ConsentTask);
        // An action with no handler returns false.
        assertFalse(controller.handleAction("close", new JSONObject()));
    }

    /**
     * Wraps a created controller, plus optional network, timing and consent-string inputs, in a
     * fresh controller and returns its collectSignals map, so each test can vary one input at a
     * time.
     */
    private Map signals(ConsentController created, Object net, Object timing, Object tcf) {
        return new ConsentController(new hx0("2.2.0", true, 7), created, null, new sb("up"), net, timing, tcf, null).collectSignals();
    }

    @Test
    public void createRunsTheConsentTaskByFlagAndFailedTasksFallBack() {
        gx0 client = new gx0();
        client.a = new ga("device", 3, true, 9);
        client.b = new ga("factory", 5, false, 4);
        // With the hx0 flag set, did and doo come from the first ga, int is 4 as passed to the
        // second, and dst is 2.
        Map on = signals(ConsentController.create(app, DIRECT, client, new hx0("2.2.0", true, 7)), null, null, null);
        assertEquals("device", on.get("did"));
        assertEquals(2, on.get("dst"));
        assertEquals(true, on.get("doo"));
        assertEquals(4, on.get("int"));
        // With the flag cleared, did falls back to an empty string and dst to -1.
        Map off = signals(ConsentController.create(app, DIRECT, client, new hx0("2.2.0", false, 7)), null, null, null);
        assertEquals("", off.get("did"));
        assertEquals(-1, off.get("dst"));
        // With both ga values removed, the tasks fail, yet the map still gets fallback values (""
        // and 0) rather than an exception.
        client.a = null;
        client.b = null;
        Map failed = signals(ConsentController.create(app, DIRECT, client, new hx0("2.2.0", true, 7)), null, null, null);
        assertEquals("", failed.get("did"));
        assertEquals(0, failed.get("int"));
    }

    @Test
    public void signalMapsReadNetworkTimingAndConsentString() {
        ConsentController created = ConsentController.create(app, DIRECT, new gx0(), new hx0("2.2.0", false, 7));
        mb net = new mb();
        bc timing = new bc();
        // With these values vs comes out as 250, which is 350 minus 100, and vf as 40. Once d is
        // false, both become -1.
        timing.a = 100;
        timing.b = 350;
        timing.c = 40;
        timing.d = true;
        e0_2 tcf = new e0_2();
        tcf.b = "CPX";
        Map m = signals(created, net, timing, tcf);
        // With no NetworkCapabilities set, nt is -1.
        assertEquals(-1L, m.get("nt"));
        assertEquals(250L, m.get("vs"));
        assertEquals(40L, m.get("vf"));
        assertEquals("CPX", m.get("tcq"));
        // NetworkCapabilities transports 0, 1 and 4 are cellular, Wi-Fi and VPN. Cellular with
        // Wi-Fi gives nt 1, Wi-Fi with VPN gives 2, and cellular alone gives 0.
        net.j = new NetworkCapabilities.Builder().addTransportType(0).addTransportType(1).build();
        timing.d = false;
        m = signals(created, net, timing, null);
        assertEquals(1L, m.get("nt"));
        assertEquals(-1L, m.get("vs"));
        assertEquals(-1L, m.get("vf"));
        // Without a consent-string object, the tcq key is left out entirely rather than mapped to
        // null.
        assertFalse(m.containsKey("tcq"));
        net.j = new NetworkCapabilities.Builder().addTransportType(1).addTransportType(4).build();
        assertEquals(2L, signals(created, net, null, null).get("nt"));
        net.j = new NetworkCapabilities.Builder().addTransportType(0).build();
        assertEquals(0L, signals(created, net, null, null).get("nt"));
    }

    @Test
    public void calendarStyleIsReadFromTheTheme() {
        // The one-argument constructor builds its paint and item styles from the given context's
        // theme. The expected colours are resolved from the same themed context.
        Context themed = new ContextThemeWrapper(app, R.style.AppTheme);
        ConsentController style = new ConsentController(themed);
        int accent = themed.getColor(R.color.colorAccent);
        assertEquals(accent, ((Paint) style.paint).getColor());
        assertEquals(accent, ((ItemStyle) style.view).textColor.getDefaultColor());
        assertEquals(themed.getColor(R.color.textColor), ((ItemStyle) style.config).textColor.getDefaultColor());
    }
}
