/*
 * Holds one expense record that is mapped to and from JSON with Jackson, passed between Android
 * components as a Parcel, deep-copied with clone and sorted by date. The charge-to target,
 * location and department objects are hidden from Jackson. JSON instead carries flat properties
 * (chargeToId, chargeToType, locationId, businessUnitId) whose accessors read those objects or
 * build them. Both non-Parcel constructors stamp the date with the current time, and the
 * constructor that takes a model also fills charge-to, company, location, department and billing
 * from it. The Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.galritra.mobile.companion.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.galritra.mobile.companion.enums.BillableOption;
import com.galritra.mobile.companion.enums.ChargeToType;
import com.galritra.mobile.companion.enums.TimeExpenseStatus;
import com.galritra.mobile.companion.models.helpers.ChargeToReference;
import com.galritra.mobile.companion.models.helpers.CurrencyReference;
import com.galritra.mobile.companion.serialization.ApiDateNoTimeDeserializer;
import com.galritra.mobile.companion.serialization.ApiDateNoTimeSerializer;
import com.galritra.mobile.companion.utilities.ParcelUtils;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Calendar;
import java.util.Date;

public class ExpenseEntry
        extends BaseModel
        implements Comparable<ExpenseEntry>, Cloneable, Parcelable {

    private ChildObjectReference expenseReport;
    private ChildObjectReference company;
    /**
     * Kept out of JSON as an object. Jackson reads and writes it only through
     * getChargeToId/setChargeToId and getChargeToType/setChargeToType, and those setters create
     * the reference when it is absent.
     */
    @JsonIgnore
    private ChargeToReference chargeTo;
    private ChildObjectReference type;
    private ChildObjectReference member;
    private ChildObjectReference paymentMethod;
    private ChildObjectReference classification;
    private double amount;
    private BillableOption billableOption;
    /**
     * Sent and read as a date without a time part through the custom serializer pair. Inside the
     * object it is a full Date that both non-Parcel constructors set to the current instant.
     */
    @JsonDeserialize(using = ApiDateNoTimeDeserializer.class)
    @JsonSerialize(using = ApiDateNoTimeSerializer.class)
    private Date date;
    /**
     * Hidden from Jackson; JSON carries only its id as locationId through the accessors further
     * down.
     */
    @JsonIgnore
    private ChildObjectReference location;
    /**
     * Hidden from Jackson; JSON carries only its id as businessUnitId through the accessors
     * further down.
     */
    @JsonIgnore
    private ChildObjectReference department;
    private String notes;
    private ChildObjectReference agreement;
    private double invoiceAmount;
    private String mobileGuid;
    /**
     * May be null; clone and the parcel methods both keep a null array as null.
     */
    private ExpenseTax[] taxes;
    private ChildObjectReference invoice;
    private TimeExpenseStatus status;
    private CurrencyReference currency;
    private double billAmount;
    private CustomField[] customFields;

    /**
     * The date defaults to now and stays that way unless JSON or a setter replaces it; every other
     * field starts unset.
     */
    public ExpenseEntry() {
        super();
        setupDate();
    }

    /**
     * Builds the charge-to target from the given object. A Ticket becomes a project or service
     * ticket, an Activity an activity, and a Company sets company with no charge-to. Anything else
     * becomes a charge code carrying only its id. A null argument sets neither, as the no-argument
     * constructor does.
     */
    public ExpenseEntry(BaseModel chargeToObject) {
        super();

        if (chargeToObject instanceof Ticket) {

            Ticket ticket = (Ticket) chargeToObject;

            ChargeToReference reference = new ChargeToReference();
            reference.setId(ticket.getId());
            reference.setName(ticket.getSummary());
            // A project only counts when it is present and its id is above zero. A ticket with no
            // project, or with a project whose id is 0, is charged as a SERVICE_TICKET.
            reference.setType(ticket.getProject() != null && ticket.getProject().getId() > 0 ?
                    ChargeToType.PROJECT_TICKET : ChargeToType.SERVICE_TICKET);
            reference.setChargeToObject(chargeToObject);
            setChargeTo(reference);

            // Only the ticket branch fills location and department, so only ticket-based entries
            // send locationId and businessUnitId unless a setter sets them later.
            this.location = new ChildObjectReference(ticket.getLocationId());
            this.department = new ChildObjectReference(ticket.getBusinessUnitId());
            // NODEFAULT means the ticket sets no billing, so billableOption stays null instead of
            // taking that marker value.
            if (ticket.getBillExpenses() != BillableOption.NODEFAULT) {
                this.setBillableOption(ticket.getBillExpenses());
            }

        } else if (chargeToObject instanceof Activity) {
            ChargeToReference reference = new ChargeToReference();
            reference.setId(chargeToObject.getId());
            reference.setName(((Activity)chargeToObject).getName());
            reference.setType(ChargeToType.ACTIVITY);
            reference.setChargeToObject(chargeToObject);
            setChargeTo(reference);

        } else if (chargeToObject instanceof Company) {
            // A company expense has no charge-to target, so getChargeToId returns 0 and
            // getChargeToType returns null until a setter sets them.
            this.setChargeTo(null);
            this.setCompany(new ChildObjectReference(chargeToObject.getId()));

        } else if (chargeToObject != null) {
            // The fallback for any other model sets only the type and id, so the reference has no
            // name, unlike the ticket and activity branches.
            ChargeToReference reference = new ChargeToReference();
            reference.setType(ChargeToType.CHARGE_CODE);
            reference.setId(chargeToObject.getId());
            reference.setChargeToObject(chargeToObject);
            setChargeTo(reference);
        }

        setupDate();
    }


    /**
     * Stores the current instant; the Calendar round trip gives the same time as new Date(), time
     * of day included.
     */
    private void setupDate() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        setDate(cal.getTime());
    }


    // region Parcelable Methods
    public ExpenseEntry(Parcel in) {
        // Reads in exactly the order writeToParcel writes. A new field must go in at the same
        // position in both methods, or every later value is read from the wrong bytes.
        super(in);
        this.expenseReport = in.readParcelable(ChildObjectReference.class.getClassLoader());
        this.company = in.readParcelable(ChildObjectReference.class.getClassLoader());
        this.chargeTo = in.readParcelable(ChargeToReference.class.getClassLoader());
        this.type = in.readParcelable(ChildObjectReference.class.getClassLoader());
        this.member = in.readParcelable(ChildObjectReference.class.getClassLoader());
        this.paymentMethod = in.readParcelable(ChildObjectReference.class.getClassLoader());
        this.classification = in.readParcelable(ChildObjectReference.class.getClassLoader());
        this.amount = in.readDouble();
        // The writer never writes a null here, because it turns a null option into an empty
        // string.
        String billableOptionString = in.readString();
        // The empty string is the writer's marker for a null billableOption, so it maps back to
        // null instead of going to fromString.
        this.billableOption = billableOptionString.equals("") ? null :
                BillableOption.fromString(billableOptionString);
        // The date goes through ParcelUtils in both directions, so only a long travels in the
        // parcel.
        this.date = ParcelUtils.getDateFromParcelableLong(in.readLong());
        this.location = in.readParcelable(ChildObjectReference.class.getClassLoader());
        this.department = in.readParcelable(ChildObjectReference.class.getClassLoader());
        this.notes = in.readString();
        this.agreement = in.readParcelable(ChildObjectReference.class.getClassLoader());
        this.invoiceAmount = in.readDouble();
        this.mobileGuid = in.readString();
        // Paired with writeTypedArray below. ExpenseTax.CREATOR rebuilds each element, and a null
        // array written by the writer comes back as null.
        this.taxes = in.createTypedArray(ExpenseTax.CREATOR);
        this.invoice = in.readParcelable(ChildObjectReference.class.getClassLoader());
        // A null status is written as an empty string, and that string is handed to fromString
        // here like any other value.
        this.status = TimeExpenseStatus.fromString(in.readString());
        this.currency = in.readParcelable(CurrencyReference.class.getClassLoader());
        this.billAmount = in.readDouble();
        this.customFields = in.createTypedArray(CustomField.CREATOR);
    }

    public static final Parcelable.Creator<ExpenseEntry> CREATOR = new Parcelable.Creator<ExpenseEntry>() {
        public ExpenseEntry createFromParcel(Parcel in) {
            return new ExpenseEntry(in);
        }

        public ExpenseEntry[] newArray(int size) {
            return new ExpenseEntry[size];
        }
    };

    public void writeToParcel(Parcel dest, int flags) {
        // BaseModel's fields come first, matching super(in) at the top of the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(expenseReport, 0);
        dest.writeParcelable(company, 0);
        dest.writeParcelable(chargeTo, 0);
        dest.writeParcelable(type, 0);
        dest.writeParcelable(member, 0);
        dest.writeParcelable(paymentMethod, 0);
        dest.writeParcelable(classification, 0);
        dest.writeDouble(amount);
        // A null option becomes "" because a plain string is what the reader checks for.
        dest.writeString(billableOption != null ? billableOption.getValue() : "");
        dest.writeLong(ParcelUtils.getParcelableLongFromDate(date));
        dest.writeParcelable(location, 0);
        dest.writeParcelable(department, 0);
        dest.writeString(notes);
        dest.writeParcelable(agreement, 0);
        dest.writeDouble(invoiceAmount);
        dest.writeString(mobileGuid);
        // Must match createTypedArray in the Parcel constructor
        dest.writeTypedArray(taxes, 0);
        dest.writeParcelable(invoice, 0);
        // Same null-to-empty-string rule as billableOption, so the reader always gets a string.
        dest.writeString(status != null ? status.getValue() : "");
        dest.writeParcelable(currency, 0);
        dest.writeDouble(billAmount);
        dest.writeTypedArray(customFields, 0);
    }
    // endregion


    // region Getters and Setters
    public ChildObjectReference getExpenseReport() {
        return expenseReport;
    }

    public void setExpenseReport(ChildObjectReference expenseReport) {
        this.expenseReport = expenseReport;
    }

    public ChildObjectReference getCompany() {
        return company;
    }

    public void setCompany(ChildObjectReference company) {
        this.company = company;
    }

    public ChargeToReference getChargeTo() {
        return chargeTo;
    }

    public void setChargeTo(ChargeToReference chargeTo) {
        this.chargeTo = chargeTo;
    }

    /**
     * Returns 0 when there is no charge-to target, so the JSON id is never null.
     */
    @JsonProperty
    public int getChargeToId() {
        return chargeTo != null ? chargeTo.getId() : 0;
    }

    @JsonProperty
    public void setChargeToId(int chargeToId) {
        // Creates an empty reference on first use, so JSON can deliver the id and the type in
        // either order and both land on the same object.
        if (chargeTo == null) {
            chargeTo = new ChargeToReference();
        }
        chargeTo.setId(chargeToId);
    }

    @JsonProperty
    public ChargeToType getChargeToType() {
        // Returns null when there is no charge-to target, unlike the id getter, which falls back
        // to 0.
        return chargeTo != null ? chargeTo.getType() : null;
    }

    @JsonProperty
    public void setChargeToType(ChargeToType chargeToType) {
        // Same lazy creation as setChargeToId, so the type is not lost when it arrives before the
        // id.
        if (chargeTo == null) {
            chargeTo = new ChargeToReference();
        }
        chargeTo.setType(chargeToType);
    }

    public ChildObjectReference getType() {
        return type;
    }

    public void setType(ChildObjectReference type) {
        this.type = type;
    }

    public ChildObjectReference getMember() {
        return member;
    }

    public void setMember(ChildObjectReference member) {
        this.member = member;
    }

    public ChildObjectReference getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(ChildObjectReference paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public ChildObjectReference getClassification() {
        return classification;
    }

    public void setClassification(ChildObjectReference classification) {
        this.classification = classification;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public BillableOption getBillableOption() {
        return billableOption;
    }

    public void setBillableOption(BillableOption billableOption) {
        this.billableOption = billableOption;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public ChildObjectReference getLocation() {
        return location;
    }

    public void setLocation(ChildObjectReference location) {
        this.location = location;
    }

    public ChildObjectReference getDepartment() {
        return department;
    }

    public void setDepartment(ChildObjectReference department) {
        this.department = department;
    }

    @JsonProperty
    public Integer getLocationId() {
        // Returns null rather than 0 when no location is set, so the JSON value can be absent.
        return location != null ? location.getId() : null;
    }

    @JsonProperty
    public void setLocationId(Integer locationId) {
        // A null id clears the location. Otherwise a new reference replaces the old one instead of
        // updating it.
        location = locationId != null ? new ChildObjectReference(locationId) : null;
    }

    @JsonProperty
    public Integer getBusinessUnitId() {
        // Returns null rather than 0 when no department is set, as getLocationId does.
        return department != null ? department.getId() : null;
    }

    @JsonProperty
    public void setBusinessUnitId(Integer businessUnitId) {
        // Same replace-or-clear rule as setLocationId, applied to department.
        department = businessUnitId != null ? new ChildObjectReference(businessUnitId) : null;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public ChildObjectReference getAgreement() {
        return agreement;
    }

    public void setAgreement(ChildObjectReference agreement) {
        this.agreement = agreement;
    }

    public double getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public String getMobileGuid() {
        return mobileGuid;
    }

    public void setMobileGuid(String mobileGuid) {
        this.mobileGuid = mobileGuid;
    }

    public ExpenseTax[] getTaxes() {
        return taxes;
    }

    public void setTaxes(ExpenseTax[] taxes) {
        this.taxes = taxes;
    }

    public ChildObjectReference getInvoice() {
        return invoice;
    }

    public void setInvoice(ChildObjectReference invoice) {
        this.invoice = invoice;
    }

    public TimeExpenseStatus getStatus() {
        return status;
    }

    public void setStatus(TimeExpenseStatus status) {
        this.status = status;
    }

    public CurrencyReference getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyReference currency) {
        this.currency = currency;
    }

    public double getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(double billAmount) {
        this.billAmount = billAmount;
    }

    public CustomField[] getCustomFields() {
        return customFields;
    }

    public void setCustomFields(CustomField[] customFields) {
        this.customFields = customFields;
    }
    // endregion


    // region BaseModel Methods
    @Override
    public String getStringDescription() {
        // The description is the id as text, so an entry with id 42 gives "42".
        return "" + this.getId();
    }
    // endregion


    // region Java Methods
    @Override
    public int compareTo(ExpenseEntry expenseEntry) {
        // Orders entries by date, earliest first. Both entries must have a non-null date.
        return this.date.compareTo(expenseEntry.date);
    }

    @Override
    public ExpenseEntry clone() throws CloneNotSupportedException {
        // super.clone copies primitives and shares references. The lines below swap each mutable
        // reference for its own copy, so editing the clone leaves the original untouched, while
        // strings and status stay shared.
        ExpenseEntry entry = (ExpenseEntry) super.clone();
        entry.setExpenseReport(getExpenseReport() != null ? getExpenseReport().clone() : null);
        entry.setCompany(getCompany() != null ? getCompany().clone() : null);
        entry.setChargeTo(getChargeTo() != null ? getChargeTo().clone() : null);
        entry.setType(getType() != null ? getType().clone() : null);
        entry.setMember(getMember() != null ? getMember().clone() : null);
        entry.setPaymentMethod(getPaymentMethod() != null ? getPaymentMethod().clone() : null);
        entry.setClassification(getClassification() != null ? getClassification().clone() : null);
        // The option is rebuilt from its string value rather than shared.
        entry.setBillableOption(getBillableOption() != null ? BillableOption.fromString(getBillableOption().getValue()) : null);
        // Date is mutable, so it is copied by its millisecond value.
        entry.setDate(getDate() != null ? new Date(getDate().getTime()) : null);
        entry.setLocation(getLocation() != null ? getLocation().clone() : null);
        entry.setDepartment(getDepartment() != null ? getDepartment().clone() : null);
        entry.setAgreement(getAgreement() != null ? getAgreement().clone() : null);
        // Copies the taxes element by element through the helper below.
        entry.setTaxes(getTaxesClone());
        entry.setInvoice(getInvoice() != null ? getInvoice().clone() : null);
        entry.setCurrency(getCurrency() != null ? getCurrency().clone() : null);
        // CustomField provides the array copy for custom fields.
        entry.setCustomFields(CustomField.cloneCustomFieldArray(getCustomFields()));
        return entry;
    }

    /**
     * Returns null for a null array. Otherwise it builds a new array of the same length and fills
     * it with a clone of each tax.
     */
    private ExpenseTax[] getTaxesClone() throws CloneNotSupportedException {
        if (getTaxes() == null) return null;
        ExpenseTax [] taxs = new ExpenseTax[getTaxes().length];
        for (int i = 0; i < getTaxes().length; i++) {
            taxs[i] = getTaxes()[i].clone();
        }
        return taxs;
    }

    // endregion
}
