/*
 * Enumerates time and expense entry statuses. Each status carries the server string that Jackson
 * reads and writes through the value getter. Parsing goes through fromString, which matches
 * case-insensitively and returns null for unknown text. The grouping properties classify statuses:
 * rejected ones count as open, and ErrorsCorrected counts as submitted. toString returns a
 * localized label rather than the wire string, so it must not be used for serialization.
 */
package com.galritra.mobile.companion.enums

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonValue

@JsonFormat(shape = JsonFormat.Shape.STRING)
enum class TimeExpenseStatus constructor(@get:JsonValue val value: String) {
    OPEN("Open"),
    REJECTED_TIER_TWO("RejectBySecondTier"),
    REJECTED("Rejected"),
    ERRORS_CORRECTED("ErrorsCorrected"),
    PENDING_APPROVAL("PendingApproval"),
    PENDING_PROJECT_APPROVAL("PendingProjectApproval"),
    APPROVED_TIER_ONE("ApprovedByTierOne"),
    APPROVED_TIER_TWO("ApprovedByTierTwo"),
    READY_TO_BILL("ReadyToBill"),
    BILLED("Billed"),
    WRITTEN_OFF("WrittenOff"),
    BILLED_AGREEMENT("BilledAgreement");

    /**
     * Returns true if current object is in "Open" status.
     */
    val isOpenStatus: Boolean
        get() = value == OPEN.value || value == REJECTED_TIER_TWO.value || value == REJECTED.value

    /**
     * Returns true if current object was rejected.
     */
    val isRejected: Boolean
        get() = value == REJECTED_TIER_TWO.value || value == REJECTED.value

    /**
     * True for PendingApproval, PendingProjectApproval and ErrorsCorrected, so no status is both
     * open and submitted.
     */
    val isSubmitted: Boolean
        get() = value == PENDING_PROJECT_APPROVAL.value || value == PENDING_APPROVAL.value || value == ERRORS_CORRECTED.value

    /**
     * Maps each constant to its string resource by comparing value strings; since all values are
     * distinct, exactly one branch matches per constant.
     */
    override fun toString () : String {
        val id: Int
        when {

            value == OPEN.value -> id = R.string.te_status_open
            value == REJECTED_TIER_TWO.value -> id = R.string.te_status_rejected_tier_two
            value == REJECTED.value -> id = R.string.te_status_rejected
            value == ERRORS_CORRECTED.value -> id = R.string.te_status_errors_corrected
            value == PENDING_APPROVAL.value -> id = R.string.te_status_pending_approval
            value == PENDING_PROJECT_APPROVAL.value -> id = R.string.te_status_pending_project_approval
            value == APPROVED_TIER_ONE.value -> id = R.string.te_status_approved_tier_one
            value == APPROVED_TIER_TWO.value -> id = R.string.te_status_approved_tier_two
            value == READY_TO_BILL.value -> id = R.string.te_status_ready_to_bill
            value == BILLED.value -> id = R.string.te_status_billed
            value == WRITTEN_OFF.value -> id = R.string.te_status_written_off
            value == BILLED_AGREEMENT.value -> id = R.string.te_status_billed_agreement
            else -> id = 0
        }

        // ManageCompanion.context must be set before this runs, or the !! throws a
        // NullPointerException.
        return ManageCompanion.context!!.getString(id)
    }

    companion object {
        @JsonCreator
        @JvmStatic
        fun fromString (name: String) : TimeExpenseStatus? {
            // For example, "billed" yields BILLED and "Closed" yields null, so callers must handle
            // a missing status.
            return TimeExpenseStatus.values().firstOrNull { status -> status.value.equals(name, ignoreCase = true) }
        }
    }
}
