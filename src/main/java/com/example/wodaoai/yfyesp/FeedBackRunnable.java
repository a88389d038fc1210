/*
 * Runnable that, when run, has the feedback activity's agent send feedback.
 */
package com.example.wodaoai.yfyesp;

class FeedBackRunnable implements Runnable {

    final FeedBackActivity activity;

    FeedBackRunnable(FeedBackActivity feedBackActivity) {
        activity = feedBackActivity;
    }

    public void run() {
        activity.agent.sendFeedback();
    }
}
