/*
 * A dialog with a spinner and one line of status text (layout loader) that LeaveList shows while
 * its list is generated.
 */
package com.example.myapplication.mygrouppage;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.example.myapplication.R;

public class Loader extends Dialog {
    public Loader(Context context) {
        super(context);
        setContentView(R.layout.loader);
        setCancelable(false);
    }

    public void setText(String text) {
        ((TextView) findViewById(R.id.message)).setText(text);
    }
}
