package base.formax.app;

import android.os.Bundle;

import base.formax.utils.BaseEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class BaseFragment extends RxPermissionsFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every fragment registers with the event bus on create and unregisters in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    
    /**
     * Empty default handler so registration always finds a subscriber method.
     */
    @Subscribe
    public void onEvent(BaseEvent event) {

    }
}
