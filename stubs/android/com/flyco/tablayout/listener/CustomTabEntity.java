// Stand-in for FlycoTabLayout (com.flyco.tablayout, not served): one tab of a CommonTabLayout.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();
}
