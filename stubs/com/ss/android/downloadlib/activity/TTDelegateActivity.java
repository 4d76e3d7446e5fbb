// Stand-in for the downloader library's delegate activity (com.ss.android.downloadlib.activity):
// started with extra "type" 9 it runs the pending install action once, then finishes.
package com.ss.android.downloadlib.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ss.android.socialbase.downloader.downloader.qp;

import app.callback.Action;

public class TTDelegateActivity extends Activity {
    /** The install action waiting for this activity. */
    public static volatile Action pendingAction;

    /** An intent for this activity in the downloader's context. */
    public static Intent newIntent() {
        return new Intent(qp.nt(), TTDelegateActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Action action = pendingAction;
        if (getIntent().getIntExtra("type", 0) == 9 && action != null) {
            pendingAction = null;
            action.onComplete();
        }
        finish();
    }
}
