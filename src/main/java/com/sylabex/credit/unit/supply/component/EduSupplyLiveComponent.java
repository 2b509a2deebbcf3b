/*
 * Collects a live address and a house address, each made of a region picked through
 * EduApplyManager plus a typed detail line. setupViews hides the title and divider and filters
 * emoji from both detail boxes. setAddrVisibility hides unused sections and creates the manager.
 * It must therefore run before onClick, onFocusChange, the address getters or release, all of
 * which use that manager. Picked regions are kept as parsed CRAddress values with their display
 * text. The getters combine these with the current detail text through the manager.
 */
package com.sylabex.credit.unit.supply.component;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import base.formax.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.sylabex.credit.R;
import com.sylabex.credit.app.presenter.BasePresenter;
import com.sylabex.credit.app.utils.NoEmojiInputFilter;
import com.sylabex.credit.unit.apply.utils.EduApplyManager;
import com.sylabex.credit.unit.mine.AddressPickerDialog;

import formax.net.nano.FormaxCreditProto;
import formax.service.InflateService;

public class EduSupplyLiveComponent extends BaseSupplyComponent {
    @BindView(R.id.llLiveTitle)
    LinearLayout mLlLiveTitle;
    @BindView(R.id.llLiveAddrTopContainer)
    LinearLayout mLlLiveAddrTopContainer;
    @BindView(R.id.llHouseAddrTopContainer)
    LinearLayout mLlHouseAddrTopContainer;
    @BindView(R.id.viewLine)
    View mViewLine;
    @BindView(R.id.viewGap)
    View mViewGap;
    @BindView(R.id.tvLiveAddr)
    TextView mTvLiveAddr;
    @BindView(R.id.tvHouseAddr)
    TextView mTvHouseAddr;
    @BindView(R.id.etLiveAddrDetail)
    EditText mEtLiveAddrDetail;
    @BindView(R.id.etHouseAddrDetail)
    EditText mEtHouseAddrDetail;

    /**
     * Set by setAddrVisibility and passed to the manager's build methods along with the address
     * data.
     */
    private boolean liveAddrVisible, houseAddrVisible;
    /**
     * Stay null until a non-empty address is picked for that section.
     */
    private FormaxCreditProto.CRAddress liveAddress, houseAddress;
    private String liveAddressText, houseAddressText;
    private EduApplyManager applyManager;

    public EduSupplyLiveComponent(Context context, BasePresenter presenter) {
        super(context, presenter);
    }

    @Override
    protected View inflateView(Context context) {
        View inflateView = InflateService.getInstance().inflate(R.layout.credit_edu_apply_step_three_live_info);
        ButterKnife.bind(this, inflateView);
        return inflateView;
    }

    public void setupViews() {
        mLlLiveTitle.setVisibility(View.GONE);
        mViewLine.setVisibility(View.GONE);
        mViewGap.setVisibility(View.VISIBLE);
        mEtLiveAddrDetail.setFilters(new InputFilter[]{new NoEmojiInputFilter()});
        mEtHouseAddrDetail.setFilters(new InputFilter[]{new NoEmojiInputFilter()});
    }

    public void setAddrVisibility(boolean liveAddrVisible, boolean houseAddrVisible) {
        this.liveAddrVisible = liveAddrVisible;
        this.houseAddrVisible = houseAddrVisible;
        // A new manager is created on each call, replacing any earlier one.
        this.applyManager = new EduApplyManager(context);
        if (!liveAddrVisible) {
            mLlLiveAddrTopContainer.setVisibility(View.GONE);
        }
        if (!houseAddrVisible) {
            mLlHouseAddrTopContainer.setVisibility(View.GONE);
        }
    }

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.llLiveAddrContainer) {
            // The selection callback ignores an empty addrStr, leaving any earlier choice in
            // place; otherwise encodeStr is parsed into a CRAddress and stored with its display
            // text, which is also shown.
            applyManager.showAgreement(new AddressPickerDialog.OnAddressSelectedListener() {
                @Override
                public void onAddressSelected(String addrStr, String encodeStr) {
                    if (!TextUtils.isEmpty(addrStr)) {
                        FormaxCreditProto.CRAddress result = AddressPickerDialog.parseAddress(encodeStr);
                        liveAddress = result;
                        liveAddressText = addrStr;
                        mTvLiveAddr.setText(liveAddressText);
                    }
                }
            });
        } else if (id == R.id.llHouseAddrContainer) {
            applyManager.showAgreement(new AddressPickerDialog.OnAddressSelectedListener() {
                @Override
                public void onAddressSelected(String addrStr, String encodeStr) {
                    if (!TextUtils.isEmpty(addrStr)) {
                        FormaxCreditProto.CRAddress result = AddressPickerDialog.parseAddress(encodeStr);
                        houseAddress = result;
                        houseAddressText = addrStr;
                        mTvHouseAddr.setText(houseAddressText);
                    }
                }
            });
        }
    }

    @OnFocusChange
    public void onFocusChange(View view, boolean hasFocus) {
        String text = "";
        // field code passed to the validation: 6 = live address detail, 7 = house address detail
        int field = 0;
        int id = view.getId();
        if (id == R.id.etLiveAddrDetail) {
            field = 6;
            text = mEtLiveAddrDetail.getText().toString();
        } else if (id == R.id.etHouseAddrDetail) {
            field = 7;
            text = mEtHouseAddrDetail.getText().toString();
        }
        // Validation runs only when a detail box loses focus with text in it; a view with any
        // other id keeps field 0 and empty text and so is never validated.
        if (!hasFocus && !TextUtils.isEmpty(text)) {
            applyManager.validateInput(text, field, false);
        }
    }

    public FormaxCreditProto.CRAddress getLiveAddress() {
        // Reads the detail box at call time, so the latest typed text is used even if it was never
        // validated.
        return applyManager.buildLiveAddress(liveAddrVisible, liveAddress, liveAddressText, mEtLiveAddrDetail.getText().toString());
    }

    public FormaxCreditProto.CRAddress getHouseAddress() {
        return applyManager.buildHouseAddress(houseAddrVisible, houseAddress, houseAddressText, mEtHouseAddrDetail.getText().toString());
    }

    @Override
    public void release() {
        // Frees the manager created in setAddrVisibility.
        applyManager.release();
    }
}
