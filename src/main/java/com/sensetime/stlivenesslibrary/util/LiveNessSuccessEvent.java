/*
 * Carries a successful result Intent to EventBus subscribers through postSuccessEvent.
 */
package com.sensetime.stlivenesslibrary.util;

import android.content.Intent;

public class LiveNessSuccessEvent {
    private Intent data;

    public Intent getData() {
        return data;
    }

    public void setData(Intent data) {
        this.data = data;
    }
}
