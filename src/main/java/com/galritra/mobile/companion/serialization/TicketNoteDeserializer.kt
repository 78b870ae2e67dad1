/*
 * Runs the default deserializer for a ticket note, then fills in the member and contact photo
 * links from the nested objects' _info maps.
 */
package com.galritra.mobile.companion.serialization

import com.galritra.mobile.companion.models.TicketNote
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.deser.ResolvableDeserializer
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

class TicketNoteDeserializer(private val defaultDeserializer: JsonDeserializer<*>): StdDeserializer<TicketNote>(TicketNote::class.java), ResolvableDeserializer {


    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): TicketNote? {
        val note = defaultDeserializer.deserialize(jp, ctxt) as TicketNote?

        if (note != null) {
            // Null when the member, its _info, or the "image_href" entry is missing. It is also
            // null when that entry is not a text node, since textValue() returns null for non-text
            // nodes.
            note.memberPhotoHref = note.member?._info?.get("image_href")?.textValue()

            // The contact photo is served from the contact's 'image' endpoint.
            if (note.contact != null) {
                // Set only when a contact exists; otherwise contactPhotoHref keeps whatever the
                // default deserializer gave it.
                note.contactPhotoHref = note.contact?._info?.get("contact_href")?.textValue() + "/image"
            }
        }
        return note
    }

    override fun resolve(ctxt: DeserializationContext) {
        (defaultDeserializer as ResolvableDeserializer).resolve(ctxt)
    }

    companion object {
        @JvmStatic
        private val serialVersionUID = 7923585097068641766L
    }
}
