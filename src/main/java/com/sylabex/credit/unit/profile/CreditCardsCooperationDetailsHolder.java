/*
 * Shows how many banks are supported and, when the details text is tapped, opens a dialog listing
 * them. createView inflates the layout, binds both text views and attaches the click listener.
 * setBankInfos stores the bank list and writes the count into the support text, so it needs the
 * view created first. The dialog gets whatever list is held at the moment of the tap.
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
import com.sylabex.credit.unit.profile.wiget.SupportedBankDialog;

import formax.net.nano.FormaxCreditProto;
import formax.service.InflateService;

import java.util.ArrayList;
import java.util.List;

public class CreditCardsCooperationDetailsHolder extends BaseHolder implements View.OnClickListener {
    @BindView(R.id.text_details)
    TextView textDetails;

    @BindView(R.id.text_support)
    TextView textSupport;

    private Context context;
    /**
     * Starts empty, so a tap before setBankInfos opens the dialog with no banks.
     */
    private List<FormaxCreditProto.CRBankInfo> bankInfos = new ArrayList<>();

    public CreditCardsCooperationDetailsHolder(Context context) {
        super(context);
        this.context = context;
    }
    @NonNull
    @Override
    protected View createView(Context context) {
        View rootView = InflateService.from(context).inflate(R.layout.credit_cooperation_details_holder);
        ButterKnife.bind(this, rootView);
        bindListeners();
        return rootView;
    }

    @Override
    protected void onBind(Context context, Object data) {

    }

    public void release() {

    }
    private void bindListeners(){
        textDetails.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.text_details:
                showDetailsDialog();
                break;
            default:
                break;
        }
    }
    private void showDetailsDialog(){
        SupportedBankDialog dialog = new SupportedBankDialog(context,bankInfos);
        dialog.show();
    }
    public void setBankInfos(List<FormaxCreditProto.CRBankInfo>bankInfo){
        // The caller's list is kept by reference, not copied, and a null list fails on size()
        // below.
        this.bankInfos = bankInfo;
        textSupport.setText("目前我司支持"+bankInfo.size()+"家合作银行");
    }
}
