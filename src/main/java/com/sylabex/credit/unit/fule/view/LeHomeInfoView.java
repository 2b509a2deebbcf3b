/*
 * View contract for the Le home screen: title-bar actions from TitleBar, plus rendering of the
 * home-info reply.
 */
package com.sylabex.credit.unit.fule.view;

import com.sylabex.credit.app.titlebar.TitleBar;

import formax.net.nano.FormaxCreditProto;

public interface LeHomeInfoView extends TitleBar {

    void showHomeInfo(FormaxCreditProto.CRGetForLeHomeInfoReturn response);
}
