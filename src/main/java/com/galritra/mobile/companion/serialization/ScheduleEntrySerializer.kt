/*
 * Writes a schedule entry as a JSON object by hand, field by field, instead of through the wrapped
 * bean serializer it receives. id, name, objectId, allowScheduleConflictsFlag, doneFlag,
 * acknowledgedFlag, ownerFlag and meetingFlag are always written. member, where, type, span,
 * reminder, status and both dates appear only when non-null. Only these fields reach the output,
 * so other properties and any ManageVersion filtering of the bean's properties have no effect on
 * this type.
 */
package com.galritra.mobile.companion.serialization

import com.galritra.mobile.companion.models.ScheduleEntry
import com.galritra.mobile.companion.utilities.DateUtils
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

class ScheduleEntrySerializer(private val defaultSerializer: JsonSerializer<Any>) : JsonSerializer<ScheduleEntry>() {

    override fun serialize(schedule: ScheduleEntry, gen: JsonGenerator, provider: SerializerProvider) {
        gen.writeStartObject()

        gen.writeNumberField("id", schedule.id)
        gen.writeStringField("name", schedule.name)
        gen.writeNumberField("objectId", schedule.objectId)

        if (schedule.member != null) {
            gen.writeObjectField("member", schedule.member)
        }

        if (schedule.where != null) {
            gen.writeObjectField("where", schedule.where)
        }

        if (schedule.type != null) {
            gen.writeObjectField("type", schedule.type)
        }

        if (schedule.dateStart != null) {
            // The time flag passed is the inverse of hasNullTime(), and dateEnd below uses the
            // same flag, so both dates are formatted alike.
            gen.writeStringField("dateStart", DateUtils.getApiDateString(schedule.dateStart!!, !schedule.hasNullTime()))
        }

        if (schedule.dateEnd != null) {
            gen.writeStringField("dateEnd", DateUtils.getApiDateString(schedule.dateEnd!!, !schedule.hasNullTime()))
        }

        gen.writeBooleanField("allowScheduleConflictsFlag", schedule.isAllowScheduleConflictsFlag)

        if (schedule.span != null) {
            gen.writeObjectField("span", schedule.span)
        }

        if (schedule.reminder != null) {
            gen.writeObjectField("reminder", schedule.reminder)
        }

        if (schedule.status != null) {
            gen.writeObjectField("status", schedule.status)
        }

        gen.writeBooleanField("doneFlag", schedule.isDoneFlag)
        gen.writeBooleanField("acknowledgedFlag", schedule.isAcknowledgedFlag)
        gen.writeBooleanField("ownerFlag", schedule.isOwnerFlag)
        gen.writeBooleanField("meetingFlag", schedule.isMeetingFlag)

        gen.writeEndObject()
    }
}
