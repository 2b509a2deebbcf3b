/*
 * Keeps one app-wide scanner holding the SDK key and a cache directory. It builds the intent for
 * CardScanActivity in bank-card mode and starts it for a result from an Activity or a Fragment.
 * init must run before startScan, because buildIntent reads both fields set there. Each scan
 * writes the same file, replacing the previous image.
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
 * Scans a bank card with the card-scan SDK. The result comes back to the caller's
 * onActivityResult with request code 1; the trimmed card image stays at getTrimmedImagePath().
 */
public class BankCardScanner {

    /**
     * The callers check this value as a literal 1.
     */
    static final int REQUEST_CODE = 1;

    /**
     * Created lazily under the class lock by getInstance and never cleared; release keeps the
     * instance.
     */
    private static BankCardScanner instance;

    private String apiKey;
    private String imageDir;

    public static synchronized BankCardScanner getInstance() {
        if (instance == null) {
            instance = new BankCardScanner();
        }
        return instance;
    }

    public void init(Context context, String apiKey) {
        this.apiKey = apiKey;
        // Only the path string is kept, not the context.
        this.imageDir = new File(context.getApplicationContext().getCacheDir(), "cardscan").getPath();
    }

    /**
     * colorNormal and colorMatch are color resources for the guide frame before and after the card
     * lines up.
     */
    public void startScan(Activity activity, String tips, int colorNormal, int colorMatch, boolean showClose) {
        activity.startActivityForResult(buildIntent(activity, tips, colorNormal, colorMatch, showClose),
                REQUEST_CODE);
    }

    public void startScan(Fragment fragment, String tips, int colorNormal, int colorMatch, boolean showClose) {
        // The intent and colours come from fragment.getActivity(), so the fragment must be
        // attached. The result then arrives at the fragment's onActivityResult.
        fragment.startActivityForResult(buildIntent(fragment.getActivity(), tips, colorNormal, colorMatch,
                showClose), REQUEST_CODE);
    }

    private Intent buildIntent(Context from, String tips, int colorNormal, int colorMatch, boolean showClose) {
        Intent intent = new Intent(from, CardScanActivity.class);
        intent.putExtra(ISBaseScanActivity.EXTRA_KEY_APP_KEY, apiKey);
        intent.putExtra(ISBaseScanActivity.EXTRA_KEY_TIPS, tips);
        // Colour resources are resolved to colour ints here, so the extras carry colours, not
        // resource ids.
        intent.putExtra(ISBaseScanActivity.EXTRA_KEY_COLOR_NORMAL, ContextCompat.getColor(from, colorNormal));
        intent.putExtra(ISBaseScanActivity.EXTRA_KEY_COLOR_MATCH, ContextCompat.getColor(from, colorMatch));
        intent.putExtra(ISBaseScanActivity.EXTRA_KEY_SHOW_CLOSE, showClose);
        // Makes CardScanActivity switch to bank-card type and accept only bank-card results.
        intent.putExtra(CardScanActivity.EXTRA_BANK_CARD, true);
        // The scan screen writes the trimmed image to this path, so getTrimmedImagePath returns
        // the same file afterwards.
        intent.putExtra(CardScanActivity.EXTRA_OUTPUT_PATH, getTrimmedImagePath());
        return intent;
    }

    public String getTrimmedImagePath() {
        // The file name is fixed, giving <cache>/cardscan/bankcard.jpg on every scan.
        return imageDir + File.separator + "bankcard.jpg";
    }

    /**
     * Drops the key; init must run again before the next scan. The image stays.
     */
    public void release() {
        apiKey = null;
    }
}
