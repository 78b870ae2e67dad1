/*
 * Builds a CreateTicketViewModel from a ticket, an optional default member and an optional
 * configuration, all fixed when the factory is constructed.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galritra.mobile.companion.models.Configuration;
import com.galritra.mobile.companion.models.MemberInfo;
import com.galritra.mobile.companion.models.Ticket;
import com.galritra.mobile.companion.viewmodels.CreateTicketViewModel;

public class CreateTicketViewModelFactory extends BaseViewModelFactory<Ticket> {
    private Configuration config;
    private MemberInfo defaultMember;

    /**
     * Member and configuration may be null and are stored as given; the ticket goes to the base
     * factory as its model.
     */
    public CreateTicketViewModelFactory(Ticket model, @Nullable MemberInfo defaultMember, @Nullable Configuration config, @NonNull Context context)
    {
        super(model, context);
        this.defaultMember = defaultMember;
        this.config = config;
    }

    @Override
    public CreateTicketViewModel getNew(Class modelClass) {
        // Values are passed in the order the constructor takes them; the requested class is
        // ignored.
        return new CreateTicketViewModel(model, defaultMember, config, context);
    }
}
