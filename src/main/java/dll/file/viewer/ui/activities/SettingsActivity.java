package dll.file.viewer.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import dll.file.viewer.R;

import settings.ListPreferencesFragment;

/**
 * The list display settings: landscape above, portrait below.
 */
public final class SettingsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fragments take this activity in their constructor, so they are made anew, not restored.
        super.onCreate(null);
        setContentView(R.layout.activity_settings);
        getFragmentManager().beginTransaction()
                .add(R.id.landscapeContainer, new ListPreferencesFragment(this, 0))
                .add(R.id.portraitContainer, new ListPreferencesFragment(this, 1))
                .commitNow();
    }
}
