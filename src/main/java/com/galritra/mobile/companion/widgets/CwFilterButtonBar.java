/*
 * Shows a horizontal row of toggle buttons, one for each CwFilterButton, each labelled with its
 * entity's name. setFilterButtons replaces the list, and render rebuilds every child view from it.
 * Each click goes to a single optional handler, which is not told which button was pressed.
 */
package com.galritra.mobile.companion.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CwFilterButtonBar extends LinearLayout {
    private List<CwFilterButton> filterButtons;
    private List<CwToggleButton> toggleButtons;

    private CwFilterButtonPressed buttonPressedHandler;

    public CwFilterButtonBar(Context context) {
        super(context);
        filterButtons = new ArrayList<>();
        toggleButtons = new ArrayList<>();
        setOrientation(HORIZONTAL);
    }

    public CwFilterButtonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        filterButtons = new ArrayList<>();
        toggleButtons = new ArrayList<>();
        setOrientation(HORIZONTAL);
    }

    public CwFilterButtonBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        filterButtons = new ArrayList<>();
        toggleButtons = new ArrayList<>();
        setOrientation(HORIZONTAL);
    }

    public void setFilterButtons(List<CwFilterButton> buttons) {
        // The list is kept by reference and sorted in place by render, so the caller's list ends
        // up in sortOrder order.
        filterButtons = buttons;
        render();
    }

    private void render() {
        // Old views and toggle references are dropped first so repeated calls do not stack
        // buttons; an empty list hides the whole bar.
        removeAllViews();
        toggleButtons.clear();
        setVisibility(filterButtons.size() > 0 ? VISIBLE : GONE);

        // Set up each button
        Collections.sort(filterButtons);
        // The list is sorted by sortOrder before the loop, so buttons are added left to right in
        // that order; ties keep list order because Collections.sort is stable.
        for (CwFilterButton button : filterButtons) {
            CwToggleButton toggleButton = new CwToggleButton(getContext());

            // The same name serves as the off, on and current text, so the label stays the same
            // when toggled; it is cut to one line with an ellipsis at the end.
            toggleButton.setTextOff(button.getEntity().getName());
            toggleButton.setTextOn(button.getEntity().getName());
            toggleButton.setText(button.getEntity().getName());
            toggleButton.setEllipsize(TextUtils.TruncateAt.END);
            toggleButton.setMaxLines(1);
            toggleButton.setChecked(true);

            toggleButton.setOnClickListener(view -> {
                // Button has been pressed
                if (buttonPressedHandler != null) {
                    buttonPressedHandler.onFilterButtonPressed();
                }
            });

            addView(toggleButton);

            toggleButtons.add(toggleButton);
        }
    }

    public void setButtonPressedHandler(CwFilterButtonPressed pressedHandler) {
        buttonPressedHandler = pressedHandler;
    }

    public interface CwFilterButtonPressed {
        void onFilterButtonPressed();
    }
}
