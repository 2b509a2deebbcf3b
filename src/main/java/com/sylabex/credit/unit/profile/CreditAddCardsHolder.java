/*
 * Provides the add-card row under the card list. createView inflates the layout, binds addText
 * through ButterKnife and sets this holder as its click listener. A tap checks the cached SSO auth
 * info and opens AddCardActivity only when that info has both a name and an ID card. Otherwise a
 * cancelable tip dialog offers to route to the real-name authentication scheme.
 */
package com.sylabex.credit.unit.profile;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import base.formax.holder.BaseHolder;
import base.formax.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylabex.credit.R;
import com.sylabex.credit.app.kickout.KickoutManager;
import com.sylabex.credit.app.utils.scheme.SchemeRouter;
import com.sylabex.credit.app.widget.TipDialog;

import formax.net.nano.FormaxCreditProto;
import formax.service.InflateService;

public class CreditAddCardsHolder extends BaseHolder implements View.OnClickListener {
    @BindView(R.id.add_text) TextView addText;
    /**
     * Kept for the click handler, which opens the activity and the dialog from it.
     */
    private Context context;

    public CreditAddCardsHolder(Context context) {
        super(context);
        this.context = context;
    }

    @NonNull
    @Override
    protected View createView(Context context) {
        View rootView = InflateService.with(context).inflate(R.layout.credit_add_cards_holder);
        // Binding must run before bindClickListeners, since addText stays null until ButterKnife
        // fills it.
        ButterKnife.bind(this,rootView);
        bindClickListeners();
        return rootView;
    }

    @Override
    protected void onBind(Context context, Object data) {

    }

    public void release() {

    }


    private void bindClickListeners() {
        addText.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_text:
                FormaxCreditProto.CRSSOReturn authInfo = KickoutManager.getAuthInfo();
                // A null auth info, a null inner authInfo, or a missing name or ID card all fall
                // through to the dialog.
                if (null != authInfo && null != authInfo.authInfo && (authInfo.authInfo.hasName() && authInfo.authInfo.hasIdCard())) {
                    AddCardActivity.launch(context);
                } else {
                    final TipDialog tipDialog = new TipDialog(context, R.string.credit_card_dialog_no_auth);
                    tipDialog.setActions(new TipDialog.DialogDualButtonListener() {
                        @Override
                        public void onNegativeClick(View view) {
                            tipDialog.dismiss();
                        }

                        @Override
                        public void onPositiveClick(View view) {
                            // Dismisses after routing; the negative button only dismisses.
                            SchemeRouter.route(context,"formaxcredit://applyrealnameauth");
                            tipDialog.dismiss();
                        }
                    }, R.string.cancel, R.string.credit_card_dialog_no_auth_button_submit);
                    tipDialog.setCancelable(true);
                    tipDialog.show();
                }
                break;
        }

    }
}
