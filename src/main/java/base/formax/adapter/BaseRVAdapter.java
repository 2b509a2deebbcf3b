package base.formax.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

/**
 * Holds the Context passed at construction for the adapter's lifetime.
 */
public abstract class BaseRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    public BaseRVAdapter(Context context) {
        this.context = context;
    }
}
