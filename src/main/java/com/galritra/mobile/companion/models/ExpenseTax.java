/*
 * Holds one tax line of an expense: its own id, the id of the expense it belongs to, an amount and
 * a tax type. It travels as a Parcel and can be deep-copied. The expense id is hidden from
 * Jackson, so it lives only in memory and in the Parcel.
 */
package com.galritra.mobile.companion.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class ExpenseTax
        implements Cloneable, Parcelable {

    private int id;
    @JsonIgnore
    private int expenseId;
    private double amount;
    private ExpenseTaxType type;

    public ExpenseTax() { }

    /**
     * Sets only the owning expense id; id, amount and type keep their defaults until set.
     */
    public ExpenseTax(int expenseId) {
        super();
        this.expenseId = expenseId;
    }

    @Override
    public ExpenseTax clone() throws CloneNotSupportedException {
        // super.clone copies id, expenseId and amount. The type is cloned separately, so the copy
        // owns its own type object.
        ExpenseTax tax = (ExpenseTax) super.clone();
        tax.setType(getType() != null ? getType().clone() : null);
        return tax;
    }

    // region Parcelable Methods
    public ExpenseTax(Parcel in) {
        // Reads in the same order writeToParcel writes: id, expenseId, amount, then type.
        this.id = in.readInt();
        this.expenseId = in.readInt();
        this.amount = in.readDouble();
        this.type = in.readParcelable(ExpenseTaxType.class.getClassLoader());
    }

    public static final Creator<ExpenseTax> CREATOR = new Creator<ExpenseTax>() {
        public ExpenseTax createFromParcel(Parcel in) {
            return new ExpenseTax(in);
        }

        public ExpenseTax[] newArray(int size) {
            return new ExpenseTax[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.expenseId);
        dest.writeDouble(this.amount);
        dest.writeParcelable(this.type, 0);
    }
    // endregion


    // region Getters/Setters
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getExpenseId() {
        return expenseId;
    }

    public void setExpenseId(int expenseId) {
        this.expenseId = expenseId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public ExpenseTaxType getType() {
        return type;
    }

    public void setType(ExpenseTaxType type) {
        this.type = type;
    }
    // endregion
}
