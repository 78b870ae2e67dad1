/*
 * Builds a ResourceEditViewModel for a ScheduleEntry. The short constructor leaves the schedule
 * context, new-parent flag and default member at null or false. The long constructor chains to it
 * first and then sets all three, so the base fields are in place before the extras.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.MemberInfo;
import com.galritra.mobile.companion.models.ScheduleEntry;
import com.galritra.mobile.companion.viewmodels.ResourceEditViewModel;
import com.galritra.mobile.companion.views.resource.ScheduleContext;

public class ResourceEditViewModelFactory extends BaseViewModelFactory<ScheduleEntry> {

    /**
     * Stays null unless the long constructor supplies one. getNew skips setScheduleContext while
     * it is null, so that setter is never called with null.
     */
    private ScheduleContext scheduleContext = null;
    private boolean isNewParentObject = false;
    private MemberInfo defaultMember = null;

    public ResourceEditViewModelFactory(ScheduleEntry model, Context context) {
        super(model, context);
    }

    public ResourceEditViewModelFactory(ScheduleEntry model,
                                        Context context,
                                        ScheduleContext scheduleContext,
                                        boolean isNewParentObject,
                                        MemberInfo defaultMember) {
        this(model, context);
        this.scheduleContext = scheduleContext;
        this.isNewParentObject = isNewParentObject;
        this.defaultMember = defaultMember;
    }

    @Override
    public ResourceEditViewModel getNew(Class modelClass) {
        ResourceEditViewModel vm = new ResourceEditViewModel(model, defaultMember, context);
        if (scheduleContext != null) {
            vm.setScheduleContext(scheduleContext);
        }
        // Applied on every call, unlike the schedule context. A factory built with the short
        // constructor therefore always passes false here.
        vm.setNewParent(isNewParentObject);
        return vm;
    }
}
