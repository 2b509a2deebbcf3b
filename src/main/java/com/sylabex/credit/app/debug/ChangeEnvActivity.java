/*
 * Debug screen that lists the server endpoint each business area currently uses and hosts the
 * environment-switch controls. onCreate sets the layout first, then initViews looks up the text
 * view and builds an EnvSwitchHelper on this activity, and only then addHeadView fills the text;
 * both lookups need the content view already set. The title bar gets a fixed title and a back
 * button that finishes the activity.
 */
package com.sylabex.credit.app.debug;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import base.formax.net.ServerEndpoint;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;

import formax.ip.IpType10OrOneProvider;
import formax.ip.IpType11OrTwoProvider;
import formax.ip.IpType13Provider;
import formax.ip.IpType14Provider;
import formax.ip.IpType15Provider;
import formax.ip.IpType18Provider;
import formax.ip.IpType2Provider;
import formax.ip.IpType3Provider;
import formax.ip.IpType4Provider;
import formax.ip.IpType5Provider;
import formax.ip.IpType6Provider;
import formax.ip.IpTypeOneProvider;

public class ChangeEnvActivity extends CreditBaseActivity {
    /**
     * Null if the layout has no socket_text view, in which case addHeadView leaves the screen
     * without endpoint text.
     */
    private TextView hostText;
    private EnvSwitchHelper envSwitchHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debug_set_env_activity);
        initViews();
        addHeadView();

    }

    private void addHeadView() {
        if (hostText != null) {
            hostText.setText(requestPermission());
        }

    }

    /**
     * Builds one block per business area: a label line, then formatHost of that area's provider
     * endpoint, with blank lines between blocks; the label-to-provider pairing is fixed here, so a
     * new area needs its own line.
     */
    private String requestPermission() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("\n当前各业务使用的IP:\n");
        buffer.append("\n通用\n").append(formatHost(IpTypeOneProvider.getIp())).append("\n");
        buffer.append("\nPush\n").append(formatHost(IpType2Provider.getIp())).append("\n");
        buffer.append("\n登录\n").append(formatHost(IpType11OrTwoProvider.getIp())).append("\n");
        buffer.append("\n资讯\n").append(formatHost(IpType10OrOneProvider.getIp())).append("\n");
        buffer.append("\n网贷\n").append(formatHost(IpType3Provider.getIp())).append("\n");
        buffer.append("\n股票\n").append(formatHost(IpType4Provider.getIp())).append("\n");
        buffer.append("\n资讯评论\n").append(formatHost(IpType5Provider.getIp())).append("\n");
        buffer.append("\n外汇\n").append(formatHost(IpType6Provider.getIp())).append("\n");
        buffer.append("\nLife\n").append(formatHost(IpType15Provider.getIp())).append("\n");
        buffer.append("\n支付\n").append(formatHost(IpType13Provider.getIp())).append("\n");
        buffer.append("\nLife APP\n").append(formatHost(IpType14Provider.getIp())).append("\n");
        buffer.append("\nCredit APP\n").append(formatHost(IpType18Provider.getIp())).append("\n");
        return buffer.toString();
    }

    /**
     * A null endpoint yields an empty string, leaving its label with nothing under it; otherwise
     * host h, name n and port p give the two lines host:h and ip:n:p, so the ip line is built from
     * name, not host.
     */
    private String formatHost(ServerEndpoint point) {
        return point == null ? "" : "host:" + point.host + "\nip:" + point.name + ":" + point.port;
    }

    private void initViews() {
        hostText = (TextView) findViewById(R.id.socket_text);
        // The helper's constructor wires up the env-switch click handler itself, and only when
        // Logger.isDebug is set.
        envSwitchHelper = new EnvSwitchHelper(this);
    }

    /**
     * Returns a callback that titles the head view and makes its back button finish this activity;
     * isTitleBarEnabled answers true.
     */
    @Override
    public CreditHeadViewCallback getHeadViewCallback() {
        return new CreditHeadViewCallback() {
            @Override
            public void onHeadViewCreated(HeadView headView) {
                headView.setTitle("切换后台环境");
                headView.setOnListener(new HeadViewBase.BackClickListener() {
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
