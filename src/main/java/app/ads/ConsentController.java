/*
 * Keeps eight Object slots that each constructor fills with different kinds of objects, and each
 * instance method casts the slots back to the types it expects, so a method only works on an
 * instance built with matching contents. One constructor reads calendar item styles and a paint
 * from the theme, another builds the editor's popup menu with its undo and redo buttons, and
 * create builds a settings variant that runs two background jobs on an ExecutorService.
 * collectSignals and buildBaseParams reach such a variant through the view slot and turn its job
 * results, request parameters and network state into a parameter map. handleConsentAction parses
 * an action url and queues it for dispatch to this controller and a second handler, and
 * handleAction reacts to load, dismiss, browser and asset actions.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.gms.internal.ads.aj0;
import com.google.android.gms.internal.ads.bc;
import com.google.android.gms.internal.ads.e80;
import com.google.android.gms.internal.ads.ez;
import com.google.android.gms.internal.ads.fs0;
import com.google.android.gms.internal.ads.ga;
import com.google.android.gms.internal.ads.gx0;
import com.google.android.gms.internal.ads.hx0;
import com.google.android.gms.internal.ads.jm0;
import com.google.android.gms.internal.ads.kx0;
import com.google.android.gms.internal.ads.lx0;
import com.google.android.gms.internal.ads.mb;
import com.google.android.gms.internal.ads.mk1;
import com.google.android.gms.internal.ads.mx0;
import com.google.android.gms.internal.ads.nx0;
import com.google.android.gms.internal.ads.ok1;
import com.google.android.gms.internal.ads.rk1;
import com.google.android.gms.internal.ads.s00;
import com.google.android.gms.internal.ads.sb;
import com.google.android.gms.internal.ads.sz;
import com.google.android.gms.internal.ads.td0;
import com.google.android.gms.internal.ads.tu;
import com.google.android.gms.internal.ads.wy;
import com.google.android.gms.internal.ads.ym;
import com.google.android.gms.internal.ads.yn0;

import app.actions.PopupClickListener;
import app.consent.ActionDispatcher;
import app.consent.ConsentActionHandler;
import app.consent.ConsentError;
import app.consent.ConsentFormController;
import app.consent.ConsentTask;
import app.consent.ConsentWindow;
import app.consent.FormLoadCallback;
import app.consent.ResourceHelper;
import app.exec.HandlerExecutor;
import app.host.ActivityHolder;
import app.listeners.AdFailureHandler;
import app.menu.CheckableItem;
import listeners.SwipeRefreshListener;
import app.res.StyleableAttrs;
import app.runnables.DispatchTask;
import app.shared.ActionButton;
import app.tasks.AsyncResult;
import app.tasks.CompletionListener;
import app.tasks.ResultRunnable;
import app.theme.AttrResolver;
import app.ui.EditorActions;
import app.ui.ItemStyle;
import app.util.CommonUtils;

import dll.file.viewer.MyApplication;
import dll.file.viewer.R;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public final class ConsentController implements ConsentActionHandler {
    /**
     * Slots are typed Object because their meaning depends on the constructor; for example view is
     * a TextView in the popup variant, an ExecutorService after create, and this same object in
     * the provider variant.
     */
    public final Object config;
    public Object consentInfo;
    public final Object view;
    public final Object executor;
    public final Object listener;
    public final Object stateStore;
    public final Object listenerCache;
    public Object paint;

    /**
     * Reads the calendar style resolved from the theme's materialCalendarStyle attribute and turns
     * seven of its resource ids into ItemStyle objects, plus one color list that sets the paint
     * color.
     */
    public ConsentController(Context context) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(AttrResolver.resolve(R.attr.materialCalendarStyle, context, com.google.android.material.datepicker.l_2.class.getCanonicalName()).data, StyleableAttrs.calendarStyle);
        // Attribute indices do not follow field order: 4 fills config, 2 consentInfo, 3 view, 5
        // executor, 9 listener, 8 stateStore, 10 listenerCache, and 7 is read as colors.
        this.config = ItemStyle.create(context, obtainStyledAttributes.getResourceId(4, 0));
        this.consentInfo = ItemStyle.create(context, obtainStyledAttributes.getResourceId(2, 0));
        this.view = ItemStyle.create(context, obtainStyledAttributes.getResourceId(3, 0));
        this.executor = ItemStyle.create(context, obtainStyledAttributes.getResourceId(5, 0));
        ColorStateList colorStateList = ResourceHelper.getColors(context, obtainStyledAttributes, 7);
        this.listener = ItemStyle.create(context, obtainStyledAttributes.getResourceId(9, 0));
        this.stateStore = ItemStyle.create(context, obtainStyledAttributes.getResourceId(8, 0));
        this.listenerCache = ItemStyle.create(context, obtainStyledAttributes.getResourceId(10, 0));
        Paint paint = new Paint();
        this.paint = paint;
        // Only the default color of the index 7 list is kept; its state-specific colors are
        // dropped.
        paint.setColor(colorStateList.getDefaultColor());
        // Recycling must stay after every read, since a recycled TypedArray cannot be read again.
        obtainStyledAttributes.recycle();
    }

    /**
     * Builds the settings variant: the six-argument constructor stores the collaborators, then two
     * jobs go through runOnExecutor, which needs the ExecutorService already held in view. The job
     * results end up in consentInfo and paint, paired with the lx0 and mx0 storages in stateStore
     * and listenerCache.
     */
    public static ConsentController create(Context context, ExecutorService executor, gx0 settingsCacheClient, hx0 consentRequestParameters) {
        lx0 commonFactorySettingsStorage = new lx0();
        ConsentController consentController = new ConsentController(context, executor, settingsCacheClient, consentRequestParameters, commonFactorySettingsStorage, new mx0());
        // When the request parameters' b flag is false, the first job is skipped and consentInfo
        // gets an AsyncResult already completed with the value from the lx0 storage's a(), so
        // readers see success at once.
        if (consentRequestParameters.b) {
            consentController.consentInfo = consentController.runOnExecutor(new kx0(consentController, 0));
        } else {
            ga settings = commonFactorySettingsStorage.a();
            AsyncResult result = new AsyncResult();
            result.complete(settings);
            consentController.consentInfo = result;
        }
        // The second job runs whatever the flag is.
        consentController.paint = consentController.runOnExecutor(new kx0(consentController, 1));
        return consentController;
    }

    /**
     * Logs a no_ads_fallback action with the given flow name, such as rewarded from
     * RewardedAdCreator, through tu.l together with the registry's version string.
     * AdsRegistry.instance, its util and its versionInfo must be set before the first call.
     */
    public static void reportNoAdsFallback(Context context, String source) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", source);
        AdsRegistry controller = AdsRegistry.instance;
        tu crashlytics = controller.util;
        String str = controller.versionInfo.version;

        tu.l(context, str, bundle, new sz(7, crashlytics));
    }

    /**
     * Only valid when executor holds a Handler; each call wraps it in a new HandlerExecutor in
     * mode 1, so callers never share one executor object.
     */
    @Override
    public final Executor getExecutor() {
        Handler handler = (Handler) executor;
        return new HandlerExecutor(1, handler);
    }

    /**
     * Maps parameters to slots by position, not by name: the context goes to config and the
     * ExecutorService to view. consentInfo and paint stay null until create fills them.
     */
    public ConsentController(Context context, ExecutorService executor, gx0 settingsCacheClient, hx0 requestParameters, lx0 settingsStorage, mx0 signalsStorage) {
        this.config = context;
        this.view = executor;
        this.executor = settingsCacheClient;
        this.listener = requestParameters;
        this.stateStore = settingsStorage;
        this.listenerCache = signalsStorage;
    }

    /**
     * Builds the editor popup menu from main_popup and wires its action views to one shared click
     * listener; MyApplication.instance must be set before this runs.
     */
    public ConsentController(Context context, EditorActions settingsCallback, SwipeRefreshListener refreshListener) {
        MyApplication app = MyApplication.instance;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.main_popup, null);
        // Measuring with UNSPECIFIED before the window exists gives the content's natural width;
        // without it getMeasuredWidth would return 0.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = view.getMeasuredWidth();

        // The window is 150 pixels wider than the content, so 300 measured gives 450. Its height
        // wraps the content, and true makes it focusable.
        this.config = new PopupWindow(view, width + 150, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ((PopupWindow) this.config).setElevation(5.0F);
        ((PopupWindow) this.config).setOutsideTouchable(true);

        // The plain-text and line-numbers toggles are CheckableItems kept in consentInfo and
        // paint; updateActionLabel reads the latter.
        this.consentInfo = new CheckableItem(view, R.id.action_plain_text_container, R.id.action_plain_text_tv, R.id.action_plain_text_cb);
        this.paint = new CheckableItem(view, R.id.action_line_numbers_container, R.id.action_line_numbers_tv, R.id.action_line_numbers_cb);

        TextView actionSaveAs = (TextView) view.findViewById(R.id.action_save_as);
        this.listener = actionSaveAs;
        TextView actionSave = (TextView) view.findViewById(R.id.action_save);
        this.executor = actionSave;
        this.stateStore = (TextView) view.findViewById(R.id.action_close);
        this.listenerCache = (TextView) view.findViewById(R.id.action_recently_open);

        ImageView actionRedo = (ImageView) view.findViewById(R.id.action_redo);
        ImageView actionUndo = (ImageView) view.findViewById(R.id.action_undo);
        FrameLayout containerRedo = (FrameLayout) view.findViewById(R.id.containerRedo);
        FrameLayout containerUndo = (FrameLayout) view.findViewById(R.id.containerUndo);

        this.view = (TextView) view.findViewById(R.id.action_go_to);

        // One listener, built in mode 2 with this controller and the refresh listener, serves
        // every clickable view below.
        PopupClickListener listener = new PopupClickListener(this, 2, refreshListener);
        view.findViewById(R.id.action_open).setOnClickListener(listener);
        view.findViewById(R.id.action_open_sequential).setOnClickListener(listener);
        view.findViewById(R.id.action_settings).setOnClickListener(listener);
        ((CheckableItem) this.consentInfo).setClickListener(listener);
        ((CheckableItem) this.paint).setClickListener(listener);

        actionSaveAs.setOnClickListener(listener);
        actionSave.setOnClickListener(listener);
        ((View) this.stateStore).setOnClickListener(listener);
        ((View) this.listenerCache).setOnClickListener(listener);
        ((View) this.view).setOnClickListener(listener);
        actionRedo.setOnClickListener(listener);
        actionUndo.setOnClickListener(listener);

        // buttons must already have at least two slots. Slot 0 becomes undo and slot 1 redo,
        // replacing any earlier entries, and each gets its container, icon view and disabled and
        // enabled drawables.
        ActionButton[] undoRedoActions = settingsCallback.buttons;
        ActionButton undoAction = new ActionButton();
        undoRedoActions[0] = undoAction;
        undoAction.container = containerUndo;
        undoAction.icon = actionUndo;
        undoAction.disabledIcon = R.drawable.ic_undo_disabled;
        undoAction.enabledIcon = R.drawable.ic_undo;

        ActionButton redoAction = new ActionButton();
        undoRedoActions[1] = redoAction;
        redoAction.container = containerRedo;
        redoAction.icon = actionRedo;
        redoAction.disabledIcon = R.drawable.ic_redo_disabled;
        redoAction.enabledIcon = R.drawable.ic_redo;

        // The line-numbers box starts from the app's saved setting; if the item has no checkbox,
        // the setting is not applied.
        boolean checked = app.isLineNumbersShown();
        CheckBox cb = (CheckBox) ((CheckableItem) this.paint).checkBox;
        if (cb != null) cb.setChecked(checked);

        // Runs last so the go-to label matches the checkbox state that was just set.
        updateActionLabel();
    }

    /**
     * Shows action_go_to_address while the line-numbers item in paint is checked and
     * action_go_to_line otherwise, including when paint is null. Does nothing when there is no
     * go-to view.
     */
    public final void updateActionLabel() {
        if (this.view == null) return;
        if (this.paint != null && ((CheckableItem) this.paint).isChecked()) {
            ((TextView) this.view).setText(R.string.action_go_to_address);
        } else {
            ((TextView) this.view).setText(R.string.action_go_to_line);
        }
    }

    /**
     * Extends buildBaseParams with device signals: gai from the request parameters in config, did,
     * dst and doo from the settings of the controller in view, then nt, vs and vf when their
     * sources are present. Uses that controller's stateStore and consentInfo pair, while
     * buildBaseParams uses its other pair.
     */
    public final HashMap collectSignals() {
        Map<String, Object> outputMap = buildBaseParams();
        nx0 commonFactorySettingsStorage = (nx0) ((ConsentController) this.view).stateStore;
        AsyncResult settingsTask = (AsyncResult) ((ConsentController) this.view).consentInfo;
        ga signalsEntry = commonFactorySettingsStorage.a();
        // Only a succeeded task replaces the stored value; a pending or failed one leaves the
        // stored value in use.
        if (settingsTask.succeeded()) {
            signalsEntry = (ga) settingsTask.result();
        }
        Boolean isAdvertisingIdEnabled = ((hx0) this.config).b;
        HashMap<String, Object> map = (HashMap) outputMap;
        map.put("gai", isAdvertisingIdEnabled);
        map.put("did", signalsEntry.s0());
        // dst is h0 minus one, so 3 is stored as 2.
        map.put("dst", signalsEntry.h0() - 1);
        map.put("doo", signalsEntry.e0());
        mb netType = (mb) this.stateStore;
        // nt is added only when stateStore holds an mb; otherwise the key is absent rather than
        // set to -1.
        if (netType != null) {
            long networkType;
            // The null check and all three transport checks run under the lock on mb.class, so j
            // is read only inside it here.
            synchronized (mb.class) {
                if (netType.j == null) {
                    // Result: 2 for a VPN, 1 for Wi-Fi, 0 for cellular, -1 when none apply or
                    // capabilities are unknown; checked in that order.
                    networkType = -1L;
                } else if (((NetworkCapabilities) netType.j).hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    networkType = 2L;
                } else if (((NetworkCapabilities) netType.j).hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    networkType = 1L;
                } else if (((NetworkCapabilities) netType.j).hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    networkType = 0L;
                } else {
                    networkType = -1L;
                }
            }
            map.put("nt", networkType);
        }
        bc checkSdkVersion = (bc) this.listenerCache;
        if (checkSdkVersion != null) {
            // vs is b minus a when d is set and -1 otherwise; for example, a 1000 and b 1600 give
            // 600.
            long duration = checkSdkVersion.d ? (checkSdkVersion.b - checkSdkVersion.a) : -1L;
            map.put("vs", duration);
            bc checkSdkVersion2 = (bc) this.listenerCache;
            // vf is read and then reset to -1, so each value is reported once, and a second call
            // before c is set again reports -1.
            long j = checkSdkVersion2.c;
            checkSdkVersion2.c = -1L;
            map.put("vf", j);
        }
        return map;
    }

    /**
     * Handles a consent page action by name. It returns true for the four known names and false
     * for any other, so the caller sees that the action was not handled. Expects consentInfo to
     * hold the ConsentFormController, view the ConsentWindow and listener an Executor.
     */
    @Override
    public final boolean handleAction(String str, JSONObject jsonObject) {
        // 65535, the largest char, marks no match and falls through to default.
        char charZero = 65535;
        // str must not be null, since a string switch throws NullPointerException on null. Indices
        // are not in listing order: dismiss is 1, browser 2 and configure_app_assets 3.
        switch (str) {
            case "load_complete":
                charZero = 0;
                break;
            case "configure_app_assets":
                charZero = 3;
                break;
            case "browser":
                charZero = 2;
                break;
            case "dismiss":
                charZero = 1;
                break;
        }
        switch (charZero) {
            case 0:
                ConsentFormController form = (ConsentFormController) this.consentInfo;
                // getAndSet(null) lets only the first load_complete reach the callback; later ones
                // still return true.
                FormLoadCallback loadCallback = form.loadCallback.getAndSet(null);
                if (loadCallback != null) {
                    loadCallback.onFormLoaded(form);
                }
                return true;
            case 1:
                // A missing status matches no case and takes the error branch.
                String status = jsonObject.optString("status");
                char statusChar = 65535;
                switch (status) {
                    case "CONSENT_SIGNAL_NON_PERSONALIZED_ADS":
                        statusChar = 0;
                        break;
                    case "personalized":
                        statusChar = 1;
                        break;
                    case "CONSENT_SIGNAL_SUFFICIENT":
                        statusChar = 2;
                        break;
                    case "CONSENT_SIGNAL_PERSONALIZED_ADS":
                        statusChar = 3;
                        break;
                    case "non_personalized":
                        statusChar = 4;
                        break;
                }
                ConsentFormController consentForm = (ConsentFormController) this.consentInfo;
                // All five known statuses, personalized or not, take the same path, so which one
                // arrived is not kept.
                switch (statusChar) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        // The form is dismissed even when no listener is left. consent_status 3 is
                        // written only when a listener is taken, so a repeated dismiss writes
                        // nothing.
                        consentForm.dismiss();
                        AdFailureHandler callback = consentForm.dismissListener.getAndSet(null);
                        if (callback != null) {
                            consentForm.store.preferences.edit().putInt("consent_status", 3).apply();
                            callback.onAdLoadResult(null);
                        }
                        break;
                    default:
                        // Any unknown status is reported as this error with code 1 through the
                        // same one-shot listener.
                        ConsentError adError = new ConsentError("We are getting something wrong with the webview.", 1);
                        consentForm.dismiss();
                        AdFailureHandler callback2 = consentForm.dismissListener.getAndSet(null);
                        if (callback2 != null) callback2.onAdLoadResult(adError.toResult());
                        break;
                }
                return true;
            case 2:
                String url = jsonObject.optString("url");
                // An empty url or a missing scheme is only logged; the intent is still started,
                // and a missing matching activity is caught and logged.
                if (TextUtils.isEmpty(url))
                    Log.d("UserMessagingPlatform", "Action[browser]: empty url.");
                Uri uri = Uri.parse(url);
                if (uri.getScheme() == null)
                    Log.d("UserMessagingPlatform", "Action[browser]: empty scheme: ".concat(String.valueOf(url)));
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    ConsentWindow window = (ConsentWindow) this.view;
                    window.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.d("UserMessagingPlatform", "Action[browser]: can not open url: ".concat(String.valueOf(url)), e);
                }
                return true;
            case 3:
                // The asset work is queued on the Executor in listener, and true is returned
                // without waiting for it.
                ConsentTask task = new ConsentTask(this, 1);
                ((Executor) this.listener).execute(task);
                return true;
            default:
                return false;
        }
    }

    /**
     * Builds the base map: v and gms come from the request parameters, up from listener, and t is
     * added. int comes from the listenerCache storage, or from the paint task of the controller in
     * view when that task succeeded. The eight tc and tp keys are added only when consentInfo is
     * set, so the map has five entries without it and thirteen with it.
     */
    public final Map buildBaseParams() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        hx0 requestParameters = (hx0) this.config;
        nx0 commonFactorySettingsStorage = (nx0) ((ConsentController) this.view).listenerCache;
        AsyncResult settingsTask = (AsyncResult) ((ConsentController) this.view).paint;
        ga signalsEntry = commonFactorySettingsStorage.a();
        if (settingsTask.succeeded()) {
            signalsEntry = (ga) settingsTask.result();
        }
        paramsMap.put("v", requestParameters.a);
        paramsMap.put("gms", ((hx0) this.config).c);
        paramsMap.put("int", signalsEntry.t0());
        paramsMap.put("up", ((sb) this.listener).a);
        // A new Throwable captures the stack at this point, so t records the call path that built
        // the map.
        paramsMap.put("t", new Throwable());
        com.google.android.gms.internal.ads.e0_2 tcfState = (com.google.android.gms.internal.ads.e0_2) this.consentInfo;
        if (tcfState != null) {
            paramsMap.put("tcq", tcfState.b);
            paramsMap.put("tpq", ((com.google.android.gms.internal.ads.e0_2) this.consentInfo).c);
            paramsMap.put("tcv", ((com.google.android.gms.internal.ads.e0_2) this.consentInfo).d);
            paramsMap.put("tpv", ((com.google.android.gms.internal.ads.e0_2) this.consentInfo).e);
            paramsMap.put("tchv", ((com.google.android.gms.internal.ads.e0_2) this.consentInfo).f);
            paramsMap.put("tphv", ((com.google.android.gms.internal.ads.e0_2) this.consentInfo).g);
            paramsMap.put("tcc", ((com.google.android.gms.internal.ads.e0_2) this.consentInfo).h);
            paramsMap.put("tpc", ((com.google.android.gms.internal.ads.e0_2) this.consentInfo).i);
        }
        return paramsMap;
    }

    /**
     * Queues a DispatchTask with the url's action and args parameters on the dispatcher's executor
     * and returns before the action runs. The task gets two handlers: this controller first and
     * the ActivityHolder in listenerCache second. The url must be hierarchical, since
     * getQueryParameter throws UnsupportedOperationException on opaque URIs, and a missing
     * parameter is passed as null.
     */
    public final void handleConsentAction(String actionUrl) {
        Log.d("UserMessagingPlatform", "Receive consent action: ".concat(String.valueOf(actionUrl)));
        Uri uri = Uri.parse(actionUrl);
        String actionName = uri.getQueryParameter("action");
        String actionArgs = uri.getQueryParameter("args");
        ConsentActionHandler[] delegates = {this, (ActivityHolder) this.listenerCache};
        ActionDispatcher scheduler = (ActionDispatcher) this.stateStore;
        DispatchTask task = new DispatchTask(actionName, actionArgs, delegates, 13, 0);
        scheduler.executor.execute(task);
    }

    /**
     * Runs work on the ExecutorService held in view and returns an AsyncResult that ResultRunnable
     * completes. After the work is queued, a CompletionListener for jm0 on the same executor is
     * added, and notifyListeners is called right away.
     */
    public final AsyncResult runOnExecutor(kx0 work) {
        Executor executor = (Executor) this.view;
        // A null view fails here with this message before anything is queued.
        CommonUtils.checkNotNull(executor, "Executor must not be null");
        AsyncResult task = new AsyncResult();
        executor.execute(new ResultRunnable(task, work));
        jm0 callback = new jm0(25, this);
        Executor exec = (Executor) this.view;
        CompletionListener enqueued = new CompletionListener(exec, callback);
        task.listeners.add(enqueued);
        task.notifyListeners();
        return task;
    }

    /**
     * Provider variant: view points back at this object, and later slots are built from earlier
     * ones, so the order matters. stateStore and listenerCache must exist before consentInfo,
     * which takes both, and consentInfo must exist before paint, which takes it.
     */
    public ConsentController(ez provider, Context context, String tag) {
        this.view = this;
        this.config = provider;
        ok1 contextOkRef = ok1.a(context);
        this.executor = contextOkRef;
        ok1 tagOkRef = ok1.a(tag);
        this.listener = tagOkRef;
        ez component = (ez) this.config;
        rk1 loggerFactory = component.j0;
        this.stateStore = new fs0(contextOkRef, loggerFactory, component.k0);
        this.listenerCache = mk1.b(new yn0(loggerFactory, 12));
        rk1 localEntitlementsRef = component.h;
        ok1 serverEntitlementsRef = component.z;
        td0 serverConfigProvider = e80.C;
        wy serverTimestampProviderRef = component.e;
        this.consentInfo = mk1.b(new s00(contextOkRef, localEntitlementsRef, serverEntitlementsRef, (rk1) this.stateStore, (rk1) this.listenerCache, serverConfigProvider, serverTimestampProviderRef, 8));
        rk1 entitlementsManagerRef = component.E;
        this.paint = mk1.b(new s00(serverEntitlementsRef, contextOkRef, tagOkRef, (rk1) this.consentInfo, (rk1) this.listenerCache, serverTimestampProviderRef, entitlementsManagerRef, 9));
    }

    /**
     * Stores each argument in the slot of the same name and leaves paint null.
     */
    public ConsentController(aj0 config, ClientProvider view, ClientProvider executor, ClientProvider listener, ym stateStore, ClientProvider listenerCache, ClientProvider consentInfo) {
        this.config = config;
        this.view = view;
        this.executor = executor;
        this.listener = listener;
        this.stateStore = stateStore;
        this.listenerCache = listenerCache;
        this.consentInfo = consentInfo;
    }

    /**
     * Stores all eight values as given, with no checks.
     */
    public ConsentController(Object config, Object view, Object executor, Object listener, Object stateStore, Object listenerCache, Object consentInfo, Object paint) {
        this.config = config;
        this.view = view;
        this.executor = executor;
        this.listener = listener;
        this.stateStore = stateStore;
        this.listenerCache = listenerCache;
        this.consentInfo = consentInfo;
        this.paint = paint;
    }
}
