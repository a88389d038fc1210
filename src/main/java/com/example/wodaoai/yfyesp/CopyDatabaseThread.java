/*
 * Runs StartActivity's copy on its own thread, then always hands over to the UI thread.
 */
package com.example.wodaoai.yfyesp;

import com.cc.utils.Logger;

import java.io.IOException;

/**
 * Copies the bundled database off the UI thread, then dismisses the progress dialog and opens
 * MainActivity on the UI thread.
 */
class CopyDatabaseThread extends Thread {

    final StartActivity activity;
    private final String dbPath;

    CopyDatabaseThread(StartActivity activity, String dbPath) {
        this.activity = activity;
        this.dbPath = dbPath;
    }

    @Override
    public void run() {
        try {
            activity.copyDatabase(dbPath);
        } catch (IOException e) {
            // A failed copy is only logged; the dialog is still dismissed and initAll still runs.
            Logger.log(getClass(), e.getMessage());
        }
        // Dismissing the dialog and moving on touch views, so both are posted to the UI thread.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                activity.progressDialog.dismiss();
                activity.initAll();
            }
        });
    }
}
