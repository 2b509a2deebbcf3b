/*
 * Shows a user's bank cards in a vertical list whose rows take one of three layouts: plain
 * display, edit (a default-card checkbox and a delete icon) or select (a checkbox for choosing a
 * card). The outer holder inflates and binds the root view, passes card data to the inner adapter,
 * and switches between the list and an empty placeholder. The adapter picks each row's layout from
 * the holder's editMode and selectMode flags and fills the row through the two bank-id lookups.
 * Taps leave this class only as EventBus posts of CardSelectedEvent or CardDeleteEvent, and the
 * shown cards change only through setCards.
 */
package com.sylabex.credit.unit.profile;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.formax.utils.Logger;
import base.formax.utils.TextEncoder;
import base.formax.widget.FormaxImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.profile.event.CardDeleteEvent;
import com.sylabex.credit.unit.profile.event.CardSelectedEvent;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import formax.net.nano.FormaxCreditProto;
import formax.service.InflateService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

class CreditCardListHolder {

    /**
     * Assigned only by ButterKnife.bind in createView, so this field and cardListRv stay null
     * until createView has run; showEmpty and showCardList need that call first.
     */
    @BindView(R.id.no_card_ll)
    LinearLayout noCardLl;
    @BindView(R.id.card_list_rv)
    XRecyclerView cardListRv;
    /**
     * Created in both constructors, before any view exists, so setCards and setEditMode can be
     * called before createView and the data appears once the adapter is attached.
     */
    private CardListAdapter adapter;
    private View rootView;
    private Context context;

    //编辑与否
    private boolean editMode = false;
    /**
     * Set only by the two-argument constructor, so a holder stays in or out of select mode for its
     * whole life.
     */
    private boolean selectMode = false;
    //银行名称对银行背景图
    private int[] bankDrawables = new int[]{R.drawable.credit_bank_abc, R.drawable.credit_bank_bcom, R.drawable.credit_bank_boc,
            R.drawable.credit_bank_ccb, R.drawable.credit_bank_ceb, R.drawable.credit_bank_cib,
            R.drawable.credit_bank_citic, R.drawable.credit_bank_cmb, R.drawable.credit_bank_cmbc,
            R.drawable.credit_bank_gdb, R.drawable.credit_bank_icbc, R.drawable.credit_bank_pab,
            R.drawable.credit_bank_spdb};
    //银行名称对logo
    private int[] bankLogoDrawables = new int[]{R.drawable.credit_bank_abc_logo, R.drawable.credit_bank_bcom_logo, R.drawable.credit_bank_boc_logo,
            R.drawable.credit_bank_ccb_logo, R.drawable.credit_bank_ceb_logo, R.drawable.credit_bank_cib_logo,
            R.drawable.credit_bank_citic_logo, R.drawable.credit_bank_cmb_logo, R.drawable.credit_bank_cmbc_logo,
            R.drawable.credit_bank_gdb_logo, R.drawable.credit_bank_icbc_logo, R.drawable.credit_bank_pab_logo,
            R.drawable.credit_bank_spdb_logo};

    public CreditCardListHolder(Context context) {
        this.context = context;
        adapter = new CardListAdapter();
    }

    public CreditCardListHolder(Context context, boolean selectMode) {
        this.context = context;
        adapter = new CardListAdapter();
        this.selectMode = selectMode;
    }

    public void release() {

    }

    /**
     * The layout is inflated only on the first call, but binding and list setup run on every call,
     * so repeated calls return the same root view wired to the same adapter.
     */
    public View createView() {
        if (rootView == null) {
            rootView = InflateService.from(context).inflate(R.layout.credit_card_list_holder);
        }

        ButterKnife.bind(this, rootView);

        // Pull-to-refresh is off; rows come only from setCards.
        cardListRv.setPullRefreshEnabled(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false);
        cardListRv.setLayoutManager(layoutManager);
        cardListRv.setAdapter(adapter);

        return rootView;
    }

    /**
     * Replaces the whole list and redraws every row. The adapter copies the elements into its own
     * list, so later changes to the caller's list are not shown, and a null list fails in addAll.
     */
    public void setCards(List<FormaxCreditProto.CRLoanBankcardInfo> cards) {
        adapter.setCards(cards);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only swaps visibility; the rows stay in the adapter, so a later showCardList shows them
     * again without another setCards.
     */
    public void showEmpty() {
        noCardLl.setVisibility(View.VISIBLE);
        cardListRv.setVisibility(View.GONE);
    }

    public void showCardList() {
        cardListRv.setVisibility(View.VISIBLE);
        noCardLl.setVisibility(View.GONE);
    }

    /**
     * The full redraw makes getItemViewType report the new type, so rows are rebuilt with the
     * other layout rather than rebound into a holder of the wrong class.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        adapter.notifyDataSetChanged();
    }

    /**
     * 通过银行Id得到银行背景图片
     * 名称直接对应drawable资源id
     *
     * @param bankId bankId
     * @return resource id int
     */
    private int getBankBackgroundRes(String bankId) {
        // Gives 0 for a null or empty id and for any id not listed. Each case returns the
        // bankDrawables entry at its own position in the list; for example "CCB" is the fourth
        // case and returns bankDrawables[3]. Adding a bank means a new drawable in both arrays at
        // the same index, plus a case here and in getBankLogoRes.
        int bankName = 0;
        // The guard is needed because a switch on a null String throws.
        if (!TextUtils.isEmpty(bankId)) {
            switch (bankId) {
                case "ABC":
                    bankName = bankDrawables[0];
                    break;
                case "BCOM":
                    bankName = bankDrawables[1];
                    break;
                case "BOC":
                    bankName = bankDrawables[2];
                    break;
                case "CCB":
                    bankName = bankDrawables[3];
                    break;
                case "CEB":
                    bankName = bankDrawables[4];
                    break;
                case "CIB":
                    bankName = bankDrawables[5];
                    break;
                case "CITIC":
                    bankName = bankDrawables[6];
                    break;
                case "CMB":
                    bankName = bankDrawables[7];
                    break;
                case "CMBC":
                    bankName = bankDrawables[8];
                    break;
                case "GDB":
                    bankName = bankDrawables[9];
                    break;
                case "ICBC":
                    bankName = bankDrawables[10];
                    break;
                case "PAD":
                    bankName = bankDrawables[11];
                    break;
                case "SPDB":
                    bankName = bankDrawables[12];
                    break;
            }
        }
        return bankName;
    }

    /**
     * 通过银行Id得到银行logo
     *
     * @param bankId bankid
     * @return resource id int
     */
    private int getBankLogoRes(String bankId) {
        // Same cases and indexes as getBankBackgroundRes, but reads bankLogoDrawables; unknown,
        // null or empty ids give 0.
        int bankName = 0;
        if (!TextUtils.isEmpty(bankId)) {
            switch (bankId) {
                case "ABC":
                    bankName = bankLogoDrawables[0];
                    break;
                case "BCOM":
                    bankName = bankLogoDrawables[1];
                    break;
                case "BOC":
                    bankName = bankLogoDrawables[2];
                    break;
                case "CCB":
                    bankName = bankLogoDrawables[3];
                    break;
                case "CEB":
                    bankName = bankLogoDrawables[4];
                    break;
                case "CIB":
                    bankName = bankLogoDrawables[5];
                    break;
                case "CITIC":
                    bankName = bankLogoDrawables[6];
                    break;
                case "CMB":
                    bankName = bankLogoDrawables[7];
                    break;
                case "CMBC":
                    bankName = bankLogoDrawables[8];
                    break;
                case "GDB":
                    bankName = bankLogoDrawables[9];
                    break;
                case "ICBC":
                    bankName = bankLogoDrawables[10];
                    break;
                case "PAD":
                    bankName = bankLogoDrawables[11];
                    break;
                case "SPDB":
                    bankName = bankLogoDrawables[12];
                    break;
            }
        }
        return bankName;
    }

    /**
     * Row for plain display: its views are looked up once at creation, and it has no checkbox or
     * delete icon.
     */
    class CardNormalHolder extends RecyclerView.ViewHolder {

        TextView bankNameTv;//银行名称
        TextView cardNumTv;//卡号
        FormaxImageView bankLogoIv;//银行logo
        TextView defaultLabelTv;//默认还款银行
        FormaxImageView backgroundIv;//银卡背景

        public CardNormalHolder(View view) {
            super(view);
            bankNameTv = (TextView) view.findViewById(R.id.bank_band_tv);
            cardNumTv = (TextView) view.findViewById(R.id.card_num_tv);
            bankLogoIv = (FormaxImageView) view.findViewById(R.id.bank_logo_iv);
            defaultLabelTv = (TextView) view.findViewById(R.id.default_repay_card_lable_tv);
            backgroundIv = (FormaxImageView) view.findViewById(R.id.background_logo_iv);
        }
    }

    /**
     * Row for edit mode: the display views plus the default-card checkbox and the delete icon.
     */
    class CardEditHolder extends RecyclerView.ViewHolder {
        TextView bankNameTv;//银行名称
        TextView cardNumTv;//卡号
        FormaxImageView bankLogoIv;//银行logo
        TextView defaultLabelTv;//默认还款银行
        CheckBox switchCheckBox;
        FormaxImageView deleteIv;//删除
        FormaxImageView backgroundIv;//背景色

        public CardEditHolder(View view) {
            super(view);

            bankNameTv = (TextView) view.findViewById(R.id.bank_band_tv);
            cardNumTv = (TextView) view.findViewById(R.id.card_num_tv);
            bankLogoIv = (FormaxImageView) view.findViewById(R.id.bank_logo_iv);
            defaultLabelTv = (TextView) view.findViewById(R.id.default_repay_card_lable_tv);
            switchCheckBox = (CheckBox) view.findViewById(R.id.switch_checkbox);
            deleteIv = (FormaxImageView) view.findViewById(R.id.delete_iv);
            backgroundIv = (FormaxImageView) view.findViewById(R.id.background_logo_iv);

        }
    }

    /**
     * Row for select mode: the display views plus a checkbox for picking the card, without a
     * delete icon.
     */
    class CardSelectHolder extends RecyclerView.ViewHolder {
        TextView bankNameTv;//银行名称
        TextView cardNumTv;//卡号
        FormaxImageView bankLogoIv;//银行logo
        TextView defaultLabelTv;//默认还款银行
        CheckBox switchCheckBox;//选择控件
        FormaxImageView backgroundIv;//背景色


        public CardSelectHolder(View view) {
            super(view);
            bankNameTv = (TextView) view.findViewById(R.id.bank_band_tv);
            cardNumTv = (TextView) view.findViewById(R.id.card_num_tv);
            bankLogoIv = (FormaxImageView) view.findViewById(R.id.bank_logo_iv);
            defaultLabelTv = (TextView) view.findViewById(R.id.default_repay_card_lable_tv);
            switchCheckBox = (CheckBox) view.findViewById(R.id.switch_checkbox);
            backgroundIv = (FormaxImageView) view.findViewById(R.id.background_logo_iv);

        }
    }

    /**
     * Reads the holder's editMode and selectMode on every call, so it must be redrawn after either
     * flag changes.
     */
    class CardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<FormaxCreditProto.CRLoanBankcardInfo> cards = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // These numbers must match getItemViewType: 0 plain, 1 edit, 2 select. Any other value
            // leaves holder null.
            RecyclerView.ViewHolder holder = null;

            switch (viewType) {
                case 0:
                    View normalView = LayoutInflater.from(context).inflate(R.layout.credit_item_card_list_normal_rv, parent, false);
                    holder = new CardNormalHolder(normalView);
                    break;
                case 1:
                    View editView = LayoutInflater.from(context).inflate(R.layout.credit_item_card_list_edit_rv, parent, false);
                    holder = new CardEditHolder(editView);
                    break;
                case 2:
                    View selectView = LayoutInflater.from(context).inflate(R.layout.credit_item_card_list_select_rv, parent, false);
                    holder = new CardSelectHolder(selectView);
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The card's number sits in bankCardInfo and its bank's name and id in the nested
            // bankInfo. The final locals are captured by the listeners below, so each listener
            // posts its own row's card.
            final FormaxCreditProto.CRLoanBankcardInfo bankcardInfo = cards.get(position);
            final FormaxCreditProto.CRBankcardInfo crBankcardInfo = bankcardInfo.bankCardInfo;
            final FormaxCreditProto.CRBankInfo ccBankInfo = crBankcardInfo.bankInfo;
            if (selectMode) {
                // Each branch's cast relies on getItemViewType having produced the matching layout
                // for the current flags.
                CardSelectHolder selectHolder = (CardSelectHolder) holder;
                selectHolder.bankNameTv.setText(ccBankInfo.getBankName());
                selectHolder.cardNumTv.setText(TextEncoder.formatMaskedNumber(crBankcardInfo.getCardNo()));
                selectHolder.bankLogoIv.setResImage(getBankLogoRes(ccBankInfo.getBankId()));
                selectHolder.backgroundIv.setResImage(getBankBackgroundRes(ccBankInfo.getBankId()));
                selectHolder.switchCheckBox.setOnCheckedChangeListener(null);
                // The default repayment card is shown checked, and every other card unchecked.
                if (bankcardInfo.getDefaultRepayBankcard()) {
                    selectHolder.switchCheckBox.setChecked(true);
                } else {
                    selectHolder.switchCheckBox.setChecked(false);
                }

                if (!bankcardInfo.getDefaultRepayBankcard()) {
                    selectHolder.switchCheckBox.setClickable(true);
                    // A recycled holder has its old listener cleared before setChecked above. A
                    // default card skips this line, so it keeps no listener.
                    selectHolder.switchCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                            // Only a change to checked posts; unchecking sends nothing. The select
                            // branch posts 2 and the edit branch posts 1, the same numbers as
                            // their view types.
                            if (checked) {
                                EventBus.getDefault().post(new CardSelectedEvent(2, crBankcardInfo));
                            }
                        }
                    });
                } else {
                    // The default card's box stays checked and cannot be toggled by tapping.
                    selectHolder.switchCheckBox.setClickable(false);
                }
            } else if (editMode) {
                CardEditHolder editHolder = (CardEditHolder) holder;
                editHolder.bankNameTv.setText(ccBankInfo.getBankName());
                editHolder.cardNumTv.setText(TextEncoder.formatMaskedNumber(crBankcardInfo.getCardNo()));
                editHolder.bankLogoIv.setResImage(getBankLogoRes(ccBankInfo.getBankId()));
                editHolder.backgroundIv.setResImage(getBankBackgroundRes(ccBankInfo.getBankId()));
                // Removing the listener first keeps setChecked on a recycled row from posting a
                // CardSelectedEvent for the card it showed before.
                editHolder.switchCheckBox.setOnCheckedChangeListener(null);
                // The default card also shows its label here, and every other card hides it.
                if (cards.get(position).getDefaultRepayBankcard()) {
                    editHolder.defaultLabelTv.setVisibility(View.VISIBLE);
                    editHolder.switchCheckBox.setChecked(true);
                } else {
                    editHolder.defaultLabelTv.setVisibility(View.GONE);
                    editHolder.switchCheckBox.setChecked(false);
                }

                // A new listener is set on each bind, replacing the one from the row's earlier
                // card, so the delete event carries the card now shown.
                editHolder.deleteIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CardDeleteEvent cardDeleteEvent = new CardDeleteEvent(crBankcardInfo);
                        Logger.i("CreditCardListHolder", "crBankcardInfo = " + crBankcardInfo);
                        EventBus.getDefault().post(cardDeleteEvent);
                    }
                });

                // Non-default cards get a listener that posts when checked; the default card's box
                // is left checked, unclickable and without a listener.
                if (!bankcardInfo.getDefaultRepayBankcard()) {
                    editHolder.switchCheckBox.setClickable(true);
                    editHolder.switchCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                            if (checked) {
                                EventBus.getDefault().post(new CardSelectedEvent(1, crBankcardInfo));
                            }
                        }
                    });
                } else {
                    editHolder.switchCheckBox.setClickable(false);
                }
            } else {
                // Plain rows only show the card and the default label, with no controls or
                // listeners.
                CardNormalHolder normalHolder = (CardNormalHolder) holder;
                normalHolder.bankNameTv.setText(ccBankInfo.getBankName());
                normalHolder.cardNumTv.setText(TextEncoder.formatMaskedNumber(crBankcardInfo.getCardNo()));
                normalHolder.bankLogoIv.setResImage(getBankLogoRes(ccBankInfo.getBankId()));
                normalHolder.backgroundIv.setResImage(getBankBackgroundRes(ccBankInfo.getBankId()));
                if (cards.get(position).getDefaultRepayBankcard()) {
                    normalHolder.defaultLabelTv.setVisibility(View.VISIBLE);
                } else {
                    normalHolder.defaultLabelTv.setVisibility(View.GONE);
                }
            }

        }

        @Override
        public int getItemCount() {
            return cards.size();
        }

        @Override
        public int getItemViewType(int position) {
            // editMode is tested first, so with both flags set this returns 1. Example: after
            // setEditMode(true), every row reports 1 and is rebuilt with the edit layout.
            return editMode ? 1 : selectMode ? 2 : 0;
        }

        /**
         * Copies the elements into the adapter's own list; the caller must notify afterwards, as
         * the holder's setCards does.
         */
        public void setCards(List<FormaxCreditProto.CRLoanBankcardInfo> cards) {
            this.cards.clear();
            this.cards.addAll(cards);
        }
    }
}
