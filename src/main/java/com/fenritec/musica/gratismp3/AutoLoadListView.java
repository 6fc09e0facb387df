/*
 * A ListView that asks its listener for more data when the user scrolls down to the end, showing a
 * footer row while that load is pending. onScroll sets loading and adds the footer, and the owner
 * must call finishLoad when the data arrives, or no further load is ever triggered.
 */
package com.fenritec.musica.gratismp3;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

public class AutoLoadListView extends ListView implements AbsListView.OnScrollListener {
    public static final String logTag = AutoLoadListView.class.getSimpleName();
    public boolean loadEnabled = true;
    public int lastFirstVisible = 0;
    public View footerView;
    public boolean loading = false;
    public OnLoadListener loadListener;

    public AutoLoadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.footer_list_auto, null);
        addFooterView(footerView, null, false);
        setOnScrollListener(this);
        // Adding and then removing the footer leaves the list with no footer and loading false.
        finishLoad();
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only a scroll that moves the first visible row down counts, so scrolling up near the end
        // never loads. lastFirstVisible is updated on every call, so repeated callbacks at one
        // position fire at most once.
        boolean loadMore = firstVisibleItem > lastFirstVisible;
        // Example: with 20 items, 12 as the first visible row and 7 rows visible, 12+7=19 >= 20-1,
        // so a load starts.
        if (loadEnabled && !loading && loadMore && firstVisibleItem + visibleItemCount >= totalItemCount - 1) {
            Log.d(logTag, "onLoad");
            loading = true;
            addFooterView(footerView, null, false);
            if (loadListener != null) {
                loadListener.onLoad();
            }
        }
        lastFirstVisible = firstVisibleItem;
    }

    public void finishLoad() {
        Log.d(logTag, "onLoadComplete");
        loading = false;
        removeFooterView(footerView);
    }

    public interface OnLoadListener {
        void onLoad();
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.loadListener = listener;
    }
}
