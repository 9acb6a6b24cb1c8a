/*
 * Exercises several ViewBinder constructors. The cases are a web load that completes when the page
 * finishes, a presenter build that refuses missing parts, constructors that capture a value or
 * reject null, a reveal flag cleared after a delay, and a SQLite statistic row updated from a list
 * of signals.
 */
package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.*;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewBinderAdsTest {
    @Test
    public void adModesRunOnTheirStandIns() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ViewBinder web = new ViewBinder(context, new jb(), new av("1"), new a0_2(), new oj0(), new gt0(), "https://ads.example/a");
        // The load stays pending until the web view client reports the page finished, and it then
        // yields the same view object.
        le load = (le) web.a_8();
        WebView view = load.view.i;
        assertEquals("https://ads.example/a", shadowOf(view).getLastLoadedUrl());
        assertFalse(load.isDone());
        shadowOf(view).getWebViewClient().onPageFinished(view, "https://ads.example/a");
        assertSame(load.view, load.get());

        ViewBinder presenter = new ViewBinder(new ez());
        // With none of the four fields set, building throws, and the message names p70.
        assertEquals("com.google.android.gms.internal.ads.p70 must be set",
                assertThrows(IllegalStateException.class, presenter::buildPresenter).getMessage());
        presenter.adapter = new p70();
        presenter.container = new c40();
        presenter.titleLayout = new s90();
        presenter.titleText = new m10();
        assertNotNull(presenter.buildPresenter());

        x2.l_2.A.g.value = "before";
        ViewBinder request = new ViewBinder(context, new av("1"), new qe(), new s90(), "key", new zu0());
        // The value is read when the constructor runs, so changing it afterwards leaves titleText
        // at "before".
        x2.l_2.A.g.value = "after";
        assertEquals("before", request.titleText);
        assertEquals("", new ViewBinder(new mh(), view, "src", new bw0()).container);

        assertNotNull(((b4.o0_2) new ViewBinder(new b4.c_2(), new b4.n_2()).container).i);
        // A null second argument fails during construction.
        assertThrows(NullPointerException.class, () -> new ViewBinder(new b4.c_2(), null));

        ViewBinder reveal = new ViewBinder(9);
        // The flag turns on at once, and queued main-looper work clears it within 100 ms of fake
        // time.
        reveal.scheduleReveal();
        assertTrue(((AtomicBoolean) reveal.container).get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(((AtomicBoolean) reveal.container).get());
    }

    @Test
    public void lastSuccessfulRequestTimeTakesTheNewestStatusTwoSignal() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // An in-memory database holding the single row that the update is expected to rewrite.
        db.execSQL("CREATE TABLE offline_signal_statistics (statistic_name TEXT, value INTEGER)");
        ContentValues row = new ContentValues();
        row.put("statistic_name", "last_successful_request_time");
        row.put("value", 0);
        db.insert("offline_signal_statistics", null, row);
        // Only entries whose first value is 2 count. The row becomes 300, the last and largest of
        // 100 and 300, and 900 is passed over.
        ViewBinder.updateLastSuccessfulRequestTime(db, new ArrayList<>(List.of(new bg(2, 100), new bg(1, 900), new bg(2, 300))));
        assertEquals(300, DatabaseUtils.longForQuery(db, "SELECT value FROM offline_signal_statistics", null));
        // A later batch whose only qualifying entry is 0 leaves the row at 300.
        ViewBinder.updateLastSuccessfulRequestTime(db, new ArrayList<>(List.of(new bg(1, 900), new bg(2, 0))));
        assertEquals(300, DatabaseUtils.longForQuery(db, "SELECT value FROM offline_signal_statistics", null));
    }
}
