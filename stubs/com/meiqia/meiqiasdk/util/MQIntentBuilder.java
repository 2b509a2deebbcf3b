// Stand-in for the MeiQia customer-service chat SDK (com.meiqia), which no registry serves: builds
// the intent of the SDK's conversation screen, routed to an agent group.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

public class MQIntentBuilder {

    private final Context context;
    private String groupId;

    public MQIntentBuilder(Context context) {
        this.context = context;
    }

    /** The agent group the conversation goes to; empty: the service's default group. */
    public MQIntentBuilder setScheduledGroup(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public Intent build() {
        Intent intent = new Intent(context, MQConversationActivity.class);
        if (!TextUtils.isEmpty(groupId)) {
            intent.putExtra(MQConversationActivity.EXTRA_GROUP_ID, groupId);
        }
        return intent;
    }
}
