/*
 * Wraps a LayoutInflater built from a context, and every factory method returns a new instance
 * rather than a shared one.
 */
package formax.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import formax.utils.AppContext;

/**
 * Inflates layouts. getInstance() and get() use the application context; from, with and
 * getInstance(Context) use the given one, so themed attributes resolve against it.
 */
public class InflateService {

    private final LayoutInflater inflater;

    private InflateService(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public static InflateService getInstance() {
        return new InflateService(AppContext.getContext());
    }

    public static InflateService get() {
        return getInstance();
    }

    public static InflateService getInstance(Context context) {
        return new InflateService(context);
    }

    public static InflateService from(Context context) {
        return new InflateService(context);
    }

    public static InflateService with(Context context) {
        return new InflateService(context);
    }

    public View inflate(int layoutId) {
        // With no parent, the layout_ attributes on the layout's root view are dropped and the
        // view gets default layout params.
        return inflater.inflate(layoutId, null);
    }

    /**
     * The parent only supplies layout params; the view is not attached to it.
     */
    public View inflate(int layoutId, ViewGroup parent) {
        // False leaves the attaching to the caller, who decides where the view is added.
        return inflater.inflate(layoutId, parent, false);
    }
}
