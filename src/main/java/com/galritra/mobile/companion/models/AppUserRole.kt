/*
 * Models the role a user picks in the app: a fixed catalogue of numbered roles with localized
 * names, each tied to a UserRole enum value. The id of the chosen role is kept in the default
 * shared preferences. getAppUserRoles rebuilds the catalogue on every call from strings on
 * ManageCompanion.context, and getDefault supplies entry 0. getSavedOrDefault matches the stored
 * id against that catalogue, and setAsDefault writes it. In a parcel the role travels as its
 * display text and is rebuilt through UserRole.fromString.
 */
package com.galritra.mobile.companion.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.preference.PreferenceManager
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R

class AppUserRole : BaseModel {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AppUserRole> = object : Parcelable.Creator<AppUserRole> {
            override fun createFromParcel(source: Parcel): AppUserRole {
                return AppUserRole(source)
            }

            override fun newArray(size: Int): Array<AppUserRole?> {
                return arrayOfNulls(size)
            }

        }

        const val DEFAULT_USER_ROLE_KEY = "default_app_user_role"

        @JvmStatic
        fun getAppUserRoles() : List<AppUserRole> {
            // The default Technician role goes in first with id 0, so the list holds nine roles
            // whose ids 0 through 8 equal their index.
            val roles : MutableList<AppUserRole> = mutableListOf(getDefault())
            // ManageCompanion.context must be set before this is called; a null context throws
            // here through the !! operator.
            val context = ManageCompanion.context!!
            roles.add(AppUserRole(1,
                    context.getString(R.string.app_role_service_manager),
                    UserRole.ServiceManager))
            roles.add(AppUserRole(2,
                    context.getString(R.string.app_role_owner_executive),
                    UserRole.OwnerExecutive))
            roles.add(AppUserRole(3,
                    context.getString(R.string.app_role_finance_billing),
                    UserRole.FinanceBilling))
            roles.add(AppUserRole(4,
                    context.getString(R.string.app_role_procurement_purchasing),
                    UserRole.ProcurementPurchasing))
            roles.add(AppUserRole(5,
                    context.getString(R.string.app_role_product_admin),
                    UserRole.ProductAdmin))
            roles.add(AppUserRole(6,
                    context.getString(R.string.app_role_project_manager),
                    UserRole.ProjectManager))
            roles.add(AppUserRole(7,
                    context.getString(R.string.app_role_sales),
                    UserRole.Sales))
            roles.add(AppUserRole(8,
                    context.getString(R.string.app_role_administrator),
                    UserRole.Administrator))

            return roles
        }

        @JvmStatic
        fun getSavedOrDefault(context: Context) : AppUserRole {
            // A missing key reads as 0, the Technician id, so before any role is saved the default
            // role comes back.
            val id = PreferenceManager
                    .getDefaultSharedPreferences(context.applicationContext)
                    .getInt(DEFAULT_USER_ROLE_KEY, 0)

            // A stored id with no match in the catalogue, for example 9, finds nothing and falls
            // back to getDefault.
            return getAppUserRoles().find { it.id == id }
                    ?: getDefault()
        }

        @JvmStatic
        fun getDefault(): AppUserRole {
            val context = ManageCompanion.context!!
            return AppUserRole(0,
                    context.getString(R.string.app_role_technician),
                    UserRole.Technician)
        }
    }

    var name: String? = null
    var role: UserRole = UserRole.Technician

    constructor() : super()

    constructor(
            id: Int,
            name: String,
            role: UserRole) : super() {
        this.id = id
        this.name = name
        this.role = role
    }

    /**
     * Reads in the same order that writeToParcel writes: base fields first, then name, then the
     * role text.
     */
    constructor(parcel: Parcel) : super(parcel) {
        this.name = parcel.readString()
        // The role arrives as its display text, for example "Service Manager", and is matched
        // without regard to case; null or unknown text becomes Technician.
        this.role = UserRole.fromString(parcel.readString())
    }

    override fun getStringDescription(): String? {
        return name
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeString(role.toString())
    }

    /**
     * Only the id is stored, so getSavedOrDefault rebuilds the name from the current string
     * resources when it reads the role back.
     */
    fun setAsDefault(context: Context) {
        PreferenceManager
                .getDefaultSharedPreferences(context.applicationContext)
                .edit()
                .apply {
                    // Runs inside Kotlin's apply scope function on the editor; the trailing editor
                    // apply() then writes asynchronously.
                    putInt(DEFAULT_USER_ROLE_KEY, id)
                }.apply()
    }

    /**
     * text is what toString returns and what fromString matches against; machineLearningType is a
     * separate label and equals text in every entry.
     */
    enum class UserRole private constructor(private val text: String, val machineLearningType: String) {
        Technician("Technician", "Technician"),
        ServiceManager("Service Manager", "Service Manager"),
        OwnerExecutive("Owner/Executive", "Owner/Executive"),
        FinanceBilling("Finance/Billing", "Finance/Billing"),
        ProcurementPurchasing("Procurement/Purchasing", "Procurement/Purchasing"),
        ProductAdmin("Product Admin", "Product Admin"),
        ProjectManager("Project Manager", "Project Manager"),
        Sales("Sales", "Sales"),
        Administrator("Administrator", "Administrator");

        override fun toString(): String {
            return text
        }

        companion object {
            @JvmStatic
            fun fromString(text: String?): UserRole {
                // Null or empty text returns Technician without searching the values.
                if(TextUtils.isEmpty(text)) {
                    return UserRole.Technician
                }
                return UserRole.values().firstOrNull {
                    it.text.equals(text, true)
                } ?: UserRole.Technician
            }
        }
    }
}
