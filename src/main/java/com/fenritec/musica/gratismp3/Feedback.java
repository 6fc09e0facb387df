/*
 * Feedback form screen where one shared watcher keeps the send button enabled only while both the
 * name and the message hold non-blank text. Clicks on send go to FeedbackSendListener, which is
 * given this activity. The watcher reads the fields, so they must be found before it is attached,
 * and onCreate does them in that order.
 */
package com.fenritec.musica.gratismp3;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class Feedback extends AppCompatActivity {
    public EditText nameEdit,messageEdit;
    public Button sendButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_feedback);

        sendButton = findViewById(R.id.button);
        nameEdit = findViewById(R.id.editTxtName);
        messageEdit = findViewById(R.id.editTxtMessage);

        ImageView backBtn = findViewById(R.id.btn_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        nameEdit.addTextChangedListener(textWatcher);
        messageEdit.addTextChangedListener(textWatcher);

        sendButton.setOnClickListener(new FeedbackSendListener(Feedback.this));

    }

    /**
     * This initializer runs before onCreate, but the body reads nameEdit, messageEdit and
     * sendButton only when text changes, and onCreate has set them by then.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Both fields are rechecked on any change, so clearing either one, or leaving only
            // spaces in it, disables the button.
            String name = nameEdit.getText().toString().trim();
            String message = messageEdit.getText().toString().trim();

            final boolean enable = !name.isEmpty()&&!message.isEmpty();
            sendButton.setEnabled(enable);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

}
