/*
 * Holds the settings of one expense category: name, amount caption, reimbursement rate, billing
 * and invoice markup options, a maximum amount, several flags and two integration
 * cross-references. It travels between Android components as a Parcel, with BaseModel's fields
 * first and then these fields in a fixed order. Its display description is the name.
 */
package com.galritra.mobile.companion.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.galritra.mobile.companion.utilities.ParcelUtils;

public class ExpenseType
        extends BaseModel implements Parcelable {

    private String name;
    private String amountCaption;
    private int reimbursementRate;
    /**
     * Kept as a raw string, not converted to an enum, so any value from the server passes through
     * unchanged.
     */
    private String billExpenses;
    /**
     * Also a raw string and passed through unchanged.
     */
    private String invoiceMarkupOption;
    private int invoiceMarkupAmount;
    private boolean advancedAmountFlag;
    private boolean mileageFlag;
    private boolean quantityFlag;
    private boolean inactiveFlag;
    private int maxAmount;
    private ChildObjectReference externalIntegrationXRef;
    private String integrationXRef;


    /**
     * Every field starts at its Java default: null strings, zero numbers and false flags.
     */
    public ExpenseType() {
        super();
    }

    // region Parcelable Methods
    public ExpenseType(Parcel in) {
        // BaseModel's fields are read first, matching super.writeToParcel in the writer. The
        // fields below must then follow the writer's order exactly.
        super(in);
        this.name = in.readString();
        this.amountCaption = in.readString();
        this.reimbursementRate = in.readInt();
        this.billExpenses = in.readString();
        this.invoiceMarkupOption = in.readString();
        this.invoiceMarkupAmount = in.readInt();
        // Flags travel as single bytes, and ParcelUtils turns each byte back into a boolean. The
        // four flags are read in the same order as they are written.
        this.advancedAmountFlag = ParcelUtils.getBoolForByte(in.readByte());
        this.mileageFlag = ParcelUtils.getBoolForByte(in.readByte());
        this.quantityFlag = ParcelUtils.getBoolForByte(in.readByte());
        this.inactiveFlag = ParcelUtils.getBoolForByte(in.readByte());
        this.maxAmount = in.readInt();
        // The nested reference is rebuilt with ChildObjectReference's own class loader.
        this.externalIntegrationXRef = in.readParcelable(ChildObjectReference.class.getClassLoader());
        this.integrationXRef = in.readString();
    }

    public static final Parcelable.Creator<ExpenseType> CREATOR = new Parcelable.Creator<ExpenseType>() {
        public ExpenseType createFromParcel(Parcel in) {
            return new ExpenseType(in);
        }

        public ExpenseType[] newArray(int size) {
            return new ExpenseType[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseModel's fields go first so the Parcel constructor can hand them to super(in) before
        // reading the rest.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.amountCaption);
        dest.writeInt(this.reimbursementRate);
        dest.writeString(this.billExpenses);
        dest.writeString(this.invoiceMarkupOption);
        dest.writeInt(this.invoiceMarkupAmount);
        // Each boolean is written as one byte through ParcelUtils; getBoolForByte reverses it on
        // read.
        dest.writeByte(ParcelUtils.getByteForBool(this.advancedAmountFlag));
        dest.writeByte(ParcelUtils.getByteForBool(this.mileageFlag));
        dest.writeByte(ParcelUtils.getByteForBool(this.quantityFlag));
        dest.writeByte(ParcelUtils.getByteForBool(this.inactiveFlag));
        dest.writeInt(this.maxAmount);
        // Written with flags 0, as every nested parcelable in these models is.
        dest.writeParcelable(this.externalIntegrationXRef, 0);
        dest.writeString(this.integrationXRef);
    }
    // endregion


    // region Getters and Setters
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmountCaption() {
        return amountCaption;
    }

    public void setAmountCaption(String amountCaption) {
        this.amountCaption = amountCaption;
    }

    public int getReimbursementRate() {
        return reimbursementRate;
    }

    public void setReimbursementRate(int reimbursementRate) {
        this.reimbursementRate = reimbursementRate;
    }

    public String getBillExpenses() {
        return billExpenses;
    }

    public void setBillExpenses(String billExpenses) {
        this.billExpenses = billExpenses;
    }

    public String getInvoiceMarkupOption() {
        return invoiceMarkupOption;
    }

    public void setInvoiceMarkupOption(String invoiceMarkupOption) {
        this.invoiceMarkupOption = invoiceMarkupOption;
    }

    public int getInvoiceMarkupAmount() {
        return invoiceMarkupAmount;
    }

    public void setInvoiceMarkupAmount(int invoiceMarkupAmount) {
        this.invoiceMarkupAmount = invoiceMarkupAmount;
    }

    public boolean isAdvancedAmountFlag() {
        return advancedAmountFlag;
    }

    public void setAdvancedAmountFlag(boolean advancedAmountFlag) {
        this.advancedAmountFlag = advancedAmountFlag;
    }

    public boolean isMileageFlag() {
        return mileageFlag;
    }

    public void setMileageFlag(boolean mileageFlag) {
        this.mileageFlag = mileageFlag;
    }

    public boolean isQuantityFlag() {
        return quantityFlag;
    }

    public void setQuantityFlag(boolean quantityFlag) {
        this.quantityFlag = quantityFlag;
    }

    public boolean isInactiveFlag() {
        return inactiveFlag;
    }

    public void setInactiveFlag(boolean inactiveFlag) {
        this.inactiveFlag = inactiveFlag;
    }

    public int getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(int maxAmount) {
        this.maxAmount = maxAmount;
    }

    public ChildObjectReference getExternalIntegrationXRef() {
        return externalIntegrationXRef;
    }

    public void setExternalIntegrationXRef(ChildObjectReference externalIntegrationXRef) {
        this.externalIntegrationXRef = externalIntegrationXRef;
    }

    public String getIntegrationXRef() {
        return integrationXRef;
    }

    public void setIntegrationXRef(String integrationXRef) {
        this.integrationXRef = integrationXRef;
    }
    // endregion


    // region BaseModel Methods
    @Override
    public String getStringDescription() {
        // Returns the name, so an unnamed type has a null description.
        return this.name;
    }
    // endregion
}
