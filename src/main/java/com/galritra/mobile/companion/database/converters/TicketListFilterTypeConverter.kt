/*
 * Provides Room conversions, all as static companion functions, for TicketListFilterType and for
 * lists of GenericObject<BoardStatus>. The filter type is written as its value and read with
 * fromString. Status lists are stored as JSON text through the shared Jackson mapper on
 * RestService.MANAGE, and an empty list is stored as the empty string.
 */
package com.galritra.mobile.companion.database.converters

import androidx.room.TypeConverter
import com.galritra.mobile.companion.enums.TicketListFilterType
import com.galritra.mobile.companion.models.BoardStatus
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.services.RestService
import com.fasterxml.jackson.databind.JavaType

class TicketListFilterTypeConverter {
    companion object {
        @TypeConverter
        @JvmStatic
        fun toTicketListFilterType(filterType: String): TicketListFilterType {
            return TicketListFilterType.fromString(filterType)
        }

        @TypeConverter
        @JvmStatic
        fun toString(filterType: TicketListFilterType) : String {
            return filterType.value
        }

        @TypeConverter
        @JvmStatic
        fun toChildObjectReferenceList(referenceListString: String): List<GenericObject<BoardStatus>> {
            val mapper = RestService.MANAGE.mapper
            // Generic type arguments are erased at runtime, so the element type
            // GenericObject<BoardStatus> is built explicitly. It is then wrapped in a List
            // collection type so that each element keeps its BoardStatus payload when read.
            val genericObjectType: JavaType = mapper.typeFactory.constructParametricType(GenericObject::class.java, BoardStatus::class.java)
            // Empty text maps to an empty list without calling the mapper, which matches what
            // toString writes for an empty list. Jackson would throw on empty input.
            return if (referenceListString.isEmpty()) {
                listOf<GenericObject<BoardStatus>>()
            } else {
                mapper.readValue<List<GenericObject<BoardStatus>>>(
                        referenceListString, mapper.typeFactory.constructCollectionType(List::
                class.java, genericObjectType))
            }
        }

        @TypeConverter
        @JvmStatic
        fun toString(referenceList: List<GenericObject<BoardStatus>>) : String {
            // Both directions use the same mapper, so the stored JSON follows whatever naming and
            // feature settings that mapper carries.
            return if (referenceList.isEmpty()) {
                ""
            } else {
                RestService.MANAGE.mapper.writeValueAsString(referenceList)
            }
        }
    }
}
