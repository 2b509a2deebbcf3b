/*
 * Abstract PagerAdapter base that stores a context and starts with an empty item list of type T,
 * with K naming the page holder type.
 */
package formax.widget.pagerhelper;

import android.content.Context;
import android.support.v4.view.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link PagerAdapter}基类，K为页面的{@link ViewHolder}类型，T为数据类型。
 */

public abstract class FormaxPagerAdapter<K extends ViewHolder, T> extends PagerAdapter {

    private Context context;
    protected List<T> items = new ArrayList<>();

    public FormaxPagerAdapter(Context context) {
        this.context = context;
    }

}
