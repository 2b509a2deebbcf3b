/*
 * Hosts the liveness comparison step. On creation it records a start time and, if the intent
 * carries a start URI, passes it to LivenessSchemeHandler with the operation type. Its @Subscribe
 * method then waits for a LiveNessEvent. A non-zero result code closes the activity. A zero code
 * puts a LiveNessFragment into the container, carrying the result data, scheme, image data, refer
 * and the recorded start time.
 */
package com.sylabex.credit.unit.liveness;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sensetime.stlivenesslibrary.util.LiveNessEntity;
import com.sensetime.stlivenesslibrary.util.LiveNessEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveNessComparisonActivity extends CreditBaseActivity {
    private int pageType;
    private long startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_ness_comparison);
        // The fragment later subtracts this value from its own finish time to report how many
        // seconds the whole comparison took.
        startTime = System.currentTimeMillis();
        addHeadView();
    }

    private void addHeadView() {

        Intent intent = getIntent();
        String startUri = intent.getStringExtra("START_INTENT");
        // Falls back to 1 when the caller did not supply an operation type.
        int operationType = intent.getIntExtra("operation_type", 1);
        if (!TextUtils.isEmpty(startUri)) {
            LivenessSchemeHandler.openFromUri(this, Uri.parse(startUri), operationType);
        }

    }

    private void parseScheme(String mScheme) {
        if (!TextUtils.isEmpty(mScheme)) {
            Uri uri = Uri.parse(mScheme);
            String scheme = uri.getScheme();
            if (TextUtils.isEmpty(scheme)) {
                pageType = 0;
                return;
            }
            String host = uri.getHost();
            if (TextUtils.isEmpty(scheme)) {
                pageType = 0;
                return;
            }
            if ("withdrawApply".equals(host)) {
                pageType = 1;
                return;
            }
            if ("applypersonal".equals(host)) {
                pageType = 2;
                return;
            }

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(LiveNessEvent event) {
        if (event != null) {
            LiveNessEntity entity = event.getEntity();
            // Any non-zero code ends this screen without showing the fragment. That includes the
            // -1 that LivenessNoteActivity.notifyCancel posts.
            if (entity.getResultCode() != 0) {
                parseScheme(entity.getScheme());
                finish();
                return;
            }
            LiveNessFragment liveNessFragment = LiveNessFragment.newInstance(entity.getResultData(),
                    entity.getScheme(), entity.getResultImageData(), entity.getRefer(), startTime);
            // commitAllowingStateLoss lets the replace go through even if the event arrives after
            // the activity has saved its state.
            getSupportFragmentManager().beginTransaction().replace(R.id.container,
                    liveNessFragment).commitAllowingStateLoss();
        }
    }
}
