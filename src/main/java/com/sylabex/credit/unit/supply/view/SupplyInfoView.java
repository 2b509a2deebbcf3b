/*
 * Screen contract for the supplementary-information page, exposing its application id and step
 * completion.
 */
package com.sylabex.credit.unit.supply.view;

import com.sylabex.credit.app.titlebar.TitleBar;

/**
 *
 * 补充资料view
 */
public interface SupplyInfoView extends TitleBar{
    void showJumpMessage(String msg);
    String getApplyId();
    void finishStep();
}
