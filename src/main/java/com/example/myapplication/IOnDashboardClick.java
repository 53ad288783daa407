/*
 * Callback that hands a tapped DashboardItem to its owning screen.
 */
package com.example.myapplication;

import com.example.myapplication.dashboard.DashboardItem;

public interface IOnDashboardClick {
    void onDashboardClick(DashboardItem item);
}
