/*
 * Robolectric tests of two custom views: how FlowLayout wraps children into rows by width plus
 * margins inside its padding and sizes itself, and when AutoLoadListView's load listener fires
 * during scrolling, held back between one load and finishLoad.
 */
package com.fenritec.musica.gratismp3;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LayoutRulesTest extends AppTest {
    @Test
    public void flowWrapsWhenAChildWithItsMarginsPassesTheWidthInsidePadding() {
        FlowLayout flow = new FlowLayout(RuntimeEnvironment.getApplication(), null);
        flow.setPadding(10, 10, 10, 10);
        for (int width : new int[]{190, 70, 190, 71}) {
            View child = new View(flow.getContext());
            // Heights are a tenth of the widths, so with 5px margins the outer sizes are 200x29,
            // 80x17, 200x29 and 81x17.
            MarginLayoutParams params = new MarginLayoutParams(width, width / 10);
            params.setMargins(5, 5, 5, 5);
            flow.addView(child, params);
        }
        flow.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, 300, flow.getMeasuredHeight());
        // 280 fits inside the padding: 200 + 80 fills a row, 200 + 81 wraps.
        assertEquals(3, flow.rows.size());
        assertEquals(2, flow.rows.get(0).size());
        assertEquals(29, flow.rowHeights.get(0).intValue());
        // Left padding 10, then child 0's outer width 200, then child 1's own left margin 5.
        assertEquals(215, flow.getChildAt(1).getLeft());
        // Child 3 sits alone in row 2: 10 + 29 + 29 + its top margin 5.
        assertEquals(73, flow.getChildAt(3).getTop());
        assertEquals(10 + 29 + 29 + 17 + 10, flow.getMeasuredHeight());
    }

    @Test
    public void listLoadsOnAForwardScrollNearTheEndAndNeverWhileLoading() {
        AutoLoadListView list = new AutoLoadListView(RuntimeEnvironment.getApplication(), null);
        int[] loads = {0};
        list.setOnLoadListener(() -> loads[0]++);
        list.onScroll(list, 0, 8, 20);
        list.onScroll(list, 5, 8, 20);
        assertEquals(0, loads[0]);
        // 12 + 8 visible reaches 20 of 21 rows on a forward move from 5, so one load fires.
        list.onScroll(list, 12, 8, 21);
        assertEquals(1, loads[0]);
        list.onScroll(list, 13, 8, 21);
        assertEquals(1, loads[0]);
        list.finishLoad();
        // Moving back from 13 to 12 is not forward, so nothing loads until the next forward step.
        list.onScroll(list, 12, 8, 21);
        assertEquals(1, loads[0]);
        list.onScroll(list, 13, 8, 21);
        assertEquals(2, loads[0]);
    }
}
