/*
 * Represents one selectable bank row. bind shows the bank's icon and name and keeps the bank, and
 * a click on the row passes that kept bank to the listener given at construction. The views are
 * looked up once, in the constructor.
 */
package com.sylabex.credit.unit.profile.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import base.formax.widget.FormaxImageView;
import base.formax.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.profile.CardBankSelectActivity;

import formax.net.nano.FormaxCreditProto;

public class CardBankSelectViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.bank_icon)
  FormaxImageView mBankIcon;

  @BindView(R.id.bank_name)
  TextView mBankName;

  private CardBankSelectActivity.OnBankSelectListener listener;
  private FormaxCreditProto.CRBankInfo bankInfo;

  public CardBankSelectViewHolder(View v, CardBankSelectActivity.OnBankSelectListener listener) {
    super(v);
    ButterKnife.bind(this, v);
    this.listener = listener;
  }

  public void bind(FormaxCreditProto.CRBankInfo bankInfo) {
    this.bankInfo = bankInfo;
    // A null bank clears both views, so a recycled row does not keep the previous bank's icon and
    // name.
    if (bankInfo != null) {
      mBankIcon.setImageUriPath(bankInfo.getBankIcon());
      mBankName.setText(bankInfo.getBankName());
    } else {
      mBankName.setText("");
      mBankIcon.setImageUriPath("");
    }
  }

  @OnClick(R.id.bank_item)
  public void onClick(View v) {
    // With no listener a click does nothing. The bank passed on is null if bind was last given
    // null.
    if (listener != null) {
      listener.onBankSelected(bankInfo);
    }
  }
}
