/*
 * Builds a multi-section supplement form one piece at a time. After initPresenter asks the
 * presenter to load the application, the presenter calls the SupplyCommitView methods. Each of
 * these creates one form component, appends its view to the container and configures it with the
 * given flags, so the order of those calls sets the order of sections on screen. showEduSection
 * adds the commit component and hands it the applyId plus the components built so far. Activity
 * results for scanning, photos and contact picking go to the matching component by request code,
 * and onDestroy takes the components off the event bus and releases them.
 */
package com.sylabex.credit.unit.supply;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import base.formax.utils.ToastUtils;
import base.formax.widget.TextView;

import butterknife.BindView;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.base.CreditBaseMvpActivity;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;
import com.sylabex.credit.unit.contact.ContactBean;
import com.sylabex.credit.unit.supply.component.BaseSupplyComponent;
import com.sylabex.credit.unit.supply.component.EduSupplyCommitComponent;
import com.sylabex.credit.unit.supply.component.EduSupplyConsumeComponent;
import com.sylabex.credit.unit.supply.component.EduSupplyContactComponent;
import com.sylabex.credit.unit.supply.component.EduSupplyEduComponent;
import com.sylabex.credit.unit.supply.component.EduSupplyIdInfoComponent;
import com.sylabex.credit.unit.supply.component.EduSupplyLiveComponent;
import com.sylabex.credit.unit.supply.presenter.EduSupplyPtr;
import com.sylabex.credit.unit.supply.view.SupplyCommitView;
import com.pelrofen.idcardscan.sdk.ResultData;

import org.greenrobot.eventbus.EventBus;

public class EduSupplyActivity extends CreditBaseMvpActivity implements SupplyCommitView{

    @BindView(R.id.llSupplyContainer)
    LinearLayout mllSupplyContainer;
    @BindView(R.id.tvTopTip)
    TextView mTvTopTip;

    /**
     * Created in addHeadView and passed to every component, so all sections report to the same
     * presenter.
     */
    private EduSupplyPtr presenter;
    private String applyId;

    /**
     * Each component field stays null until its presenter callback runs. onActivityResult,
     * showEduSection and onDestroy all read these fields.
     */
    private EduSupplyIdInfoComponent idInfoComponent;
    private EduSupplyConsumeComponent consumeComponent;
    private EduSupplyLiveComponent liveComponent;
    private EduSupplyEduComponent eduComponent;
    private EduSupplyContactComponent contactComponent;
    private EduSupplyCommitComponent eduSupplyCommitComponent;

    @Override
    protected int getLayoutResId() {
        return R.layout.credit_activity_edu_supply;
    }

    @Override
    public CreditBaseActivity.CreditHeadViewCallback getHeadViewCallback() {
        return new CreditBaseActivity.CreditHeadViewCallback() {
            @Override
            public void onHeadViewCreated(HeadView headView) {
                headView.setTitle(getString(R.string.credit_edu_supply));
                headView.setBackButton(true, new HeadViewBase.BackClickListener() {
                    @Override
                    public void onBackClick(View view) {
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
    public void addHeadView() {
        // initPresenter and every component constructor use this instance, so this hook must run
        // before them.
        presenter = new EduSupplyPtr(this);
        presenter.attachView(this);
    }

    @Override
    public void requestPermission() {

    }

    @Override
    protected void initListeners() {
        if(getIntent()!=null) {
            applyId = getIntent().getStringExtra("applyId");
        }else {
            ToastUtils.showShort("");
            finish();
        }
    }

    @Override
    protected void initPresenter() {
        // Needs the presenter from addHeadView and the applyId from initListeners.
        presenter.loadEduSupply(applyId);
    }

    @Override
    public void setAllFieldsEnabled(boolean highSchoolQuestionVisible, boolean highSchoolQuestionEnabled, boolean schoolListVisible, boolean schoolListEnabled) {
        // Each call creates a fresh component and appends another view. A repeated call adds a
        // second section, and the field then points only at the newer one.
        eduComponent = new EduSupplyEduComponent(EduSupplyActivity.this, presenter);
        View view = eduComponent.getView();
        mllSupplyContainer.addView(view);
        // The view is already in the container when setupViews and then init configure it.
        eduComponent.setupViews();
        eduComponent.init(highSchoolQuestionVisible,highSchoolQuestionEnabled, schoolListVisible, schoolListEnabled);
    }

    @Override
    public void setNextStepEnabled(boolean relative, boolean friend) {
        contactComponent = new EduSupplyContactComponent(EduSupplyActivity.this, presenter);
        View view = contactComponent.getView();
        mllSupplyContainer.addView(view);
        contactComponent.setupViews();
        contactComponent.init(relative, friend);
    }

    @Override
    public void setSaveButtonEnabled(boolean doorVisible, boolean liveVisible) {
        liveComponent = new EduSupplyLiveComponent(EduSupplyActivity.this, presenter);
        View view = liveComponent.getView();
        mllSupplyContainer.addView(view);
        liveComponent.setupViews();
        liveComponent.setAddrVisibility(doorVisible,liveVisible);
    }

    @Override
    public void setLoading(boolean highSchoolQuestionEnabled, boolean conllegeQuestionEnabled) {
        // This component is configured through setIdCardVisibility alone, with no setupViews call.
        idInfoComponent = new EduSupplyIdInfoComponent(EduSupplyActivity.this, presenter);
        View view = idInfoComponent.getView();
        mllSupplyContainer.addView(view);
        idInfoComponent.setIdCardVisibility(highSchoolQuestionEnabled, conllegeQuestionEnabled);
    }

    @Override
    public void setFieldsVisible(boolean friendMobileNumberVisible, boolean friendWeChatIdVisible, boolean friendAliasVisible) {
        consumeComponent = new EduSupplyConsumeComponent(EduSupplyActivity.this, presenter);
        View view = consumeComponent.getView();
        mllSupplyContainer.addView(view);
        consumeComponent.updateSections(friendMobileNumberVisible, friendWeChatIdVisible, friendAliasVisible);
    }

    @Override
    public void showEduSection() {
        eduSupplyCommitComponent = new EduSupplyCommitComponent(EduSupplyActivity.this, presenter);
        View view = eduSupplyCommitComponent.getView();
        mllSupplyContainer.addView(view);
        // Components whose callbacks have not run yet are passed as null. The commit component
        // gets the same applyId that was loaded.
        eduSupplyCommitComponent.setComponents(applyId, eduComponent, contactComponent, liveComponent, idInfoComponent, consumeComponent);
    }

    @Override
    public void showMessage(String msg) {
        mTvTopTip.setText(msg);
    }

    @Override
    public void showNextStep() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so components only ever see RESULT_OK returns.
        if (resultCode == Activity.RESULT_OK) {

            // Code 2 carries an ID-card scan ResultData under "EXTRA_KEY_RESULT". Codes 100 to 102
            // are photo results for the consume component, with 101 and 102 passed on so it can
            // tell them apart. Codes 200 and 201 carry a chosen ContactBean for the relation or
            // emergency contact. For these, data and the target component must already exist. Any
            // other code is ignored.
            switch (requestCode) {
                case 2:
                    ResultData result = (ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
                    this.idInfoComponent.onScanResult(result);
                    break;
                case 100:
                    this.consumeComponent.onPhotoResult();
                    break;
                case 101:
                    this.consumeComponent.onPhotoTaken(101);
                    break;
                case 102:
                    this.consumeComponent.onPhotoTaken(102);
                    break;
                case 200:
                    ContactBean bean1 = (ContactBean) data.getSerializableExtra("choosed_contact");
                    contactComponent.setRelationContact(bean1);
                    break;
                case 201:
                    ContactBean bean2 = (ContactBean) data.getSerializableExtra("choosed_contact");
                    contactComponent.setEmergencyContact(bean2);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is null if addHeadView never ran.
        if(presenter!=null){
            presenter.detachView();
        }
        // Both components register themselves on the bus when they are built.
        if (consumeComponent != null && EventBus.getDefault().isRegistered(consumeComponent)) {
            EventBus.getDefault().unregister(consumeComponent);
        }
        if (eduSupplyCommitComponent != null && EventBus.getDefault().isRegistered(eduSupplyCommitComponent)) {
            EventBus.getDefault().unregister(eduSupplyCommitComponent);
        }
        // The form components each hold an EduApplyManager, which is on the bus as well.
        for (BaseSupplyComponent component : new BaseSupplyComponent[]{idInfoComponent, consumeComponent, liveComponent, eduComponent, contactComponent}) {
            if (component != null) {
                component.release();
            }
        }
    }

    /**
     * A context that is not an Activity gets FLAG_ACTIVITY_NEW_TASK, and a null context starts
     * nothing.
     */
    public static void start(Context context, String applyId) {
        if (context != null) {
            Intent intent = new Intent(context, EduSupplyActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("applyId", applyId);
            context.startActivity(intent);
        }
    }
}
