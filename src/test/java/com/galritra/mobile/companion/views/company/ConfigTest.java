/*
 * Covers the configuration screens: opening one from the drawer list and editing it, showing its
 * empty ticket list, and building a new one with its questions answered. Each result is checked in
 * the server store. It reuses CompanyTest's static helpers and adds answer(), which reads a
 * question's answer out of a stored configuration.
 */
package com.galritra.mobile.companion.views.company;

import static com.galritra.mobile.companion.views.company.CompanyTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.galritra.mobile.companion.AppRun;
import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.views.agenda.Ui;
import com.galritra.mobile.companion.views.drawer.DrawerActivity;
import com.galritra.mobile.companion.views.service.CompanyTicketListFragment;
import com.google.android.material.tabs.TabLayout;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Configurations. */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    @BeforeClass
    public static void server() {
        AppRun.startServer();
    }


    /**
     * Looks through the configuration's questions array for the first entry with the given
     * questionId and returns its answer as text, or null when none matches; a configuration
     * without questions gives an empty loop and null.
     */
    static String answer(JsonNode config, int questionId) {
        for (JsonNode q : config.path("questions")) if (q.path("questionId").asInt() == questionId) return q.path("answer").asText();
        return null;
    }

    @Test
    public void viewAndEditConfiguration() {
        DrawerActivity drawer = login();
        openRow(drawer, R.id.nav_configs, "ACME-LT-001");
        AppRun.waitFor("config", () -> AppRun.topFragment(drawer) instanceof ConfigDetailFragment
                && hasText(top(drawer, R.id.serial_number), "SN1001")
                && hasText(top(drawer, R.id.company), "Acme Corp"));
        // Only the serial number changes in this edit.
        typeIn(top(drawer, R.id.serial_number), "SN2002");
        AppRun.menu(drawer, R.id.menu_save_button);
        // Waits on the stored record with id "1", which is the configuration opened from the list.
        AppRun.waitFor("saved", () -> "SN2002".equals(AppRun.server().store().find("configurations", "1").path("serialNumber").asText()));
        // Checks that saving the serial number keeps the existing answer to question 1.
        assertEquals("Front desk", answer(AppRun.server().store().find("configurations", "1"), 1));
    }

    /** A configuration with no tickets lists none; a refresh of its list ends, and says so again. */
    @Test
    public void refreshTicketsOfConfigurationWithoutTickets() {
        DrawerActivity drawer = login();
        openRow(drawer, R.id.nav_configs, "GLOBEX-WS-01");
        AppRun.waitTop(drawer, ConfigDetailFragment.class);
        ((TabLayout) drawer.findViewById(R.id.config_tabs)).getTabAt(1).select();
        AppRun.idle();
        drawer.findViewById(R.id.ticket_option_open_tickets).performClick();
        CompanyTicketListFragment tickets = AppRun.waitTop(drawer, CompanyTicketListFragment.class);
        AppRun.waitFor("no tickets", () -> top(drawer, R.id.empty_message).isShown());
        // onRefresh is called on the fragment directly, and AppRun.settle() runs before the empty
        // message is checked again.
        tickets.onRefresh();
        AppRun.settle();
        assertTrue(top(drawer, R.id.empty_message).isShown());
    }

    @Test
    public void createConfigurationWithQuestions() {
        DrawerActivity drawer = login();
        Ui ui = new Ui(drawer);
        AppRun.navigate(drawer, R.id.nav_configs);
        drawer.findViewById(R.id.fab).performClick();
        AppRun.waitFor("form", () -> AppRun.topFragment(drawer) instanceof CreateConfigurationFragment);
        // Company and type are each chosen from a search table; the save menu button confirms the
        // choice and returns to the form.
        top(drawer, R.id.company).performClick();
        clickRow(drawer, R.id.api_search_result_table, "Acme Corp");
        AppRun.menu(drawer, R.id.menu_save_button);
        AppRun.waitFor("form", () -> AppRun.topFragment(drawer) instanceof CreateConfigurationFragment);
        ui.click(drawer.getString(R.string.type));
        clickRow(drawer, R.id.api_search_result_table, "Laptop");
        AppRun.menu(drawer, R.id.menu_save_button);
        AppRun.waitFor("form", () -> AppRun.topFragment(drawer) instanceof CreateConfigurationFragment);
        pick(drawer, R.id.status, "Active");
        // The name is still empty, so save must leave the form on top and set the name's error
        // flag on the view model.
        AppRun.menu(drawer, R.id.menu_save_button);
        assertTrue(AppRun.topFragment(drawer) instanceof CreateConfigurationFragment);
        assertTrue(((CreateConfigurationFragment) AppRun.topFragment(drawer)).getViewModel().getName().getIsError());
        typeIn(top(drawer, R.id.name), "ACME-LT-009");
        // The questions header opens the question list where the answers are edited.
        ui.click(drawer.getString(R.string.config_questions_header));
        AppRun.waitFor("questions", () -> AppRun.topFragment(drawer) instanceof EditConfigQuestionListFragment);
        // A text question is answered by typing into its row; "Warranty level" is answered through
        // a picker opened from its group view.
        typeIn(row(drawer, R.id.config_questions_recycler_view, "Asset location"), "Lab");
        row(drawer, R.id.config_questions_recycler_view, "Warranty level").findViewById(R.id.config_question_list_group).performClick();
        AppRun.idle();
        clickRow(drawer, R.id.picker_list_recycler_view, "Premium");
        // Three saves follow in order: the picker, then the question list, then the form itself,
        // which creates the configuration.
        AppRun.menu(drawer, R.id.menu_save_button);
        AppRun.waitFor("questions list", () -> AppRun.topFragment(drawer) instanceof EditConfigQuestionListFragment);
        AppRun.menu(drawer, R.id.menu_save_button);
        AppRun.waitFor("form", () -> AppRun.topFragment(drawer) instanceof CreateConfigurationFragment);
        AppRun.menu(drawer, R.id.menu_save_button);
        AppRun.waitFor("created", () -> stored("configurations", "name", "ACME-LT-009") != null);
        ObjectNode c = stored("configurations", "name", "ACME-LT-009");
        // Expected: company id 2, type id 1, and answers stored under question ids 1 and 2.
        assertEquals(2, c.path("company").path("id").asInt());
        assertEquals(1, c.path("type").path("id").asInt());
        assertEquals("Lab", answer(c, 1));
        assertEquals("Premium", answer(c, 2));
    }
}
