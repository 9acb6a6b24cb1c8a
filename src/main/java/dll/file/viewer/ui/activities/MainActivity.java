package dll.file.viewer.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import alerts.ActivityHolder;
import alerts.AppDialog;

import app.ads.ConsentController;
import app.dialogs.CreateFileListener;
import app.dialogs.GoToDialog;
import app.dialogs.OpenSequentialDialog;
import app.listeners.ActionClickListener;
import app.listeners.ActivityTask;
import app.listeners.AdFailureHandler;
import app.listeners.BaseActivity;
import app.listeners.SaveTask;
import app.listeners.SearchQueryListener;
import app.menu.CheckableItem;
import app.ui.EditorActions;
import app.view.helpers.ActionRunnable;

import com.google.android.gms.internal.ads.fq0;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

import consent.ConsentState;

import dll.file.viewer.R;

import files.FileSource;

import holders.DialogRef;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import listeners.SwipeRefreshListener;

import listing.ListController;
import listing.ValuePair;

import model.ListItemState;
import model.RecentFile;

import ui.hexview.MultiChoiceAdapter;
import ui.hexview.RecentAdapter;
import ui.hexview.RecentItemListener;
import ui.hexview.ResultItem;
import ui.hexview.SimpleListAdapter;

import util.UiUtils;

import widget.ViewBinder;

/**
 * The main screen: the open file as hex rows (mainPanel) or plain rows (secondPanel), the popup of
 * actions, search and row selection; with no file, the open buttons.
 */
public final class MainActivity extends BaseActivity implements AdapterView.OnItemClickListener, RecentItemListener {
    /** Request of the open picker; the open-sequential picker is +1, save as +3. */
    public static final int REQUEST_OPEN = 1;
    public final AtomicBoolean adsStarted = new AtomicBoolean(false);
    public final ViewBinder mainPanel = new ViewBinder(8);
    public final ViewBinder secondPanel = new ViewBinder(0);
    public final ListController listController = new ListController(this);
    public final LineEditor lineEditor = new LineEditor(this);
    /**
     * There is one tracker for the open file. updateViews(false, ...) clears it when the file is
     * closed.
     */
    public final EditorActions changeTracker = new EditorActions();
    public final Binding binding = new Binding();
    public LinearProgressIndicator progressIndicator;
    public ConsentController popup;
    public GoToDialog goToDialog;
    public FileSource fileSource;
    /**
     * applyQueryFilter keeps this equal to the text in the search field.
     */
    public String filterText = "";

    /** Views of the screen outside the lists. */
    public static final class Binding {
        public Button actionButton;
        public View emptyView;
        public TextView fileName;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // setContentView must come first, because the lookups below search this layout.
        this.mainPanel.bindViews(this);
        this.secondPanel.bindViews(this);
        this.progressIndicator = findViewById(R.id.progressIndicator);
        this.binding.actionButton = findViewById(R.id.emptyRecent);
        this.binding.emptyView = findViewById(R.id.emptyView);
        this.binding.fileName = findViewById(R.id.fileName);
        findViewById(R.id.emptyOpen).setOnClickListener(new ActionClickListener(this, 0));
        findViewById(R.id.emptyOpenSequential).setOnClickListener(new ActionClickListener(this, 1));
        this.binding.actionButton.setOnClickListener(view -> handleAction(R.id.action_recently_open));
        // The recent-files button stays off while the stored list is empty.
        this.binding.actionButton.setEnabled(!this.application.fileStore.files.isEmpty());
        this.popup = new ConsentController(this, this.changeTracker, new SwipeRefreshListener(0, this));
        // This runs after the popup is built. While buttons[0] is still null, refresh does
        // nothing.
        this.changeTracker.refresh();
        findViewById(R.id.action_menu).setOnClickListener(view -> ((PopupWindow) this.popup.config).showAsDropDown(view));
        this.searchView = findViewById(R.id.searchView);
        this.searchView.setOnQueryTextListener(new SearchQueryListener(this));
        // The screen starts with no file open: both lists are hidden and the title shows the app
        // name.
        updateViews(false, false);
        ConsentState consentState = ConsentState.getInstance(this);
        consentState.requestUpdate(this, new AdFailureHandler(this, consentState));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Settings may have changed the row sizes meanwhile.
        applyConfiguration(getResources().getConfiguration());
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        applyConfiguration(configuration);
    }

    /** Row sizes and the hex-only cut depend on the orientation: rebinding the rows applies them. */
    public final void applyConfiguration(Configuration configuration) {
        ((MultiChoiceAdapter) this.mainPanel.adapter).notifyDataSetChanged();
        ((SimpleListAdapter) this.secondPanel.titleLabel).notifyDataSetChanged();
    }

    /** Shows the hex or the plain list of an opened file, or the open buttons once it is closed. */
    public final void updateViews(boolean opened, boolean plainText) {
        // At most one of the two lists is visible. When opened is false, both are hidden.
        this.mainPanel.setPayloadVisible(opened && !plainText);
        this.secondPanel.setPayloadVisible(opened && plainText);
        this.binding.emptyView.setVisibility(opened ? View.GONE : View.VISIBLE);
        if (!opened) {
            // Closing drops the file and its undo history, so hasChanges is false for the next
            // file.
            this.fileSource = null;
            this.changeTracker.clear();
        }
        // When opened is true, fileSource must already be set.
        this.binding.fileName.setText(opened ? this.fileSource.name : getString(R.string.app_name));
    }

    @Override
    public final void applyQueryFilter(String query) {
        if (!this.searchView.getQuery().toString().equals(query)) {
            // A filter set from code shows in the search field too (its listener comes back here),
            // so that a cleared search can then collapse.
            this.searchView.setQuery(query, false);
            return;
        }
        // Both lists get the filter, whichever one is visible, so switching views keeps it.
        this.filterText = query;
        ((MultiChoiceAdapter) this.mainPanel.adapter).filter(query);
        ((SimpleListAdapter) this.secondPanel.titleLabel).filter(query);
    }

    public final void hideKeyboard(View view) {
        // Without a view, the window's decor view supplies the window token.
        View target = view != null ? view : getWindow().getDecorView();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(target.getWindowToken(), 0);
    }

    /** The action of a popup item or open button, by its view id. */
    public final void handleAction(int id) {
        // Both pickers use the same intent. Only the request code tells them apart in
        // onActivityResult.
        if (id == R.id.action_open || id == R.id.action_open_sequential) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
            startActivityForResult(intent, id == R.id.action_open ? REQUEST_OPEN : REQUEST_OPEN + 1);
        } else if (id == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (id == R.id.action_recently_open) {
            showRecentFiles();
        } else if (id == R.id.action_line_numbers_container) {
            // The popup's click has already flipped the box, so isChecked returns the new value.
            this.application.getSettings(this).edit().putBoolean("lineNumbers", ((CheckableItem) this.popup.paint).isChecked()).apply();
            ((MultiChoiceAdapter) this.mainPanel.adapter).notifyDataSetChanged();
        } else if (this.fileSource == null) {
            // The other actions work on an open file.
            return;
        } else if (id == R.id.action_plain_text_container) {
            // The plain-text box has likewise already been flipped.
            updateViews(true, ((CheckableItem) this.popup.consentInfo).isChecked());
        } else if (id == R.id.action_go_to) {
            if (this.goToDialog == null) {
                // The dialog is built once and reused for later go-to actions.
                this.goToDialog = new GoToDialog(this);
            }
            this.goToDialog.show(this.secondPanel.isPayloadVisible() ? 3 : this.application.isLineNumbersShown() ? 1 : 2);
        } else if (id == R.id.action_save) {
            // Nothing runs after a plain save.
            new SaveTask(this, null, 0).run();
        } else if (id == R.id.action_save_as) {
            startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), REQUEST_OPEN + 3);
        } else if (id == R.id.action_close) {
            Runnable close = new ActivityTask(this, 2);
            // With unsaved changes, the user chooses what to do. On the save path, close runs as
            // the write's onDone.
            if (this.changeTracker.hasChanges()) {
                UiUtils.confirmSave(this, this.fileSource, close, new SaveTask(this, close, 0));
            } else {
                close.run();
            }
        } else if (id == R.id.action_undo || id == R.id.action_redo) {
            // step stores the current rows for the opposite direction. null means that stack was
            // empty, and the rows stay as they are.
            List<ListItemState> rows = this.changeTracker.step(id == R.id.action_undo, this.listController.rows());
            if (rows != null) {
                this.listController.setRows(rows);
            }
        }
    }

    @Override
    public void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        // A cancelled picker or a missing result ends here, whatever the request was.
        if (result != RESULT_OK || data == null) {
            return;
        }
        if (request == REQUEST_OPEN) {
            this.fileSource = new FileSource(this, data.getData(), false);
            new ActionRunnable(new ActivityHolder(this), false, 1).run();
        } else if (request == REQUEST_OPEN + 1) {
            // For a sequential open, fileSource is replaced only when the dialog's callback runs.
            // If that callback never runs, the current file stays open.
            FileSource source = new FileSource(this, data.getData(), true);
            OpenSequentialDialog dialog = new OpenSequentialDialog(this);
            dialog.selection = source;
            dialog.callback = new ActivityHolder((Runnable) () -> {
                this.fileSource = source;
                new ActionRunnable(new ActivityHolder(this), false, 1).run();
            });
            showDialog(dialog.show());
        } else if (request == LineEditor.REQUEST) {
            // Extras that are missing read as 0.
            this.listController.applyEdit(data.getByteArrayExtra("bytes"), data.getIntExtra("firstLine", 0), data.getIntExtra("count", 0));
        } else if (request == REQUEST_OPEN + 3) {
            showSaveAs(data.getData());
        }
    }

    /** Asks for the new file's name in the folder picked. */
    public final void showSaveAs(Uri folder) {
        fq0 builder = new fq0(this);
        builder.o(getString(R.string.action_save_title));
        builder.n(android.R.string.yes, null);
        builder.l(android.R.string.no, null);
        builder.p(LayoutInflater.from(this).inflate(R.layout.content_dialog_save_as, null));
        AppDialog dialog = builder.f();
        showDialog(dialog);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new CreateFileListener(new DialogRef(dialog),
                new ValuePair(new ActivityHolder(this), folder),
                (EditText) dialog.findView(R.id.nameInput), (TextInputLayout) dialog.findView(R.id.nameLayout)));
    }

    /** Lists the files opened before; a click reopens one. */
    public final void showRecentFiles() {
        List<RecentFile> files = this.application.fileStore.files;
        ArrayList<ResultItem> items = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            files.get(i).check(getContentResolver());
            // Entries get a 1-based position together with the total count.
            items.add(new ResultItem(this, i + 1, files.size(), files.get(i)));
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        RecentAdapter adapter = new RecentAdapter(this, items, this);
        list.setAdapter(adapter);
        new ItemTouchHelper(adapter.swipeCallback).attachToRecyclerView(list);
        fq0 builder = new fq0(this);
        builder.o(getString(R.string.action_recently_open));
        builder.p(list);
        builder.l(android.R.string.cancel, null);
        AppDialog dialog = builder.f();
        // onRecentItemClick closes this.dialog, so this dialog must be the one that showDialog
        // records.
        showDialog(dialog);
        dialog.show();
    }

    @Override
    public final void onRecentItemClick(ResultItem item) {
        // The list dialog is closed before the file opens.
        this.dialog.close();
        RecentFile recent = item.result;
        FileSource source = new FileSource(this, recent.uri, recent.hasRange());
        source.start = recent.start;
        source.end = recent.end;
        // Example: start 100 and end 612 give a length of 512.
        source.length = recent.end - recent.start;
        this.fileSource = source;
        // This is the same open step used after the picker returns.
        new ActionRunnable(new ActivityHolder(this), false, 1).run();
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // A tap outside the selection mode drops any row selection; a long press starts one.
        this.mainPanel.refreshSelection();
    }
}
