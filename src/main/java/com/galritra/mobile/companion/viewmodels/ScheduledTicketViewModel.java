/*
 * Wraps one ticket with its schedule entries so a list can show a contact-and-company line and a
 * schedule line, and can sort tickets. The schedule text and the ordering read only the first
 * schedule entry, so index 0 decides both what is shown and where the ticket sorts. Sorting goes
 * by that entry's start date, then by company name, then by ticket id. Parcelling writes the
 * ticket and then the entry list, and the parcel constructor reads them back in that same order.
 */
package com.galritra.mobile.companion.viewmodels;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.galritra.mobile.companion.models.ScheduleEntry;
import com.galritra.mobile.companion.models.Ticket;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScheduledTicketViewModel implements Comparable<ScheduledTicketViewModel>, Parcelable {
    /**
     * Starting with an empty list makes getSchedule return an empty string until entries are
     * added; the ticket stays null until set, and the getters and compareTo read it without a null
     * check.
     */
    public ScheduledTicketViewModel(){
        scheduleEntries = new ArrayList<>();
    }

    public Ticket ticket;
    public List<ScheduleEntry> scheduleEntries;

    /**
     * Adds the contact name and a comma only when a contact exists with a non-empty name, so
     * contact X at company Y gives "X, Y" and a ticket without a named contact gives "Y".
     */
    public String getContactCompany() {
        String contact = (ticket.getContact() != null && !TextUtils.isEmpty(ticket.getContact().getName())) ?
                ticket.getContact().getName() + ", " : "";
        return contact
                + ticket.getCompany().getName();
    }

    /**
     * Returns an empty string when the list is null or empty, or when the first entry lacks a
     * start or an end.
     */
    public String getSchedule() {
        if (scheduleEntries == null || scheduleEntries.size() == 0 ||
                scheduleEntries.get(0).getDateStart() == null || scheduleEntries.get(0).getDateEnd() == null) {
            return "";
        } else {
            Date start = scheduleEntries.get(0).getDateStart();
            Date end = scheduleEntries.get(0).getDateEnd();
            // Equal start and end show only the medium date; otherwise the date is followed by a
            // separator character and the short start and end times joined by " - ".
            if (start.compareTo(end) == 0) {
                return DateFormat.getDateInstance(DateFormat.MEDIUM).format(start);
            } else {
                return DateFormat.getDateInstance(DateFormat.MEDIUM).format(start)
                        + " " + (char) 8226 + " "
                        + DateFormat.getTimeInstance(DateFormat.SHORT).format(start)
                        + ((end != null) ? (" - " + DateFormat.getTimeInstance(DateFormat.SHORT).format(end)) : "");
            }
        }
    }

    /**
     * Both lists are read at index 0, so each side needs at least one entry. Tickets with a start
     * date sort ahead of those without; ties fall through to company name and then ticket id.
     */
    @Override
    public int compareTo(@NonNull ScheduledTicketViewModel otherTicketViewModel) {

        ScheduleEntry thisScheduleEntry = scheduleEntries.get(0);
        ScheduleEntry otherSchedule = otherTicketViewModel.scheduleEntries.get(0);

        // If either first entry is null, the date checks are skipped and company and id decide the
        // order.
        if (thisScheduleEntry != null && otherSchedule != null) {
            // if the other is null, it gets sorted after this ticket
            if (thisScheduleEntry.getDateStart() != null && otherSchedule.getDateStart() == null) {
                return -1;
            }

            // if this one is null, it gets sorted after the other ticket
            if (thisScheduleEntry.getDateStart() == null && otherSchedule.getDateStart() != null) {
                return 1;
            }

            // Sort by ID
            if(thisScheduleEntry.getDateStart() == null){
                // Both start dates are null here, since the two mixed cases returned above, so
                // ticket id alone decides and company is not consulted.
                return Integer.compare(ticket.getId(), otherTicketViewModel.ticket.getId());
            }

            // Perform normal comparison if both are not null
            int result = thisScheduleEntry.getDateStart().compareTo(otherSchedule.getDateStart());
            // Two tickets starting at the same moment go on to the company check below.
            if (result != 0) {
                return result;
            }
        }

        // Perform comparison by company name before ID
        if(ticket.getCompany().getId() != 0
                && otherTicketViewModel.ticket.getCompany().getId() != 0
                && ticket.getCompany().getId() != otherTicketViewModel.ticket.getCompany().getId()){
            // Names are compared only when both company ids are non-zero and differ; ids 5 "Acme"
            // and 3 "Beta" with the same start put Acme first, while equal ids or a zero id fall
            // to the id comparison.
            return ticket.getCompany().getName().compareTo(otherTicketViewModel.ticket.getCompany().getName());
        }

        // Final tie-break by numeric ticket id, so ids 120 and 45 put 45 first.
        return Integer.compare(ticket.getId(), otherTicketViewModel.ticket.getId());
    }


    /**
     * Reads in the order writeToParcel writes, ticket then list, each with its model's class
     * loader so the parcelled types can be rebuilt.
     */
    protected ScheduledTicketViewModel(Parcel in) {
        ticket = (Ticket) in.readValue(Ticket.class.getClassLoader());
        scheduleEntries = new ArrayList<>();
        in.readList(scheduleEntries, ScheduleEntry.class.getClassLoader());

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is what the parcel constructor relies on; swapping the two writes would
        // misread both fields.
        dest.writeValue(ticket);
        dest.writeList(scheduleEntries);
    }

    public static final Parcelable.Creator<ScheduledTicketViewModel> CREATOR = new Parcelable.Creator<ScheduledTicketViewModel>() {
        @Override
        public ScheduledTicketViewModel createFromParcel(Parcel in) {
            return new ScheduledTicketViewModel(in);
        }

        @Override
        public ScheduledTicketViewModel[] newArray(int size) {
            return new ScheduledTicketViewModel[size];
        }
    };
}
