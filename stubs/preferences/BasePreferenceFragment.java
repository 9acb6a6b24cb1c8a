// Stand-in for AndroidX PreferenceFragmentCompat, on the framework Fragment: it reads a preference
// screen from res/xml, lists its preferences in a ListView and dispatches row clicks to them.
package preferences;

import android.app.Fragment;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePreferenceFragment extends Fragment {
    public static final String ANDROID = "http://schemas.android.com/apk/res/android";
    public final List<Preference> preferences = new ArrayList<>();
    public ArrayAdapter<Preference> adapter;

    public abstract void createPreferences(String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root key is always null here; the library reads it from the fragment's arguments.
        createPreferences(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getActivity());
        adapter = new ArrayAdapter<Preference>(getActivity(), android.R.layout.simple_list_item_1, preferences) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // A category's title stands out in bold and takes no clicks (isEnabled below).
                ((TextView) view).setTypeface(null, getItem(position).key == null ? Typeface.BOLD : Typeface.NORMAL);
                view.setEnabled(getItem(position).enabled);
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                return getItem(position).key != null;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> preferences.get(position).performClick());
        return list;
    }

    /** Reads the Preference and CheckBoxPreference elements of the screen; a category is a title row. */
    public final void loadPreferences(String rootKey, int xmlId) {
        // rootKey is not read, so the whole screen is listed, whereas the library's
        // setPreferencesFromResource starts at the nested screen with that key.
        SharedPreferences store = PreferenceManager.getDefaultSharedPreferences(getActivity());
        try (XmlResourceParser parser = getActivity().getResources().getXml(xmlId)) {
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlResourceParser.START_TAG) {
                    continue;
                }
                String key = parser.getAttributeValue(ANDROID, "key");
                int titleId = parser.getAttributeResourceValue(ANDROID, "title", 0);
                CharSequence title = titleId != 0 ? getActivity().getText(titleId) : parser.getAttributeValue(ANDROID, "title");
                Preference preference;
                if (parser.getName().equals("CheckBoxPreference")) {
                    preference = new CheckBoxPreference(key, title, store, parser.getAttributeBooleanValue(ANDROID, "defaultValue", false));
                } else if (parser.getName().equals("Preference") || parser.getName().equals("PreferenceCategory")) {
                    preference = new Preference(key, title);
                } else {
                    // Any other element, such as ListPreference or SwitchPreferenceCompat, is
                    // dropped without error; the library inflates those as well.
                    continue;
                }
                preference.onChanged = () -> {
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                };
                preferences.add(preference);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Bad preference screen " + xmlId, e);
        }
    }

    public final Preference findPreference(String key) {
        for (Preference preference : preferences) {
            if (preference.key != null && preference.key.equals(key)) {
                return preference;
            }
        }
        return null;
    }
}
