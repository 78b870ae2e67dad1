/*
 * Lets a view model track whether it has been edited. attachChangeListeners walks the implementing
 * class's fields by reflection and registers one shared callback on each ObservableField or
 * CwObservableField whose name is not ignored. That callback sets hasChanges to true. Implementers
 * can ignore more fields through getChangeIgnoreList, and clearHasChanges resets the flag after a
 * short delay on the main thread.
 */
package com.galritra.mobile.companion.viewmodels

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.widgets.CwObservableField
import java.lang.reflect.Field

interface HasChanges {

    val hasChanges: ObservableField<Boolean>

    fun getChangeIgnoreList(): List<String> {
        return ArrayList()
    }

    fun attachChangeListeners() {
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // CwObservableField changes only count for property id 7
                if (sender !is CwObservableField<*> || propertyId == 7) {
                    hasChanges.set(true)
                }
            }
        }
        // Public fields, including inherited ones, are scanned first, then every field declared on
        // the implementing class itself, so private Kotlin backing fields are reached too.
        for (field in (this as Object).javaClass.fields) {
            setCallbackOnFields(this, callback, field)
        }
        for (field in (this as Object).javaClass.declaredFields) {
            setCallbackOnFields(this, callback, field)
        }
    }

    fun clearHasChanges() {
        // The reset runs 50 ms later on the main thread, so a change that sets the flag before
        // then is also wiped.
        Handler(Looper.getMainLooper()).postDelayed({
            this.hasChanges.set(false)
        }, 50)
    }

    /**
     * Fields that shouldn't be a part of hasChanges checks
     */
    private fun getGlobalChangeIgnoreList(changes: HasChanges): MutableList<String> {
        val ignore = ArrayList<String>()
        ignore.add("hasChanges")
        ignore.add("isCalling")
        ignore.add("isGettingExtras")
        ignore.add("numberOfRecipients")
        ignore.add("rejectReason")

        return ignore
    }

    /**
     * Helper method to set property changed callbacks to field
     */
    private fun setCallbackOnFields(changes: HasChanges, callback: Observable.OnPropertyChangedCallback, field: Field) {
        // The global and implementer lists are merged again for each field, and matching is by
        // exact field name.
        val ignore = getGlobalChangeIgnoreList(changes)
        ignore.addAll(changes.getChangeIgnoreList())

        if (field.type.isAssignableFrom(ObservableField::class.java) || field.type.isAssignableFrom(CwObservableField::class.java)) {
            if (!ignore.contains(field.name)) {
                // Kotlin property backing fields are private, so access must be opened before
                // reading; a read that still fails is only logged, and that field gets no
                // callback.
                field.isAccessible = true

                try {
                    if (field.type.isAssignableFrom(ObservableField::class.java)) {
                        (field.get(changes) as ObservableField<*>).addOnPropertyChangedCallback(callback)
                    } else {
                        (field.get(changes) as CwObservableField<*>).addOnPropertyChangedCallback(callback)
                    }
                } catch (e: Exception) {
                    Log.d("ViewModel error", field.name + " is not accessible.")
                }
            }
        }
    }
}
