// Stand-in for PagerAdapter.
package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    /** The pager's observer, set by ViewPager.setAdapter. */
    public DataSetObserver mViewPagerObserver;
    /** Other observers, such as the tabs. */
    public final DataSetObservable mObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract CharSequence getPageTitle(int position);

    /** Puts the page's view into the container. */
    public abstract Object instantiateItem(ViewGroup container, int position);
}
