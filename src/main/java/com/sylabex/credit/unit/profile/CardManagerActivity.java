/*
 * Shows the user's bound bank cards and lets them delete a card, switch into edit mode, add a
 * card, or pick a default card when opened for a loan. onCreate builds the page in its loading
 * state and sends two RPCs, one for bound cards and one for supported quick-pay banks. Their
 * replies come back as EventBus events on the main thread and rebuild or fill the views. Delete
 * and set-default requests go out the same way, and each success fetches the card list again. The
 * flags loading, emptyState, editMode and fromLoan, and the holders, are state that
 * requestPermission reads each time it rebuilds the container.
 */
package com.sylabex.credit.unit.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.Logger;
import base.formax.utils.ToastUtils;
import base.formax.utils.dialog.DialogUtils;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.sso.SsoManager;
import com.sylabex.credit.app.widget.EmptyView;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;
import com.sylabex.credit.unit.profile.event.CardDeleteEvent;
import com.sylabex.credit.unit.profile.event.CardEvent;
import com.sylabex.credit.unit.profile.event.CardSelectedEvent;
import com.sylabex.credit.unit.profile.event.CardSelectedSuccessEvent;
import com.sylabex.credit.unit.profile.rpc.DeleteBankCardRpc;
import com.sylabex.credit.unit.profile.rpc.GetAllBindBankCardRpc;
import com.sylabex.credit.unit.profile.rpc.QuickPayAllBankRpc;
import com.sylabex.credit.unit.profile.rpc.SetDefaultBindcardRpc;
import com.sylabex.credit.unit.profile.viewholder.CreditLoadingHolder;
import com.sylabex.credit.unit.report.CreditExposureEvent;
import com.sylabex.credit.unit.report.ReportManager;

import formax.login.UserSession;
import formax.net.nano.FormaxCreditProto;
import formax.service.InflateService;
import formax.utils.AppContext;
import formax.utils.CollectionUtils;
import formax.utils.TerminalInfoFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 卡管理
 */

public class CardManagerActivity extends CreditBaseActivity {


    /**
     * Holds either the loading holder's view alone or, once cards are loaded, the card list,
     * add-card and cooperation-details views in that order.
     */
    private LinearLayout cardContainer;
    private View rootView;

    /**
     * Only one of scrollView and emptyView is visible at a time; requestPermission switches
     * between them by emptyState.
     */
    private NestedScrollView scrollView;
    private EmptyView emptyView;

    //holder
    private CreditLoadingHolder loadingHolder;
    /**
     * Not built until the first bind-card reply arrives, and replaced by a new instance on every
     * non-loading rebuild, so code that uses it runs only after that reply.
     */
    private CreditCardListHolder cardListHolder;
    private CreditAddCardsHolder addCardsHolder;
    private CreditCardsCooperationDetailsHolder cooperationDetailsHolder;

    //boolean值
    private boolean editMode = false;
    //是否来自放贷
    private boolean fromLoan = false;
    //是否在加载
    private boolean loading = true;
    /**
     * Set true only when a bind-card reply has no response, and cleared by requestBindCards.
     * Together with loading it picks one of three layouts: the loading spinner, the card list, or
     * the network-error view.
     */
    private boolean emptyState = false;
    //选中卡成功事件
    private CardSelectedSuccessEvent selectedCard;
    /**
     * 用于埋点
     */
    private long pageStartTime;


    /**
     * fromLoan must be read before the first bind-card reply builds the list holder. The loading
     * layout is built before setContentView so the spinner shows while both RPCs are in flight.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = InflateService.getInstance().inflate(R.layout.credit_activity_card_manager_layout);
        addHeadView();
        requestPermission();
        setContentView(rootView);
        requestBindCards();
        requestSupportedBanks();
    }

    /**
     * Refreshes SSO on every resume, but only while a user is logged in.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshLoginState();
    }

    @Override
    public CreditHeadViewCallback getHeadViewCallback() {
        return new CreditHeadViewCallback() {
            @Override
            public boolean isTitleBarEnabled() {
                return true;
            }

            @Override
            public void onHeadViewCreated(final HeadView headView) {
                CardManagerActivity.this.headView = headView;
                headView.setBackgroundResource(R.drawable.credit_card_manager);
                // In loan mode the header has only a back button and the select-card title;
                // otherwise it also gets an Edit/Complete toggle on the right.
                if (fromLoan) {
                    headView.setTitle(R.string.credit_card_select_card);
                    headView.showBackButton(true, new HeadViewBase.BackClickListener() {
                        @Override
                        public void onBackClick(View view) {
                            finish();
                        }
                    });
                } else {
                    headView.setTitle(R.string.credit_card_manager);
                    headView.getRightTitle().setTextColor(Color.parseColor("#FFFFFF"));
                    headView.getRightTitle().setTextSize(16);
                    headView.showBackButton(true, new HeadViewBase.BackClickListener() {
                        @Override
                        public void onBackClick(View view) {
                            finish();
                        }
                    });
                    headView.setRightTitle(editMode ? R.string.credit_card_complete : R.string.credit_card_edit);
                    headView.setOnRightTextClickedListener(new HeadViewBase.OnRightTextClickedListener() {
                        @Override
                        public void onRightTextClicked(View view) {
                            // Each tap flips editMode, swaps the label and passes the new mode to
                            // the current list holder.
                            editMode = !editMode;
                            headView.setRightTitle(editMode ? R.string.credit_card_complete : R.string.credit_card_edit);
                            updateEditMode();
                        }
                    });

                    // Starts hidden; setRightTitleVisible shows it only after a bind-card reply
                    // with at least one card.
                    headView.getRightTitle().setVisibility(View.GONE);
                }
            }

        };
    }

    /**
     * fromLoan is true only when the from_loan extra equals the string "from_loan" exactly; a
     * missing extra or any other value leaves it false.
     */
    private void addHeadView() {
        Intent intent = getIntent();
        if (intent != null) {
            fromLoan = TextUtils.equals("from_loan", intent.getStringExtra("from_loan"));
        }
        Logger.log(simpleName, "isfromloan = " + fromLoan);
    }

    /**
     * Builds the container from the current flags. Views and the loading, add-card and cooperation
     * holders are looked up or created once and then reused, and rootView is inflated here if it
     * is still null. With loading true, only the spinner is shown. Otherwise a new
     * CreditCardListHolder is created on each call and gets the current editMode before its view
     * is added. With emptyState true, the scroll area is hidden and the empty view shows a network
     * error instead.
     */
    private void requestPermission() {

        if (rootView == null) {
            rootView = InflateService.getInstance().inflate(R.layout.credit_activity_card_manager_layout);
        }
        if (null == scrollView) {
            scrollView = (NestedScrollView) rootView.findViewById(R.id.parent);
        }
        if (null == emptyView) {
            emptyView = (EmptyView) rootView.findViewById(R.id.empty_view);
        }
        if (null == cardContainer) {
            cardContainer = (LinearLayout) rootView.findViewById(R.id.view_container);
        }

        if (null == loadingHolder) {
            loadingHolder = new CreditLoadingHolder(this);
        }
        if (null == addCardsHolder) {
            addCardsHolder = new CreditAddCardsHolder(this);
        }
        if (null == cooperationDetailsHolder) {
            cooperationDetailsHolder = new CreditCardsCooperationDetailsHolder(this);
        }


        if (loading) {
            cardContainer.removeAllViews();
            cardContainer.addView(loadingHolder.getView());
            loadingHolder.showLoading();
        } else {
            loadingHolder.hideLoading();
            cardContainer.removeAllViews();
            if (!emptyState) {
                scrollView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                // The loan variant of the list holder is used only when fromLoan is true.
                if (fromLoan) {
                    cardListHolder = new CreditCardListHolder(this, fromLoan);
                } else {
                    cardListHolder = new CreditCardListHolder(this);
                }
                updateEditMode();
                cardContainer.removeAllViews();
                cardContainer.addView(cardListHolder.createView());
                cardContainer.addView(addCardsHolder.getView());

                cardContainer.addView(cooperationDetailsHolder.getView());

            } else {
                scrollView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                emptyView.showNetworkError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Logger.log(simpleName, "CLICK");

                    }
                });
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cardListHolder != null) {
            cardListHolder.release();
        }
        if (addCardsHolder != null) {
            addCardsHolder.release();
        }
        if (cooperationDetailsHolder != null) {
            cooperationDetailsHolder.release();
        }
    }

    //刷新登录状态
    private void refreshLoginState() {
        if (UserSession.isLoggedIn()) {
            SsoManager.getInstance().requestSso();
        }
    }

    /*获取所有绑定卡*/
    private void requestBindCards() {
        GetAllBindBankCardRpc rpc = new GetAllBindBankCardRpc();
        // The first fetch relies on the inline spinner, so the progress dialog is attached only to
        // later fetches, after loading has turned false, such as after a delete or a retry.
        if (!loading) {
            rpc.setupProgressDialog(this, true, true);
        }
        RpcDispatcher.getInstance().send(rpc);
        // Clearing emptyState here means the next rebuild shows the list layout unless that reply
        // also fails.
        emptyState = false;
    }

    /**
     * Handles the bound-card reply. loading is cleared and the container rebuilt first, which
     * creates the new list holder used below. A response with an empty banks array hides the Edit
     * toggle and shows the list's empty state. With one or more cards, the toggle is shown and the
     * cards are set. With no response, emptyState is set and the container is rebuilt a second
     * time so the network-error view replaces the scroll area.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(final GetAllBindBankCardRpc rpc) {
        loading = false;
        requestPermission();
        if (rpc != null && rpc.getResponse() != null) {
            emptyState = false;
            FormaxCreditProto.CRGetAllBindBankCardReturn crGetAllBindBankCardReturn = (FormaxCreditProto.CRGetAllBindBankCardReturn) rpc.getResponse();
            Logger.log(simpleName, "crGetAllBindBankCardReturn = " + crGetAllBindBankCardReturn);
            List<FormaxCreditProto.CRLoanBankcardInfo> allBindBankCards = CollectionUtils.toList(
                    crGetAllBindBankCardReturn.banks);
            if (null == allBindBankCards || 0 == allBindBankCards.size()) {
                setRightTitleVisible(false);
                cardListHolder.showEmpty();
                return;
            }
            setRightTitleVisible(true);
            cardListHolder.showCardList();
            cardListHolder.setCards(allBindBankCards);

        } else {
            setRightTitleVisible(false);
            cardListHolder.showEmpty();
            emptyState = true;
            requestPermission();

        }
    }


    /**
     * Asks for confirmation first; only the positive button sends the delete request, and cancel
     * does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(final CardDeleteEvent event) {
        Logger.log(simpleName, "CardDeleteEvent = " + event);
        if (event != null) {
            DialogUtils.showWithCallbacks(this, "", getString(R.string.credit_card_title_dialog),
                    getString(R.string.credit_card_confirm_delete),
                    getString(R.string.credit_card_cancel), new DialogUtils.DialogClickListener() {
                        @Override
                        public void onPositive() {
                            deleteBankCard(event.getBankcardInfo());
                        }
                    }, new DialogUtils.NegativeCallback() {
                        @Override
                        public void onNegative() {

                        }
                    });


        }
    }

    /**
     * The session is attached only when logged in. The progress dialog stays up until the reply
     * arrives.
     */
    private void deleteBankCard(final FormaxCreditProto.CRBankcardInfo bankcardInfo) {
        FormaxCreditProto.CRDeleteBankCardRequest request = new FormaxCreditProto.CRDeleteBankCardRequest();
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        if (UserSession.isLoggedIn()) {
            request.session = UserSession.getCurrentLoginReturn().loginSession;
        }
        request.bank = bankcardInfo;
        Logger.log(simpleName, "requestDeleteBindedCard request = " + request);
        DeleteBankCardRpc rpc = new DeleteBankCardRpc(request);
        rpc.setupProgressDialog(this, true, true);
        RpcDispatcher.getInstance().send(rpc);
    }

    /**
     * A status number of 1 counts as success and triggers a new card fetch so the deleted card
     * drops out of the list. Any other status shows the server message as a short toast. A missing
     * response is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(final DeleteBankCardRpc rpc) {
        if (rpc != null && rpc.getResponse() != null) {
            FormaxCreditProto.CRDeleteBankCardReturn crDeleteBankCardReturn = (FormaxCreditProto.CRDeleteBankCardReturn) rpc.getResponse();
            Logger.log(simpleName, "crDeleteBankCardReturn = " + crDeleteBankCardReturn);
            if (1 == crDeleteBankCardReturn.statusInfo.getStatusNo()) {
                requestBindCards();
            } else {
                ToastUtils.showShort(crDeleteBankCardReturn.statusInfo.getMessage());
            }
        }
    }

    /**
     * Sends the set-default request and keeps a success event for the chosen card; that event is
     * posted only after the server confirms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(final CardSelectedEvent event) {
        Logger.log(simpleName, "CardSelectedEvent = " + event);
        if (event != null) {
            setDefaultCard(event.getBankcardInfo());
            selectedCard = new CardSelectedSuccessEvent(event.getBankcardInfo());
        }
    }

    /*添加默认卡 */
    private void setDefaultCard(FormaxCreditProto.CRBankcardInfo bankcard) {
        // Builds the request for the chosen card with the default flag forced to true, attaching
        // the session only when logged in.
        FormaxCreditProto.CRSetDefaultBindcardRequest request = new FormaxCreditProto.CRSetDefaultBindcardRequest();
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        if (UserSession.isLoggedIn()) {
            request.session = UserSession.getCurrentLoginReturn().loginSession;
        }
        //选中卡号对象
        request.bankcard = bankcard;
        //默认这个参数为true
        request.setIsDefaultBankcard(true);
        Logger.log(simpleName, "CRSetDefaultBindcardRequest request = " + request);
        SetDefaultBindcardRpc rpc = new SetDefaultBindcardRpc(request);
        rpc.setupProgressDialog(this, true, true);
        RpcDispatcher.getInstance().send(rpc);
    }

    /**
     * On status 1, the stored selection event is posted so other subscribers learn the chosen
     * card, then the list is fetched again to show the new default. Any other status shows the
     * server message as a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(SetDefaultBindcardRpc rpc) {
        if (rpc != null && rpc.getResponse() != null) {
            FormaxCreditProto.CRSetDefaultBindcardReturn crSetDefaultBindcardReturn = (FormaxCreditProto.CRSetDefaultBindcardReturn) rpc.getResponse();
            Logger.log(simpleName, "CRSetDefaultBindcardReturn = " + crSetDefaultBindcardReturn);
            if (1 == crSetDefaultBindcardReturn.statusInfo.getStatusNo()) {
                if (selectedCard != null) {
                    Logger.log(simpleName, "cardSeletedSuccessEvent = " + selectedCard);
                    EventBus.getDefault().post(selectedCard);
                }
                requestBindCards();
            } else {
                ToastUtils.showShort(crSetDefaultBindcardReturn.statusInfo.getMessage());
            }

        }
    }


    /*查询支持银行列表*/
    private void requestSupportedBanks() {
        // Sent without a progress dialog, in parallel with the bind-card request; the reply fills
        // the cooperation-details holder.
        FormaxCreditProto.CRQPAllBankRequest request = new FormaxCreditProto.CRQPAllBankRequest();
        if (UserSession.isLoggedIn()) {
            request.session = UserSession.getLoginReturn().loginSession;
        }
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        Logger.log(simpleName, "requestSupportedBank request = " + request);
        QuickPayAllBankRpc rpc = new QuickPayAllBankRpc(request);
        RpcDispatcher.getInstance().send(rpc);
    }

    /**
     * Only a status number of 1 updates the supported-bank list; other statuses and missing
     * responses leave the holder as it was. cooperationDetailsHolder already exists here because
     * onCreate builds it before sending this request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(final QuickPayAllBankRpc rpc) {
        if (rpc == null) {
            Logger.log(simpleName, "req = null");
            return;
        }
        if (rpc.getResponse() != null) {
            FormaxCreditProto.CRQPAllBankReturn crqpAllBankReturn = (FormaxCreditProto.CRQPAllBankReturn) rpc.getResponse();
            Logger.log(simpleName, "CRQPAllBankReturn = " + crqpAllBankReturn);
            if (1 == crqpAllBankReturn.statusInfo.getStatusNo()) {
                List<FormaxCreditProto.CRBankInfo> quickPayBanks = CollectionUtils.toList(
                        crqpAllBankReturn.banks);
                cooperationDetailsHolder.setBankInfos(quickPayBanks);
            }
        }
    }

    /*成功添加卡*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(CardEvent event) {
        // Any CardEvent fetches the list again; since loading is false by then, that fetch shows a
        // progress dialog.
        Logger.log(simpleName, "CardAddSuceessEvent");
        requestBindCards();
    }

    /**
     * Retry from the empty view sends both requests again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(EmptyView.RetryEvent event) {
        Logger.log(simpleName, "UserRetryEvent");
        requestBindCards();
        requestSupportedBanks();
    }

    /**
     * Needs cardListHolder to exist, which is true once a non-loading rebuild has run.
     */
    private void updateEditMode() {
        cardListHolder.setEditMode(editMode);
    }

    //设置右侧是否显示
    private void setRightTitleVisible(boolean visible) {
        // Uses the headView stored by the header callback.
        if (visible) {
            headView.getRightTitle().setVisibility(View.VISIBLE);
        } else {
            headView.getRightTitle().setVisibility(View.GONE);
        }

    }

    /**
     * Set in onHeadViewCreated and used later to show or hide the right-hand title.
     */
    private HeadView headView;


    /**
     * Start time for the exposure report sent in onStop. It resets on every start, so each visible
     * stretch is reported on its own.
     */
    @Override
    protected void onStart() {
        super.onStart();
        pageStartTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //埋点
        ReportManager.getInstance().report("07", "pageBankCard",
                new CreditExposureEvent(pageStartTime, System.currentTimeMillis(), AppContext.getReportExtra()));
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is added when the context is not an Activity, since Android needs a
     * task for launches from such contexts.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CardManagerActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    /**
     * The page enters loan mode only if QueryFrom equals "from_loan". For example, passing
     * "from_loan" gives the select-card header, and any other value gives the normal manager page.
     */
    public static void startFromLoan(Context context, String QueryFrom) {
        Intent intent = new Intent(context, CardManagerActivity.class);
        intent.putExtra("from_loan", QueryFrom);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
