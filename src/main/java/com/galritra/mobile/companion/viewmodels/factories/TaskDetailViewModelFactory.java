/*
 * Wraps a Task and a Context so that getNew can build a TaskDetailViewModel for that task. The
 * modelClass argument has no effect on the result.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.Task;
import com.galritra.mobile.companion.viewmodels.TaskDetailViewModel;

public class TaskDetailViewModelFactory extends BaseViewModelFactory<Task> {

    public TaskDetailViewModelFactory(Task model, Context context) {
        super(model, context);
    }

    @Override
    public TaskDetailViewModel getNew(Class modelClass) {
        return new TaskDetailViewModel(model, context);
    }
}
