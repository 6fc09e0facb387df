package music.app.core.main;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fenritec.musica.gratismp3.MainActivity;
import com.fenritec.musica.gratismp3.R;

import java.util.List;

/**
 * Shows each chart title as a chip; a tapped chip searches its title as the search key does.
 */
public class ChartsCallback implements d.i.a.a.e.b, View.OnClickListener {
    public MainActivity activity;

    public ChartsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(List<String> titles) {
        activity.progressDialog.dismiss();
        for (String title : titles) {
            // Inflated with the flow as parent, so FlowLayout gives the chip margin params.
            TextView chip = (TextView) activity.inflater.inflate(R.layout.item_chip, activity.resultsFlow, false);
            chip.setText(title);
            chip.setOnClickListener(this);
            activity.resultsFlow.addView(chip);
        }
    }

    @Override
    public void b(Exception error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Charts failed to load", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View chip) {
        activity.searchInput.setText(((TextView) chip).getText());
        activity.performSearch(activity.searchInput.getText().toString());
        activity.hideKeyboard(activity.searchInput);
        activity.tabLayout.setVisibility(View.VISIBLE);
        activity.resultsFlow.setVisibility(View.GONE);
    }
}
