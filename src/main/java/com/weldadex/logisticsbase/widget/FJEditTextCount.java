/*
 * Wraps an EditText and a counter TextView, both inflated from base_view_edit_count, in one
 * vertical layout. Input is capped at MAX_COUNT characters and the counter is refreshed after
 * every edit. Callers read the text through getText() or reach the EditText itself through
 * getEtContent().
 */
package com.weldadex.logisticsbase.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ys.logisticsownerys.R;

/**
 * A multi-line text field with a count of the characters typed against its maximum.
 */
public class FJEditTextCount extends LinearLayout {
    private static final int MAX_COUNT = 200;

    private final EditText etContent;
    private final TextView tvCount;

    public FJEditTextCount(Context context) {
        this(context, null);
    }

    public FJEditTextCount(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attachToRoot is true, so the inflated views become children of this LinearLayout; the
        // two findViewById calls below depend on that.
        LayoutInflater.from(context).inflate(R.layout.base_view_edit_count, this, true);
        etContent = findViewById(R.id.etContent);
        tvCount = findViewById(R.id.tvCount);
        // The length filter applies to typed and pasted text alike, so input cannot push the
        // counter past 200/200.
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each change, so a field holding 37 characters shows 37/200.
                showCount(s.length());
            }
        });
        // Shows 0/200 before the first edit.
        showCount(0);
    }

    private void showCount(int length) {
        tvCount.setText(length + "/" + MAX_COUNT);
    }

    public EditText getEtContent() {
        return etContent;
    }

    public String getText() {
        return etContent.getText().toString();
    }
}
