/*
 * Stand-in for LinePagerIndicator of the MagicIndicator library (no registry here serves it): a line
 * drawn at the bottom, centred under the selected title. MODE_EXACTLY: the line is lineWidth wide.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lineWidth;
    private float lineHeight;
    private View selectedTitle;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        // MODE_EXACTLY is the only mode the app uses
    }

    /** in pixels */
    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    /** in pixels */
    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setColors(int color) {
        paint.setColor(color);
    }

    @Override
    public void onPageSelected(View selectedTitle) {
        this.selectedTitle = selectedTitle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (selectedTitle == null) {
            return;
        }
        float centre = (selectedTitle.getLeft() + selectedTitle.getRight()) / 2f;
        canvas.drawRect(centre - lineWidth / 2, getHeight() - lineHeight, centre + lineWidth / 2, getHeight(), paint);
    }
}
