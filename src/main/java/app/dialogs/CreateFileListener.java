/*
 * Handles the confirm button of a new-file dialog that takes a file name and a document tree URI.
 * A name that is blank after trimming puts an error on the input layout and leaves the dialog
 * open. Otherwise the tree's direct children are listed through the content resolver and matched
 * by name. A match opens an overwrite confirmation, and no match creates an empty document and
 * loads it into the main activity. In both of these cases the first dialog is closed at the end.
 */
package app.dialogs;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import ui.hexview.MultiChoiceAdapter;

import alerts.ActivityHolder;
import alerts.AppDialog;
import alerts.DialogParams;

import app.ui.callbacks.DialogClickListener;

import com.google.android.gms.internal.ads.fq0;
import com.google.android.gms.internal.ads.qd;
import com.google.android.material.textfield.TextInputLayout;

import listing.ValuePair;

import dll.file.viewer.R;
import dll.file.viewer.ui.activities.MainActivity;

import documents.DocumentNode;

import files.FileSource;

import holders.DialogRef;

import java.util.ArrayList;
import java.util.List;

import loaders.FileLoader;
import loaders.LoadRequest;

import util.UiUtils;

public final class CreateFileListener implements View.OnClickListener {
  public final DialogRef dialogHolder;
  public final TextInputLayout nameLayout;
  public final EditText nameInput;
  /**
   * first holds the ActivityHolder whose value is the MainActivity; second holds the tree URI
   * chosen for the new file.
   */
  public final ValuePair uriPair;

  public CreateFileListener(
      DialogRef dialogRef, ValuePair pair, EditText editText, TextInputLayout textInputLayout) {
    this.dialogHolder = dialogRef;
    this.uriPair = pair;
    this.nameInput = editText;
    this.nameLayout = textInputLayout;
  }

  @Override
  public final void onClick(View view) {
    AppDialog dialog = (AppDialog) this.dialogHolder.dialog;
    ValuePair pair = this.uriPair;
    ActivityHolder activityHolder = (ActivityHolder) pair.first;
    Uri uri = (Uri) pair.second;
    ((MainActivity) activityHolder.value).hideKeyboard(null);

    String name = this.nameInput.getText().toString();
    // Only this emptiness test trims the name; the name is compared and created untrimmed, so " a"
    // does not match an existing "a".
    if (!name.trim().isEmpty()) {
      MainActivity mainActivity = (MainActivity) activityHolder.value;
      // Turns the tree URI into the URI of its root document, which serves as the parent for both
      // the child listing and the new file.
      Uri treeUri = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
      DocumentNode root = new DocumentNode(null, mainActivity, treeUri, 1);
      ContentResolver contentResolver = mainActivity.getContentResolver();
      Uri uri2 = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, DocumentsContract.getDocumentId(treeUri));
      ArrayList arrayList = new ArrayList();
      Cursor cursor = null;
      try {
        // Only the document id column is requested, so getString(0) reads it, and each id becomes
        // a URI inside the same tree.
        cursor = contentResolver.query(uri2, new String[]{"document_id"}, null, null, null);
        while (cursor.moveToNext()) {
          arrayList.add(DocumentsContract.buildDocumentUriUsingTree(treeUri, cursor.getString(0)));
        }
      } catch (Exception e) {
        // A failed query, including a null cursor that makes moveToNext throw, is only logged. The
        // URIs gathered so far are used, so with none the name counts as new and creation is
        // tried.
        Log.w("DocumentFile", "Failed query: " + e);
      } finally {
        // The cursor is closed whether the loop finishes or throws.
        if (cursor != null) {
          cursor.close();
        }
      }

      Uri[] uriArr = (Uri[]) arrayList.toArray(new Uri[arrayList.size()]);
      qd existing = null;
      qd[] children = new qd[uriArr.length];
      for (int i = 0; i < uriArr.length; i++) {
        children[i] = new DocumentNode(root, mainActivity, uriArr[i], 1);
      }
      int i2 = 0;
      while (true) {
        if (i2 >= children.length) {
          break;
        }
        qd child = children[i2];
        // Only the same name counts as existing; children with no name are skipped.
        if (child.c() == null || !child.c().equals(name)) {
          i2++;
        } else {
          existing = child;
          break;
        }
      }

      // The confirmation is shown and the create dialog is then closed below, so only the
      // confirmation stays on screen.
      if (existing != null) {
        Context activity = (MainActivity) activityHolder.value;
        String title = activity.getString(R.string.action_save_title);
        String text = ((MainActivity) activityHolder.value).getString(R.string.confirm_overwrite);
        // On confirmation the task built from the activity holder and the existing document runs;
        // the new dialog cannot be cancelled.
        OverwriteListener openFileTask = new OverwriteListener(5, new ValuePair(activityHolder, existing));
        fq0 builder = new fq0(activity);
        builder.k(false);
        ((DialogParams) builder.k).iconId = R.mipmap.ic_launcher;
        builder.o(title);
        ((DialogParams) builder.k).message = text;
        builder.n(android.R.string.yes, new DialogClickListener(2, openFileTask));
        // Button id 6 falls into the default branch of DialogButtonListener, which does nothing
        // itself.
        builder.l(android.R.string.no, new DialogButtonListener(6));
        AppDialog confirmDialog = builder.f();
        confirmDialog.show();
      } else {
        // A root of kind 0 throws; every other kind creates a file with a generic binary MIME type
        // in the root document.
        switch (root.kind) {
          case 0:
            throw new UnsupportedOperationException();
          default:
            Context context2 = root.context;
            Uri uri4 = root.uri;
            Uri uri5 = null;
            try {
              uri5 = DocumentsContract.createDocument(context2.getContentResolver(), uri4, "application/octet-stream", name);
            } catch (Exception e2) {
              // a failed creation is reported below
            }
            DocumentNode created = uri5 != null ? new DocumentNode(root, context2, uri5, 1) : null;
            // On failure a message is shown and the tree URI is logged; the switch is left and the
            // dialog still closes at the end.
            if (created == null) {
              Context context3 = (MainActivity) activityHolder.value;
              UiUtils.showMessage(context3, context3.getString(R.string.uri_exception));
              Log.e(ActivityHolder.class.getSimpleName(), "2 - Uri exception: '" + uri + "'");
              break;
            }
            FileSource fileSource = new FileSource((MainActivity) activityHolder.value, created.uri, false);
            MainActivity mainActivity2 = (MainActivity) activityHolder.value;
            // The new source is stored on the activity first, because the load request reads it
            // back from there.
            mainActivity2.fileSource = fileSource;
            // The load also receives the list held as second in the main panel adapter's
            // selection.
            new FileLoader(mainActivity2, mainActivity2)
                .start(new LoadRequest(mainActivity2.fileSource, (List) ((MultiChoiceAdapter) mainActivity2.mainPanel.adapter).selection.second, null));

            MainActivity mainActivity4 = (MainActivity) activityHolder.value;
            // Re-applies the current configuration once the load has been started.
            mainActivity4.applyConfiguration(mainActivity4.getResources().getConfiguration());
            break;
        }
      }
      dialog.close();
      return;
    }
    // Reached only for a blank name; the dialog is not closed, so the user can correct the name.
    MainActivity mainActivity5 = (MainActivity) activityHolder.value;
    String text = mainActivity5.getString(R.string.error_filename);
    this.nameLayout.setError(text);
  }
}
