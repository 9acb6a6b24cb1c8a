package model;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The files opened before, newest first, kept in the settings as a JSON array.
 */
public final class RecentFileStore {
    public final SharedPreferences settings;
    public final List<RecentFile> files = new ArrayList<>();

    public RecentFileStore(SharedPreferences settings) {
        this.settings = settings;
        try {
            JSONArray stored = new JSONArray(settings.getString("recentFiles", "[]"));
            for (int i = 0; i < stored.length(); i++) {
                this.files.add(RecentFile.parse(stored.getString(i)));
            }
        } catch (JSONException e) {
            // An unreadable list starts over empty.
            this.files.clear();
        }
    }

    /** Moves the file (the same file and range) to the top of the list. */
    public final void add(RecentFile file) {
        for (int i = this.files.size() - 1; i >= 0; i--) {
            RecentFile old = this.files.get(i);
            if (old.uri.equals(file.uri) && old.start == file.start && old.end == file.end) {
                this.files.remove(i);
            }
        }
        this.files.add(0, file);
        JSONArray stored = new JSONArray();
        for (RecentFile recent : this.files) {
            stored.put(recent.toString());
        }
        this.settings.edit().putString("recentFiles", stored.toString()).apply();
    }
}
