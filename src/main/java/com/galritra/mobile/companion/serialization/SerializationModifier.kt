/*
 * Wraps Jackson's bean serializers for three model classes. For every bean, it also drops
 * properties whose ManageVersion bounds fail CompanyInfo's version checks.
 */
package com.galritra.mobile.companion.serialization

import com.galritra.mobile.companion.models.Activity
import com.galritra.mobile.companion.models.CompanyInfo
import com.galritra.mobile.companion.models.CustomField
import com.galritra.mobile.companion.models.ScheduleEntry
import com.fasterxml.jackson.databind.BeanDescription
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializationConfig
import com.fasterxml.jackson.databind.ser.BeanPropertyWriter
import com.fasterxml.jackson.databind.ser.BeanSerializerModifier

class SerializationModifier : BeanSerializerModifier() {

    override fun modifySerializer(config: SerializationConfig?, beanDesc: BeanDescription?, serializer: JsonSerializer<*>): JsonSerializer<*> {
        if (beanDesc!!.beanClass == ScheduleEntry::class.java) {
            return ScheduleEntrySerializer(serializer as JsonSerializer<Any>)
        } else if (beanDesc.beanClass == Activity::class.java) {
            return ActivitySerializer(serializer as JsonSerializer<Any>)
        } else if (beanDesc.beanClass == CustomField::class.java) {
            return CustomFieldSerializer(serializer as JsonSerializer<Any>)
        }

        return serializer
    }

    /**
     * Keeps a property when it has no annotation, or when both bounds pass. The lower bound passes
     * if fromVersion is -1 or isVersionGreaterOrEqual(fromVersion) holds. The upper bound passes
     * if untilVersion is -1 or isVersionGreater(untilVersion) is false. For example, fromVersion 5
     * with untilVersion -1 is checked only against isVersionGreaterOrEqual(5). The check runs
     * while Jackson builds a type's serializer, so it reads CompanyInfo at that moment. A null
     * property list yields an empty list.
     */
    override fun changeProperties(config: SerializationConfig?,
                                  beanDesc: BeanDescription?,
                                  beanProperties: MutableList<BeanPropertyWriter>?): MutableList<BeanPropertyWriter> {
        val props = beanProperties?.filter {
            val versionedAnnotation = it.getAnnotation(ManageVersion::class.java)
            (versionedAnnotation == null ||
                    (versionedAnnotation.fromVersion == -1 ||
                            CompanyInfo.getInstance().isVersionGreaterOrEqual(versionedAnnotation.fromVersion)) &&
                    (versionedAnnotation.untilVersion == -1 ||
                            !CompanyInfo.getInstance().isVersionGreater(versionedAnnotation.untilVersion)))
        }?.toMutableList()

        return props ?: ArrayList<BeanPropertyWriter>()
    }
}
