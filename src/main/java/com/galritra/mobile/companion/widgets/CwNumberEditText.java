/*
 * Turns a text input into a nullable numeric field that accepts the locale's decimal separator and
 * keeps its value rounded to two decimals. Typing changes only the text; the text becomes the
 * value on focus loss or through setValueFromText, and setValue writes a value back as text and
 * notifies one listener. Two binding adapters connect the value to data binding, and a wrapping
 * Bundle keeps it across instance state saving.
 */
package com.galritra.mobile.companion.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.utilities.StringUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CwNumberEditText extends CwTextInputEditText {

    private static final String INSTANCE_VALUE = "instanceValue";
    private static final String SUPER_STATE = "superState";
    private static final String IS_NULL = "isNull";
    /**
     * This is read from the showDecimals attribute and passed to StringUtils.toTwoDecimalsMax when
     * formatting; it is false when no attributes are given.
     */
    private boolean mShowDecimals;
    private Double mValue;
    /**
     * The locale's decimal separator as a one-character string, for example "," in locales that
     * write 1,5; it is used both for parsing and for the set of allowed keys.
     */
    private String mDecimalSeparator;

    /**
     * Implement this to receive notifications related to this edit text's value changing.
     *
     */
    public interface OnValueChangedListener {
        void onValueChanged(CwNumberEditText numberEditText, Double value);
    }

    private OnValueChangedListener mListener;
    private View.OnFocusChangeListener mCustomFocusListener;

    public CwNumberEditText(Context context) {
        super(context);
    }

    public CwNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CwNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(final Context context, AttributeSet attrs){
        super.init(context, attrs);
        if (attrs != null) {
            final TypedArray typedArray = context.getTheme()
                    .obtainStyledAttributes(attrs,
                            R.styleable.CwNumberEditText,
                            0, 0);
            try {
                mShowDecimals = typedArray.getBoolean(R.styleable.CwNumberEditText_showDecimals,
                        false);
            } finally {
                typedArray.recycle();
            }
        }

        // The default-locale NumberFormat is cast to DecimalFormat to reach its symbols.
        DecimalFormatSymbols symbols = ((DecimalFormat) DecimalFormat.getInstance(Locale.getDefault()))
                .getDecimalFormatSymbols();
        char parsedDecimal = symbols.getDecimalSeparator();
        mDecimalSeparator = Character.toString(parsedDecimal);

        setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                | InputType.TYPE_NUMBER_FLAG_SIGNED);
        setOnClickListener((View v) -> requestFocus());
        // A custom focus listener fully replaces the default handling, so while one is set, losing
        // focus neither commits the text to the value nor hides the keyboard.
        setOnFocusChangeListener((View view, boolean hasFocus) -> {
            if (mCustomFocusListener != null) {
                mCustomFocusListener.onFocusChange(view, hasFocus);
            } else if (!hasFocus) {
                // Takes care of the case where only the decimal is entered
                setValueFromText();
                // close the keyboard
                InputMethodManager manager = (InputMethodManager) context.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                if (manager != null) {
                    manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        });

        this.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No implementation required
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No implementation required
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The allowed keys are recomputed after every edit, so once a separator is in the
                // text no second one can be typed, and deleting it allows one again.
                setFilter();
            }
        });
    }

    /**
     * The current text is parsed and passed to setValue, so the text is rewritten in rounded form
     * and the listener fires. For example, with separator ",", "1,257" becomes "1.257", parses to
     * 1.257 and is stored as 1.26. Text that fails to parse, such as a lone "," that becomes ".",
     * leaves the value null and clears the field.
     */
    public void setValueFromText() {
        String text = getText().toString();
        Double value = null;
        try {
            if (!TextUtils.isEmpty(text)) {
                // Double.parseDouble only understands '.' as the decimal separator
                value = Double.parseDouble(text.replace(mDecimalSeparator, "."));
            }
        }
        catch (NumberFormatException ignored) {
            // Swallow number format exceptions
        }
        setValue(value);
    }

    private void setFilter() {
        StringBuilder regexStr = new StringBuilder("0123456789-");
        if (!getText().toString().contains(mDecimalSeparator)) {
            regexStr.append(mDecimalSeparator);
        }
        setKeyListener(DigitsKeyListener.getInstance(regexStr.toString()));
    }

    /** Returns the EditText's numeric value.
     *
     * @return The number in the EditText, or null if there was no value.
     */
    public Double getValue() {
        return mValue;
    }

    /** Sets the EditText's numeric value and updates what's displayed in the field.
     *
     * @param value The new value; null clears the field text.
     */
    public void setValue(Double value) {
        if (value != null) {
            // Math.round on the value times 100 keeps two places: 3.14159 becomes 314.159, rounds
            // to 314, and is stored as 3.14.
            value = Math.round(value * 100d) / 100d; // Round to 2 places
            // setText triggers the TextWatcher, so setFilter runs once from there and again at the
            // end of this method.
            setText(StringUtils.toTwoDecimalsMax(value, mShowDecimals));
        }
        else {
            getText().clear();
        }
        // mValue is assigned after the text, so the listener sees the new text and value together;
        // it fires even when the value is unchanged.
        mValue = value;
        if (mListener != null) {
            mListener.onValueChanged(this, value);
        }
        setFilter();
    }

    /**
     * Register for notifications when the value the field displays changes, either
     * because the user edited the text field, or because it was set in code.
     *
     * @param listener The callback to receive these notifications.
     */
    public void setOnValueChangedListener(OnValueChangedListener listener) {
        mListener = listener;
    }

    @BindingAdapter("doubleValue")
    public static void setDoubleValue(CwNumberEditText view, Double value) {
        // Null values from binding are ignored and equal values are skipped, which ends the loop
        // where setValue notifies the inverse listener and binding pushes the same value back.
        if (value != null && !value.equals(view.getValue())) {
            view.setValue(value);
        }
    }

    @BindingAdapter(value={"valueAttrChanged"})
    public static void setValueListener(CwNumberEditText view, final InverseBindingListener valueChange) {
        // Null means we're being asked to unsubscribe.
        if (valueChange == null) {
            view.setOnValueChangedListener(null);
        }
        else {
            // Every value change, whether committed from typing or set in code, tells data binding
            // to read the value again; the callback's arguments are not used.
            view.setOnValueChangedListener((CwNumberEditText numberEditText, Double value) -> valueChange.onChange());
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle store = new Bundle();
        store.putParcelable(SUPER_STATE, super.onSaveInstanceState());
        // A Bundle cannot hold a null double, so an IS_NULL flag records the null case, and
        // INSTANCE_VALUE is written only for a non-null value.
        boolean isNull = mValue == null;
        store.putBoolean(IS_NULL, isNull);
        if (!isNull) {
            store.putDouble(INSTANCE_VALUE, mValue.doubleValue());
        }
        return store;
    }

    @Override
    public void onRestoreInstanceState(Parcelable savedState) {
        // Only a Bundle written by onSaveInstanceState is unwrapped; any other state goes to super
        // unchanged. The stored value returns to mValue without the text being rewritten.
        if (savedState instanceof Bundle) {
            Bundle state = (Bundle) savedState;
            boolean isNull = state.getBoolean(IS_NULL, false);
            mValue = isNull ? null : state.getDouble(INSTANCE_VALUE);
            savedState = state.getParcelable(SUPER_STATE);
        }

        super.onRestoreInstanceState(savedState);
    }

    public void setCustomFocusListener(View.OnFocusChangeListener listener) {
        mCustomFocusListener = listener;
    }
}
