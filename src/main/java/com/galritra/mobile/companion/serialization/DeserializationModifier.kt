/*
 * Swaps Jackson's default bean deserializer for a wrapping one on seven model classes and leaves
 * every other type unchanged. Each wrapper first runs the default deserializer it is given here
 * and then adjusts the built object. The wrappers therefore rely on Jackson passing in a complete
 * bean deserializer.
 */
package com.galritra.mobile.companion.serialization

import com.galritra.mobile.companion.models.Activity
import com.galritra.mobile.companion.models.Configuration
import com.galritra.mobile.companion.models.ExpenseEntry
import com.galritra.mobile.companion.models.ScheduleDetail
import com.galritra.mobile.companion.models.ScheduleEntry
import com.galritra.mobile.companion.models.TicketNote
import com.galritra.mobile.companion.models.TimeEntry
import com.fasterxml.jackson.databind.BeanDescription
import com.fasterxml.jackson.databind.DeserializationConfig
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.deser.BeanDeserializerModifier

class DeserializationModifier : BeanDeserializerModifier() {

    /**
     * Matches by exact class, so a subclass of any listed model keeps the plain deserializer.
     * beanDesc is asserted non-null, so a null one throws.
     */
    override fun modifyDeserializer(config: DeserializationConfig?, beanDesc: BeanDescription?, deserializer: JsonDeserializer<*>): JsonDeserializer<*> {
        if (beanDesc!!.beanClass == ScheduleEntry::class.java) {
            return ScheduleEntryDeserializer(deserializer)
        } else if (beanDesc.beanClass == ScheduleDetail::class.java) {
            return ScheduleDetailDeserializer(deserializer)
        } else if (beanDesc.beanClass == Activity::class.java) {
            return ActivityDeserializer(deserializer)
        } else if (beanDesc.beanClass == Configuration::class.java) {
            return ConfigurationDeserializer(deserializer)
        } else if (beanDesc.beanClass == TimeEntry::class.java) {
            return TimeEntryDeserializer(deserializer)
        } else if (beanDesc.beanClass == TicketNote::class.java) {
            return TicketNoteDeserializer(deserializer)
        } else if (beanDesc.beanClass == ExpenseEntry::class.java) {
            return ExpenseEntryDeserializer(deserializer)
        }


        // Unlisted types fall through with Jackson's own deserializer.
        return deserializer
    }

}
