/*
 * Carries one LiveNessEntity as an EventBus message between the result callback and its
 * subscribers.
 */
package com.sensetime.stlivenesslibrary.util;

public class LiveNessEvent {
    private LiveNessEntity entity;

    public LiveNessEntity getEntity() {
        return entity;
    }

    public void setEntity(LiveNessEntity entity) {
        this.entity = entity;
    }
}
