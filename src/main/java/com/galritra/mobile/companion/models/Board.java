/*
 * Holds a board's settings as a data model that Jackson fills from JSON, that travels between
 * Android components as a Parcel, and that can be copied. The fields are boolean flags, a few
 * strings, three BillableOption values and many ChildObjectReference links to related records. The
 * Parcel constructor and writeToParcel must handle the fields in exactly the same sequence, and
 * each starts with the BaseModel part through super. clone copies the object and then gives the
 * copy its own clone of every reference field. asChildObjectReference reduces a board to a
 * reference holding only its id and name.
 */
package com.galritra.mobile.companion.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.galritra.mobile.companion.enums.BillableOption;
import com.galritra.mobile.companion.utilities.ParcelUtils;
import com.fasterxml.jackson.annotation.JsonProperty;

public class Board extends BaseModel implements Cloneable {

	/**
	 * Android calls this creator to rebuild a Board from a Parcel through the Parcel constructor,
	 * and to allocate a typed array of the requested size.
	 */
	public static final Parcelable.Creator<Board> CREATOR = new Parcelable.Creator<Board>() {
		@Override
		public Board createFromParcel(Parcel source) {
			return new Board(source);
		}

		@Override
		public Board[] newArray(int size) {
			return new Board[size];
		}
	};

	/**
	 * Display name, returned by getStringDescription and copied into the reference built by
	 * asChildObjectReference.
	 */
	private String name;

	/**
	 * Links to related records are held as ChildObjectReference objects; each may be null, and
	 * clone copies each non-null one separately.
	 */
	private ChildObjectReference location;

	private ChildObjectReference department;

	/**
	 * Boolean settings; each takes exactly one byte in a Parcel, converted through the ParcelUtils
	 * byte and boolean helpers.
	 */
	private boolean inactiveFlag;

	private boolean sendToContactFlag;

	private boolean sendToResourceFlag;

	private boolean projectFlag;

	private boolean showDependenciesFlag;

	private boolean showEstimatesFlag;

	private boolean billTicketsAfterClosedFlag;

	private boolean billTicketSeparatelyFlag;

	private boolean billUnapprovedTimeExpenseFlag;

	private boolean overrideBillingSetupFlag;

	/**
	 * Billing choices for time, expenses and products; null is allowed in memory, but
	 * writeToParcel writes NODEFAULT's value in its place.
	 */
	private com.galritra.mobile.companion.enums.BillableOption billTime;

	private com.galritra.mobile.companion.enums.BillableOption billExpense;

	private com.galritra.mobile.companion.enums.BillableOption billProduct;

	private boolean discussionsLockedFlag;

	private boolean timeEntryLockedFlag;

	private boolean closedLoopDiscussionFlag;

	private boolean closedLoopResolutionFlag;

	private boolean closedLoopInternalAnalysisFlag;

	private boolean closedLoopAllFlag;

	private boolean timeEntryDiscussionFlag;

	private boolean timeEntryResolutionFlag;

	private boolean timeEntryInternalAnalysisFlag;

	private boolean sendToCcFlag;

	/**
	 * Jackson maps this field to the JSON key signOffTemplate, so the JSON name and the Java
	 * accessor names differ.
	 */
	@JsonProperty("signOffTemplate")
	private ChildObjectReference signOffReference;

	private ChildObjectReference contactTemplate;

	private ChildObjectReference resourceTemplate;

	private ChildObjectReference boardIcon;

	private ChildObjectReference dispatchMember;

	private ChildObjectReference serviceManagerMember;

	private ChildObjectReference dutyManagerMember;

	private ChildObjectReference onCallMember;

	private ChildObjectReference workRole;

	private ChildObjectReference workType;

	private ChildObjectReference autoCloseStatus;

	/**
	 * Sender address and sender display name; both may be null and travel in the Parcel as plain
	 * strings.
	 */
	private String notifyEmailFrom;

	private String notifyEmailFromName;

	/**
	 * Leaves every field at its Java default, null for objects and false for flags, until setters
	 * or Jackson fill them.
	 */
	public Board() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isInactiveFlag() {
		return inactiveFlag;
	}

	public void setInactiveFlag(boolean inactiveFlag) {
		this.inactiveFlag = inactiveFlag;
	}

	public boolean isSendToContactFlag() {
		return sendToContactFlag;
	}

	public void setSendToContactFlag(boolean sendToContactFlag) {
		this.sendToContactFlag = sendToContactFlag;
	}

	public boolean isSendToResourceFlag() {
		return sendToResourceFlag;
	}

	public void setSendToResourceFlag(boolean sendToResourceFlag) {
		this.sendToResourceFlag = sendToResourceFlag;
	}

	public boolean isProjectFlag() {
		return projectFlag;
	}

	public void setProjectFlag(boolean projectFlag) {
		this.projectFlag = projectFlag;
	}

	public boolean isShowDependenciesFlag() {
		return showDependenciesFlag;
	}

	public void setShowDependenciesFlag(boolean showDependenciesFlag) {
		this.showDependenciesFlag = showDependenciesFlag;
	}

	public boolean isShowEstimatesFlag() {
		return showEstimatesFlag;
	}

	public void setShowEstimatesFlag(boolean showEstimatesFlag) {
		this.showEstimatesFlag = showEstimatesFlag;
	}

	public boolean isBillTicketsAfterClosedFlag() {
		return billTicketsAfterClosedFlag;
	}

	public void setBillTicketsAfterClosedFlag(boolean billTicketsAfterClosedFlag) {
		this.billTicketsAfterClosedFlag = billTicketsAfterClosedFlag;
	}

	public boolean isBillTicketSeparatelyFlag() {
		return billTicketSeparatelyFlag;
	}

	public void setBillTicketSeparatelyFlag(boolean billTicketSeparatelyFlag) {
		this.billTicketSeparatelyFlag = billTicketSeparatelyFlag;
	}

	public boolean isBillUnapprovedTimeExpenseFlag() {
		return billUnapprovedTimeExpenseFlag;
	}

	public void setBillUnapprovedTimeExpenseFlag(boolean billUnapprovedTimeExpenseFlag) {
		this.billUnapprovedTimeExpenseFlag = billUnapprovedTimeExpenseFlag;
	}

	public boolean isOverrideBillingSetupFlag() {
		return overrideBillingSetupFlag;
	}

	public void setOverrideBillingSetupFlag(boolean overrideBillingSetupFlag) {
		this.overrideBillingSetupFlag = overrideBillingSetupFlag;
	}

	public com.galritra.mobile.companion.enums.BillableOption getBillTime() {
		return billTime;
	}

	public void setBillTime(com.galritra.mobile.companion.enums.BillableOption billTime) {
		this.billTime = billTime;
	}

	public com.galritra.mobile.companion.enums.BillableOption getBillExpense() {
		return billExpense;
	}

	public void setBillExpense(com.galritra.mobile.companion.enums.BillableOption billExpense) {
		this.billExpense = billExpense;
	}

	public com.galritra.mobile.companion.enums.BillableOption getBillProduct() {
		return billProduct;
	}

	public void setBillProduct(com.galritra.mobile.companion.enums.BillableOption billProduct) {
		this.billProduct = billProduct;
	}

	public boolean isDiscussionsLockedFlag() {
		return discussionsLockedFlag;
	}

	public void setDiscussionsLockedFlag(boolean discussionsLockedFlag) {
		this.discussionsLockedFlag = discussionsLockedFlag;
	}

	public boolean isTimeEntryLockedFlag() {
		return timeEntryLockedFlag;
	}

	public void setTimeEntryLockedFlag(boolean timeEntryLockedFlag) {
		this.timeEntryLockedFlag = timeEntryLockedFlag;
	}

	public String getNotifyEmailFrom() {
		return notifyEmailFrom;
	}

	public void setNotifyEmailFrom(String notifyEmailFrom) {
		this.notifyEmailFrom = notifyEmailFrom;
	}

	public String getNotifyEmailFromName() {
		return notifyEmailFromName;
	}

	public void setNotifyEmailFromName(String notifyEmailFromName) {
		this.notifyEmailFromName = notifyEmailFromName;
	}

	public boolean isClosedLoopDiscussionFlag() {
		return closedLoopDiscussionFlag;
	}

	public void setClosedLoopDiscussionFlag(boolean closedLoopDiscussionFlag) {
		this.closedLoopDiscussionFlag = closedLoopDiscussionFlag;
	}

	public boolean isClosedLoopResolutionFlag() {
		return closedLoopResolutionFlag;
	}

	public void setClosedLoopResolutionFlag(boolean closedLoopResolutionFlag) {
		this.closedLoopResolutionFlag = closedLoopResolutionFlag;
	}

	public boolean isClosedLoopInternalAnalysisFlag() {
		return closedLoopInternalAnalysisFlag;
	}

	public void setClosedLoopInternalAnalysisFlag(boolean closedLoopInternalAnalysisFlag) {
		this.closedLoopInternalAnalysisFlag = closedLoopInternalAnalysisFlag;
	}

	public boolean isClosedLoopAllFlag() {
		return closedLoopAllFlag;
	}

	public void setClosedLoopAllFlag(boolean closedLoopAllFlag) {
		this.closedLoopAllFlag = closedLoopAllFlag;
	}

	public boolean isTimeEntryDiscussionFlag() {
		return timeEntryDiscussionFlag;
	}

	public void setTimeEntryDiscussionFlag(boolean timeEntryDiscussionFlag) {
		this.timeEntryDiscussionFlag = timeEntryDiscussionFlag;
	}

	public boolean isTimeEntryResolutionFlag() {
		return timeEntryResolutionFlag;
	}

	public void setTimeEntryResolutionFlag(boolean timeEntryResolutionFlag) {
		this.timeEntryResolutionFlag = timeEntryResolutionFlag;
	}

	public boolean isTimeEntryInternalAnalysisFlag() {
		return timeEntryInternalAnalysisFlag;
	}

	public void setTimeEntryInternalAnalysisFlag(boolean timeEntryInternalAnalysisFlag) {
		this.timeEntryInternalAnalysisFlag = timeEntryInternalAnalysisFlag;
	}

	public boolean isSendToCcFlag() {
		return sendToCcFlag;
	}

	public void setSendToCcFlag(boolean sendToCcFlag) {
		this.sendToCcFlag = sendToCcFlag;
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

	public ChildObjectReference getSignOffReference() {
		return signOffReference;
	}

	public void setSignOffReference(ChildObjectReference signOffReference) {
		this.signOffReference = signOffReference;
	}

	public ChildObjectReference getContactTemplate() {
		return contactTemplate;
	}

	public void setContactTemplate(ChildObjectReference contactTemplate) {
		this.contactTemplate = contactTemplate;
	}

	public ChildObjectReference getResourceTemplate() {
		return resourceTemplate;
	}

	public void setResourceTemplate(ChildObjectReference resourceTemplate) {
		this.resourceTemplate = resourceTemplate;
	}

	public ChildObjectReference getBoardIcon() {
		return boardIcon;
	}

	public void setBoardIcon(ChildObjectReference boardIcon) {
		this.boardIcon = boardIcon;
	}

	public ChildObjectReference getDispatchMember() {
		return dispatchMember;
	}

	public void setDispatchMember(ChildObjectReference dispatchMember) {
		this.dispatchMember = dispatchMember;
	}

	public ChildObjectReference getServiceManagerMember() {
		return serviceManagerMember;
	}

	public void setServiceManagerMember(ChildObjectReference serviceManagerMember) {
		this.serviceManagerMember = serviceManagerMember;
	}

	public ChildObjectReference getDutyManagerMember() {
		return dutyManagerMember;
	}

	public void setDutyManagerMember(ChildObjectReference dutyManagerMember) {
		this.dutyManagerMember = dutyManagerMember;
	}

	public ChildObjectReference getOnCallMember() {
		return onCallMember;
	}

	public void setOnCallMember(ChildObjectReference onCallMember) {
		this.onCallMember = onCallMember;
	}

	public ChildObjectReference getWorkRole() {
		return workRole;
	}

	public void setWorkRole(ChildObjectReference workRole) {
		this.workRole = workRole;
	}

	public ChildObjectReference getWorkType() {
		return workType;
	}

	public void setWorkType(ChildObjectReference workType) {
		this.workType = workType;
	}

	public ChildObjectReference getAutoCloseStatus() {
		return autoCloseStatus;
	}

	public void setAutoCloseStatus(ChildObjectReference autoCloseStatus) {
		this.autoCloseStatus = autoCloseStatus;
	}

	/**
	 * Builds a new reference carrying only this board's id, taken through BaseModel's getId, and
	 * its current name; no flag, option or nested reference is copied into it.
	 */
	public ChildObjectReference asChildObjectReference() {
		ChildObjectReference reference = new ChildObjectReference();
		reference.setId(this.getId());
		reference.setName(this.getName());
		return reference;
	}

	/**
	 * Uses the name as the description, so a board whose name was never set describes itself as
	 * null.
	 */
	@Override
	public String getStringDescription() {
		return this.name;
	}

	/**
	 * Any nested reference that super.clone copies is replaced below with its own clone, so
	 * changing a reference on the copy leaves the original board's reference untouched. Null
	 * references stay null. Strings are immutable and the flags are primitives, so they need no
	 * extra step.
	 */
	@Override
	public Board clone() throws CloneNotSupportedException {
		Board clone = (Board) super.clone();
		clone.setLocation(getLocation() != null ? getLocation().clone() : null);
		clone.setDepartment(getDepartment() != null ? getDepartment().clone() : null);
		clone.setSignOffReference(getSignOffReference() != null ? getSignOffReference().clone() : null);
		clone.setContactTemplate(getContactTemplate() != null ? getContactTemplate().clone() : null);
		clone.setResourceTemplate(getResourceTemplate() != null ? getResourceTemplate().clone() : null);
		clone.setBoardIcon(getBoardIcon() != null ? getBoardIcon().clone() : null);
		clone.setDispatchMember(getDispatchMember() != null ? getDispatchMember().clone() : null);
		clone.setServiceManagerMember(getServiceManagerMember() != null ? getServiceManagerMember().clone() : null);
		clone.setDutyManagerMember(getDutyManagerMember() != null ? getDutyManagerMember().clone() : null);
		clone.setOnCallMember(getOnCallMember() != null ? getOnCallMember().clone() : null);
		clone.setWorkRole(getWorkRole() != null ? getWorkRole().clone() : null);
		clone.setWorkType(getWorkType() != null ? getWorkType().clone() : null);
		// Billing options are set on the copy from BillableOption.fromString applied to each
		// constant's name(), keeping null as null; the Parcel path uses getValue() instead of
		// name().
		clone.setBillTime(getBillTime() != null ? BillableOption.fromString(getBillTime().name()) : null);
		clone.setBillExpense(getBillExpense() != null ? BillableOption.fromString(getBillExpense().name()) : null);
		clone.setBillProduct(getBillProduct() != null ? BillableOption.fromString(getBillProduct().name()) : null);
		// autoCloseStatus is handled last, but each set here is independent, so the order of these
		// steps does not affect the result.
		clone.setAutoCloseStatus(getAutoCloseStatus() != null ? getAutoCloseStatus().clone() : null);

		return clone;
	}

	/**
	 * Reads the fields in exactly the order writeToParcel wrote them, after super(in) has read the
	 * BaseModel part. Reading one field out of step would shift every later value, so a new field
	 * must go in the same position here and in writeToParcel.
	 */
	public Board(Parcel in) {
		super(in);
		name = in.readString();
		// Nested references are read with ChildObjectReference's class loader so the Parcel can
		// instantiate that class; a reference written as null comes back as null.
		location = in.readParcelable(ChildObjectReference.class.getClassLoader());
		department = in.readParcelable(ChildObjectReference.class.getClassLoader());
		// Flags are interleaved with references here: inactiveFlag sits between department and
		// signOffReference. This follows writeToParcel rather than the order in which the fields
		// are declared.
		inactiveFlag = ParcelUtils.getBoolForByte(in.readByte());
		signOffReference = in.readParcelable(ChildObjectReference.class.getClassLoader());
		sendToContactFlag = ParcelUtils.getBoolForByte(in.readByte());
		contactTemplate = in.readParcelable(ChildObjectReference.class.getClassLoader());
		sendToResourceFlag = ParcelUtils.getBoolForByte(in.readByte());
		resourceTemplate = in.readParcelable(ChildObjectReference.class.getClassLoader());
		projectFlag = ParcelUtils.getBoolForByte(in.readByte());
		showDependenciesFlag = ParcelUtils.getBoolForByte(in.readByte());
		showEstimatesFlag = ParcelUtils.getBoolForByte(in.readByte());
		boardIcon = in.readParcelable(ChildObjectReference.class.getClassLoader());
		billTicketsAfterClosedFlag = ParcelUtils.getBoolForByte(in.readByte());
		billTicketSeparatelyFlag = ParcelUtils.getBoolForByte(in.readByte());
		billUnapprovedTimeExpenseFlag = ParcelUtils.getBoolForByte(in.readByte());
		overrideBillingSetupFlag = ParcelUtils.getBoolForByte(in.readByte());
		dispatchMember = in.readParcelable(ChildObjectReference.class.getClassLoader());
		serviceManagerMember = in.readParcelable(ChildObjectReference.class.getClassLoader());
		dutyManagerMember = in.readParcelable(ChildObjectReference.class.getClassLoader());
		onCallMember = in.readParcelable(ChildObjectReference.class.getClassLoader());
		workRole = in.readParcelable(ChildObjectReference.class.getClassLoader());
		workType = in.readParcelable(ChildObjectReference.class.getClassLoader());
		// Each billing option arrives as the string that getValue produced in writeToParcel. A
		// field that was null before writing was sent as NODEFAULT's value, so it is restored
		// through fromString of that value and does not come back as null.
		billTime = BillableOption.fromString(in.readString());
		billExpense = BillableOption.fromString(in.readString());
		billProduct = BillableOption.fromString(in.readString());
		autoCloseStatus = in.readParcelable(ChildObjectReference.class.getClassLoader());
		discussionsLockedFlag = ParcelUtils.getBoolForByte(in.readByte());
		timeEntryLockedFlag = ParcelUtils.getBoolForByte(in.readByte());
		// The email strings may be null; Parcel's string methods write and read null as null.
		notifyEmailFrom = in.readString();
		notifyEmailFromName = in.readString();
		closedLoopDiscussionFlag = ParcelUtils.getBoolForByte(in.readByte());
		closedLoopResolutionFlag = ParcelUtils.getBoolForByte(in.readByte());
		closedLoopInternalAnalysisFlag = ParcelUtils.getBoolForByte(in.readByte());
		closedLoopAllFlag = ParcelUtils.getBoolForByte(in.readByte());
		timeEntryDiscussionFlag = ParcelUtils.getBoolForByte(in.readByte());
		timeEntryResolutionFlag = ParcelUtils.getBoolForByte(in.readByte());
		timeEntryInternalAnalysisFlag = ParcelUtils.getBoolForByte(in.readByte());
		sendToCcFlag = ParcelUtils.getBoolForByte(in.readByte());
	}

	/**
	 * Writes the BaseModel part first through super, then this class's fields in the order the
	 * Parcel constructor reads them. Nested references are written with flags 0.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(name);
		dest.writeParcelable(location, 0);
		dest.writeParcelable(department, 0);
		dest.writeByte(ParcelUtils.getByteForBool(inactiveFlag));
		dest.writeParcelable(signOffReference, 0);
		dest.writeByte(ParcelUtils.getByteForBool(sendToContactFlag));
		dest.writeParcelable(contactTemplate, 0);
		dest.writeByte(ParcelUtils.getByteForBool(sendToResourceFlag));
		dest.writeParcelable(resourceTemplate, 0);
		dest.writeByte(ParcelUtils.getByteForBool(projectFlag));
		dest.writeByte(ParcelUtils.getByteForBool(showDependenciesFlag));
		dest.writeByte(ParcelUtils.getByteForBool(showEstimatesFlag));
		dest.writeParcelable(boardIcon, 0);
		dest.writeByte(ParcelUtils.getByteForBool(billTicketsAfterClosedFlag));
		dest.writeByte(ParcelUtils.getByteForBool(billTicketSeparatelyFlag));
		dest.writeByte(ParcelUtils.getByteForBool(billUnapprovedTimeExpenseFlag));
		dest.writeByte(ParcelUtils.getByteForBool(overrideBillingSetupFlag));
		dest.writeParcelable(dispatchMember, 0);
		dest.writeParcelable(serviceManagerMember, 0);
		dest.writeParcelable(dutyManagerMember, 0);
		dest.writeParcelable(onCallMember, 0);
		dest.writeParcelable(workRole, 0);
		dest.writeParcelable(workType, 0);
		// getValue cannot be called on null, so a missing option is replaced with NODEFAULT before
		// writing. For example, a null billTime writes NODEFAULT.getValue(), and the Parcel
		// constructor restores it through fromString.
		dest.writeString((billTime == null ? BillableOption.NODEFAULT : billTime).getValue());
		dest.writeString((billExpense == null ? BillableOption.NODEFAULT : billExpense).getValue());
		dest.writeString((billProduct == null ? BillableOption.NODEFAULT : billProduct).getValue());
		dest.writeParcelable(autoCloseStatus, 0);
		dest.writeByte(ParcelUtils.getByteForBool(discussionsLockedFlag));
		dest.writeByte(ParcelUtils.getByteForBool(timeEntryLockedFlag));
		dest.writeString(notifyEmailFrom);
		dest.writeString(notifyEmailFromName);
		dest.writeByte(ParcelUtils.getByteForBool(closedLoopDiscussionFlag));
		dest.writeByte(ParcelUtils.getByteForBool(closedLoopResolutionFlag));
		dest.writeByte(ParcelUtils.getByteForBool(closedLoopInternalAnalysisFlag));
		dest.writeByte(ParcelUtils.getByteForBool(closedLoopAllFlag));
		dest.writeByte(ParcelUtils.getByteForBool(timeEntryDiscussionFlag));
		dest.writeByte(ParcelUtils.getByteForBool(timeEntryResolutionFlag));
		dest.writeByte(ParcelUtils.getByteForBool(timeEntryInternalAnalysisFlag));
		// sendToCcFlag is the final byte, and the Parcel constructor also reads it last, so a
		// field appended here must be appended there too.
		dest.writeByte(ParcelUtils.getByteForBool(sendToCcFlag));
	}
}
