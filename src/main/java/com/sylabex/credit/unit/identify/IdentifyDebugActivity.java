/*
 * Debug screen with three buttons that each launch a card scan, and one text view that shows the
 * outcome. onClick initialises the matching scanner singleton with the app key and starts it for a
 * result. onActivityResult accepts only the two scanners' request codes, pulls the serialized
 * result out of the returned intent and hands it to describe, which formats it by its runtime
 * type.
 */
package com.sylabex.credit.unit.identify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelrofen.ccrengine.CCREngine;
import com.pelrofen.idcardscan.sdk.ResultData;
import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.utils.ApiKeys;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;

import java.io.Serializable;

/**
 * Debug screen (from DebugActivity): scans the front or back of an ID card or a bank card with the
 * card-scan SDK and shows the fields it recognised.
 */
public class IdentifyDebugActivity extends CreditBaseActivity implements View.OnClickListener {

    private TextView resultText;

    /**
     * Adds NEW_TASK when the caller is not an activity, because Android will not start an activity
     * from such a context without it.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, IdentifyDebugActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.identify_debug_activity);
        resultText = (TextView) findViewById(R.id.identify_debug_result);
        findViewById(R.id.identify_debug_front).setOnClickListener(this);
        findViewById(R.id.identify_debug_back).setOnClickListener(this);
        findViewById(R.id.identify_debug_bankcard).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.identify_debug_bankcard) {
            BankCardScanner scanner = BankCardScanner.getInstance();
            scanner.init(this, ApiKeys.getApiKey());
            scanner.startScan(this, getString(R.string.identify_debug_bankcard_tips),
                    R.color.card_scan_normal, R.color.card_scan_detect, true);
        } else if (id == R.id.identify_debug_front || id == R.id.identify_debug_back) {
            // The front button maps to surface 1 and the back button to surface 2, which decides
            // both the tip text and the file the scan writes.
            boolean front = id == R.id.identify_debug_front;
            IdCardScanner scanner = IdCardScanner.getInstance();
            // init runs on every tap, which restores the key that IdCardScanner.release clears and
            // sets the image directory before the intent is built.
            scanner.init(this, ApiKeys.getApiKey());
            scanner.startScan(this,
                    getString(front ? R.string.identify_debug_front_tips : R.string.identify_debug_back_tips),
                    R.color.card_scan_normal, R.color.card_scan_detect, true, front ? 1 : 2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are left to the base class call above.
        if (requestCode != IdCardScanner.REQUEST_CODE && requestCode != BankCardScanner.REQUEST_CODE) {
            return;
        }
        // A cancelled scan or a missing intent gives null, which describe turns into the no-result
        // text.
        Serializable result = resultCode == RESULT_OK && data != null
                ? data.getSerializableExtra("EXTRA_KEY_RESULT") : null;
        resultText.setText(describe(result));
    }

    /**
     * Chooses the text by the result's class. The ID-card ResultData fills name, number, address,
     * issuing authority and validity, plus a front or back label. The engine's bank-card
     * ResultData fills number and issuer. Null or any other type fails both instanceof tests and
     * yields the no-result string.
     */
    private String describe(Serializable result) {
        if (result instanceof ResultData) {
            ResultData card = (ResultData) result;
            return getString(R.string.identify_debug_idcard_result, card.isFront() ? "正面" : "反面",
                    card.getName(), card.getId(), card.getAddress(), card.getIssueauthority(), card.getValidity());
        }
        if (result instanceof CCREngine.ResultData) {
            CCREngine.ResultData card = (CCREngine.ResultData) result;
            return getString(R.string.identify_debug_bankcard_result, card.getCardNumber(), card.getCardInsName(),
                    card.getCardInsId());
        }
        return getString(R.string.identify_debug_no_result);
    }

    @Override
    public CreditHeadViewCallback getHeadViewCallback() {
        return new CreditHeadViewCallback() {
            @Override
            public void onHeadViewCreated(HeadView headView) {
                headView.setTitle(getString(R.string.identify_debug_title));
                headView.setBackButton(true, new HeadViewBase.BackClickListener() {
                    @Override
                    public void onBackClick(View v) {
                        finish();
                    }
                });
            }

            @Override
            public boolean isTitleBarEnabled() {
                return true;
            }
        };
    }
}
