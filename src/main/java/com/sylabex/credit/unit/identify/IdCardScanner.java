/*
 * Shared singleton that launches CardScanActivity for one side of an ID card and fixes where that
 * side's trimmed image is written. init stores the SDK key and builds an image directory path
 * under the app cache. buildIntent reads both, so init has to run before either startScan overload
 * or the path getters. Both overloads send the same intent under REQUEST_CODE, one from an
 * activity and one from a fragment, and surface chooses which of the two fixed file paths is
 * passed as the output path.
 */
package com.sylabex.credit.unit.identify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.pelrofen.idcardscan.sdk.ISBaseScanActivity;

import java.io.File;

/**
 * Scans one side of an ID card (surface 1 front, 2 back) with the card-scan SDK. The result comes
 * back to the caller's onActivityResult with REQUEST_CODE; the trimmed image of each side stays at
 * its path.
 */
public class IdCardScanner {

    /**
     * Callers match this in onActivityResult to tell a card-scan result apart from their own
     * requests.
     */
    public static final int REQUEST_CODE = 1002;

    private static IdCardScanner instance;

    private String apiKey;
    private String imageDir;

    /**
     * Created lazily under the class lock, so concurrent first calls still get one instance.
     */
    public static synchronized IdCardScanner getInstance() {
        if (instance == null) {
            instance = new IdCardScanner();
        }
        return instance;
    }

    public void init(Context context, String apiKey) {
        this.apiKey = apiKey;
        // Only the path is built here; nothing in this class creates the directory.
        this.imageDir = new File(context.getApplicationContext().getCacheDir(), "cardscan").getPath();
    }

    /**
     * colorNormal and colorMatch are color resources for the guide frame before and after the card
     * lines up.
     */
    public void startScan(Activity activity, String tips, int colorNormal, int colorMatch,
            boolean showClose, int surface) {
        activity.startActivityForResult(buildIntent(activity, tips, colorNormal, colorMatch, showClose, surface),
                REQUEST_CODE);
    }

    public void startScan(Fragment fragment, String tips, int colorNormal, int colorMatch,
            boolean showClose, int surface) {
        // The fragment must be attached, because its activity supplies the context for resolving
        // the colours.
        fragment.startActivityForResult(buildIntent(fragment.getActivity(), tips, colorNormal, colorMatch,
                showClose, surface), REQUEST_CODE);
    }

    private Intent buildIntent(Context from, String tips, int colorNormal, int colorMatch,
            boolean showClose, int surface) {
        Intent intent = new Intent(from, CardScanActivity.class);
        intent.putExtra(ISBaseScanActivity.EXTRA_KEY_APP_KEY, apiKey);
        intent.putExtra(ISBaseScanActivity.EXTRA_KEY_TIPS, tips);
        // Colour resource ids are resolved to ARGB values here, so the scan screen receives
        // colours rather than ids.
        intent.putExtra(ISBaseScanActivity.EXTRA_KEY_COLOR_NORMAL, ContextCompat.getColor(from, colorNormal));
        intent.putExtra(ISBaseScanActivity.EXTRA_KEY_COLOR_MATCH, ContextCompat.getColor(from, colorMatch));
        intent.putExtra(ISBaseScanActivity.EXTRA_KEY_SHOW_CLOSE, showClose);
        intent.putExtra(CardScanActivity.EXTRA_BANK_CARD, false);
        // Only 2 picks the back path; 1 or any other value writes to the front path.
        intent.putExtra(CardScanActivity.EXTRA_OUTPUT_PATH, surface == 2 ? getBackTrimmedPath() : getFrontTrimmedPath());
        return intent;
    }

    public String getFrontTrimmedPath() {
        return imageDir + File.separator + "idcard_front.jpg";
    }

    public String getBackTrimmedPath() {
        return imageDir + File.separator + "idcard_back.jpg";
    }

    /**
     * Drops the key; init must run again before the next scan. The images stay.
     */
    public void release() {
        apiKey = null;
    }
}
