// Stand-in for the MeiQia customer-service chat SDK (com.meiqia), which no registry serves: its
// conversation screen. The chat service is an outside server, so the stand-in screen only names the
// conversation and the agent group it was opened for; no message is sent or received.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

public class MQConversationActivity extends Activity {

    public static final String EXTRA_GROUP_ID = "scheduled_group";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String groupId = getIntent().getStringExtra(EXTRA_GROUP_ID);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(TextUtils.isEmpty(groupId) ? "在线客服" : "在线客服（客服组 " + groupId + "）");
        setContentView(text);
    }
}
