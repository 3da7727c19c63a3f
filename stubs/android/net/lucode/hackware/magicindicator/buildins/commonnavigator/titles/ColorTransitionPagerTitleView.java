/*
 * Stand-in for ColorTransitionPagerTitleView of the MagicIndicator library (no registry here serves
 * it): a title TextView shown in the selected colour while selected, else in the normal colour.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ColorTransitionPagerTitleView extends TextView implements IPagerTitleView {

    private int normalColor;
    private int selectedColor;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        setTextColor(isSelected() ? selectedColor : normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        setTextColor(isSelected() ? selectedColor : normalColor);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setTextColor(selected ? selectedColor : normalColor);
    }
}
