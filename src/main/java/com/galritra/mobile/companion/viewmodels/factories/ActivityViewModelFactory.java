/*
 * Builds an ActivityViewModel from an activity plus an optional schedule entry and an optional
 * default member. The three shorter constructors delegate to the four-argument one and fill
 * whichever extras they omit with null, so field assignment happens in one place. Each created
 * view model receives the activity, entry and member given at construction.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galritra.mobile.companion.models.Activity;
import com.galritra.mobile.companion.models.MemberInfo;
import com.galritra.mobile.companion.models.ScheduleEntry;
import com.galritra.mobile.companion.viewmodels.ActivityViewModel;

public class ActivityViewModelFactory extends BaseViewModelFactory<Activity> {
    /**
     * Null unless a constructor taking an entry supplied one; passed on unchanged.
     */
    private ScheduleEntry scheduleEntry;
    /**
     * Null unless supplied; handed to the view model as given.
     */
    private MemberInfo defaultMember;

    public ActivityViewModelFactory(@NonNull Activity model, @NonNull Context context) {
        this(model, null, null, context);
    }

    public ActivityViewModelFactory(@NonNull Activity model, @Nullable MemberInfo defaultMember, @NonNull Context context) {
        this(model, null, defaultMember, context);
    }

    public ActivityViewModelFactory(@NonNull Activity model, @NonNull ScheduleEntry scheduleEntry, @NonNull Context context) {
        this(model, scheduleEntry, null, context);
    }

    /**
     * The activity and context go to the base factory; the two optional values go to this class's
     * fields.
     */
    public ActivityViewModelFactory(@NonNull Activity model, @Nullable ScheduleEntry scheduleEntry,
                                    @Nullable MemberInfo defaultMember, @NonNull Context context) {
        super(model, context);
        this.scheduleEntry = scheduleEntry;
        this.defaultMember = defaultMember;
    }

    @Override
    public ActivityViewModel getNew(Class modelClass) {
        // The requested class is ignored; the four values are passed as activity, entry, member,
        // context.
        return new ActivityViewModel(model, scheduleEntry, defaultMember, context);
    }
}
