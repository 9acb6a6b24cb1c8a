/*
 * Forwards every search text change to the activity's applyQueryFilter so the list filters as the
 * user types, while a submit is consumed with no further action.
 */
package app.listeners;

import android.widget.SearchView;

public final class SearchQueryListener implements SearchView.OnQueryTextListener
{
    public final BaseActivity activity;

    public SearchQueryListener(BaseActivity baseActivity)
    {
        this.activity = baseActivity;
    }

    @Override
    public final boolean onQueryTextChange(String newText)
    {
        activity.applyQueryFilter(newText);
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query)
    {
        // Returning true tells SearchView that the submit was handled, so its default action does
        // not run.
        return true;
    }
}
