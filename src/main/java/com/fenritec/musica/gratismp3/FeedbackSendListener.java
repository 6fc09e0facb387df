package com.fenritec.musica.gratismp3;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens an e-mail to the feedback address with the name in the subject and the message as its text.
 */
public class FeedbackSendListener implements View.OnClickListener {
    public Feedback feedback;

    public FeedbackSendListener(Feedback feedback) {
        this.feedback = feedback;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + feedback.getString(R.string.feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback from " + feedback.nameEdit.getText().toString().trim());
        intent.putExtra(Intent.EXTRA_TEXT, feedback.messageEdit.getText().toString());
        feedback.startActivity(intent);
    }
}
