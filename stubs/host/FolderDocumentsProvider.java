// Stand-in for the host's documents provider (Android's external storage provider), which Robolectric
// lacks: it serves the files of one folder under the documents contract (a tree's documents and
// children, opening, creating) so that "save as" can list, create and write documents. The start
// command and the tests register it for AUTHORITY over a folder of theirs.
package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class FolderDocumentsProvider extends ContentProvider {
    public static final String AUTHORITY = "dll.file.viewer.documents";
    public static final String ROOT_ID = "root";
    /** The folder served as the tree's root document. */
    public static File folder;

    @Override
    public boolean onCreate() {
        return true;
    }

    public static File fileOf(String documentId) {
        return documentId.equals(ROOT_ID) ? folder : new File(folder, documentId.substring(ROOT_ID.length() + 1));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : new String[]{Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME, Document.COLUMN_SIZE});
        String documentId = DocumentsContract.getDocumentId(uri);
        if ("children".equals(uri.getLastPathSegment())) {
            for (String name : fileOf(documentId).list()) {
                addRow(cursor, documentId + "/" + name);
            }
        } else if (fileOf(documentId).exists()) {
            addRow(cursor, documentId);
        }
        return cursor;
    }

    public static void addRow(MatrixCursor cursor, String documentId) {
        File file = fileOf(documentId);
        cursor.newRow()
                .add(Document.COLUMN_DOCUMENT_ID, documentId)
                .add(Document.COLUMN_DISPLAY_NAME, file.getName())
                .add(Document.COLUMN_SIZE, file.length());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    /** DocumentsContract.createDocument's call: makes the file, answers its document uri. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Uri parent = extras.getParcelable("uri", Uri.class);
        String documentId = DocumentsContract.getDocumentId(parent) + "/" + extras.getString(Document.COLUMN_DISPLAY_NAME);
        try {
            fileOf(documentId).createNewFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Bundle out = new Bundle();
        out.putParcelable("uri", DocumentsContract.buildDocumentUriUsingTree(parent, documentId));
        return out;
    }

    @Override
    public String getType(Uri uri) {
        return "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
