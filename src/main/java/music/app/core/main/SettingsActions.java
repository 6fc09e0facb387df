package music.app.core.main;

import com.fenritec.musica.gratismp3.ActionHelper;
import com.fenritec.musica.gratismp3.Settings;

/**
 * The Settings screen's more-apps, rate and share links, as Home has them.
 */
public class SettingsActions extends ActionHelper {
    public Settings activity;

    public SettingsActions(Settings activity) {
        super(activity);
        this.activity = activity;
    }
}
