/*
 * Wraps a Member and a Context so that getNew can build a MyProfileViewModel for that member. The
 * requested class argument is not consulted.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.Member;
import com.galritra.mobile.companion.viewmodels.MyProfileViewModel;

public class MyProfileViewModelFactory extends BaseViewModelFactory<Member> {

    public MyProfileViewModelFactory(Member member, Context context) {
        super(member, context);
    }

    @Override
    public MyProfileViewModel getNew(Class modelClass) {

        return new MyProfileViewModel(model, context);
    }
}
