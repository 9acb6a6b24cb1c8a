package dll.file.viewer;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.util.Locale;

import model.RecentFileStore;

import settings.RowSize;

/**
 * Holds the settings every screen reads, all kept in the default SharedPreferences.
 */
public final class MyApplication extends Application {
    /**
     * Set in onCreate, which runs before any activity starts. Other classes read it without a null
     * check.
     */
    public static MyApplication instance;
    public RowSize hexLandscape;
    public RowSize hexPortrait;
    public RowSize hexLineNumbersLandscape;
    public RowSize hexLineNumbersPortrait;
    public RowSize plainLandscape;
    public RowSize plainPortrait;
    public RowSize lineEditLandscape;
    public RowSize lineEditPortrait;
    public RecentFileStore fileStore;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SharedPreferences settings = getSettings(this);
        // Each screen keeps one row size per orientation. Hex has a second pair of sizes for when
        // line numbers are shown.
        this.hexLandscape = new RowSize(settings, "hex", "Landscape");
        this.hexPortrait = new RowSize(settings, "hex", "");
        this.hexLineNumbersLandscape = new RowSize(settings, "hex", "LineNumbersLandscape");
        // The portrait variant with line numbers uses the suffix LineNumbers with nothing added.
        this.hexLineNumbersPortrait = new RowSize(settings, "hex", "LineNumbers");
        this.plainLandscape = new RowSize(settings, "plain", "Landscape");
        this.plainPortrait = new RowSize(settings, "plain", "");
        this.lineEditLandscape = new RowSize(settings, "lineEdit", "Landscape");
        this.lineEditPortrait = new RowSize(settings, "lineEdit", "");
        this.fileStore = new RecentFileStore(settings);
    }

    /**
     * Every call reads the app's default preferences file, whichever context of the app is passed.
     */
    public final SharedPreferences getSettings(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** 8 or 16; anything else stored is read as 16. */
    public final int getBytesPerLine() {
        // Example: a stored 12 or 32, or no value at all, all give 16.
        return getSettings(this).getInt("bytesPerLine", 16) == 8 ? 8 : 16;
    }

    public final boolean isLineNumbersShown() {
        return getSettings(this).getBoolean("lineNumbers", true);
    }

    public final boolean isTitleEnabled() {
        return getSettings(this).getBoolean("title", true);
    }

    /** Gives an activity the stored language. */
    public final Context wrapContext(Context context) {
        // The configuration is copied, so the passed context's own resources keep their locale.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        // When nothing is stored, en-US is used. An ill-formed tag does not throw.
        configuration.setLocale(Locale.forLanguageTag(getSettings(context).getString("language", "en-US")));
        // The passed context is left as it was; only the returned context carries the language.
        return context.createConfigurationContext(configuration);
    }
}
