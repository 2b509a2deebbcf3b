package com.sylabex.credit.app.presenter;

import com.sylabex.credit.app.titlebar.TitleBar;

import org.greenrobot.eventbus.EventBus;

public class BasePresenter<T extends TitleBar> {

        protected T view;

        public void attachView(T mvpView) {
            this.view = mvpView;
            // Registers this presenter for event delivery; each attachView must be paired with
            // detachView or it stays registered.
            EventBus.getDefault().register(this);
        }

        /**
         * Releases the attached view and unregisters this presenter from event delivery.
         */
        public void detachView() {
            // Unregisters before dropping the view so no event arrives with a null view.
            EventBus.getDefault().unregister(this);
            this.view = null;
        }

        /**
         * Get the attached view, or null once it has been detached.
         */
        public T getView() {
            return view;
        }

        public static class MvpViewNotAttachedException extends RuntimeException {
            public MvpViewNotAttachedException() {
                super("Please call IPresenter.attachView(MvpView) before requesting data to the IPresenter");
            }
        }
    }
