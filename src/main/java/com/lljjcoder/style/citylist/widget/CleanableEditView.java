/*
 * EditText that shows a clear icon at its end while it has focus and holds text, and empties
 * itself when that icon is tapped. Every constructor runs init, which sizes the icon and sets its
 * first visibility. onTextChanged and onFocusChanged re-run updateClearIcon, so the end drawable
 * follows the field's state, and onTouchEvent tests each finished tap against the icon's area.
 */
package com.lljjcoder.style.citylist.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText with a clear icon at its end, shown while it has focus and text; tapping the icon
 * empties it.
 */
public class CleanableEditView extends AppCompatEditText {
    private Drawable clearDrawable;

    public CleanableEditView(Context context) {
        super(context);
        init();
    }

    public CleanableEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CleanableEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clearDrawable = getContext().getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel, null);
        // A square icon 1.2 times the text size in pixels, truncated: a 42px text size gives 50.4,
        // so a 50px icon.
        int size = (int) (getTextSize() * 1.2f);
        clearDrawable.setBounds(0, 0, size, size);
        updateClearIcon();
    }

    private void updateClearIcon() {
        if (clearDrawable == null) {
            // Called from the superclass constructor (setText) before init.
            return;
        }
        Drawable[] drawables = getCompoundDrawables();
        boolean show = hasFocus() && length() > 0;
        // Only the end slot changes; start, top and bottom drawables set by the layout are passed
        // back unchanged.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The icon's left edge: width minus right padding minus icon width, e.g. 600 - 20 - 50
            // = 530, so an ACTION_UP at x 530 or more clears the text. Other actions go straight
            // to the superclass.
            int iconStart = getWidth() - getPaddingRight() - clearDrawable.getBounds().width();
            if (event.getX() >= iconStart) {
                // Emptying the text runs onTextChanged, which hides the icon again.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
