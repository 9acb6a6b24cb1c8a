/*
 * Handles an ad or consent load result for MainActivity by logging any error and then starting the
 * ads controller once consent allows ad requests.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.internal.ads.fq0;

import consent.ConsentState;

import dll.file.viewer.ui.activities.MainActivity;

import app.ads.AdsController;

public final class AdFailureHandler
{
    public final MainActivity activity;
    public final ConsentState consentInfo;

    public AdFailureHandler(MainActivity mainActivity, ConsentState consentState)
    {
        this.activity = mainActivity;
        this.consentInfo = consentState;
    }

    public final void onAdLoadResult(fq0 error)
    {
        MainActivity mainActivity = this.activity;
        if (error != null)
        {
            Log.w("MainActivity", String.format("%s: %s", Integer.valueOf(error.j), (String) error.k));
        }
        // getAndSet marks the activity's flag and returns its previous value, so initialization
        // runs only on the first call that finds the flag unset.
        if (this.consentInfo.canRequestAds() && !mainActivity.adsStarted.getAndSet(true))
        {
            AdsController.getInstance().initialize(mainActivity, null);
        }
    }
}
