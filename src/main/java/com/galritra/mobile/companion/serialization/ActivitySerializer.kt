/*
 * Writes an Activity as one JSON object, field by field. The wrapped defaultSerializer is never
 * called. Object fields are left out when null. id, name, phoneNumber, email, notes, notifyFlag
 * and mobileGuid are written in every case. Dates appear only when dateStart is set.
 */
package com.galritra.mobile.companion.serialization

import com.galritra.mobile.companion.models.Activity
import com.galritra.mobile.companion.utilities.DateUtils
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

import java.io.IOException

class ActivitySerializer constructor(private val defaultSerializer: JsonSerializer<Any>)
    : JsonSerializer<Activity>() {

    @Throws(IOException::class)
    override fun serialize(activity: Activity, gen: JsonGenerator, provider: SerializerProvider) {
        gen.writeStartObject()
        gen.writeNumberField("id", activity.id)
        gen.writeStringField("name", activity.name)
        if (activity.type != null) {
            gen.writeObjectField("type", activity.type)
        }
        if (activity.company != null) {
            gen.writeObjectField("company", activity.company)
        }
        if (activity.contact != null) {
            gen.writeObjectField("contact", activity.contact)
        }
        gen.writeStringField("phoneNumber", activity.phoneNumber)
        gen.writeStringField("email", activity.email)
        if (activity.status != null) {
            gen.writeObjectField("status", activity.status)
        }
        if (activity.opportunity != null) {
            gen.writeObjectField("opportunity", activity.opportunity)
        }
        if (activity.ticket != null) {
            gen.writeObjectField("ticket", activity.ticket)
        }
        if (activity.agreement != null) {
            gen.writeObjectField("agreement", activity.agreement)
        }
        if (activity.campaign != null) {
            gen.writeObjectField("campaign", activity.campaign)
        }
        gen.writeStringField("notes", activity.notes)
        // Without dateStart, neither date is written, even if dateEnd is set.
        if (activity.dateStart != null){
            // The second argument is true only when an end exists. A start with no end is
            // formatted under the false flag.
            val dateStart = DateUtils.getApiDateString(activity.dateStart!!, activity.dateEnd != null)
            gen.writeStringField("dateStart", dateStart)
            if (activity.dateEnd != null){
                gen.writeStringField("dateEnd", DateUtils.getApiDateString(activity.dateEnd!!, true))
            } else{
                // Reusing the start string as the end makes the two raw values equal.
                // ActivityDeserializer then treats the activity as having no time when it is read
                // back.
                gen.writeStringField("dateEnd", dateStart)
            }
        }
        if (activity.assignedBy != null) {
            gen.writeObjectField("assignedBy", activity.assignedBy)
        }
        if (activity.assignTo != null) {
            gen.writeObjectField("assignTo", activity.assignTo)
        }
        if (activity.scheduleStatus != null) {
            gen.writeObjectField("scheduleStatus", activity.scheduleStatus)
        }
        if (activity.reminder != null) {
            gen.writeObjectField("reminder", activity.reminder)
        }
        if (activity.where != null) {
            gen.writeObjectField("where", activity.where)
        }
        // Written as a plain boolean on every call, so the API always receives an explicit notify
        // value.
        gen.writeBooleanField("notifyFlag", activity.isNotifyFlag)
        gen.writeStringField("mobileGuid", activity.mobileGuid)
        if (activity.currency != null) {
            gen.writeObjectField("currency", activity.currency)
        }
        gen.writeEndObject()
    }
}
