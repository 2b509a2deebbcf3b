package base.formax.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import base.formax.app.FormaxFragment;

import java.util.ArrayList;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<? extends FormaxFragment> fragments;

    /**
     * Passes a null FragmentManager and never assigns fragments, so getItem and getCount throw
     * unless a subclass supplies both.
     */
    protected ViewPagerAdapter() {
        super(null);
    }

    protected ViewPagerAdapter(FragmentManager fm, ArrayList<? extends FormaxFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
