package dll.file.viewer.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;

import app.listeners.CheckChangeListener;

import dll.file.viewer.MyApplication;
import dll.file.viewer.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import listing.ValuePair;

import ui.hexview.HexLinesAdapter;

import util.FormatUtils;

/**
 * Edits the bytes of the selected rows as hex text, shown 8 bytes a row as typed. Smart input keeps
 * the text in pairs of digits; overwrite makes a typed digit replace the next one. Apply returns the
 * bytes with the rows they came from.
 */
public final class LineUpdateActivity extends Activity implements TextWatcher, View.OnClickListener {
    public MyApplication myApplication;
    public final ArrayList<String> lines = new ArrayList<>();
    public HexLinesAdapter adapter;
    public EditText input;
    /** Where a single typed character went, or -1. */
    public int typedAt = -1;
    /**
     * True while afterTextChanged is editing the text, so its own edits do not start another
     * reformat.
     */
    public boolean reformatting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_update);
        this.myApplication = MyApplication.instance;
        SharedPreferences settings = this.myApplication.getSettings(this.myApplication);
        ListView list = findViewById(R.id.lines);
        this.adapter = new HexLinesAdapter(this, list, new ValuePair(findViewById(R.id.titleLineNumbers), findViewById(R.id.titleContent)), this.lines);
        list.setAdapter(this.adapter);
        CompoundButton smartInput = findViewById(R.id.smartInput);
        // Both switches default to true, the same default afterTextChanged uses when it reads
        // them.
        smartInput.setChecked(settings.getBoolean("smartInput", true));
        smartInput.setOnCheckedChangeListener(new CheckChangeListener(this, 0));
        CompoundButton overwrite = findViewById(R.id.overwrite);
        overwrite.setChecked(settings.getBoolean("overwrite", true));
        overwrite.setOnCheckedChangeListener(new CheckChangeListener(this, 1));
        findViewById(R.id.apply).setOnClickListener(this);
        StringBuilder hex = new StringBuilder();
        // Each byte is masked first. Without the mask, byte -1 would become char 0xFFFF instead of
        // 255.
        for (byte b : getIntent().getByteArrayExtra("bytes")) {
            hex.append(hex.length() > 0 ? " " : "").append(FormatUtils.toHex((char) (b & 0xFF), true));
        }
        this.input = findViewById(R.id.hexInput);
        this.input.setText(hex);
        // The watcher is added after the initial text is set, so the starting text is not
        // reformatted.
        this.input.addTextChangedListener(this);
        showLines();
    }

    /** The bytes of the text, or null unless it is whole pairs of hex digits. */
    public final byte[] parse() {
        // All whitespace is removed, so spacing and line breaks never affect the bytes.
        String digits = this.input.getText().toString().replaceAll("\\s", "");
        // An odd digit count or any non-hex character rejects the whole text. Empty text passes
        // and gives zero bytes.
        if (digits.length() % 2 != 0 || !digits.matches("\\p{XDigit}*")) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int i = 0; i < digits.length(); i += 2) {
            // Example: "7F" gives 127. "FF" gives 255, which is written as its low byte and stored
            // as -1.
            bytes.write(Integer.parseInt(digits.substring(i, i + 2), 16));
        }
        return bytes.toByteArray();
    }

    public final void showLines() {
        byte[] bytes = parse();
        // On bad text the error is shown and the rows keep their previous content.
        if (bytes == null) {
            this.input.setError(getString(R.string.error_hex));
            return;
        }
        this.lines.clear();
        // Example: 20 bytes give rows of 8, 8 and 4 bytes.
        for (int offset = 0; offset < bytes.length; offset += 8) {
            StringBuilder line = new StringBuilder();
            for (int i = offset; i < Math.min(offset + 8, bytes.length); i++) {
                line.append(FormatUtils.toHex((char) (bytes[i] & 0xFF), true)).append(' ');
            }
            // trim removes the space left after the last byte of each row.
            this.lines.add(line.toString().trim());
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Only a single inserted character counts as typing. Pastes, deletions and replacements
        // all reset this to -1.
        this.typedAt = before == 0 && count == 1 ? start : -1;
    }

    @Override
    public final void afterTextChanged(Editable text) {
        // The edits below fire this watcher again; this check stops that recursion.
        if (this.reformatting) {
            return;
        }
        this.reformatting = true;
        SharedPreferences settings = this.myApplication.getSettings(this.myApplication);
        // Example: typing 5 in front of "A1" gives "5A1", and deleting the next character leaves
        // "51".
        if (this.typedAt >= 0 && settings.getBoolean("overwrite", true)) {
            int next = this.typedAt + 1;
            // Spaces are skipped, so the character removed is the next digit even across a break
            // between pairs.
            while (next < text.length() && text.charAt(next) == ' ') {
                next++;
            }
            // Typing at the very end deletes nothing.
            if (next < text.length()) {
                text.delete(next, next + 1);
            }
        }
        if (settings.getBoolean("smartInput", true)) {
            int cursor = this.input.getSelectionEnd();
            // These counted digits are used afterwards to put the caret back in the same place.
            int digitsBefore = 0;
            StringBuilder pairs = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                char c = Character.toUpperCase(text.charAt(i));
                // Characters that are not hex digits, spaces included, are dropped. Letters were
                // upper-cased above.
                if (Character.digit(c, 16) < 0) {
                    continue;
                }
                digitsBefore += i < cursor ? 1 : 0;
                // pairs holds the digits plus one space per full pair, so length minus length/3
                // counts the digits. Example: "AB CD" has length 5, and 5 - 1 = 4 digits.
                int digits = pairs.length() - pairs.length() / 3;
                // A space goes in front of the 3rd, 5th and later digits. Example: "ABC" becomes
                // "AB C".
                pairs.append(digits > 0 && digits % 2 == 0 ? " " : "").append(c);
            }
            // Text that is already formatted is left alone, and so is the caret.
            if (!pairs.toString().equals(text.toString())) {
                text.replace(0, text.length(), pairs);
                // The caret goes after the same number of digits, with the spaces between them
                // counted. Example: 5 digits give 5 + 2 = 7, the position after "AB CD E".
                this.input.setSelection(Math.min(digitsBefore == 0 ? 0 : digitsBefore + (digitsBefore - 1) / 2, text.length()));
            }
        }
        // The flag is reset before showLines, whose setError does not edit the text.
        this.reformatting = false;
        showLines();
    }

    @Override
    public final void onClick(View view) {
        // The text is parsed again here, so malformed text is never returned. The screen stays
        // open with the error shown.
        byte[] bytes = parse();
        if (bytes == null) {
            this.input.setError(getString(R.string.error_hex));
            return;
        }
        Intent request = getIntent();
        // firstLine and count are copied from the request, with 0 when missing. The byte count may
        // differ from the original while count still names the original rows.
        setResult(RESULT_OK, new Intent().putExtra("bytes", bytes)
                .putExtra("firstLine", request.getIntExtra("firstLine", 0)).putExtra("count", request.getIntExtra("count", 0)));
        finish();
    }
}
