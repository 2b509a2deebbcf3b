/*
 * Loads the user's loans page by page and keeps the accumulated list for a LoansListView.
 * pageIndex and hasMore are shared state between the calls: refreshLoans resets to page 1,
 * loadNextPage moves to the next page, and the response handler either appends the page or
 * replaces the list. A selected LoanSelection refreshes the list. When no response comes back, the
 * title bar's right button is set to retry.
 */
package com.sylabex.credit.unit.loans.presenter;

import android.content.Context;
import android.view.View;

import base.formax.net.check.StatusInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.Logger;

import com.sylabex.credit.app.presenter.BasePresenter;
import com.sylabex.credit.unit.loans.rpc.LoansListRpc;
import com.sylabex.credit.unit.loans.selection.LoanSelection;
import com.sylabex.credit.unit.loans.view.LoansListView;

import formax.net.nano.FormaxCreditProto;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoansPtr extends BasePresenter<LoansListView> {
    private Context context;
    private String TAG = "LoansPtr";
    /**
     * Page number starting at 1, sent with every request; reset to 1 by refreshLoans and by an
     * empty page.
     */
    private int pageIndex = 1;
    /**
     * Flag from the previous response; it decides whether the next non-empty page is appended to
     * the list or replaces it.
     */
    private boolean hasMore = false;
    /**
     * Created from the first non-empty page and reused afterwards, so the view receives the same
     * list instance each time.
     */
    private ArrayList<FormaxCreditProto.CRLoansList> loansList;

    public LoansPtr(Context context) {
        this.context = context;
    }

    public void requestLoansList() {
        LoansListRpc request = new LoansListRpc(pageIndex);
        request.setupProgressDialog(context, false, false);
        RpcDispatcher.getInstance().send(request);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on3EventMainThread(LoansListRpc req) {
        if (req != null && req.getResponse() != null) {
            getView().hideBackButton();
            FormaxCreditProto.CRGetLoansListReturn crGetLoansListReturn = (FormaxCreditProto.CRGetLoansListReturn) req.getResponse();
            Logger.debug(TAG, "req.getResp() = " + crGetLoansListReturn);
            if (crGetLoansListReturn != null && StatusInfoUtils.isOk(crGetLoansListReturn.statusInfo)) {
                if (crGetLoansListReturn.lists != null && crGetLoansListReturn.lists.length > 0) {
                    // For example, page 1 reports more pages, then loadNextPage fetches page 2 and
                    // it is appended; after refreshLoans clears the flag, page 1 replaces the
                    // contents.
                    if (hasMore){
                        loansList.addAll(new ArrayList<>(Arrays.asList(crGetLoansListReturn.lists)));
                    }else {
                        if (loansList == null) {
                            loansList = new ArrayList<>(Arrays.asList(crGetLoansListReturn.lists));
                        } else {
                            loansList.clear();
                            loansList.addAll(Arrays.asList(crGetLoansListReturn.lists));
                        }
                    }
                    getView().showLoansList(loansList);
                } else {
                    // An empty page resets paging and hides the right button; the list already
                    // shown stays as it is.
                    pageIndex = 1;
                    getView().hideRightButton();
                }

                // Updated only after the merge, so each page is merged according to the previous
                // response's flag.
                hasMore = crGetLoansListReturn.getHasMore();
                getView().setHasMore(hasMore);
            } else {
                getView().setTitle(crGetLoansListReturn.statusInfo.getMessage());
            }
        } else {
            // With no response, the right button retries the current page.
            getView().setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requestLoansList();
                }
            });
        }
    }

    public void refreshLoans() {
        // Clearing hasMore makes the next page replace the list instead of extending it.
        pageIndex = 1;
        hasMore = false;
        requestLoansList();
    }

    public void loadNextPage() {
        // Takes effect only for appending if the last response reported more pages.
        pageIndex += 1;
        requestLoansList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(LoanSelection loanSelection) {
        // Only selected events refresh the list; unselected ones are ignored.
        if (loanSelection.isSelected()) {
            refreshLoans();
        }
    }

}
