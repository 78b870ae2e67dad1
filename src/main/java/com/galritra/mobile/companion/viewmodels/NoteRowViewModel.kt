/*
 * Turns one ticket note into values for a list row: the note text, an author name, a formatted
 * time and an avatar URL. The text is copied once at construction, but the other values are
 * recomputed from the model on each read. The note's internalFlag decides whether the member or
 * the contact supplies the name and the photo. The companion binding adapter loads the avatar URL
 * into a circular image view.
 */
package com.galritra.mobile.companion.viewmodels

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.TicketNote
import com.galritra.mobile.companion.services.ImageService
import com.galritra.mobile.companion.utilities.DateUtils

import de.hdodenhof.circleimageview.CircleImageView

import kotlin.jvm.JvmStatic

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class NoteRowViewModel(ticketNote: TicketNote): BaseViewModel<TicketNote>(ticketNote, null) {
    val notes = ObservableField("")
    /**
     * The text is copied only here, so later changes to the model's text do not reach the row.
     */
    init {
        notes.set(ticketNote.text)
    }

    val name : String
        get() {
            val internalFlag = model.internalFlag
            var name: String? = null
            // Internal notes are credited to the member, others to the contact; if that party is
            // missing or has no name, createdBy is used.
            if (internalFlag) {
                val member = model.member
                if (member != null) {
                    name = member.name
                }
            } else {
                val contact = model.contact
                if (contact != null) {
                    name = contact.name
                }
            }
            return name ?: model.createdBy
        }
    val timeStamp:String
        get() {

            // Notes tied to a time entry show when the work started rather than when the note was
            // created.
            val timeStart = if (model.timeEntry != null) model.timeStart else model.dateCreated
            val time = DateUtils.asLocalDateTime(timeStart)
            // Produces the short localized time, a pipe, then the medium localized date, both
            // taken from the same value.
            return (time.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)) + " | "
                    + time.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)))
        }
    /**
     * Uses the same internalFlag split as name, so the photo matches the credited person.
     */
    val imageUrl : String?
        get() = if (model.internalFlag) model.memberPhotoHref else model.contactPhotoHref

    companion object {
        /**
         * Data binding calls adapters as static methods, so the companion function must be static
         * on the JVM.
         */
        @JvmStatic
        @BindingAdapter("imageUrl")
        fun loadImage(view: CircleImageView, imageUrl: String?) {
            val context = view.context
            ImageService.loadImage(context, imageUrl, view, R.drawable.ic_default_avatar)
        }
    }
}
