/*
 * Stand-in for net.lucode.hackware.magicindicator.ViewPagerHelper (no registry here serves the
 * MagicIndicator library): the page the ViewPager shows is the title the indicator marks.
 */
package net.lucode.hackware.magicindicator;

import android.support.v4.view.ViewPager;

public class ViewPagerHelper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
