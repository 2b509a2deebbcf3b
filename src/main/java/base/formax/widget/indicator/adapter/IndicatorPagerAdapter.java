/*
 * Abstract PagerAdapter base that also carries the PageIndicatorAdapter page-width contract.
 */
package base.formax.widget.indicator.adapter;

import android.support.v4.view.PagerAdapter;

public abstract class IndicatorPagerAdapter extends PagerAdapter 
implements PageIndicatorAdapter{

}
