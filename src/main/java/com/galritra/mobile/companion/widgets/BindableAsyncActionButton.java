/*
 * Shows a clickable button that swaps its label for a progress spinner while an asynchronous
 * action runs. Text, enabled flag and pill style come from XML attributes, and the layout is
 * inflated into the button itself. onFinishInflate binds the label and spinner, tints the label's
 * drawables and paints the first state. The widget keeps its own enabled flag, and setCalling,
 * setEnabled and setPillStyle all funnel into updateUi, which picks the background and text color.
 */
package com.galritra.mobile.companion.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.utility.DrawableColorFilter;

public class BindableAsyncActionButton extends LinearLayout {

    private boolean mIsCalling;
    private boolean mWidgetEnabled;
    private boolean mIsPillStyle;
    private String mText;
    private ProgressBar mProgressBar;
    private TextView mTextView;

    public BindableAsyncActionButton(Context context) {
        this(context, null);
    }

    public BindableAsyncActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BindableAsyncActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public BindableAsyncActionButton(Context context, AttributeSet attrs,
                                     int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // When attrs is null nothing is read, so mText stays null and mWidgetEnabled and
        // mIsPillStyle keep their false defaults.
        if (attrs != null) {
            final TypedArray typedArray = context.getTheme()
                                                 .obtainStyledAttributes(attrs,
                                                     R.styleable.BindableAsyncActionButton,
                                                     0, 0);
            try {
                mText = typedArray.getString(R.styleable.BindableAsyncActionButton_action_button_text);
                mWidgetEnabled = typedArray.getBoolean(R.styleable.BindableAsyncActionButton_action_button_enabled,
                    true);
                mIsPillStyle = typedArray.getBoolean(R.styleable.BindableAsyncActionButton_pill_style, false);
            } finally {
                typedArray.recycle();
            }
        }

        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The inflated children attach directly to this LinearLayout, since it is passed as the
        // root.
        inflater.inflate(R.layout.button_async_action, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        setClickable(true);
        setFocusable(true);
        setSoundEffectsEnabled(true);

        // mTextView and mProgressBar are first set here, so setText, setCalling, setPillStyle and
        // setEnabled rely on onFinishInflate having run.
        mTextView = findViewById(R.id.button_async_action_text);
        mProgressBar = findViewById(R.id.button_async_action_progress);

        mTextView.setText(mText);

        Drawable[] drawables = mTextView.getCompoundDrawablesRelative();
        TypedValue textColor = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.primaryTextColor, textColor, true);
        // Each non-null start, top, end or bottom drawable is mutated before tinting, so the
        // filter does not change other users of the same drawable, and is then tinted with the
        // theme's primaryTextColor.
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                new DrawableColorFilter().colorFilter(drawable.mutate(), textColor.data);
            }
        }

        updateUi(isEnabled());
    }

    /**
     * Get the current calling status
     */
    public boolean isCalling() {
        return mIsCalling;
    }

    /**
     * Set the current calling status
     *
     * @param isCalling calling status to set
     */
    public void setCalling(boolean isCalling) {
        // While calling, the label is GONE and the spinner VISIBLE; setEnabledState(false) draws
        // the disabled look without touching mWidgetEnabled, so setCalling(false) restores
        // whatever enabled state was set last.
        mIsCalling = isCalling;

        mTextView.setVisibility(isCalling ? GONE : VISIBLE);
        mProgressBar.setVisibility(isCalling ? VISIBLE : GONE);

        setEnabledState(!isCalling);
    }

    public boolean getPillStyle() {
        return mIsPillStyle;
    }

    public void setPillStyle(boolean isPillStyle) {
        mIsPillStyle = isPillStyle;
        updateUi(isEnabled());
    }

    @Override
    public boolean performClick() {
        // Short-circuit order means super.performClick, and so any click listener, runs only when
        // the button is enabled and not calling.
        return isEnabled() && !isCalling() && super.performClick();
    }

    /** Get the button's text */
    public String getText() {
        return mText;
    }

    /** Set the button's text */
    public void setText(String text) {
        mText = text;
        mTextView.setText(text);
    }

    /** Whether the button widget is enabled */
    @Override
    public boolean isEnabled() {
        return mWidgetEnabled;
    }

    /** Set whether the button widget is enabled */
    @Override
    public void setEnabled(boolean enabled) {
        // super.setEnabled is not called, so the View's own enabled flag is left as is; clicks are
        // gated in performClick and the look comes from updateUi.
        mWidgetEnabled = enabled;
        setEnabledState(enabled);
    }

    private void setEnabledState(boolean stateEnabled) {
        // Both the requested state and the widget flag must be true; for example setEnabled(false)
        // followed by setCalling(false) still draws the disabled look.
        updateUi(stateEnabled && mWidgetEnabled);
    }

    public static void setIsCalling(BindableAsyncActionButton button, boolean isCalling) {
        button.setCalling(isCalling);
    }

    private void updateUi(boolean isEnabled) {
        // The solid fill is used only when the button is enabled and not in pill style; disabled
        // or pill buttons get the bordered shape.
        int backgroundResource = isEnabled && !mIsPillStyle
                ? R.drawable.shape_button_fill
                : R.drawable.shape_text_border;

        setBackground(getResources().getDrawable(backgroundResource));
        // Text is dark gray when disabled or in pill style, unless night mode is forced on, where
        // it is always white; for example an enabled pill button in day mode gets a border and
        // gray text, and an enabled non-pill button gets a fill and white text.
        int color = (!isEnabled || mIsPillStyle)
                && AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES
                ? R.color.colorGrayDark : R.color.colorWhite;
        mTextView.setTextColor(getResources().getColor(color));
    }
}
