/*
 * Exposes one team entry as observable fields for data binding, all set once in the constructor
 * from the passed team. An entry refers either to a member or to a contact. The member wins for
 * the name, and whether a member is present picks the row icon.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.CompanyTeam

class TeamRowViewModel(team: CompanyTeam, context: Context) : BaseViewModel<CompanyTeam>(team, context) {
    val name = ObservableField<String>()
    val memberId = ObservableField<Int?>()
    val role = ObservableField<String>()
    val location = ObservableField<String>()
    val department = ObservableField<String>()

    val companyTeam = ObservableField<CompanyTeam>()
    val memberIcon = ObservableField<Drawable>()

    init {
        // When no member is attached, the name falls back to the contact's name. With neither, the
        // field holds null.
        name.set(team.member?.name ?: team.contact?.name)
        memberId.set(team.member?.id)
        role.set(team.teamRole?.name)

        companyTeam.set(team)

        if (team.member != null) {
            memberIcon.set(context.resources.getDrawable(R.drawable.ic_team_member))
        } else {
            memberIcon.set(context.resources.getDrawable(R.drawable.ic_team_contact))
        }
    }
}
