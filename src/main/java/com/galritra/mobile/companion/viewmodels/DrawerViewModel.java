/*
 * Pairs a Member with TimeExpenseSettings in two public, mutable fields set by the constructor.
 */
package com.galritra.mobile.companion.viewmodels;

import com.galritra.mobile.companion.models.Member;
import com.galritra.mobile.companion.models.TimeExpenseSettings;

public class DrawerViewModel {
    public Member member;
    public TimeExpenseSettings teSettings;

    public DrawerViewModel(Member member, TimeExpenseSettings teSettings) {
        this.member = member;
        this.teSettings = teSettings;
    }
}
