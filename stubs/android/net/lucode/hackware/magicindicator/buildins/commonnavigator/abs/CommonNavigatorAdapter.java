/*
 * Stand-in for CommonNavigatorAdapter of the MagicIndicator library (no registry here serves it): the
 * app's source of the CommonNavigator's titles and indicator.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
