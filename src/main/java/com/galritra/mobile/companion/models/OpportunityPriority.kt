/*
 * Defines opportunity priorities as seven flags numbered 1 to 7, whose names come from localized
 * strings. getPriorityList and getDefaultPriority build the instances from a Context. getColor
 * maps a priority back to a colour by comparing its name with those same strings, so name also
 * serves as the key for the colour lookup.
 */
package com.galritra.mobile.companion.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import com.galritra.mobile.companion.R
import com.fasterxml.jackson.annotation.JsonIgnore

class OpportunityPriority: BaseModel {

    var name: String = ""

    constructor(): super()

    constructor(parcel: Parcel): super(parcel) {
        name = parcel.readString() ?: ""
    }

    /**
     * Used by the companion factories to pair each flag id with its localized label.
     */
    constructor(id: Int, name: String): this() {
        this.id = id
        this.name = name
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(name)
    }

    override fun getStringDescription(): String {
        return name
    }

    /**
     * name is an immutable String, so the base clone is enough.
     */
    override fun clone(): OpportunityPriority {
        return super.clone() as OpportunityPriority
    }

    /**
     * Jackson skips this. It compares name with the strings resolved from this context, so a name
     * stored in another language matches no branch and gets the dark gray fallback. Example: a
     * name equal to the green flag string returns opportunity_green_flag. The clear flag, id 7,
     * has no branch of its own and also returns dark gray.
     */
    @JsonIgnore
    fun getColor(context: Context): Int {

        when (name) {
            context.getString(R.string.opportunity_red_flag) -> return ContextCompat.getColor(context, R.color.opportunity_red_flag)
            context.getString(R.string.opportunity_blue_flag) -> return ContextCompat.getColor(context, R.color.opportunity_blue_flag)
            context.getString(R.string.opportunity_yellow_flag) -> return ContextCompat.getColor(context, R.color.opportunity_yellow_flag)
            context.getString(R.string.opportunity_green_flag) -> return ContextCompat.getColor(context, R.color.opportunity_green_flag)
            context.getString(R.string.opportunity_orange_flag) -> return ContextCompat.getColor(context, R.color.opportunity_orange_flag)
            context.getString(R.string.opportunity_purple_flag) -> return ContextCompat.getColor(context, R.color.opportunity_purple_flag)
            else -> return ContextCompat.getColor(context, R.color.colorGrayDark)
        }
    }

    companion object {
        /**
         * Builds fresh instances on each call, in id order 1 to 7, with the clear flag last.
         */
        @JvmStatic
        fun getPriorityList(context: Context): List<OpportunityPriority> =
                listOf(
                        OpportunityPriority(1, context.getString(R.string.opportunity_red_flag)),
                        OpportunityPriority(2, context.getString(R.string.opportunity_blue_flag)),
                        OpportunityPriority(3, context.getString(R.string.opportunity_yellow_flag)),
                        OpportunityPriority(4, context.getString(R.string.opportunity_green_flag)),
                        OpportunityPriority(5, context.getString(R.string.opportunity_orange_flag)),
                        OpportunityPriority(6, context.getString(R.string.opportunity_purple_flag)),
                        OpportunityPriority(7, context.getString(R.string.opportunity_clear_flag))
                )

        /**
         * Has the same id and name as the last list entry but is a separate instance.
         */
        @JvmStatic
        fun getDefaultPriority(context: Context): OpportunityPriority =
                OpportunityPriority(7, context.getString(R.string.opportunity_clear_flag))

        @JvmField
        val CREATOR = object : Parcelable.Creator<OpportunityPriority> {
            override fun createFromParcel(source: Parcel): OpportunityPriority =
                    OpportunityPriority(source)

            override fun newArray(size: Int): Array<OpportunityPriority?> =
                    arrayOfNulls(size)
        }
    }
}
