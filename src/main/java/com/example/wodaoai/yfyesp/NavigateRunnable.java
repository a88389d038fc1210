/*
 * Reads StartActivity's navigated flag only when run, so initAll is not repeated once the flag is
 * set.
 */
package com.example.wodaoai.yfyesp;

/**
 * The fallback after the splash ad's delay: opens MainActivity unless an ad callback already did.
 */
class NavigateRunnable implements Runnable {

    final StartActivity activity;

    NavigateRunnable(StartActivity activity) {
        this.activity = activity;
    }

    public void run() {
        if (!activity.navigated) {
            activity.initAll();
        }
    }
}
