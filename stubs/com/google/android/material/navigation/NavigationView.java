// Stand-in for Material's NavigationView: shows app:headerLayout and the app:menu items as rows; a tap goes to the menu callback (AppSetCallbackHandler), which calls its listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import appset.AppSetCallbackHandler;

public class NavigationView extends LinearLayout {
    public OnNavigationItemSelectedListener listener;

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike Material's NavigationView, a FrameLayout that themes its own surface background,
        // this stub is a vertical LinearLayout on plain white.
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        setClickable(true);
        // Attributes match by bare name in any namespace, not through Material's styleables.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            int res = attrs.getAttributeResourceValue(i, 0);
            if ("headerLayout".equals(attrs.getAttributeName(i))) {
                LayoutInflater.from(context).inflate(res, this, true);
            } else if ("menu".equals(attrs.getAttributeName(i))) {
                Menu menu = new PopupMenu(context, this).getMenu();
                new MenuInflater(context).inflate(res, menu);
                addItems(menu);
            }
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    private void addItems(Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setPadding(48, 24, 48, 24);
            row.setTag(item);
            addView(row);
            if (item.hasSubMenu()) {
                addItems(item.getSubMenu());
            } else {
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
                row.setCompoundDrawablePadding(32);
                row.setOnClickListener(v -> new AppSetCallbackHandler(0, this).onNavigationItemSelected(null, item));
            }
        }
    }
}
