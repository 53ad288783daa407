/*
 * Wraps an inflated progress bar and text view in a horizontal LinearLayout; startLoading and
 * stopLoading keep the public isStart flag in step with the bar's visibility.
 */
package com.example.myapplication.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.myapplication.R;

public class LoadingButton extends LinearLayout {

    private ProgressBar progressBar;
    private TextView textView;

    public boolean isStart = false;

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching the inflated children directly to this view is what lets the findViewById
        // lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.start_btn, this, true);

        progressBar = findViewById(R.id.progressBar);
        textView = findViewById(R.id.textView);
        setOrientation(HORIZONTAL);
        setVisibility(VISIBLE);
    }

    public final void stopLoading() {
        isStart = false;
        // INVISIBLE keeps the bar's space in the layout, so the text does not shift when loading
        // stops.
        progressBar.setVisibility(INVISIBLE);
    }

    public final void startLoading() {
        isStart = true;
        progressBar.setVisibility(VISIBLE);
    }

    public String getText() {
        return textView.getText().toString();
    }

    public void setText(String str) {
        textView.setText(str);
    }
}
