/*
 * A RelativeLayout that inflates common_action_bar into itself and keeps its back button, title,
 * menu and under line for the setters. applyDefaultStyle sets a white bar, black title, black
 * arrow and a visible line; setDefaultStyle, initStyle and init each just call it. The color
 * setters take strings for Color.parseColor. getBackButton and getMenu hand out the views for
 * callers to change directly.
 */
package com.obraren.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obraren.weather.R;

/**
 * The title bar of a page: back button, title, menu text and an under line.
 */
public class CommonActionBar extends RelativeLayout {

    private final ImageView backButton;
    private final TextView title;
    private final TextView menu;
    private final View underLine;

    public CommonActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this makes the bar the parent of the inflated views, so the findViewById
        // calls below find them among its children.
        LayoutInflater.from(context).inflate(R.layout.common_action_bar, this, true);
        backButton = findViewById(R.id.back_button);
        title = findViewById(R.id.action_bar_title);
        menu = findViewById(R.id.action_bar_menu);
        underLine = findViewById(R.id.title_bar_under_line);
    }

    public void applyDefaultStyle() {
        setBackgroundColor(Color.WHITE);
        title.setTextColor(Color.BLACK);
        backButton.setImageResource(R.drawable.ic_arrow_black);
        underLine.setVisibility(VISIBLE);
    }

    public void setDefaultStyle() {
        applyDefaultStyle();
    }

    public void initStyle() {
        applyDefaultStyle();
    }

    public void init() {
        applyDefaultStyle();
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    /**
     * Color.parseColor takes forms such as #RRGGBB or #AARRGGBB and throws
     * IllegalArgumentException on a string it cannot parse; the same holds for the background
     * setter.
     */
    public void setTitleColor(String color) {
        title.setTextColor(Color.parseColor(color));
    }

    public void setActionBarBackgroundColor(String color) {
        setBackgroundColor(Color.parseColor(color));
    }

    public void setActionBarBackgroundResource(int resId) {
        setBackgroundResource(resId);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE.
     */
    public void setUnderLineVisibility(int visibility) {
        underLine.setVisibility(visibility);
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public TextView getMenu() {
        return menu;
    }

    public void setBackButtonOnClickListener(View.OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }
}
