package model;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A file opened before: where it is, its name and size, and the range opened (end 0 for the whole
 * file). toString gives the stored form.
 */
public final class RecentFile {
    public final Uri uri;
    public final String name;
    public final long size;
    public final long start;
    public final long end;
    public boolean missing;
    public boolean accessDenied;

    public RecentFile(Uri uri, String name, long size, long start, long end) {
        this.uri = uri;
        this.name = name;
        this.size = size;
        this.start = start;
        this.end = end;
    }

    public static RecentFile parse(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        return new RecentFile(Uri.parse(json.getString("uri")), json.getString("name"), json.getLong("size"), json.getLong("start"), json.getLong("end"));
    }

    public final boolean hasRange() {
        return this.end > 0;
    }

    /** Tries to open the file: one that is gone is missing, one the app may no longer read is denied. */
    public final void check(ContentResolver resolver) {
        try (InputStream stream = resolver.openInputStream(this.uri)) {
            this.missing = stream == null;
        } catch (FileNotFoundException e) {
            this.missing = true;
        } catch (Exception e) {
            this.accessDenied = true;
        }
    }

    @Override
    public final String toString() {
        try {
            return new JSONObject().put("uri", this.uri.toString()).put("name", this.name).put("size", this.size)
                    .put("start", this.start).put("end", this.end).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
