package music.app.core.main;

import android.view.View;

import com.fenritec.musica.gratismp3.MainActivity;
import com.fenritec.musica.gratismp3.R;

import d.g.b.g.b.c;

/**
 * Hides the downloader's native ad container when the ad fails to load.
 */
public class MainAdViewListener implements c {
    public MainActivity activity;

    public MainAdViewListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.g.b.l.a.a error) {
        activity.findViewById(R.id.mobNat).setVisibility(View.GONE);
    }
}
