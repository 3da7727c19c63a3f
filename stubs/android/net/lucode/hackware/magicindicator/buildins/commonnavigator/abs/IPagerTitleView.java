/*
 * Stand-in for IPagerTitleView of the MagicIndicator library (no registry here serves it): a title
 * view of the CommonNavigator. It is a View; the navigator marks the current page's title with
 * View.setSelected.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
}
