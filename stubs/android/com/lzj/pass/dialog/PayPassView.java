/*
 * Stand-in for com.lzj.pass.dialog.PayPassView (no registry here serves the pay-password dialog
 * library): the dialog's content made of plain views. A title, an EditText taking up to 6 digits
 * (onPassFinish gets them once 6 are typed), a close button (onPayClose) and the "forget" text
 * (onPayForget).
 */
package com.lzj.pass.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PayPassView extends LinearLayout {

    private static final int PASS_LENGTH = 6;

    private final TextView forgetText;
    private OnPayClickListener payClickListener;

    public PayPassView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);

        Button close = new Button(context);
        close.setText("关闭");
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                payClickListener.onPayClose();
            }
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));

        TextView title = new TextView(context);
        title.setText("请输入支付密码");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        addView(title);

        final EditText passEdit = new EditText(context);
        passEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        passEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASS_LENGTH)});
        passEdit.setGravity(Gravity.CENTER);
        passEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == PASS_LENGTH) {
                    payClickListener.onPassFinish(s.toString());
                }
            }
        });
        addView(passEdit);

        forgetText = new TextView(context);
        forgetText.setGravity(Gravity.END);
        forgetText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                payClickListener.onPayForget();
            }
        });
        addView(forgetText);
    }

    public void setForgetText(String text) {
        forgetText.setText(text);
    }

    public void setPayClickListener(OnPayClickListener payClickListener) {
        this.payClickListener = payClickListener;
    }

    public interface OnPayClickListener {
        /** the 6 digits typed */
        void onPassFinish(String passContent);

        void onPayClose();

        void onPayForget();
    }
}
