/*
 * Loan list screen in an MVP split, where LoansPtr loads pages and calls back through
 * LoansListView. addHeadView creates and attaches the presenter, and initListeners wires the
 * recycler view and its pull-to-refresh and load-more callbacks to it. initPresenter then asks for
 * the first page. The rows live in one list owned by this activity; the presenter's callbacks
 * replace its contents and the adapter reads it.
 */
package com.sylabex.credit.unit.loans;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.base.CreditBaseMvpActivity;
import com.sylabex.credit.app.widget.EmptyView;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;
import com.sylabex.credit.unit.loans.adapter.LoansListAdapter;
import com.sylabex.credit.unit.loans.presenter.LoansPtr;
import com.sylabex.credit.unit.loans.view.LoansListView;

import formax.net.nano.FormaxCreditProto;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的借款: the user's loans, a page at a time; pull to refresh, scroll down for the next page, tap
 * a loan for its details.
 */
public class LoansActivity extends CreditBaseMvpActivity implements LoansListView {

    private XRecyclerView mRvLoans;
    private EmptyView mEmptyView;

    private LoansPtr presenter;
    /**
     * The adapter is given this same list object, so changing the list without notifying the
     * adapter leaves the rows stale.
     */
    private final List<FormaxCreditProto.CRLoansList> loans = new ArrayList<>();
    private LoansListAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoansActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public CreditBaseActivity.CreditHeadViewCallback getHeadViewCallback() {
        return new CreditBaseActivity.CreditHeadViewCallback() {
            @Override
            public void onHeadViewCreated(HeadView headView) {
                headView.setTitle(R.string.credit_loans_title);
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

    @Override
    protected int getLayoutResId() {
        return R.layout.credit_activity_loans;
    }

    @Override
    public void addHeadView() {
        // The loading callbacks, initPresenter and onDestroy all dereference the presenter created
        // here, so this has to run before them.
        presenter = new LoansPtr(this);
        presenter.attachView(this);
    }

    @Override
    protected void initListeners() {
        mRvLoans = (XRecyclerView) findViewById(R.id.rvLoans);
        mEmptyView = (EmptyView) findViewById(R.id.empty_view);
        mRvLoans.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LoansListAdapter(this, loans);
        mRvLoans.setAdapter(adapter);
        mRvLoans.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                presenter.refreshLoans();
            }

            @Override
            public void onLoadMore() {
                presenter.loadNextPage();
            }
        });
    }

    @Override
    public void requestPermission() {
    }

    @Override
    protected void initPresenter() {
        showBackButton();
        // Loads the first page; later pages come from onLoadMore.
        presenter.requestLoansList();
    }

    @Override
    public void showLoansList(List<FormaxCreditProto.CRLoansList> loansList) {
        // Every call replaces what is shown, so the list passed in must hold every row to display,
        // not only the newest page.
        loans.clear();
        loans.addAll(loansList);
        adapter.notifyDataSetChanged();
        // Ends the pull-to-refresh or load-more spinner, whichever one started the request.
        mRvLoans.refreshComplete();
    }

    @Override
    public void setHasMore(boolean hasMore) {
        // When there are no more pages, the recycler view stops firing onLoadMore.
        mRvLoans.setNoMore(!hasMore);
    }

    /** The presenter's call for a reply without loans: an empty list says so. */
    @Override
    public void hideRightButton() {
        // The spinner is ended even when no rows arrive, so it does not keep running.
        mRvLoans.refreshComplete();
        // The empty view appears only when nothing has been loaded yet; an empty later page keeps
        // the rows already shown.
        if (loans.isEmpty()) {
            mEmptyView.showEmptyData(getString(R.string.credit_loans_empty));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
