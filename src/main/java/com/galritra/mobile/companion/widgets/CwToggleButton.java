/*
 * Toggle button whose colors follow its checked state and are repainted on every setChecked call.
 */
package com.galritra.mobile.companion.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatToggleButton;

import com.galritra.mobile.companion.R;

public class CwToggleButton extends AppCompatToggleButton {
    public CwToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CwToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CwToggleButton(Context context) {
        super(context);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        setStyle();
    }

    private void setStyle() {
        if (this.isChecked()) {
            setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.midnight_blue_medium)));
            setTextColor(getResources().getColor(R.color.colorWhite));
        } else {
            setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorWhite)));
            setTextColor(getResources().getColor(R.color.colorGray));
        }
    }
}
