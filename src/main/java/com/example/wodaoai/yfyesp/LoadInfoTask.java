/*
 * An AsyncTask with an empty background step, used only for its UI-thread callback.
 */
package com.example.wodaoai.yfyesp;

import android.os.AsyncTask;

/**
 * Starts PageDetailActivity's banner once the screen is up. The banner is a view, so the work is
 * done in onPostExecute on the UI thread; nothing is loaded in the background.
 */
class LoadInfoTask extends AsyncTask<String, Void, Void> {

    final PageDetailActivity activity;

    LoadInfoTask(PageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(String... params) {
        // Returning null matches the Void result type; execute() still posts onPostExecute to the
        // UI thread afterwards.
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        activity.showAd();
    }

}
