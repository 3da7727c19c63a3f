/*
 * Stand-in for IPagerIndicator of the MagicIndicator library (no registry here serves it): a View
 * laid over the CommonNavigator's titles that marks the selected one.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {
    void onPageSelected(View selectedTitle);
}
