/*
 * Keeps one of several unrelated setups in the same seven Object fields, with mode telling which
 * constructor or index built it, so each field must be cast to the type that mode stored. For
 * MainActivity's payload lists, index 8 selects a multi-choice list with a title header and other
 * indexes a plain swipe-refresh list; bindViews fills those views and must run before the
 * visibility, title and selection methods cast them. Mode 2 holds what a_8 needs to load a URL
 * into a web view, mode 3 a context that buildPresenter joins with fields set from outside, and
 * mode 0 a tooltip window.
 */
package widget;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.ads.a40;
import com.google.android.gms.internal.ads.av;
import com.google.android.gms.internal.ads.bg;
import com.google.android.gms.internal.ads.bw0;
import com.google.android.gms.internal.ads.c40;
import com.google.android.gms.internal.ads.ez;
import com.google.android.gms.internal.ads.gt0;
import com.google.android.gms.internal.ads.h41;
import com.google.android.gms.internal.ads.hs0;
import com.google.android.gms.internal.ads.jb;
import com.google.android.gms.internal.ads.jm0;
import com.google.android.gms.internal.ads.le;
import com.google.android.gms.internal.ads.m10;
import com.google.android.gms.internal.ads.mh;
import com.google.android.gms.internal.ads.oj0;
import com.google.android.gms.internal.ads.p70;
import com.google.android.gms.internal.ads.qe;
import com.google.android.gms.internal.ads.qx;
import com.google.android.gms.internal.ads.rr0;
import com.google.android.gms.internal.ads.rt0;
import com.google.android.gms.internal.ads.rx;
import com.google.android.gms.internal.ads.s90;
import com.google.android.gms.internal.ads.vx;
import com.google.android.gms.internal.ads.ym;
import com.google.android.gms.internal.ads.zu0;
import com.google.android.gms.internal.ads.zy;
import com.google.common.util.concurrent.ListenableFuture;

import dll.file.viewer.MyApplication;
import dll.file.viewer.R;
import dll.file.viewer.ui.activities.MainActivity;

import app.ui.callbacks.SelectionModeCallback;
import listing.ValuePair;
import model.ListItemState;
import ui.hexview.MultiChoiceAdapter;
import ui.hexview.SimpleListAdapter;
import settings.ListRowSize;
import listeners.SwipeRefreshListener;
import tasks.DelayedTask;
import widget.a0_2;
import widget.w_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ViewBinder implements h41, a40 {
    public final int mode;
    public Object container;
    public Object titleText;
    public Object titleLayout;
    public Object titleLabel;
    public Object payloadView;
    public Object context;
    public Object adapter;

    /**
     * Mode 8 starts with every view field null until bindViews fills them; mode 9 only needs the
     * AtomicBoolean flag used by scheduleReveal; any other index gets two fresh maps.
     */
    public ViewBinder(int index) {
        this.mode = index;
        if (index != 8) {
            if (index != 9) {
                // Indexes other than 8 and 9 start with two maps; the plain-list branch of
                // bindViews later replaces titleLayout and titleText with ListRowSize objects.
                this.titleLayout = new ArrayMap<>();
                this.titleText = new ArrayMap<>();
                return;
            }
            this.payloadView = null;
            this.titleLabel = null;
            // Index 9 keeps only the flag that scheduleReveal sets to true.
            this.container = new AtomicBoolean(false);
            return;
        }
        this.payloadView = null;
        this.adapter = null;
        this.container = null;
        this.titleLayout = null;
        this.titleLabel = null;
        this.titleText = null;
    }

    /**
     * Mode 5 just stores its arguments, the key string in container and the handler in
     * titleLayout, and takes titleText once, at construction, from x2.l_2.A.
     */
    public ViewBinder(Context context, av versionInfo, qe options, s90 source, String key, zu0 handler) {
        this.mode = 5;
        this.context = context;
        this.adapter = versionInfo;
        this.payloadView = options;
        this.titleLabel = source;
        this.container = key;
        this.titleLayout = handler;
        this.titleText = x2.l_2.A.g.c();
    }

    // Sets up the layout parameters of a tooltip popup window.
    public ViewBinder(Context context) {
        this.mode = 0;
        this.adapter = new WindowManager.LayoutParams();
        this.container = new Rect();
        this.titleLayout = new int[2];
        this.titleText = new int[2];
        this.context = context;
        // Inflating with a null root drops the layout's own root layout params, so the window
        // params set below decide the popup's size.
        View view = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null);
        this.payloadView = view;
        this.titleLabel = (TextView) view.findViewById(R.id.message);
        ((WindowManager.LayoutParams) this.adapter).setTitle(ViewBinder.class.getSimpleName());
        ((WindowManager.LayoutParams) this.adapter).packageName = ((Context) this.context).getPackageName();
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) this.adapter;
        // A sub-panel window attaches to an existing app window token.
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
        // The popup sizes itself to the message text.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Translucent for the rounded, see-through tooltip background.
        params.format = PixelFormat.TRANSLUCENT;
        params.windowAnimations = R.style.Animation_AppCompat_Tooltip;
        // The tooltip never takes focus or touches from the window beneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
    }

    /**
     * Stores what a_8 reads: the ad client in payloadView, versionInfo in titleLabel, sizeConfig
     * in adapter, listener in container, tracker in titleLayout and the URL to load in titleText.
     */
    public ViewBinder(Context context, jb adClient, av versionInfo, a0_2 sizeConfig, oj0 listener, gt0 tracker, String url) {
        this.mode = 2;
        this.context = context;
        this.payloadView = adClient;
        this.titleLabel = versionInfo;
        this.adapter = sizeConfig;
        this.container = listener;
        this.titleLayout = tracker;
        this.titleText = url;
    }

    // Wires the provider graph; the delegate may only be set once.
    public ViewBinder(b4.c_2 parent, b4.n_2 instance) {
        this.mode = 7;
        this.payloadView = this;
        this.context = parent;
        b4.t0_2 parentProvider = parent.b;
        // titleLabel keeps the provider built by b4.p0_2.b over the parent's b provider;
        // combinedFactory, wrappedFactory and the scoped provider all receive this same instance.
        b4.t0_2 cachedProvider = (b4.t0_2) (this.titleLabel = b4.p0_2.b(new b4.f_2(parentProvider, 1)));
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        b4.r0_2 instanceFactory = new b4.r0_2(instance);
        this.adapter = instanceFactory;
        // The delegate is handed to combinedFactory while still empty; the scoped provider built
        // later from wrappedFactory, and through it from combinedFactory, becomes its target,
        // which closes a cycle among these objects.
        b4.o0_2 delegate = new b4.o0_2();
        this.container = delegate;
        b4.c_2 component = (b4.c_2) this.context;
        b4.t0_2 sharedProvider = component.b;
        b4.t0_2 commonProvider = component.c;
        b4.s_2 combinedFactory = new b4.s_2(sharedProvider, cachedProvider, component.h, component.i, delegate, commonProvider);
        this.titleLayout = combinedFactory;
        b4.q_2 wrappedFactory = new b4.q_2(cachedProvider, combinedFactory);
        this.titleText = wrappedFactory;
        b4.t0_2 scopedProvider = b4.p0_2.b(new w_2(sharedProvider, component.d, cachedProvider, commonProvider, instanceFactory, wrappedFactory));
        if (delegate.i != null) {
            throw new IllegalStateException();
        }
        delegate.i = scopedProvider;
    }

    public ViewBinder(mh client, WebView webView, String source, bw0 callback) {
        this.mode = 6;
        // Mode 6 starts titleLabel as an empty list and adapter as an empty map beside the stored
        // client, web view, callback and source.
        this.titleLabel = new ArrayList<>();
        this.adapter = new HashMap<>();
        this.context = client;
        this.payloadView = webView;
        this.titleText = callback;
        this.titleLayout = source;
        this.container = "";
    }

    public ViewBinder(ez component) {
        this.mode = 3;
        // Only context is set here; buildPresenter also casts adapter, container, titleLayout,
        // titleText, payloadView and titleLabel, so those public fields must be assigned from
        // outside before it is called.
        this.context = component;
    }

    /**
     * Static and independent of mode: finds the largest B() among signals whose S() returns 2 and
     * writes it to the last_successful_request_time row.
     */
    public static final void updateLastSuccessfulRequestTime(SQLiteDatabase database, ArrayList signals) {
        int size = signals.size();
        long latestTime = 0;
        for (int i = 0; i < size; i++) {
            bg signal = (bg) signals.get(i);
            // For signals (S 2, B 500), (S 1, B 900), (S 2, B 700) the result is 700; the 900 is
            // skipped because its S is not 2, and values at or below zero never replace the
            // starting 0.
            if (signal.S() == 2 && signal.B() > latestTime) {
                latestTime = signal.B();
            }
        }
        // With no qualifying signal latestTime stays 0 and nothing is written; update only changes
        // an existing row, so a missing statistic row is not created.
        if (latestTime != 0) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("value", Long.valueOf(latestTime));
            database.update("offline_signal_statistics", contentValues, "statistic_name = 'last_successful_request_time'", null);
        }
    }

    public final zy buildPresenter() {
        // These four casts run before the constructor call, so a field holding another type fails
        // with ClassCastException before anything is built, while null values pass the cast.
        rt0.U0((p70) this.adapter, p70.class);
        rt0.U0((c40) this.container, c40.class);
        rt0.U0((s90) this.titleLayout, s90.class);
        rt0.U0((m10) this.titleText, m10.class);
        return new zy((ez) this.context, (m10) this.titleText, (s90) this.titleLayout, new e2.n_2(11), new ym(), (p70) this.adapter, (c40) this.container, new jm0(19), (hs0) this.payloadView, (rr0) this.titleLabel);
    }

    @Override // com.google.android.gms.internal.ads.h41
    public final ListenableFuture<Object> a_8() throws rx {
        ym adConfig = x2.l_2.A.d;
        Context context = (Context) this.context;
        vx adWebView = ym.o(context, (a0_2) this.adapter, null, new w3.c_2(0, 0, 0, 4), (jb) this.payloadView, new qe(), null, (av) this.titleLabel, (oj0) this.container, null, null, (gt0) this.titleLayout, "", false, false);
        le result = new le(adWebView);
        // The qx holding the future is attached to the web view's R() object before loadUrl, so it
        // is already in place when loading begins.
        adWebView.R().o = new qx(result, 0);
        adWebView.i.loadUrl((String) this.titleText);
        // The returned future is the le built above; this method does not complete it itself.
        return result;
    }

    /**
     * Requires the AtomicBoolean that only index 9 puts in container; the flag is set to true
     * before the delayed task is posted.
     */
    public final void scheduleReveal() {
        ((AtomicBoolean) this.container).set(true);
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread; the task runs about 100 ms later.
        new Handler().postDelayed(new DelayedTask(this, 1), 100L);
    }

    public final boolean isPayloadVisible() {
        // Both branches do the same check.
        switch (this.mode) {
            case 8:
                // Casts payloadView to ListView, so bindViews must have run first; both of its
                // branches store a ListView there.
                return ((ListView) this.payloadView).getVisibility() == View.VISIBLE;
            default:
                return ((ListView) this.payloadView).getVisibility() == View.VISIBLE;
        }
    }

    public final void refreshSelection() {
        // filterText is read once so the same filter can be put back afterward; it must not be
        // null.
        String str = ((MainActivity) this.context).filterText;
        // The filter is cleared before the selected flags are reset and restored after, so the
        // stored indexes are applied while no filter is in effect.
        if (!str.isEmpty()) {
            ((MultiChoiceAdapter) this.adapter).filter("");
        }
        ValuePair rows = ((MultiChoiceAdapter) this.adapter).selection;
        // Each Integer in rows.first is an index into rows.second; an index past its end throws
        // IndexOutOfBoundsException.
        Iterator it = ((List) rows.first).iterator();
        while (it.hasNext()) {
            ((ListItemState) ((List) rows.second).get(((Integer) it.next()).intValue())).selected = false;
        }
        if (!str.isEmpty()) {
            ((MultiChoiceAdapter) this.adapter).filter(str);
        }
        ((MultiChoiceAdapter) this.adapter).notifyDataSetChanged();
    }

    public final void setPayloadVisible(boolean shouldVisible) {
        switch (this.mode) {
            // Index 8 toggles the list and its container together; hiding also hides all three
            // title views, while showing leaves them to the app's title setting.
            case 8:
                ((ListView) this.payloadView).setVisibility(shouldVisible ? View.VISIBLE : View.GONE);
                ((RelativeLayout) this.container).setVisibility(shouldVisible ? View.VISIBLE : View.GONE);
                if (!shouldVisible) {
                    ((TextView) this.titleLabel).setVisibility(View.GONE);
                    ((TextView) this.titleText).setVisibility(View.GONE);
                    ((LinearLayout) this.titleLayout).setVisibility(View.GONE);
                    break;
                } else {
                    updateTitleVisibility();
                    break;
                }
            // Other indexes toggle only the plain list and, when showing it, post
            // DelayedTask(this, 0) about 100 ms later on the calling thread's Looper.
            default:
                ((ListView) this.payloadView).setVisibility(shouldVisible ? View.VISIBLE : View.GONE);
                if (shouldVisible) {
                    new Handler().postDelayed(new DelayedTask(this, 0), 100L);
                    break;
                }
                break;
        }
    }

    public final void updateTitleVisibility() {
        // One isTitleEnabled read drives all three title views, so they are shown or hidden
        // together; only the index 8 branch of bindViews puts TextViews and a LinearLayout in
        // these fields.
        boolean titleEnabled = MyApplication.instance.isTitleEnabled();
        ((TextView) this.titleLabel).setVisibility(titleEnabled ? View.VISIBLE : View.GONE);
        ((TextView) this.titleText).setVisibility(titleEnabled ? View.VISIBLE : View.GONE);
        ((LinearLayout) this.titleLayout).setVisibility(titleEnabled ? View.VISIBLE : View.GONE);
    }

    public final void bindViews(MainActivity mainActivity) {
        switch (this.mode) {
            // Index 8 looks up every view, starts them all hidden and builds the multi-choice
            // adapter over an empty list.
            case 8:
                this.context = mainActivity;
                this.container = (RelativeLayout) mainActivity.findViewById(R.id.payloadViewContainer);
                this.titleLayout = (LinearLayout) mainActivity.findViewById(R.id.title);
                this.titleLabel = (TextView) mainActivity.findViewById(R.id.titleLineNumbers);
                this.titleText = (TextView) mainActivity.findViewById(R.id.titleContent);
                ListView listView = (ListView) mainActivity.findViewById(R.id.payloadView);
                this.payloadView = listView;
                listView.setVisibility(View.GONE);
                ((RelativeLayout) this.container).setVisibility(View.GONE);
                ((TextView) this.titleLabel).setVisibility(View.GONE);
                ((TextView) this.titleText).setVisibility(View.GONE);
                ((LinearLayout) this.titleLayout).setVisibility(View.GONE);
                // The adapter receives the line-number view as first and the content view as
                // second of this header pair.
                ValuePair headerViews = new ValuePair();
                headerViews.second = (TextView) this.titleText;
                headerViews.first = (TextView) this.titleLabel;
                // The list then uses CHOICE_MODE_MULTIPLE_MODAL, so selection runs in an action
                // mode handled by SelectionModeCallback with this same list and adapter.
                this.adapter = new MultiChoiceAdapter(mainActivity, new ArrayList(), headerViews, new ListRowSize(1, true), new ListRowSize(0, true));
                ((ListView) this.payloadView).setAdapter((MultiChoiceAdapter) this.adapter);
                ((ListView) this.payloadView).setOnItemClickListener(mainActivity);
                ((ListView) this.payloadView).setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
                ((ListView) this.payloadView).setMultiChoiceModeListener(new SelectionModeCallback(mainActivity, (ListView) this.payloadView, (MultiChoiceAdapter) this.adapter));
                return;
            default:
                // Other indexes store the SwipeRefreshLayout in adapter and the SimpleListAdapter
                // in titleLabel, unlike index 8, so the same field holds a different type in each
                // branch.
                this.context = mainActivity;
                this.payloadView = (ListView) mainActivity.findViewById(R.id.payloadPlain);
                this.adapter = (SwipeRefreshLayout) mainActivity.findViewById(R.id.payloadPlainSwipeRefreshLayout);
                ((SwipeRefreshLayout) this.adapter).setOnRefreshListener(new SwipeRefreshListener(7, this));
                ((SwipeRefreshLayout) this.adapter).setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_orange_light, android.R.color.holo_green_light, android.R.color.holo_red_light);
                ((ListView) this.payloadView).setVisibility(View.GONE);
                ArrayList arrayList = new ArrayList();
                // These two ListRowSize objects replace any earlier values in titleLayout and
                // titleText and are handed to the SimpleListAdapter.
                this.titleLayout = new ListRowSize(1, false);
                this.titleText = new ListRowSize(0, false);
                this.titleLabel = new SimpleListAdapter(mainActivity, R.layout.listview_simple_row, arrayList, (ListRowSize) this.titleLayout, (ListRowSize) this.titleText);
                ((ListView) this.payloadView).setAdapter((SimpleListAdapter) this.titleLabel);
                return;
        }
    }
}
