/*
 * Screen contract for the supplement-complete step: besides TitleBar, it toggles the next-step and
 * save buttons, per-section editability and visibility, loading and messages.
 */
package com.sylabex.credit.unit.supply.view;

import com.sylabex.credit.app.titlebar.TitleBar;

/**
 *
 * 信息补充完成view
 */
public interface SupplyCommitView extends TitleBar{

    //下一步状态，是否编辑
    void setNextStepEnabled(boolean isEnabled, boolean isAnimation);
    /**
     * Flags map to the education, contact, residence and ID sections; setFieldsVisible below
     * covers only the first three.
     */
    void setAllFieldsEnabled(boolean isEdu, boolean isContact, boolean isLive, boolean isIdInfo);
    void showEduSection();
    void showNextStep();
    void setFieldsVisible(boolean isEdu, boolean isContact, boolean isLive);
    void setSaveButtonEnabled(boolean isEnabled, boolean isAnimation);
    void setLoading(boolean isLoading, boolean forceRefresh);
    void showMessage(String reason);
}
