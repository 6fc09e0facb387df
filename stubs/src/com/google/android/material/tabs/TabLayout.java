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
    private d_2 listener;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        pager = viewPager;
        pager.getAdapter().a_4.registerObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                build();
            }
        });
        build();
    }

    public void setOnTabSelectedListener(d_2 tabListener) {
        listener = tabListener;
    }

    private void build() {
        removeAllViews();
        for (int index = 0; index < pager.getAdapter().getCount(); index++) {
            final g tab = new g(index, pager.getAdapter().getPageTitle(index));
            TextView view = new TextView(getContext());
            view.setText(tab.text);
            view.setPadding(24, 24, 24, 24);
            view.setOnClickListener(v -> select(tab));
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void select(g tab) {
        int old = pager.getCurrentItem();
        if (listener != null && old == tab.position) listener.c(tab);
        if (listener != null && old != tab.position) {
            listener.b(new g(old, pager.getAdapter().getPageTitle(old)));
            listener.a(tab);
        }
        pager.setCurrentItem(tab.position);
    }

    public interface d_2 {
        void a(g tab);

        void b(g tab);

        void c(g tab);
    }

    /** A tab: its position and text. */
    public static class g {
        public final int position;
        public final CharSequence text;

        g(int position, CharSequence text) {
            this.position = position;
            this.text = text;
        }
    }
}
