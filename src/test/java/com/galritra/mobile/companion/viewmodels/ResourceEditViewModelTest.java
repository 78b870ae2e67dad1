/*
 * Drives ResourceEditViewModel.validate over schedule entries. A miscellaneous entry needs a
 * description and a type, while one built from a ticket needs neither. An end time needs a start
 * day, and an end before the start fails. Each field holds a value plus an error flag and message
 * that validate sets on failure and clears once the input passes.
 */
package com.galritra.mobile.companion.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.galritra.mobile.companion.models.GenericObject;
import com.galritra.mobile.companion.models.ScheduleEntry;
import com.galritra.mobile.companion.models.Ticket;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceEditViewModelTest {
    private static final long HOUR = 3_600_000L;

    private ResourceEditViewModel vm(ScheduleEntry entry) {
        return new ResourceEditViewModel(entry, null, RuntimeEnvironment.getApplication());
    }

    @Test
    public void miscScheduleNeedsDescriptionAndType() {
        ResourceEditViewModel vm = vm(new ScheduleEntry());
        assertFalse(vm.validate());
        assertTrue(vm.getDescription().getIsError());
        assertTrue(vm.getType().getIsError());
        vm.getDescription().setValue("Dentist");
        vm.getType().setValue(new GenericObject<>(4, "Personal"));
        assertTrue(vm.validate());
    }

    @Test
    public void ticketScheduleNeedsNeitherAndGetsServiceType() {
        ResourceEditViewModel vm = vm(new ScheduleEntry(new Ticket()));
        assertTrue(vm.validate());
        // A ticket entry saved without a chosen type gets the type whose identifier is S.
        assertEquals("S", vm.updateCopyForSave().getType().getIdentifier());
    }

    @Test
    public void timesOrEndNeedAStartDay() {
        ResourceEditViewModel vm = vm(new ScheduleEntry(new Ticket()));
        vm.getEndTime().setValue(new Date());
        assertFalse(vm.validate());
        // The start day is the field flagged, even though only the end time was filled in.
        assertTrue(vm.getStartDay().getIsError());
    }

    @Test
    public void endBeforeStartIsRejected() {
        ResourceEditViewModel vm = vm(new ScheduleEntry(new Ticket()));
        // The deprecated Date constructor takes years since 1900 and months from 0, and builds a
        // local time at 10:00. The end is then set one hour before it, and later one hour after.
        Date start = new Date(124, 4, 1, 10, 0);
        vm.getStartDay().setValue(start);
        vm.getStartTime().setValue(start);
        vm.getEndTime().setValue(new Date(start.getTime() - HOUR));
        assertFalse(vm.validate());
        // An end before the start marks both the end day and the start time as errors.
        assertTrue(vm.getEndDay().getIsError());
        assertTrue(vm.getStartTime().getIsError());
        vm.getEndTime().setValue(new Date(start.getTime() + HOUR));
        assertTrue(vm.validate());
        // A passing validate also clears the message that the earlier failure left on the start
        // time.
        assertNull(vm.getStartTime().getErrorMessage());
    }
}
