// Stand-in for the shrunk PagerAdapter.
package u.f0.a;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.ViewGroup;

public abstract class a {
    /** The pager's observer, set by ViewPager.setAdapter. */
    public DataSetObserver b;
    /** Other observers, such as the tabs. */
    public final DataSetObservable a_4 = new DataSetObservable();

    public abstract int getCount();

    public abstract CharSequence getPageTitle(int position);

    /** Puts the page's view into the container. */
    public abstract Object instantiateItem(ViewGroup container, int position);
}
