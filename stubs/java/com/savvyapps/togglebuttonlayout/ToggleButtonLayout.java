// Stand-in for the toggle-button-layout library (not served here): a row whose child views are the toggles;
// a tap toggles that child on, the others off, and tells the listener.
package com.savvyapps.togglebuttonlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ToggleButtonLayout extends LinearLayout {
    public interface OnToggledListener {
        void onToggled(View toggle, boolean selected);
    }

    private OnToggledListener listener;

    public ToggleButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> {
            setToggled(v.getId(), true);
            if (listener != null) listener.onToggled(v, true);
        });
    }

    /** Marks the toggle with this id (View.isSelected); toggling one on turns the others off. */
    public void setToggled(int id, boolean toggled) {
        for (int i = 0; i < getChildCount(); i++) {
            View toggle = getChildAt(i);
            if (toggle.getId() == id) toggle.setSelected(toggled);
            else if (toggled) toggle.setSelected(false);
        }
    }

    public void setOnToggledListener(OnToggledListener listener) {
        this.listener = listener;
    }
}
