// Stand-in for AndroidX DocumentFile's tree document (kind 1) or single document (kind 0).
package documents;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import com.google.android.gms.internal.ads.qd;

public final class DocumentNode extends qd {
    public final DocumentNode parent;
    public final Context context;
    public final Uri uri;
    public final int kind;

    public DocumentNode(DocumentNode parent, Context context, Uri uri, int kind) {
        this.parent = parent;
        this.context = context;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public final String c() {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{DocumentsContract.Document.COLUMN_DISPLAY_NAME}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
