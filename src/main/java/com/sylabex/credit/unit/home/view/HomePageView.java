/*
 * Home page view contract: title bar behaviour plus displaying a loaded main-content response.
 */
package com.sylabex.credit.unit.home.view;

import com.sylabex.credit.app.titlebar.TitleBar;

import formax.net.nano.FormaxCreditProto.CRGetMainContentReturn;

public interface HomePageView extends TitleBar {
    public void showMainContent(CRGetMainContentReturn main);
}
