/*
 * Holds an editable copy of an opportunity list filter for data binding and writes the edits back
 * into a clone of that filter. At construction, each reference field of the filter is copied into
 * an observable GenericObject, with id 0 and an empty name used for a missing reference.
 * getUpdatedModel then turns each observable back into a fresh ChildObjectReference and leaves the
 * original filter untouched.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.ChildObjectReference
import com.galritra.mobile.companion.models.Contact
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.OpportunityListFilter
import com.galritra.mobile.companion.models.OpportunityPriority
import com.galritra.mobile.companion.models.OpportunityStatus
import com.galritra.mobile.companion.models.OpportunityType

import java.util.Date

class OpportunityListFilterViewModel(opportunityListFilter: OpportunityListFilter, context: Context) :
    BaseViewModel<OpportunityListFilter>(opportunityListFilter, context) {
  val isOnlyMyOpportunities = ObservableField<Boolean>(opportunityListFilter.isOnlyMyOpportunities)
  /**
   * A null contact becomes GenericObject(0, ""), so bound views start with a non-null value. The
   * same default applies to status, priority and type.
   */
  val contact = ObservableField<GenericObject<Contact>>(
      GenericObject(opportunityListFilter.contact?.id ?: 0, opportunityListFilter.contact?.name ?: ""))
  val status = ObservableField<GenericObject<OpportunityStatus>>(
      GenericObject(opportunityListFilter.status?.id ?: 0, opportunityListFilter.status?.name ?: ""))
  val priority = ObservableField<GenericObject<OpportunityPriority>>(
      GenericObject(opportunityListFilter.priority?.id ?: 0, opportunityListFilter.priority?.name ?: ""))
  val closeDate = ObservableField<Date?>(opportunityListFilter.closeDate)
  val type = ObservableField<GenericObject<OpportunityType>>(
      GenericObject(opportunityListFilter.type?.id ?: 0, opportunityListFilter.type?.name ?: ""))

  @Throws(CloneNotSupportedException::class)
  fun getUpdatedModel(): OpportunityListFilter {
    // Cloning first keeps the wrapped model unchanged, so edits reach callers only through the
    // returned copy. A clone failure propagates as CloneNotSupportedException.
    val updatedModel = model.clone()
    updatedModel.isOnlyMyOpportunities = isOnlyMyOpportunities.get() ?: false

    updatedModel.contact = ChildObjectReference().also {
      it.id = contact.get()?.id ?: 0
      // The localized "all" label is used only when the observable holds null, not when it holds
      // an object. If context is null as well, the name stays null.
      it.name = contact.get()?.name ?: context?.getString(R.string.all)
    }
    updatedModel.status = ChildObjectReference().also {
      it.id = status.get()?.id ?: 0
      it.name = status.get()?.name ?: context?.getString(R.string.all)
    }
    updatedModel.priority = ChildObjectReference().also {
      it.id = priority.get()?.id ?: 0
      it.name = priority.get()?.name ?: context?.getString(R.string.all)
    }
    updatedModel.closeDate = closeDate.get()
    updatedModel.type = ChildObjectReference().also {
      it.id = type.get()?.id ?: 0
      it.name = type.get()?.name ?: context?.getString(R.string.all)
    }

    return updatedModel
  }
}
