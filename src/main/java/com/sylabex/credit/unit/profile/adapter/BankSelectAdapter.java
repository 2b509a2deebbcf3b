/*
 * Shows a list of bank entries in a RecyclerView with one CardBankSelectViewHolder per row.
 * onCreateViewHolder and onBindViewHolder delegate to createBankHolder and bindItem.
 * createBankHolder inflates a row that is wired to the shared selection listener, and bindItem
 * gives the row the bank at its position.
 */
package com.sylabex.credit.unit.profile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.profile.CardBankSelectActivity;
import com.sylabex.credit.unit.profile.viewholder.CardBankSelectViewHolder;

import formax.net.nano.FormaxCreditProto;

import java.util.List;

public class BankSelectAdapter extends RecyclerView.Adapter {

  /**
   * Stored as passed. It may be null, which getItemCount reports as zero rows.
   */
  private List<FormaxCreditProto.CRBankInfo> bankInfos;
  private LayoutInflater inflater;
  /**
   * Passed to every holder created, so all rows report selections to this one listener.
   */
  private CardBankSelectActivity.OnBankSelectListener listener;


  public BankSelectAdapter(Context ctx, List<FormaxCreditProto.CRBankInfo> bankInfos, CardBankSelectActivity.OnBankSelectListener listener) {
    this.bankInfos = bankInfos;
    this.inflater = LayoutInflater.from(ctx);
    this.listener = listener;
  }

  public CardBankSelectViewHolder createBankHolder(ViewGroup parent, int viewType) {
    return new CardBankSelectViewHolder(inflater.inflate(R.layout.credit_cardbank_select_item, parent, false), listener);
  }

  public void bindItem(CardBankSelectViewHolder holder, int position) {
    holder.bind(bankInfos.get(position));
  }


  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createBankHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only returns CardBankSelectViewHolder instances.
    bindItem((CardBankSelectViewHolder) holder, position);
  }

  @Override
  public int getItemCount() {
    return bankInfos == null ? 0 : bankInfos.size();
  }
}
