// Stand-in for PagerAdapter.
package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public DataSetObserver mViewPagerObserver;
    /** Other observers, such as the tabs. */
    public final DataSetObservable mObservable = new DataSetObservable();

    public abstract int getCount();

    /**
     * Abstract here; in androidx it defaults to returning null.
     */
    public abstract CharSequence getPageTitle(int position);

    public abstract Object instantiateItem(ViewGroup container, int position);
}
