/*
 * Shows the details of one withdrawal, identified by a string id passed in the launching Intent.
 * onCreate runs three steps in order: it reads the id and finishes when the id is empty, then
 * inflates and binds the layout with the loading view showing, then sends a WithdrawInfoQuery
 * through RpcDispatcher. The answer arrives as a WithdrawInfoQuery event on the main thread. There
 * the reply is either validated and copied into the bound text views, or replaced by an error view
 * whose click handler shows loading again and resends. The id stays in a field so every retry
 * reuses it.
 */
package com.sylabex.credit.unit.withdraw.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.NumberFormatUtils;
import base.formax.utils.Logger;
import base.formax.utils.TimeUtils;
import base.formax.utils.ToastUtils;
import base.formax.widget.FormaxImageView;
import base.formax.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.widget.EmptyView;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;
import com.sylabex.credit.app.widget.LifeLoadingView;
import com.sylabex.credit.unit.withdraw.detail.query.WithdrawInfoQuery;

import formax.net.nano.FormaxCreditProto;
import formax.utils.AppContext;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawDetailActivity extends CreditBaseActivity {

    @BindView(R.id.credit_withdraw_details_icon)
    FormaxImageView mIcon;
    @BindView(R.id.credit_withdraw_details_title_tip)
    TextView mTitleTip;
    @BindView(R.id.credit_withdraw_details_title_tip_sub)
    TextView mTitleTipSub;
    @BindView(R.id.credit_withdraw_details_withdraw_amount_text_view)
    TextView mAmountTextView;
    @BindView(R.id.credit_withdraw_details_loan_period_text_view)
    TextView mLoanPeriodTextView;
    @BindView(R.id.credit_withdraw_details_repay_method_text_view)
    TextView mRepayMethodTextView;
    @BindView(R.id.credit_withdraw_details_service_charge_text_view)
    TextView mServiceChargeTextView;
    @BindView(R.id.credit_withdraw_details_actual_amount_desc_text_view)
    TextView mActualAmountDescTextView;
    @BindView(R.id.credit_withdraw_details_actual_amount_text_view)
    TextView mActualAmountTextView;
    @BindView(R.id.credit_withdraw_details_bankcard_no_text_view)
    TextView mBankcardNoTextView;
    @BindView(R.id.credit_withdraw_details_withdraw_time_text_view)
    TextView mTimeTextView;
    @BindView(R.id.credit_withdraw_details_withdraw_id_text_view)
    TextView mIdTextView;
    @BindView(R.id.loading_view)
    LifeLoadingView mLoadingView;
    @BindView(R.id.empty_view)
    EmptyView mEmptyView;

    /**
     * Read once from the Intent extra. When it is empty the activity finishes and no query is
     * sent.
     */
    private String withdrawId;

    @Override
    public CreditHeadViewCallback getHeadViewCallback() {
        // The header gets the withdraw-details title and a back button that only finishes the
        // activity, and the callback reports the title bar as enabled.
        return new CreditHeadViewCallback() {

            @Override
            public void onHeadViewCreated(HeadView view) {
                view.setTitle(R.string.credit_withdraw_details);
                view.setBackButton(true, new HeadViewBase.BackClickListener() {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the id must be read before requestWithdrawDetail checks it, and the
        // layout must be bound before the event handler touches any view. finish() inside
        // addHeadView does not end onCreate, so for an empty id the layout is still inflated, but
        // the query is skipped.
        super.onCreate(savedInstanceState);
        addHeadView();
        requestPermission();
        requestWithdrawDetail();
    }

    private void addHeadView() {
        Intent data = getIntent();
        if (data != null) {
            withdrawId = data.getStringExtra(EXTRA_WITHDRAW_ID);
        }
        // A null Intent and a missing or empty extra both leave withdrawId null or empty, and both
        // end the activity.
        if (TextUtils.isEmpty(withdrawId)) {
            finish();
        }
    }

    private void requestPermission() {
        setContentView(R.layout.credit_withdraw_details_activity);

        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout; binding earlier would fail on the first required view.
        ButterKnife.bind(this);

        // Starts in the loading state with the empty view's placeholder faded out; the event
        // handler later switches to the content or to the error view.
        mLoadingView.show();
        mEmptyView.fadeOutPlaceholder();

    }

    private void requestWithdrawDetail() {
        // Checked again here because the retry handlers also call this method; with an empty id
        // nothing is sent and the views stay as they are.
        if (!TextUtils.isEmpty(withdrawId)) {
            WithdrawInfoQuery query = new WithdrawInfoQuery(withdrawId);
            query.setupProgressDialog(this, false, false);
            RpcDispatcher.getInstance().send(query);
        }
    }

    /**
     * Runs on the main thread because it changes views directly. A null query is ignored and the
     * screen keeps its current state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(WithdrawInfoQuery query) {
        if (query != null) {
            // The response is cast to the class named by WithdrawInfoQuery.getResponseClass; a
            // null response falls into the error branch below.
            final FormaxCreditProto.CRQueryWithdrawInfoReturn result =
                    (FormaxCreditProto.CRQueryWithdrawInfoReturn) query.getResponse();
            if (result != null
                    && StatusInfoUtils.isOk(result.statusInfo)) {

                // A status-OK reply can still lack fields. The reads below chain through
                // detailInfo, status, content, primary and basic without null checks, so this
                // check is what keeps them from throwing. Debug builds also toast and log the raw
                // reply; every build shows the retry view.
                if (!WithdrawInfoQuery.isValidReturn(result)) {
                    if (AppContext.DEBUG) {
                        ToastUtils.showShort("后台数据不正确, 请找后台确认");
                        Logger.log("WithdrawInfoRequest", (Object) ("后台数据如下所示: \n" + result));
                    }

                    mLoadingView.hide();
                    mEmptyView.showNetworkErrorWithIcon(R.drawable.emptyview_network_ic, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mLoadingView.show();
                            mEmptyView.fadeOutPlaceholder();

                            requestWithdrawDetail();
                        }
                    });
                    return;
                }

                mLoadingView.hide();
                mEmptyView.fadeOutPlaceholder();

                mIcon.setImageUriPath(result.detailInfo.status.getIconUrl());
                mTitleTip.setText(result.detailInfo.status.getTitleTip());
                // The sub tip is the one status text isValidReturn does not require, so an empty
                // value hides its row instead of leaving a blank line.
                if (TextUtils.isEmpty(result.detailInfo.status.getTitleTipSub())) {
                    mTitleTipSub.setVisibility(View.GONE);
                } else {
                    mTitleTipSub.setText(result.detailInfo.status.getTitleTipSub());
                    mTitleTipSub.setVisibility(View.VISIBLE);
                }
                // The withdrawal amount goes through formatDecimal with 0 as the second argument,
                // while the service charge and actual amount use formatTwoDecimals. All three get
                // a ¥ prefix.
                mAmountTextView.setText("¥" + NumberFormatUtils.formatDecimal(result.detailInfo.content.primary.getWithdrawAmount(), 0));
                mLoanPeriodTextView.setText(result.detailInfo.content.primary.getLoanPeroidDesc());
                mRepayMethodTextView.setText(result.detailInfo.content.primary.getRepayMethodDesc());
                mServiceChargeTextView.setText("¥" + NumberFormatUtils.formatTwoDecimals(result.detailInfo.content.getServiceCharge()));
                mActualAmountDescTextView.setText(result.detailInfo.content.getAmountDesc());
                mActualAmountTextView.setText("¥" + NumberFormatUtils.formatTwoDecimals(result.detailInfo.content.getAmount()));
                mBankcardNoTextView.setText(result.detailInfo.content.getRecevierBankCard());
                // The end time is multiplied by 1000L, so the product is computed as a long: a
                // value such as 1700000000 gives 1700000000000 instead of overflowing an int.
                mTimeTextView.setText(TimeUtils.formatDate(result.detailInfo.basic.withdrawTime.getEndTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));
                mIdTextView.setText(result.detailInfo.basic.getWithdrawId());

            } else {
                // The server's own message is shown when there is one. A null reply, a missing
                // status or an empty message falls back to the network_invalid string.
                if (result != null && result.statusInfo != null
                        && !TextUtils.isEmpty(result.statusInfo.getMessage())) {
                    ToastUtils.showShort(result.statusInfo.getMessage());
                } else {
                    ToastUtils.showShort(AppContext.getString(R.string.network_invalid));
                }

                mLoadingView.hide();
                // Same retry as in the invalid-data path: show loading, hide the placeholder and
                // resend with the stored id.
                mEmptyView.showNetworkErrorWithIcon(R.drawable.emptyview_network_ic, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mLoadingView.show();
                        mEmptyView.fadeOutPlaceholder();

                        requestWithdrawDetail();
                    }
                });
            }
        }
    }

    /**
     * Shared key between start and addHeadView, so the extra written by the launcher is the one
     * read back.
     */
    private static final String EXTRA_WITHDRAW_ID = "withdraw_id";

    public static void start(Context context,String withdrawId) {
        Intent intent = new Intent(context, WithdrawDetailActivity.class);
        intent.putExtra(EXTRA_WITHDRAW_ID,withdrawId);
        // On Android, starting an activity from a non-Activity context such as an application or
        // service context needs FLAG_ACTIVITY_NEW_TASK. From an Activity, the new screen joins the
        // caller's task. A null or empty withdrawId is passed through unchanged, and the activity
        // then finishes itself.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
