/*
 * Holds a string value and an error flag for data binding, notifying on every set even when the
 * value is unchanged.
 */
package com.galritra.mobile.companion.widgets;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class CwResponseField extends BaseObservable {
    private String value;
    private boolean isError;

    public CwResponseField() {
    }

    public CwResponseField(String value) {
        this.value = value;
    }

    @Bindable
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        notifyPropertyChanged(7);
    }

    @Bindable
    public boolean getIsError() {
        return isError;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
        notifyPropertyChanged(4);
    }

    public void reset() {
        setValue(null);
        setIsError(false);
    }

    /**
     * The flag is set before the value, so observers of the value already see the new error state;
     * reset clears both.
     */
    public void setMessage(String value, boolean isError) {
        setIsError(isError);
        setValue(value);
    }
}
