// Stand-in for ViewPager: shows one page at a time, with no swiping. Pages are instantiated in
// order, so the child at index i is page i.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    private PagerAdapter adapter;
    private int limit = 1, current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter pagerAdapter) {
        adapter = pagerAdapter;
        adapter.mViewPagerObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                populate();
            }
        };
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setOffscreenPageLimit(int pages) {
        limit = pages;
        populate();
    }

    public void setCurrentItem(int item) {
        current = item;
        populate();
        for (int index = 0; index < getChildCount(); index++) {
            onViewAdded(getChildAt(index));
        }
    }

    /** Instantiates every page within the limit of the current one. */
    private void populate() {
        if (adapter == null) return;
        for (int index = Math.max(0, current - limit); index < Math.min(adapter.getCount(), current + limit + 1); index++) {
            adapter.instantiateItem(this, index);
        }
    }

    @Override
    public void onViewAdded(View child) {
        child.setVisibility(indexOfChild(child) == current ? VISIBLE : GONE);
    }
}
