/*
 * Row view model that wraps a project ticket as a plain ticket row and adds observable phase and
 * project names, which are set to empty strings when absent.
 */
package com.galritra.mobile.companion.viewmodels

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.models.ProjectTicket

class ProjectTicketRowViewModel(ticket: ProjectTicket) : TicketRowViewModel(ticket.asTicket()) {
    val phaseName = ObservableField("")
    val projectName = ObservableField("")

    init {
        bindModelToViewModel()
    }

    override fun bindModelToViewModel() {
        super.bindModelToViewModel()
        phaseName?.set(model?.phase?.name ?: "")
        projectName?.set(model.project?.name ?: "")
    }
}
