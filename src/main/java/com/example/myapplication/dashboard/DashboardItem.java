/*
 * One entry of the dashboard: a group title (no screen) or a tool with its icon, title, line of
 * description and the screen it opens, with an optional "type" extra (-1 for none).
 */
package com.example.myapplication.dashboard;

public class DashboardItem {
    public final String title;
    public final String description;
    public final int icon;
    public final Class<?> screen;
    public final int type;

    public DashboardItem(String title) {
        this(title, null, 0, null, -1);
    }

    public DashboardItem(String title, String description, int icon, Class<?> screen, int type) {
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.screen = screen;
        this.type = type;
    }

    public boolean isGroupTitle() {
        return screen == null;
    }
}
