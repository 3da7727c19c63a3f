/*
 * Stand-in for cc.ibooker.zcountdownviewlib.CountDownView (no registry here serves it): a row of
 * TextViews "HH : MM : SS" that counts down, with a framework CountDownTimer, from the seconds given to
 * setCountTime once startCountDown is called; at zero it calls the CountDownEndListener. The setters
 * style the hour, colon, minute and second views as they are called.
 */
package cc.ibooker.zcountdownviewlib;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class CountDownView extends LinearLayout {

    private final TextView hourTv;
    private final TextView hourColonTv;
    private final TextView minuteTv;
    private final TextView minuteColonTv;
    private final TextView secondTv;

    private long countTime;
    private CountDownTimer timer;
    private CountDownEndListener countDownEndListener;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        hourTv = addTextView("00");
        hourColonTv = addTextView(":");
        minuteTv = addTextView("00");
        minuteColonTv = addTextView(":");
        secondTv = addTextView("00");
    }

    private TextView addTextView(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return textView;
    }

    /** the time left, in seconds */
    public CountDownView setCountTime(long countTime) {
        this.countTime = countTime;
        showTime(countTime);
        return this;
    }

    public CountDownView startCountDown() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(countTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showTime(millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                showTime(0);
                if (countDownEndListener != null) {
                    countDownEndListener.onCountDownEnd();
                }
            }
        };
        timer.start();
        return this;
    }

    private void showTime(long seconds) {
        hourTv.setText(String.format(Locale.US, "%02d", seconds / 3600));
        minuteTv.setText(String.format(Locale.US, "%02d", seconds % 3600 / 60));
        secondTv.setText(String.format(Locale.US, "%02d", seconds % 60));
    }

    public void setCountDownEndListener(CountDownEndListener countDownEndListener) {
        this.countDownEndListener = countDownEndListener;
    }

    public CountDownView setHourTvBackgroundRes(int resId) {
        hourTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setHourTvTextColorHex(String colorHex) {
        hourTv.setTextColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setHourTvGravity(CountDownViewGravity gravity) {
        hourTv.setGravity(gravity.gravity);
        return this;
    }

    public CountDownView setHourTvTextSize(float size) {
        hourTv.setTextSize(size);
        return this;
    }

    public CountDownView setHourColonTvBackgroundColorHex(String colorHex) {
        hourColonTv.setBackgroundColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setHourColonTvSize(int width, int height) {
        setSize(hourColonTv, width, height);
        return this;
    }

    public CountDownView setHourColonTvTextColorHex(String colorHex) {
        hourColonTv.setTextColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setHourColonTvGravity(CountDownViewGravity gravity) {
        hourColonTv.setGravity(gravity.gravity);
        return this;
    }

    public CountDownView setHourColonTvTextSize(float size) {
        hourColonTv.setTextSize(size);
        return this;
    }

    public CountDownView setMinuteTvBackgroundRes(int resId) {
        minuteTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setMinuteTvTextColorHex(String colorHex) {
        minuteTv.setTextColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setMinuteTvTextSize(float size) {
        minuteTv.setTextSize(size);
        return this;
    }

    public CountDownView setMinuteColonTvSize(int width, int height) {
        setSize(minuteColonTv, width, height);
        return this;
    }

    public CountDownView setMinuteColonTvTextColorHex(String colorHex) {
        minuteColonTv.setTextColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setMinuteColonTvTextSize(float size) {
        minuteColonTv.setTextSize(size);
        return this;
    }

    public CountDownView setSecondTvBackgroundRes(int resId) {
        secondTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setSecondTvTextColorHex(String colorHex) {
        secondTv.setTextColor(Color.parseColor(colorHex));
        return this;
    }

    public CountDownView setSecondTvTextSize(float size) {
        secondTv.setTextSize(size);
        return this;
    }

    /** width and height in dp; 0 keeps the view's own size in that direction */
    private void setSize(TextView textView, int width, int height) {
        textView.setLayoutParams(new LayoutParams(
                width == 0 ? LayoutParams.WRAP_CONTENT : dp(width),
                height == 0 ? LayoutParams.WRAP_CONTENT : dp(height)));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public enum CountDownViewGravity {
        GRAVITY_CENTER(Gravity.CENTER);

        private final int gravity;

        CountDownViewGravity(int gravity) {
            this.gravity = gravity;
        }
    }

    public interface CountDownEndListener {
        void onCountDownEnd();
    }
}
