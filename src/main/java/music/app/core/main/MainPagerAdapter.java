/*
 * Pages the downloader's search tabs from the shared fragments list and titles each one from the
 * string resource at the same index. instantiateItem attaches a fragment to the pager container
 * only when it is not yet added, so a page can be requested again without adding its fragment
 * twice.
 */
package music.app.core.main;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.fenritec.musica.gratismp3.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The downloader's three source tabs.
 */
public class MainPagerAdapter extends PagerAdapter {
    /**
     * Static, so the list outlives any adapter instance; whatever fills it sets the tab count, and
     * getPageTitle only has titles for positions 0 to 2.
     */
    public static List<Fragment> fragments = new ArrayList<>();
    public static final int[] titles = {R.string.tab_source_1, R.string.tab_source_2, R.string.tab_source_3};
    public Context context;
    public FragmentManager manager;

    public MainPagerAdapter(Context context, FragmentManager manager) {
        this.context = context;
        this.manager = manager;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(titles[position]);
    }

    /**
     * Adds the fragment to the container once; the transaction runs at once, so a second call sees
     * it added.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = fragments.get(position);
        if (!fragment.isAdded()) {
            manager.beginTransaction().add(container.getId(), fragment).commit();
            manager.executePendingTransactions();
        }
        return fragment;
    }
}
