// Stand-in for the material TabLayout: one tapable text tab per pager page.
package com.google.android.material.tabs;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class TabLayout extends LinearLayout {
    private ViewPager pager;
    private OnTabSelectedListener listener;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        pager = viewPager;
        pager.getAdapter().mObservable.registerObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                build();
            }
        });
        build();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener tabListener) {
        listener = tabListener;
    }

    private void build() {
        removeAllViews();
        for (int index = 0; index < pager.getAdapter().getCount(); index++) {
            final Tab tab = new Tab(index);
            TextView view = new TextView(getContext());
            view.setText(pager.getAdapter().getPageTitle(index));
            view.setPadding(24, 24, 24, 24);
            view.setOnClickListener(v -> {
                // Every tap calls onTabSelected, even on the current tab; the material TabLayout
                // calls onTabReselected then, and onTabUnselected for the tab left, neither of
                // which this stub calls.
                if (listener != null) listener.onTabSelected(tab);
                pager.setCurrentItem(tab.position);
            });
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** A tab: its position. */
    public static class Tab {
        final int position;

        Tab(int position) {
            this.position = position;
        }
    }
}
