/*
 * Shows the change-login-account screen: a static layout plus a title bar whose back button closes
 * the activity, with no other logic.
 */
package com.sylabex.credit.unit.mine;

import android.os.Bundle;
import android.view.View;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;

/**
 * 更换账户页面
 */
public class ChangeAccountActivity extends CreditBaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no ButterKnife.bind call, so this class links none of the layout's views to
        // fields or click handlers.
        setContentView(R.layout.credit_activity_change_account);
    }

    /**
     * Supplies the title bar with the change-account title and a back button that only calls
     * finish.
     */
    @Override
    public CreditHeadViewCallback getHeadViewCallback() {
        return new CreditHeadViewCallback() {
            @Override
            public void onHeadViewCreated(HeadView headView) {
                headView.setTitle(getString(R.string.credit_change_login_account));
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
}
