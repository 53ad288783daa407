/*
 * Inflates a labelled text field and an image button into this LinearLayout. Callers can read and
 * write the field, get the button, and enable or disable both at once.
 */
package com.example.myapplication.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myapplication.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ProfileInputView extends LinearLayout {
    private TextView profileLabel;
    private TextInputLayout textInputLayout;
    private TextInputEditText profileEditText;
    private ImageView profileButton;

    public ProfileInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.profile_input, this, true);

        profileLabel = findViewById(R.id.profileLabel);
        textInputLayout = findViewById(R.id.textInputLayout);
        profileEditText = findViewById(R.id.profileEditText);
        profileButton = findViewById(R.id.profileButton);
    }

    /**
     * Disables the field and the button together; enableInput reverses both in the same way.
     */
    public final void disableInput() {
        profileEditText.setEnabled(false);
        profileButton.setEnabled(false);
    }

    public final void enableInput() {
        profileEditText.setEnabled(true);
        profileButton.setEnabled(true);
    }

    /**
     * Returns the ImageView held by this view, so changes the caller makes act on the button on
     * screen.
     */
    public ImageView getProfileButton() {
        return profileButton;
    }

    public String getProfileText() {
        // Returns an empty string when the field has no Editable. Otherwise it returns the text
        // with outer whitespace trimmed, so "  abc " gives "abc".
        return (profileEditText.getText() != null) ? profileEditText.getText().toString().trim() : "";
    }

    public void setProfileText(String text) {
        profileEditText.setText(text);
    }
}
