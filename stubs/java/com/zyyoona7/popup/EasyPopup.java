/*
 * Collects popup settings through chained setters, and apply() turns them into a PopupWindow,
 * registers this object as its dismiss listener, and hands the inflated content view to the
 * OnViewListener. apply() must run before any show method, because those call the PopupWindow
 * without a null check. Each show method first lets showDim put one translucent ColorDrawable on
 * the dim view's overlay, using the root view when no dim view was set, and onDismiss removes that
 * drawable so the next show can add a fresh one.
 */
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Stand-in for EasyPopup (not served by any registry): a builder around a real PopupWindow, with
 * the optional dimming of a chosen view group while the popup shows.
 */
public class EasyPopup implements PopupWindow.OnDismissListener {

    public interface OnViewListener {
        void initViews(View view, EasyPopup popup);
    }

    private PopupWindow popupWindow;
    private View contentView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int animationStyle;
    private boolean focusAndOutsideEnable;
    private boolean backgroundDimEnable;
    private float dimValue = 0.7f;
    private int dimColor = Color.BLACK;
    private ViewGroup dimView;
    private ColorDrawable dimDrawable;
    private int inputMethodMode = -1;
    private int softInputMode = -1;
    private OnViewListener onViewListener;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(Context context, int layoutId, int width, int height) {
        this.contentView = LayoutInflater.from(context).inflate(layoutId, null);
        this.width = width;
        this.height = height;
        return this;
    }

    public EasyPopup setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        this.focusAndOutsideEnable = enable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean enable) {
        this.backgroundDimEnable = enable;
        return this;
    }

    public EasyPopup setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return this;
    }

    public EasyPopup setDimColor(int dimColor) {
        this.dimColor = dimColor;
        return this;
    }

    public EasyPopup setDimView(ViewGroup dimView) {
        this.dimView = dimView;
        return this;
    }

    public EasyPopup setInputMethodMode(int mode) {
        this.inputMethodMode = mode;
        return this;
    }

    public EasyPopup setSoftInputMode(int mode) {
        this.softInputMode = mode;
        return this;
    }

    public EasyPopup setOnViewListener(OnViewListener listener) {
        this.onViewListener = listener;
        return this;
    }

    /** Builds the PopupWindow from the settings and lets the OnViewListener set up the views. */
    public EasyPopup apply() {
        popupWindow = new PopupWindow(contentView, width, height);
        if (animationStyle != 0) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        if (focusAndOutsideEnable) {
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (inputMethodMode != -1) {
            popupWindow.setInputMethodMode(inputMethodMode);
        }
        if (softInputMode != -1) {
            popupWindow.setSoftInputMode(softInputMode);
        }
        popupWindow.setOnDismissListener(this);
        if (onViewListener != null) {
            onViewListener.initViews(contentView, this);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : (T) contentView.findViewById(id);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void showAsDropDown(View anchor) {
        showDim(anchor);
        popupWindow.showAsDropDown(anchor);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        showDim(parent);
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Shows the popup next to the anchor. Vertical: 0 centre, 1 above, 2 below, 3 top edges
     * aligned, 4 bottom edges aligned. Horizontal: 0 centre, 1 left of, 2 right of, 3 left edges
     * aligned, 4 right edges aligned. x and y are added offsets.
     */
    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity, int x, int y) {
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = width > 0 ? width : (width == ViewGroup.LayoutParams.MATCH_PARENT ? anchor.getRootView().getWidth() : contentView.getMeasuredWidth());
        int h = height > 0 ? height : contentView.getMeasuredHeight();
        int dy;
        switch (vertGravity) {
            case 1: dy = -(anchor.getHeight() + h); break;
            case 2: dy = 0; break;
            case 3: dy = -anchor.getHeight(); break;
            case 4: dy = -h; break;
            default: dy = -(anchor.getHeight() + h) / 2; break;
        }
        int dx;
        switch (horizGravity) {
            case 1: dx = -w; break;
            case 2: dx = anchor.getWidth(); break;
            case 3: dx = 0; break;
            case 4: dx = anchor.getWidth() - w; break;
            default: dx = (anchor.getWidth() - w) / 2; break;
        }
        showDim(anchor);
        popupWindow.showAsDropDown(anchor, dx + x, dy + y);
    }

    @Override
    public void onDismiss() {
        if (dimView != null && dimDrawable != null) {
            dimView.getOverlay().remove(dimDrawable);
        }
        dimDrawable = null;
    }

    private void showDim(View anchor) {
        if (!backgroundDimEnable || dimDrawable != null) {
            return;
        }
        if (dimView == null && anchor.getRootView() instanceof ViewGroup) {
            dimView = (ViewGroup) anchor.getRootView();
        }
        if (dimView == null) {
            return;
        }
        dimDrawable = new ColorDrawable(dimColor);
        dimDrawable.setBounds(0, 0, dimView.getWidth(), dimView.getHeight());
        dimDrawable.setAlpha((int) (255 * dimValue));
        dimView.getOverlay().add(dimDrawable);
    }
}
