/*
 * Models the selectable home screens as parcelable items. The nested Screen enum pairs a stable
 * number, which is parceled and saved, with a sort position for the menu, and gives a localized
 * label through the app context. Each factory here builds an AppScreen with id equal to that
 * number and name equal to the label. setAsDefault writes the id to default shared preferences,
 * and getSavedOrDefault reads it back, falling back to AGENDA.
 */
package com.galritra.mobile.companion.enums

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.preference.PreferenceManager
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.BaseModel
import kotlin.jvm.JvmStatic

class AppScreen : BaseModel {

    /**
     * value is what gets saved and parceled, so existing numbers must stay fixed. sortOrder only
     * orders the list. For example, CALENDAR (13, 2) is listed third, after SEARCH and AGENDA.
     */
    enum class Screen constructor(val value: Int, val sortOrder: Int) {
        SEARCH(0, 0),
        AGENDA(1, 1),
        COMPANIES(2, 3),
        CONTACTS(3, 4),
        CONFIGURATIONS(4, 5),
        SERVICE_BOARD(5, 6),
        PROJECT_BOARD(6, 7),
        OPPORTUNITIES(7, 9),
        TIME_SHEETS(8, 10),
        EXPENSE_REPORTS(9, 11),
        IN_OUT_BOARD(10, 12),
        STOPWATCH(11, 13),
        MY_ACTIVITIES(12, 8),
        CALENDAR(13, 2);

        override fun toString(): String {
            // Without an app context, every label is an empty string.
            val context = ManageCompanion.getContext() ?: return ""
            return when {
                value == SEARCH.value -> context.getString(R.string.search)
                value == AGENDA.value -> context.getString(R.string.agenda_header)
                value == CALENDAR.value -> context.getString(R.string.calendar)
                value == COMPANIES.value -> context.getString(R.string.manage_search_companies)
                value == CONTACTS.value -> context.getString(R.string.manage_search_contacts)
                value == CONFIGURATIONS.value -> context.getString(R.string.manage_search_configurations)
                value == SERVICE_BOARD.value -> context.getString(R.string.service_board_header)
                value == PROJECT_BOARD.value -> context.getString(R.string.project_ticket_navigation_menu)
                value == OPPORTUNITIES.value -> context.getString(R.string.opportunity_list_header)
                value == TIME_SHEETS.value -> context.getString(R.string.time_sheet_navigation_menu)
                value == EXPENSE_REPORTS.value -> context.getString(R.string.expense_report_navigation_menu)
                value == IN_OUT_BOARD.value -> context.getString(R.string.in_out_header)
                value == STOPWATCH.value -> context.getString(R.string.stopwatch_header)
                value == MY_ACTIVITIES.value -> context.getString(R.string.my_activities)
                else -> ""
            } ?: ""
        }

        companion object {
            @JvmField
            val default: Screen = AGENDA

            @JvmStatic
            fun fromInt(screenNumber: Int?): Screen {
                // A null or unknown number falls back to AGENDA, so fromInt(99) gives AGENDA.
                return values().find { screenNumber != null && it.value == screenNumber } ?: default
            }
        }
    }

    var name = ""
    var screen: Screen = Screen.default
    var sortOrder: Int = 0

    constructor(): super()
    /**
     * The factories in the companion pass the screen's value as id, which is what setAsDefault
     * later stores.
     */
    constructor(id: Int, name: String, screen: Screen, sortOrder: Int): super() {
        this.id = id
        this.name = name
        this.screen = screen
        this.sortOrder = sortOrder
    }
    /**
     * Reads must follow writeToParcel's order: base fields, name, screen number, sortOrder. A null
     * name becomes "".
     */
    constructor(parcel: Parcel): super(parcel) {
        this.name = parcel.readString() ?: ""
        // An unknown parceled number maps to AGENDA through fromInt.
        this.screen = Screen.fromInt(parcel.readInt())
        this.sortOrder = parcel.readInt()
    }

    override fun getStringDescription(): String = this.name

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(this.name)
        dest.writeInt(this.screen.value)
        dest.writeInt(this.sortOrder)
    }

    /**
     * Stores id, so id must be non-null. apply() writes to disk asynchronously.
     */
    fun setAsDefault(context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext).edit()
                .also {
                    it.putInt(DEFAULT_HOME_SCREEN_KEY, id!!)
                }.apply()
    }

    companion object {
        private const val DEFAULT_HOME_SCREEN_KEY = "defaultHomeScreen"

        /**
         * Rebuilds items through the Parcel constructor.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AppScreen> = object : Parcelable.Creator<AppScreen> {
            override fun createFromParcel(parcel: Parcel): AppScreen {
                return AppScreen(parcel)
            }

            override fun newArray(size: Int): Array<AppScreen?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun getAppScreens(): List<AppScreen> {
            val screenNames = ArrayList<AppScreen>()
            Screen.values().forEach {
                // The name comes from Screen.toString, so labels are localized when this list is
                // built.
                screenNames.add(AppScreen(it.value, it.toString(), it, it.sortOrder))
            }
            // Gives a new list ordered SEARCH, AGENDA, CALENDAR, COMPANIES and so on, by sortOrder
            // rather than by value.
            return screenNames.sortedBy{ it.sortOrder }
        }

        @JvmStatic
        fun getSavedOrDefault(context: Context): AppScreen {
            // If nothing is saved, AGENDA's value 1 is used.
            val screenValue = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
                    .getInt(DEFAULT_HOME_SCREEN_KEY, Screen.default.value)
            // A saved number matching no screen also falls back to AGENDA.
            val savedScreen: Screen = Screen.values().find { it.value == screenValue } ?: Screen.default
            return AppScreen(savedScreen.value, savedScreen.toString(), savedScreen, savedScreen.sortOrder)
        }

        @JvmStatic
        fun getDefault(): AppScreen {
            val defaultScreen = Screen.default
            return AppScreen(defaultScreen.value, defaultScreen.toString(), defaultScreen, defaultScreen.sortOrder)
        }
    }
}
