/*
 * Maps Android layout resources to the data binding classes that wrap views inflated from them,
 * and maps tag strings and small numeric ids back to resources and names. A static SparseIntArray
 * turns each R.layout id into a dense internal id from 1 to 145. getDataBinder looks that id up,
 * reads the root view's tag, and picks one of three switch methods by dividing the id into blocks
 * of 50. It builds the matching binding only when the tag equals that layout's own
 * "layout/<name>_0" string. getLayoutId goes the other way, from a tag string to an R.layout id,
 * and convertBrIdToString turns a numeric id into a name; both read tables in nested holder
 * classes that fill themselves on first use, while collectDependencies returns one further mapper
 * from the library's baseAdapters package.
 */
package com.galritra.mobile.companion;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.databinding.ActivityDrawerBindingImpl;
import com.galritra.mobile.companion.databinding.AppBarDrawerBindingImpl;
import com.galritra.mobile.companion.databinding.ButtonRoundBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentActivityBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentActivityResourceEditBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentActivityResourceListBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentAgendaBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentAttachmentBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentAttachmentListBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentCalendarBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentChargeToPickerBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentCompanyBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentCompanyNoteBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentCompanyTabNotesBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentCompanyTabOverviewBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentConfigDetailBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentConfigListBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentConfigQuestionsBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentContactBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentContactTabCommunicationsBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentCreateCompanyBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentCreateConfigurationBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentCreateContactBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentCreateEditActivityBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentCreateOpportunityBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentCreateTicketBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentCustomFieldsBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentEditConfigQuestionListBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentEditInOutBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentExpenseDetailBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentExpenseListBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentExpenseReportBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentFeedbackBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentInOutBoardBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentManageSearchBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentMileageBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentMyActivitiesBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentMyProfileBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentNoteBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentNoteRecipientsBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentOpenTicketListBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentOpportunityDetailBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentOpportunityListBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentOpportunityListFilterBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentOpportunityNoteBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentOpportunityProductListBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentOpportunityTabNotesBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentOpportunityTabOverviewBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentProductAddPickShipBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentProductDetailBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentProductDetailOldBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentProductTabOverviewBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentProductTabPickShipBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentProjectTicketListBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentResourceEditBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentResourceListBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentServiceBoardBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentServiceBoardFilterBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentSignOffBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentSiteBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentSiteListBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentStandardNoteListBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentStopwatchListBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentSubtypePickerBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentTaskDetailBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentTeamListBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentTeamMemberBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentTicketDetailBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentTicketListFilterBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentTicketNotesBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentTicketProductListBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentTicketTabOverviewBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentTicketTaskListBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentTicketTimeListBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentTimeEntryBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentTimeSheetBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentUpdateSummaryBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentWidgetMultiPickerBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentWidgetPickerBindingImpl;
import com.galritra.mobile.companion.databinding.FragmentWidgetTextPickerBindingImpl;
import com.galritra.mobile.companion.databinding.LayoutChooseSortOrderDialogBindingImpl;
import com.galritra.mobile.companion.databinding.MaskNetworkCallingBindingImpl;
import com.galritra.mobile.companion.databinding.NavHeaderDrawerBindingImpl;
import com.galritra.mobile.companion.databinding.RowActivityResourceListBindingImpl;
import com.galritra.mobile.companion.databinding.RowAgendaContainerBindingImpl;
import com.galritra.mobile.companion.databinding.RowAgendaContentBindingImpl;
import com.galritra.mobile.companion.databinding.RowAttachmentListBindingImpl;
import com.galritra.mobile.companion.databinding.RowChargeToPickerCompanyChargeCodeBindingImpl;
import com.galritra.mobile.companion.databinding.RowChargeToPickerScheduleBindingImpl;
import com.galritra.mobile.companion.databinding.RowChargeToPickerScheduleHeaderBindingImpl;
import com.galritra.mobile.companion.databinding.RowCompanyNoteBindingImpl;
import com.galritra.mobile.companion.databinding.RowCompanySiteBindingImpl;
import com.galritra.mobile.companion.databinding.RowCompanyTeamBindingImpl;
import com.galritra.mobile.companion.databinding.RowConfigQuestionBindingImpl;
import com.galritra.mobile.companion.databinding.RowConfigQuestionCheckboxBindingImpl;
import com.galritra.mobile.companion.databinding.RowConfigQuestionDateBindingImpl;
import com.galritra.mobile.companion.databinding.RowConfigQuestionListGroupBindingImpl;
import com.galritra.mobile.companion.databinding.RowConfigQuestionNumberBindingImpl;
import com.galritra.mobile.companion.databinding.RowConfigQuestionRadioGroupBindingImpl;
import com.galritra.mobile.companion.databinding.RowConfigQuestionTextAreaBindingImpl;
import com.galritra.mobile.companion.databinding.RowConfigQuestionTextBindingImpl;
import com.galritra.mobile.companion.databinding.RowCustomFieldButtonBindingImpl;
import com.galritra.mobile.companion.databinding.RowCustomFieldCheckboxBindingImpl;
import com.galritra.mobile.companion.databinding.RowCustomFieldDateBindingImpl;
import com.galritra.mobile.companion.databinding.RowCustomFieldListGroupBindingImpl;
import com.galritra.mobile.companion.databinding.RowCustomFieldNumberBindingImpl;
import com.galritra.mobile.companion.databinding.RowCustomFieldRadioGroupBindingImpl;
import com.galritra.mobile.companion.databinding.RowCustomFieldTextAreaBindingImpl;
import com.galritra.mobile.companion.databinding.RowCustomFieldTextBindingImpl;
import com.galritra.mobile.companion.databinding.RowExpenseListBindingImpl;
import com.galritra.mobile.companion.databinding.RowExpenseReportEntryContainerBindingImpl;
import com.galritra.mobile.companion.databinding.RowExpenseReportEntryContentBindingImpl;
import com.galritra.mobile.companion.databinding.RowExpenseTaxBindingImpl;
import com.galritra.mobile.companion.databinding.RowInOutBoardBindingImpl;
import com.galritra.mobile.companion.databinding.RowMyActivitiesBindingImpl;
import com.galritra.mobile.companion.databinding.RowOpenTicketListBindingImpl;
import com.galritra.mobile.companion.databinding.RowOpportunityListBindingImpl;
import com.galritra.mobile.companion.databinding.RowOpportunityNoteBindingImpl;
import com.galritra.mobile.companion.databinding.RowProductListBindingImpl;
import com.galritra.mobile.companion.databinding.RowProductPickShipBindingImpl;
import com.galritra.mobile.companion.databinding.RowProjectTicketListBindingImpl;
import com.galritra.mobile.companion.databinding.RowResourceListBindingImpl;
import com.galritra.mobile.companion.databinding.RowSearchCompanyBindingImpl;
import com.galritra.mobile.companion.databinding.RowSearchConfigBindingImpl;
import com.galritra.mobile.companion.databinding.RowSearchContactBindingImpl;
import com.galritra.mobile.companion.databinding.RowSearchTicketBindingImpl;
import com.galritra.mobile.companion.databinding.RowSitePickerBindingImpl;
import com.galritra.mobile.companion.databinding.RowStandardNoteBindingImpl;
import com.galritra.mobile.companion.databinding.RowStopwatchBindingImpl;
import com.galritra.mobile.companion.databinding.RowTaskListBindingImpl;
import com.galritra.mobile.companion.databinding.RowTicketConfigBindingImpl;
import com.galritra.mobile.companion.databinding.RowTicketHeaderBindingImpl;
import com.galritra.mobile.companion.databinding.RowTicketNoteBindingImpl;
import com.galritra.mobile.companion.databinding.RowTimeListBindingImpl;
import com.galritra.mobile.companion.databinding.RowTimeSheetEntryContainerBindingImpl;
import com.galritra.mobile.companion.databinding.RowTimeSheetEntryContentsBindingImpl;
import com.galritra.mobile.companion.databinding.RowTimeSheetFooterBindingImpl;
import com.galritra.mobile.companion.databinding.RowTimeSheetHeaderBindingImpl;
import com.galritra.mobile.companion.databinding.RowWidgetOpportunityPriorityPickerBindingImpl;
import com.galritra.mobile.companion.databinding.RowWidgetPickerCheckBindingImpl;
import com.galritra.mobile.companion.databinding.RowWidgetPickerRadioBindingImpl;
import com.galritra.mobile.companion.databinding.RowWidgetSubtypePickerBindingImpl;
import com.galritra.mobile.companion.databinding.ToolbarInOutBoardBindingImpl;
import com.galritra.mobile.companion.databinding.ToolbarManageSearchBindingImpl;
import com.galritra.mobile.companion.databinding.ToolbarSubtypePickerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no per-instance state. Every table is static and is filled once, either during class
 * initialization or on first use of a nested holder, and nothing in this class writes to it
 * afterward, so every instance answers every call the same way. Four structures must agree for a
 * layout to bind: its LAYOUT_ constant, its entry in INTERNAL_LAYOUT_ID_LOOKUP, its case in the
 * switch method that covers its block, and its tag key in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a key that was never stored,
   * and getDataBinder reads 0 as "this layout is not handled here". A layout given the value 0
   * could never be reached.
   */
  private static final int LAYOUT_ACTIVITYDRAWER = 1;

  /**
   * The ids are consecutive with no gaps, and that matters. getDataBinder chooses the switch
   * method by (internalId - 1) / 50, so each id must sit in the method that covers its block of
   * 50. If two layouts shared a value, both would be built by whichever case carries it.
   */
  private static final int LAYOUT_APPBARDRAWER = 2;

  /**
   * button_round is the only layout whose binding class is built from an array of root views. The
   * single-view path wraps its view in a one-element array, and the array overload of
   * getDataBinder handles no other layout.
   */
  private static final int LAYOUT_BUTTONROUND = 3;

  /**
   * Every constant here is used both as a value in the lookup table and as a case label. It must
   * therefore stay a compile-time constant, a static final int with a literal value, or the switch
   * statements will not compile.
   */
  private static final int LAYOUT_FRAGMENTACTIVITY = 4;

  private static final int LAYOUT_FRAGMENTACTIVITYRESOURCEEDIT = 5;

  private static final int LAYOUT_FRAGMENTACTIVITYRESOURCELIST = 6;

  private static final int LAYOUT_FRAGMENTAGENDA = 7;

  private static final int LAYOUT_FRAGMENTATTACHMENT = 8;

  private static final int LAYOUT_FRAGMENTATTACHMENTLIST = 9;

  private static final int LAYOUT_FRAGMENTCALENDAR = 10;

  private static final int LAYOUT_FRAGMENTCHARGETOPICKER = 11;

  private static final int LAYOUT_FRAGMENTCOMPANY = 12;

  private static final int LAYOUT_FRAGMENTCOMPANYNOTE = 13;

  private static final int LAYOUT_FRAGMENTCOMPANYTABNOTES = 14;

  private static final int LAYOUT_FRAGMENTCOMPANYTABOVERVIEW = 15;

  private static final int LAYOUT_FRAGMENTCONFIGDETAIL = 16;

  private static final int LAYOUT_FRAGMENTCONFIGLIST = 17;

  private static final int LAYOUT_FRAGMENTCONFIGQUESTIONS = 18;

  private static final int LAYOUT_FRAGMENTCONTACT = 19;

  private static final int LAYOUT_FRAGMENTCONTACTTABCOMMUNICATIONS = 20;

  private static final int LAYOUT_FRAGMENTCREATECOMPANY = 21;

  private static final int LAYOUT_FRAGMENTCREATECONFIGURATION = 22;

  private static final int LAYOUT_FRAGMENTCREATECONTACT = 23;

  private static final int LAYOUT_FRAGMENTCREATEEDITACTIVITY = 24;

  private static final int LAYOUT_FRAGMENTCREATEOPPORTUNITY = 25;

  private static final int LAYOUT_FRAGMENTCREATETICKET = 26;

  private static final int LAYOUT_FRAGMENTCUSTOMFIELDS = 27;

  private static final int LAYOUT_FRAGMENTEDITCONFIGQUESTIONLIST = 28;

  private static final int LAYOUT_FRAGMENTEDITINOUT = 29;

  private static final int LAYOUT_FRAGMENTEXPENSEDETAIL = 30;

  private static final int LAYOUT_FRAGMENTEXPENSELIST = 31;

  private static final int LAYOUT_FRAGMENTEXPENSEREPORT = 32;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 33;

  private static final int LAYOUT_FRAGMENTINOUTBOARD = 34;

  private static final int LAYOUT_FRAGMENTMANAGESEARCH = 35;

  private static final int LAYOUT_FRAGMENTMILEAGE = 36;

  private static final int LAYOUT_FRAGMENTMYACTIVITIES = 37;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 38;

  private static final int LAYOUT_FRAGMENTNOTE = 39;

  private static final int LAYOUT_FRAGMENTNOTERECIPIENTS = 40;

  private static final int LAYOUT_FRAGMENTOPENTICKETLIST = 41;

  private static final int LAYOUT_FRAGMENTOPPORTUNITYDETAIL = 42;

  private static final int LAYOUT_FRAGMENTOPPORTUNITYLIST = 43;

  private static final int LAYOUT_FRAGMENTOPPORTUNITYLISTFILTER = 44;

  private static final int LAYOUT_FRAGMENTOPPORTUNITYNOTE = 45;

  private static final int LAYOUT_FRAGMENTOPPORTUNITYPRODUCTLIST = 46;

  private static final int LAYOUT_FRAGMENTOPPORTUNITYTABNOTES = 47;

  private static final int LAYOUT_FRAGMENTOPPORTUNITYTABOVERVIEW = 48;

  private static final int LAYOUT_FRAGMENTPRODUCTADDPICKSHIP = 49;

  /**
   * This is the last id in the first block: (50 - 1) / 50 = 0, so fragment_product_detail is built
   * by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 50;

  /**
   * This is the first id in the second block: (51 - 1) / 50 = 1, so fragment_product_detail_old is
   * built by internalGetViewDataBinding1, the method that covers ids 51 to 100.
   */
  private static final int LAYOUT_FRAGMENTPRODUCTDETAILOLD = 51;

  private static final int LAYOUT_FRAGMENTPRODUCTTABOVERVIEW = 52;

  private static final int LAYOUT_FRAGMENTPRODUCTTABPICKSHIP = 53;

  private static final int LAYOUT_FRAGMENTPROJECTTICKETLIST = 54;

  private static final int LAYOUT_FRAGMENTRESOURCEEDIT = 55;

  private static final int LAYOUT_FRAGMENTRESOURCELIST = 56;

  private static final int LAYOUT_FRAGMENTSERVICEBOARD = 57;

  private static final int LAYOUT_FRAGMENTSERVICEBOARDFILTER = 58;

  private static final int LAYOUT_FRAGMENTSIGNOFF = 59;

  private static final int LAYOUT_FRAGMENTSITE = 60;

  private static final int LAYOUT_FRAGMENTSITELIST = 61;

  private static final int LAYOUT_FRAGMENTSTANDARDNOTELIST = 62;

  private static final int LAYOUT_FRAGMENTSTOPWATCHLIST = 63;

  private static final int LAYOUT_FRAGMENTSUBTYPEPICKER = 64;

  private static final int LAYOUT_FRAGMENTTASKDETAIL = 65;

  private static final int LAYOUT_FRAGMENTTEAMLIST = 66;

  private static final int LAYOUT_FRAGMENTTEAMMEMBER = 67;

  private static final int LAYOUT_FRAGMENTTICKETDETAIL = 68;

  private static final int LAYOUT_FRAGMENTTICKETLISTFILTER = 69;

  private static final int LAYOUT_FRAGMENTTICKETNOTES = 70;

  private static final int LAYOUT_FRAGMENTTICKETPRODUCTLIST = 71;

  private static final int LAYOUT_FRAGMENTTICKETTABOVERVIEW = 72;

  private static final int LAYOUT_FRAGMENTTICKETTASKLIST = 73;

  private static final int LAYOUT_FRAGMENTTICKETTIMELIST = 74;

  private static final int LAYOUT_FRAGMENTTIMEENTRY = 75;

  private static final int LAYOUT_FRAGMENTTIMESHEET = 76;

  private static final int LAYOUT_FRAGMENTUPDATESUMMARY = 77;

  private static final int LAYOUT_FRAGMENTWIDGETMULTIPICKER = 78;

  private static final int LAYOUT_FRAGMENTWIDGETPICKER = 79;

  private static final int LAYOUT_FRAGMENTWIDGETTEXTPICKER = 80;

  /**
   * The layouts whose names start with layout_, mask_ and nav_ fall between the fragment and row
   * groups. Their ids are 81 to 83, and (81 - 1) / 50 through (83 - 1) / 50 all give 1, so they
   * sit in the second block.
   */
  private static final int LAYOUT_LAYOUTCHOOSESORTORDERDIALOG = 81;

  private static final int LAYOUT_MASKNETWORKCALLING = 82;

  private static final int LAYOUT_NAVHEADERDRAWER = 83;

  private static final int LAYOUT_ROWACTIVITYRESOURCELIST = 84;

  private static final int LAYOUT_ROWAGENDACONTAINER = 85;

  private static final int LAYOUT_ROWAGENDACONTENT = 86;

  private static final int LAYOUT_ROWATTACHMENTLIST = 87;

  private static final int LAYOUT_ROWCHARGETOPICKERCOMPANYCHARGECODE = 88;

  private static final int LAYOUT_ROWCHARGETOPICKERSCHEDULE = 89;

  private static final int LAYOUT_ROWCHARGETOPICKERSCHEDULEHEADER = 90;

  private static final int LAYOUT_ROWCOMPANYNOTE = 91;

  private static final int LAYOUT_ROWCOMPANYSITE = 92;

  private static final int LAYOUT_ROWCOMPANYTEAM = 93;

  private static final int LAYOUT_ROWCONFIGQUESTION = 94;

  private static final int LAYOUT_ROWCONFIGQUESTIONCHECKBOX = 95;

  private static final int LAYOUT_ROWCONFIGQUESTIONDATE = 96;

  private static final int LAYOUT_ROWCONFIGQUESTIONLISTGROUP = 97;

  private static final int LAYOUT_ROWCONFIGQUESTIONNUMBER = 98;

  private static final int LAYOUT_ROWCONFIGQUESTIONRADIOGROUP = 99;

  /**
   * The subtraction keeps this id in the second block: (100 - 1) / 50 = 1. Without the "- 1", 100
   * / 50 would give 2 and send the view to a method that has no case for it.
   */
  private static final int LAYOUT_ROWCONFIGQUESTIONTEXT = 100;

  /**
   * (101 - 1) / 50 = 2, so ids from here up to 145 are built by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ROWCONFIGQUESTIONTEXTAREA = 101;

  private static final int LAYOUT_ROWCUSTOMFIELDBUTTON = 102;

  private static final int LAYOUT_ROWCUSTOMFIELDCHECKBOX = 103;

  private static final int LAYOUT_ROWCUSTOMFIELDDATE = 104;

  private static final int LAYOUT_ROWCUSTOMFIELDLISTGROUP = 105;

  private static final int LAYOUT_ROWCUSTOMFIELDNUMBER = 106;

  private static final int LAYOUT_ROWCUSTOMFIELDRADIOGROUP = 107;

  private static final int LAYOUT_ROWCUSTOMFIELDTEXT = 108;

  private static final int LAYOUT_ROWCUSTOMFIELDTEXTAREA = 109;

  private static final int LAYOUT_ROWEXPENSELIST = 110;

  private static final int LAYOUT_ROWEXPENSEREPORTENTRYCONTAINER = 111;

  private static final int LAYOUT_ROWEXPENSEREPORTENTRYCONTENT = 112;

  private static final int LAYOUT_ROWEXPENSETAX = 113;

  private static final int LAYOUT_ROWINOUTBOARD = 114;

  private static final int LAYOUT_ROWMYACTIVITIES = 115;

  private static final int LAYOUT_ROWOPENTICKETLIST = 116;

  private static final int LAYOUT_ROWOPPORTUNITYLIST = 117;

  private static final int LAYOUT_ROWOPPORTUNITYNOTE = 118;

  private static final int LAYOUT_ROWPRODUCTLIST = 119;

  private static final int LAYOUT_ROWPRODUCTPICKSHIP = 120;

  private static final int LAYOUT_ROWPROJECTTICKETLIST = 121;

  private static final int LAYOUT_ROWRESOURCELIST = 122;

  private static final int LAYOUT_ROWSEARCHCOMPANY = 123;

  private static final int LAYOUT_ROWSEARCHCONFIG = 124;

  private static final int LAYOUT_ROWSEARCHCONTACT = 125;

  private static final int LAYOUT_ROWSEARCHTICKET = 126;

  private static final int LAYOUT_ROWSITEPICKER = 127;

  private static final int LAYOUT_ROWSTANDARDNOTE = 128;

  private static final int LAYOUT_ROWSTOPWATCH = 129;

  private static final int LAYOUT_ROWTASKLIST = 130;

  private static final int LAYOUT_ROWTICKETCONFIG = 131;

  private static final int LAYOUT_ROWTICKETHEADER = 132;

  private static final int LAYOUT_ROWTICKETNOTE = 133;

  private static final int LAYOUT_ROWTIMELIST = 134;

  private static final int LAYOUT_ROWTIMESHEETENTRYCONTAINER = 135;

  private static final int LAYOUT_ROWTIMESHEETENTRYCONTENTS = 136;

  private static final int LAYOUT_ROWTIMESHEETFOOTER = 137;

  private static final int LAYOUT_ROWTIMESHEETHEADER = 138;

  private static final int LAYOUT_ROWWIDGETOPPORTUNITYPRIORITYPICKER = 139;

  private static final int LAYOUT_ROWWIDGETPICKERCHECK = 140;

  private static final int LAYOUT_ROWWIDGETPICKERRADIO = 141;

  private static final int LAYOUT_ROWWIDGETSUBTYPEPICKER = 142;

  /**
   * The three toolbar layouts take the last ids, 143 to 145, and are handled by the third switch
   * method.
   */
  private static final int LAYOUT_TOOLBARINOUTBOARD = 143;

  private static final int LAYOUT_TOOLBARMANAGESEARCH = 144;

  /**
   * This is the highest id: (145 - 1) / 50 = 2. The third block runs to 150. An id of 151 or more
   * would compute block 3, for which getDataBinder has no case and returns null, so going past 150
   * needs another switch method and another case.
   */
  private static final int LAYOUT_TOOLBARSUBTYPEPICKER = 145;

  /**
   * The table is keyed by R.layout resource id and valued by the internal ids above.
   * SparseIntArray keeps its keys in a sorted int array and finds them by binary search without
   * boxing. Its initial capacity of 145 equals the number of puts below, so the backing arrays are
   * not regrown while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(145);

  static {
    // This block runs once, when the class is initialized, before any method can read the table.
    // Each put pairs a layout with its internal id. A layout absent from this block makes
    // getDataBinder return null for it, even though its switch case exists. Putting the same
    // layout twice keeps only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drawer, LAYOUT_ACTIVITYDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_drawer, LAYOUT_APPBARDRAWER);
    // button_round maps to 3 like any other layout. The special handling for arrays of views
    // happens later, in the switch cases and the array overload, not in this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_round, LAYOUT_BUTTONROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity, LAYOUT_FRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_resource_edit, LAYOUT_FRAGMENTACTIVITYRESOURCEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_resource_list, LAYOUT_FRAGMENTACTIVITYRESOURCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agenda, LAYOUT_FRAGMENTAGENDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attachment, LAYOUT_FRAGMENTATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attachment_list, LAYOUT_FRAGMENTATTACHMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charge_to_picker, LAYOUT_FRAGMENTCHARGETOPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company, LAYOUT_FRAGMENTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_note, LAYOUT_FRAGMENTCOMPANYNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_tab_notes, LAYOUT_FRAGMENTCOMPANYTABNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_tab_overview, LAYOUT_FRAGMENTCOMPANYTABOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_detail, LAYOUT_FRAGMENTCONFIGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_list, LAYOUT_FRAGMENTCONFIGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_questions, LAYOUT_FRAGMENTCONFIGQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_tab_communications, LAYOUT_FRAGMENTCONTACTTABCOMMUNICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_company, LAYOUT_FRAGMENTCREATECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_configuration, LAYOUT_FRAGMENTCREATECONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_contact, LAYOUT_FRAGMENTCREATECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_edit_activity, LAYOUT_FRAGMENTCREATEEDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_opportunity, LAYOUT_FRAGMENTCREATEOPPORTUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_ticket, LAYOUT_FRAGMENTCREATETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_fields, LAYOUT_FRAGMENTCUSTOMFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_config_question_list, LAYOUT_FRAGMENTEDITCONFIGQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_in_out, LAYOUT_FRAGMENTEDITINOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expense_detail, LAYOUT_FRAGMENTEXPENSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expense_list, LAYOUT_FRAGMENTEXPENSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expense_report, LAYOUT_FRAGMENTEXPENSEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_out_board, LAYOUT_FRAGMENTINOUTBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_search, LAYOUT_FRAGMENTMANAGESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mileage, LAYOUT_FRAGMENTMILEAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_activities, LAYOUT_FRAGMENTMYACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    // Worked path: inflating fragment_note passes R.layout.fragment_note to getDataBinder, and
    // this entry turns it into 39. Then (39 - 1) / 50 = 0 selects internalGetViewDataBinding0, and
    // a root tagged "layout/fragment_note_0" yields a FragmentNoteBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_note, LAYOUT_FRAGMENTNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_note_recipients, LAYOUT_FRAGMENTNOTERECIPIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_ticket_list, LAYOUT_FRAGMENTOPENTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opportunity_detail, LAYOUT_FRAGMENTOPPORTUNITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opportunity_list, LAYOUT_FRAGMENTOPPORTUNITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opportunity_list_filter, LAYOUT_FRAGMENTOPPORTUNITYLISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opportunity_note, LAYOUT_FRAGMENTOPPORTUNITYNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opportunity_product_list, LAYOUT_FRAGMENTOPPORTUNITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opportunity_tab_notes, LAYOUT_FRAGMENTOPPORTUNITYTABNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opportunity_tab_overview, LAYOUT_FRAGMENTOPPORTUNITYTABOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_add_pick_ship, LAYOUT_FRAGMENTPRODUCTADDPICKSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail_old, LAYOUT_FRAGMENTPRODUCTDETAILOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_tab_overview, LAYOUT_FRAGMENTPRODUCTTABOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_tab_pick_ship, LAYOUT_FRAGMENTPRODUCTTABPICKSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_ticket_list, LAYOUT_FRAGMENTPROJECTTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resource_edit, LAYOUT_FRAGMENTRESOURCEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resource_list, LAYOUT_FRAGMENTRESOURCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_board, LAYOUT_FRAGMENTSERVICEBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_board_filter, LAYOUT_FRAGMENTSERVICEBOARDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_off, LAYOUT_FRAGMENTSIGNOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site, LAYOUT_FRAGMENTSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_list, LAYOUT_FRAGMENTSITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard_note_list, LAYOUT_FRAGMENTSTANDARDNOTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stopwatch_list, LAYOUT_FRAGMENTSTOPWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subtype_picker, LAYOUT_FRAGMENTSUBTYPEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_detail, LAYOUT_FRAGMENTTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_list, LAYOUT_FRAGMENTTEAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_member, LAYOUT_FRAGMENTTEAMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_detail, LAYOUT_FRAGMENTTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_list_filter, LAYOUT_FRAGMENTTICKETLISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_notes, LAYOUT_FRAGMENTTICKETNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_product_list, LAYOUT_FRAGMENTTICKETPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_tab_overview, LAYOUT_FRAGMENTTICKETTABOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_task_list, LAYOUT_FRAGMENTTICKETTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_time_list, LAYOUT_FRAGMENTTICKETTIMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_entry, LAYOUT_FRAGMENTTIMEENTRY);
    // Worked path for the second block: R.layout.fragment_time_sheet maps to 76, and (76 - 1) / 50
    // = 1 routes it to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_sheet, LAYOUT_FRAGMENTTIMESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_summary, LAYOUT_FRAGMENTUPDATESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_widget_multi_picker, LAYOUT_FRAGMENTWIDGETMULTIPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_widget_picker, LAYOUT_FRAGMENTWIDGETPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_widget_text_picker, LAYOUT_FRAGMENTWIDGETTEXTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_sort_order_dialog, LAYOUT_LAYOUTCHOOSESORTORDERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mask_network_calling, LAYOUT_MASKNETWORKCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_drawer, LAYOUT_NAVHEADERDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_activity_resource_list, LAYOUT_ROWACTIVITYRESOURCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_agenda_container, LAYOUT_ROWAGENDACONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_agenda_content, LAYOUT_ROWAGENDACONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_attachment_list, LAYOUT_ROWATTACHMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_charge_to_picker_company_charge_code, LAYOUT_ROWCHARGETOPICKERCOMPANYCHARGECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_charge_to_picker_schedule, LAYOUT_ROWCHARGETOPICKERSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_charge_to_picker_schedule_header, LAYOUT_ROWCHARGETOPICKERSCHEDULEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_company_note, LAYOUT_ROWCOMPANYNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_company_site, LAYOUT_ROWCOMPANYSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_company_team, LAYOUT_ROWCOMPANYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_config_question, LAYOUT_ROWCONFIGQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_config_question_checkbox, LAYOUT_ROWCONFIGQUESTIONCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_config_question_date, LAYOUT_ROWCONFIGQUESTIONDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_config_question_list_group, LAYOUT_ROWCONFIGQUESTIONLISTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_config_question_number, LAYOUT_ROWCONFIGQUESTIONNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_config_question_radio_group, LAYOUT_ROWCONFIGQUESTIONRADIOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_config_question_text, LAYOUT_ROWCONFIGQUESTIONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_config_question_text_area, LAYOUT_ROWCONFIGQUESTIONTEXTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_field_button, LAYOUT_ROWCUSTOMFIELDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_field_checkbox, LAYOUT_ROWCUSTOMFIELDCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_field_date, LAYOUT_ROWCUSTOMFIELDDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_field_list_group, LAYOUT_ROWCUSTOMFIELDLISTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_field_number, LAYOUT_ROWCUSTOMFIELDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_field_radio_group, LAYOUT_ROWCUSTOMFIELDRADIOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_field_text, LAYOUT_ROWCUSTOMFIELDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_field_text_area, LAYOUT_ROWCUSTOMFIELDTEXTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_expense_list, LAYOUT_ROWEXPENSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_expense_report_entry_container, LAYOUT_ROWEXPENSEREPORTENTRYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_expense_report_entry_content, LAYOUT_ROWEXPENSEREPORTENTRYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_expense_tax, LAYOUT_ROWEXPENSETAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_in_out_board, LAYOUT_ROWINOUTBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_activities, LAYOUT_ROWMYACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_open_ticket_list, LAYOUT_ROWOPENTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_opportunity_list, LAYOUT_ROWOPPORTUNITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_opportunity_note, LAYOUT_ROWOPPORTUNITYNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_list, LAYOUT_ROWPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_pick_ship, LAYOUT_ROWPRODUCTPICKSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_project_ticket_list, LAYOUT_ROWPROJECTTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_resource_list, LAYOUT_ROWRESOURCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_company, LAYOUT_ROWSEARCHCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_config, LAYOUT_ROWSEARCHCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_contact, LAYOUT_ROWSEARCHCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_ticket, LAYOUT_ROWSEARCHTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_site_picker, LAYOUT_ROWSITEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_standard_note, LAYOUT_ROWSTANDARDNOTE);
    // row_stopwatch maps to 129, and (129 - 1) / 50 = 2, so its binding comes from
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_stopwatch, LAYOUT_ROWSTOPWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_task_list, LAYOUT_ROWTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ticket_config, LAYOUT_ROWTICKETCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ticket_header, LAYOUT_ROWTICKETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ticket_note, LAYOUT_ROWTICKETNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_time_list, LAYOUT_ROWTIMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_time_sheet_entry_container, LAYOUT_ROWTIMESHEETENTRYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_time_sheet_entry_contents, LAYOUT_ROWTIMESHEETENTRYCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_time_sheet_footer, LAYOUT_ROWTIMESHEETFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_time_sheet_header, LAYOUT_ROWTIMESHEETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_widget_opportunity_priority_picker, LAYOUT_ROWWIDGETOPPORTUNITYPRIORITYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_widget_picker_check, LAYOUT_ROWWIDGETPICKERCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_widget_picker_radio, LAYOUT_ROWWIDGETPICKERRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_widget_subtype_picker, LAYOUT_ROWWIDGETSUBTYPEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_in_out_board, LAYOUT_TOOLBARINOUTBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_manage_search, LAYOUT_TOOLBARMANAGESEARCH);
    // This final entry brings the table to 145 pairs. More pairs would still be stored, since
    // SparseIntArray grows past its initial capacity. Each new pair also needs a constant, a case
    // in the right block and a tag key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_subtype_picker, LAYOUT_TOOLBARSUBTYPEPICKER);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts exactly one tag string and
   * otherwise throws IllegalArgumentException naming the layout and the tag it got. A view
   * inflated from a different layout, or tagged in any other form, is therefore rejected instead
   * of being wrapped by the wrong binding class. The tag is non-null on entry because
   * getDataBinder has already checked it.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // There is no default branch. An id outside 1 to 50 matches no case, leaves the switch and
    // reaches the return null at the end; getDataBinder never sends such an id here.
    switch(internalId) {
      case LAYOUT_ACTIVITYDRAWER: {
        // The literal is the receiver of equals, so a tag that is not a String, such as an
        // Integer, just compares unequal and reaches the throw below instead of failing with a
        // ClassCastException.
        if ("layout/activity_drawer_0".equals(tag)) {
          return new ActivityDrawerBindingImpl(component, view);
        }
        // The received tag is concatenated into the message. A mismatch, for example
        // "layout/fragment_agenda_0" on a drawer root, shows up verbatim in the exception text,
        // and a non-String tag appears through its toString.
        throw new IllegalArgumentException("The tag for activity_drawer is invalid. Received: " + tag);
      }
      case LAYOUT_APPBARDRAWER: {
        if ("layout/app_bar_drawer_0".equals(tag)) {
          return new AppBarDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_drawer is invalid. Received: " + tag);
      }
      case LAYOUT_BUTTONROUND: {
        if ("layout/button_round_0".equals(tag)) {
          // This is the only case in the three switch methods that wraps its view in a new
          // one-element array, because ButtonRoundBindingImpl is constructed from a View[]. The
          // result is the same class the array overload builds from the caller's own array.
          return new ButtonRoundBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for button_round is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTACTIVITY: {
        if ("layout/fragment_activity_0".equals(tag)) {
          // Every other constructor in these switches takes the component and the single root
          // view, in that order. The component is passed through unchanged, whatever value the
          // caller gave.
          return new FragmentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTACTIVITYRESOURCEEDIT: {
        if ("layout/fragment_activity_resource_edit_0".equals(tag)) {
          return new FragmentActivityResourceEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity_resource_edit is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTACTIVITYRESOURCELIST: {
        if ("layout/fragment_activity_resource_list_0".equals(tag)) {
          return new FragmentActivityResourceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity_resource_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTAGENDA: {
        if ("layout/fragment_agenda_0".equals(tag)) {
          return new FragmentAgendaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agenda is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTATTACHMENT: {
        if ("layout/fragment_attachment_0".equals(tag)) {
          return new FragmentAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attachment is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTATTACHMENTLIST: {
        if ("layout/fragment_attachment_list_0".equals(tag)) {
          return new FragmentAttachmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attachment_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCALENDAR: {
        if ("layout/fragment_calendar_0".equals(tag)) {
          return new FragmentCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCHARGETOPICKER: {
        if ("layout/fragment_charge_to_picker_0".equals(tag)) {
          return new FragmentChargeToPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charge_to_picker is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOMPANY: {
        if ("layout/fragment_company_0".equals(tag)) {
          return new FragmentCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOMPANYNOTE: {
        if ("layout/fragment_company_note_0".equals(tag)) {
          return new FragmentCompanyNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_note is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOMPANYTABNOTES: {
        if ("layout/fragment_company_tab_notes_0".equals(tag)) {
          return new FragmentCompanyTabNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_tab_notes is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOMPANYTABOVERVIEW: {
        if ("layout/fragment_company_tab_overview_0".equals(tag)) {
          return new FragmentCompanyTabOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_tab_overview is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCONFIGDETAIL: {
        if ("layout/fragment_config_detail_0".equals(tag)) {
          return new FragmentConfigDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_config_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCONFIGLIST: {
        if ("layout/fragment_config_list_0".equals(tag)) {
          return new FragmentConfigListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_config_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCONFIGQUESTIONS: {
        if ("layout/fragment_config_questions_0".equals(tag)) {
          return new FragmentConfigQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_config_questions is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCONTACT: {
        if ("layout/fragment_contact_0".equals(tag)) {
          return new FragmentContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCONTACTTABCOMMUNICATIONS: {
        if ("layout/fragment_contact_tab_communications_0".equals(tag)) {
          return new FragmentContactTabCommunicationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_tab_communications is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCREATECOMPANY: {
        if ("layout/fragment_create_company_0".equals(tag)) {
          return new FragmentCreateCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_company is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCREATECONFIGURATION: {
        if ("layout/fragment_create_configuration_0".equals(tag)) {
          return new FragmentCreateConfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_configuration is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCREATECONTACT: {
        if ("layout/fragment_create_contact_0".equals(tag)) {
          return new FragmentCreateContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_contact is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCREATEEDITACTIVITY: {
        if ("layout/fragment_create_edit_activity_0".equals(tag)) {
          return new FragmentCreateEditActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_edit_activity is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCREATEOPPORTUNITY: {
        if ("layout/fragment_create_opportunity_0".equals(tag)) {
          return new FragmentCreateOpportunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_opportunity is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCREATETICKET: {
        if ("layout/fragment_create_ticket_0".equals(tag)) {
          return new FragmentCreateTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_ticket is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCUSTOMFIELDS: {
        if ("layout/fragment_custom_fields_0".equals(tag)) {
          return new FragmentCustomFieldsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_fields is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEDITCONFIGQUESTIONLIST: {
        if ("layout/fragment_edit_config_question_list_0".equals(tag)) {
          return new FragmentEditConfigQuestionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_config_question_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEDITINOUT: {
        if ("layout/fragment_edit_in_out_0".equals(tag)) {
          return new FragmentEditInOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_in_out is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEXPENSEDETAIL: {
        if ("layout/fragment_expense_detail_0".equals(tag)) {
          return new FragmentExpenseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expense_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEXPENSELIST: {
        if ("layout/fragment_expense_list_0".equals(tag)) {
          return new FragmentExpenseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expense_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEXPENSEREPORT: {
        if ("layout/fragment_expense_report_0".equals(tag)) {
          return new FragmentExpenseReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expense_report is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINOUTBOARD: {
        if ("layout/fragment_in_out_board_0".equals(tag)) {
          return new FragmentInOutBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_out_board is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMANAGESEARCH: {
        if ("layout/fragment_manage_search_0".equals(tag)) {
          return new FragmentManageSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_search is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMILEAGE: {
        if ("layout/fragment_mileage_0".equals(tag)) {
          return new FragmentMileageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mileage is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYACTIVITIES: {
        if ("layout/fragment_my_activities_0".equals(tag)) {
          return new FragmentMyActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_activities is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYPROFILE: {
        if ("layout/fragment_my_profile_0".equals(tag)) {
          return new FragmentMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNOTE: {
        if ("layout/fragment_note_0".equals(tag)) {
          return new FragmentNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNOTERECIPIENTS: {
        if ("layout/fragment_note_recipients_0".equals(tag)) {
          return new FragmentNoteRecipientsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_recipients is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTOPENTICKETLIST: {
        if ("layout/fragment_open_ticket_list_0".equals(tag)) {
          return new FragmentOpenTicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_ticket_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTOPPORTUNITYDETAIL: {
        if ("layout/fragment_opportunity_detail_0".equals(tag)) {
          return new FragmentOpportunityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_opportunity_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTOPPORTUNITYLIST: {
        if ("layout/fragment_opportunity_list_0".equals(tag)) {
          return new FragmentOpportunityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_opportunity_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTOPPORTUNITYLISTFILTER: {
        if ("layout/fragment_opportunity_list_filter_0".equals(tag)) {
          return new FragmentOpportunityListFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_opportunity_list_filter is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTOPPORTUNITYNOTE: {
        if ("layout/fragment_opportunity_note_0".equals(tag)) {
          return new FragmentOpportunityNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_opportunity_note is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTOPPORTUNITYPRODUCTLIST: {
        if ("layout/fragment_opportunity_product_list_0".equals(tag)) {
          return new FragmentOpportunityProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_opportunity_product_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTOPPORTUNITYTABNOTES: {
        if ("layout/fragment_opportunity_tab_notes_0".equals(tag)) {
          return new FragmentOpportunityTabNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_opportunity_tab_notes is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTOPPORTUNITYTABOVERVIEW: {
        if ("layout/fragment_opportunity_tab_overview_0".equals(tag)) {
          return new FragmentOpportunityTabOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_opportunity_tab_overview is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPRODUCTADDPICKSHIP: {
        if ("layout/fragment_product_add_pick_ship_0".equals(tag)) {
          return new FragmentProductAddPickShipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_add_pick_ship is invalid. Received: " + tag);
      }
      // This is the last case of the first block. Its neighbor fragment_product_detail_old, at 51,
      // is handled in internalGetViewDataBinding1 rather than here.
      case LAYOUT_FRAGMENTPRODUCTDETAIL: {
        if ("layout/fragment_product_detail_0".equals(tag)) {
          return new FragmentProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 1 to 50, which getDataBinder's block arithmetic rules
    // out. In practice every call from there returns a binding or throws before this line.
    return null;
  }

  /**
   * Follows the same check-then-construct pattern as internalGetViewDataBinding0, for internal ids
   * 51 to 100, from fragment_product_detail_old to row_config_question_text. A tag that belongs to
   * a different layout in this same block still throws, because each case tests only its own
   * string.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTPRODUCTDETAILOLD: {
        if ("layout/fragment_product_detail_old_0".equals(tag)) {
          return new FragmentProductDetailOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail_old is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTTABOVERVIEW: {
        if ("layout/fragment_product_tab_overview_0".equals(tag)) {
          return new FragmentProductTabOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_tab_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTTABPICKSHIP: {
        if ("layout/fragment_product_tab_pick_ship_0".equals(tag)) {
          return new FragmentProductTabPickShipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_tab_pick_ship is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTTICKETLIST: {
        if ("layout/fragment_project_ticket_list_0".equals(tag)) {
          return new FragmentProjectTicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_ticket_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESOURCEEDIT: {
        if ("layout/fragment_resource_edit_0".equals(tag)) {
          return new FragmentResourceEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resource_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESOURCELIST: {
        if ("layout/fragment_resource_list_0".equals(tag)) {
          return new FragmentResourceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resource_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEBOARD: {
        if ("layout/fragment_service_board_0".equals(tag)) {
          return new FragmentServiceBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_board is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEBOARDFILTER: {
        if ("layout/fragment_service_board_filter_0".equals(tag)) {
          return new FragmentServiceBoardFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_board_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNOFF: {
        if ("layout/fragment_sign_off_0".equals(tag)) {
          return new FragmentSignOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_off is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSITE: {
        if ("layout/fragment_site_0".equals(tag)) {
          return new FragmentSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSITELIST: {
        if ("layout/fragment_site_list_0".equals(tag)) {
          return new FragmentSiteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTANDARDNOTELIST: {
        if ("layout/fragment_standard_note_list_0".equals(tag)) {
          return new FragmentStandardNoteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_standard_note_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOPWATCHLIST: {
        if ("layout/fragment_stopwatch_list_0".equals(tag)) {
          return new FragmentStopwatchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stopwatch_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBTYPEPICKER: {
        if ("layout/fragment_subtype_picker_0".equals(tag)) {
          return new FragmentSubtypePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subtype_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKDETAIL: {
        if ("layout/fragment_task_detail_0".equals(tag)) {
          return new FragmentTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMLIST: {
        if ("layout/fragment_team_list_0".equals(tag)) {
          return new FragmentTeamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMMEMBER: {
        if ("layout/fragment_team_member_0".equals(tag)) {
          return new FragmentTeamMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETDETAIL: {
        if ("layout/fragment_ticket_detail_0".equals(tag)) {
          // Example of a rejected view: the root of a fragment_ticket_detail inflation carries
          // "layout/fragment_ticket_list_filter_0". This comparison fails and the next line
          // throws, even though that tag is valid for layout 69.
          return new FragmentTicketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETLISTFILTER: {
        if ("layout/fragment_ticket_list_filter_0".equals(tag)) {
          return new FragmentTicketListFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_list_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETNOTES: {
        if ("layout/fragment_ticket_notes_0".equals(tag)) {
          return new FragmentTicketNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETPRODUCTLIST: {
        if ("layout/fragment_ticket_product_list_0".equals(tag)) {
          return new FragmentTicketProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETTABOVERVIEW: {
        if ("layout/fragment_ticket_tab_overview_0".equals(tag)) {
          return new FragmentTicketTabOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_tab_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETTASKLIST: {
        if ("layout/fragment_ticket_task_list_0".equals(tag)) {
          return new FragmentTicketTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_task_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETTIMELIST: {
        if ("layout/fragment_ticket_time_list_0".equals(tag)) {
          return new FragmentTicketTimeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_time_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMEENTRY: {
        if ("layout/fragment_time_entry_0".equals(tag)) {
          return new FragmentTimeEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMESHEET: {
        if ("layout/fragment_time_sheet_0".equals(tag)) {
          return new FragmentTimeSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATESUMMARY: {
        if ("layout/fragment_update_summary_0".equals(tag)) {
          return new FragmentUpdateSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWIDGETMULTIPICKER: {
        if ("layout/fragment_widget_multi_picker_0".equals(tag)) {
          return new FragmentWidgetMultiPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_widget_multi_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWIDGETPICKER: {
        if ("layout/fragment_widget_picker_0".equals(tag)) {
          return new FragmentWidgetPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_widget_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWIDGETTEXTPICKER: {
        if ("layout/fragment_widget_text_picker_0".equals(tag)) {
          return new FragmentWidgetTextPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_widget_text_picker is invalid. Received: " + tag);
      }
      // layout_choose_sort_order_dialog is id 81, so (81 - 1) / 50 = 1 places it in this method
      // alongside the fragment layouts from 51 on.
      case  LAYOUT_LAYOUTCHOOSESORTORDERDIALOG: {
        if ("layout/layout_choose_sort_order_dialog_0".equals(tag)) {
          return new LayoutChooseSortOrderDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_sort_order_dialog is invalid. Received: " + tag);
      }
      // For id 82, integer division drops the remainder: (82 - 1) / 50 is 1 remainder 31, so the
      // result is 1 and this case belongs to the second block.
      case  LAYOUT_MASKNETWORKCALLING: {
        if ("layout/mask_network_calling_0".equals(tag)) {
          return new MaskNetworkCallingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mask_network_calling is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERDRAWER: {
        if ("layout/nav_header_drawer_0".equals(tag)) {
          return new NavHeaderDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWACTIVITYRESOURCELIST: {
        if ("layout/row_activity_resource_list_0".equals(tag)) {
          return new RowActivityResourceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_activity_resource_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWAGENDACONTAINER: {
        if ("layout/row_agenda_container_0".equals(tag)) {
          return new RowAgendaContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_agenda_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWAGENDACONTENT: {
        if ("layout/row_agenda_content_0".equals(tag)) {
          return new RowAgendaContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_agenda_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWATTACHMENTLIST: {
        if ("layout/row_attachment_list_0".equals(tag)) {
          return new RowAttachmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_attachment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCHARGETOPICKERCOMPANYCHARGECODE: {
        if ("layout/row_charge_to_picker_company_charge_code_0".equals(tag)) {
          return new RowChargeToPickerCompanyChargeCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_charge_to_picker_company_charge_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCHARGETOPICKERSCHEDULE: {
        if ("layout/row_charge_to_picker_schedule_0".equals(tag)) {
          return new RowChargeToPickerScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_charge_to_picker_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCHARGETOPICKERSCHEDULEHEADER: {
        if ("layout/row_charge_to_picker_schedule_header_0".equals(tag)) {
          return new RowChargeToPickerScheduleHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_charge_to_picker_schedule_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMPANYNOTE: {
        if ("layout/row_company_note_0".equals(tag)) {
          return new RowCompanyNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_company_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMPANYSITE: {
        if ("layout/row_company_site_0".equals(tag)) {
          return new RowCompanySiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_company_site is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMPANYTEAM: {
        if ("layout/row_company_team_0".equals(tag)) {
          return new RowCompanyTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_company_team is invalid. Received: " + tag);
      }
      // row_config_question (94) and the config-question variants that follow each carry their own
      // tag. Because equals compares the whole string, a checkbox row's root cannot be bound as a
      // date row even though the layout names share a prefix.
      case  LAYOUT_ROWCONFIGQUESTION: {
        if ("layout/row_config_question_0".equals(tag)) {
          return new RowConfigQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_config_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCONFIGQUESTIONCHECKBOX: {
        if ("layout/row_config_question_checkbox_0".equals(tag)) {
          return new RowConfigQuestionCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_config_question_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCONFIGQUESTIONDATE: {
        if ("layout/row_config_question_date_0".equals(tag)) {
          return new RowConfigQuestionDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_config_question_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCONFIGQUESTIONLISTGROUP: {
        if ("layout/row_config_question_list_group_0".equals(tag)) {
          return new RowConfigQuestionListGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_config_question_list_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCONFIGQUESTIONNUMBER: {
        if ("layout/row_config_question_number_0".equals(tag)) {
          return new RowConfigQuestionNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_config_question_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCONFIGQUESTIONRADIOGROUP: {
        if ("layout/row_config_question_radio_group_0".equals(tag)) {
          return new RowConfigQuestionRadioGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_config_question_radio_group is invalid. Received: " + tag);
      }
      // This is the last case of the second block, at id 100. row_config_question_text_area, at
      // 101, is the first case of internalGetViewDataBinding2.
      case  LAYOUT_ROWCONFIGQUESTIONTEXT: {
        if ("layout/row_config_question_text_0".equals(tag)) {
          return new RowConfigQuestionTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_config_question_text is invalid. Received: " + tag);
      }
    }
    // As in the first method, only an id outside this block, here 51 to 100, reaches this line.
    return null;
  }

  /**
   * Handles internal ids 101 to 145, from row_config_question_text_area to toolbar_subtype_picker,
   * with the same per-layout tag check. The block arithmetic would route ids up to 150 here before
   * another method is needed.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First id of this block: (101 - 1) / 50 = 2. The tags
      // "layout/row_config_question_text_area_0" and "layout/row_config_question_text_0" differ
      // only in the middle. A full-string equals tells them apart, so neither layout's root is
      // accepted by the other's case.
      case  LAYOUT_ROWCONFIGQUESTIONTEXTAREA: {
        if ("layout/row_config_question_text_area_0".equals(tag)) {
          return new RowConfigQuestionTextAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_config_question_text_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCUSTOMFIELDBUTTON: {
        if ("layout/row_custom_field_button_0".equals(tag)) {
          return new RowCustomFieldButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_custom_field_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCUSTOMFIELDCHECKBOX: {
        if ("layout/row_custom_field_checkbox_0".equals(tag)) {
          return new RowCustomFieldCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_custom_field_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCUSTOMFIELDDATE: {
        if ("layout/row_custom_field_date_0".equals(tag)) {
          return new RowCustomFieldDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_custom_field_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCUSTOMFIELDLISTGROUP: {
        if ("layout/row_custom_field_list_group_0".equals(tag)) {
          return new RowCustomFieldListGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_custom_field_list_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCUSTOMFIELDNUMBER: {
        if ("layout/row_custom_field_number_0".equals(tag)) {
          return new RowCustomFieldNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_custom_field_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCUSTOMFIELDRADIOGROUP: {
        if ("layout/row_custom_field_radio_group_0".equals(tag)) {
          return new RowCustomFieldRadioGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_custom_field_radio_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCUSTOMFIELDTEXT: {
        if ("layout/row_custom_field_text_0".equals(tag)) {
          return new RowCustomFieldTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_custom_field_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCUSTOMFIELDTEXTAREA: {
        if ("layout/row_custom_field_text_area_0".equals(tag)) {
          return new RowCustomFieldTextAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_custom_field_text_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEXPENSELIST: {
        if ("layout/row_expense_list_0".equals(tag)) {
          return new RowExpenseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_expense_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEXPENSEREPORTENTRYCONTAINER: {
        if ("layout/row_expense_report_entry_container_0".equals(tag)) {
          return new RowExpenseReportEntryContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_expense_report_entry_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEXPENSEREPORTENTRYCONTENT: {
        if ("layout/row_expense_report_entry_content_0".equals(tag)) {
          return new RowExpenseReportEntryContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_expense_report_entry_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEXPENSETAX: {
        if ("layout/row_expense_tax_0".equals(tag)) {
          return new RowExpenseTaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_expense_tax is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWINOUTBOARD: {
        if ("layout/row_in_out_board_0".equals(tag)) {
          return new RowInOutBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_in_out_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMYACTIVITIES: {
        if ("layout/row_my_activities_0".equals(tag)) {
          return new RowMyActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_my_activities is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWOPENTICKETLIST: {
        if ("layout/row_open_ticket_list_0".equals(tag)) {
          return new RowOpenTicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_open_ticket_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWOPPORTUNITYLIST: {
        if ("layout/row_opportunity_list_0".equals(tag)) {
          return new RowOpportunityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_opportunity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWOPPORTUNITYNOTE: {
        if ("layout/row_opportunity_note_0".equals(tag)) {
          return new RowOpportunityNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_opportunity_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPRODUCTLIST: {
        if ("layout/row_product_list_0".equals(tag)) {
          return new RowProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPRODUCTPICKSHIP: {
        if ("layout/row_product_pick_ship_0".equals(tag)) {
          return new RowProductPickShipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_product_pick_ship is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPROJECTTICKETLIST: {
        if ("layout/row_project_ticket_list_0".equals(tag)) {
          return new RowProjectTicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_project_ticket_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRESOURCELIST: {
        if ("layout/row_resource_list_0".equals(tag)) {
          return new RowResourceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_resource_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEARCHCOMPANY: {
        if ("layout/row_search_company_0".equals(tag)) {
          return new RowSearchCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_search_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEARCHCONFIG: {
        if ("layout/row_search_config_0".equals(tag)) {
          return new RowSearchConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_search_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEARCHCONTACT: {
        if ("layout/row_search_contact_0".equals(tag)) {
          return new RowSearchContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_search_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEARCHTICKET: {
        if ("layout/row_search_ticket_0".equals(tag)) {
          return new RowSearchTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_search_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSITEPICKER: {
        if ("layout/row_site_picker_0".equals(tag)) {
          return new RowSitePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_site_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSTANDARDNOTE: {
        if ("layout/row_standard_note_0".equals(tag)) {
          return new RowStandardNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_standard_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSTOPWATCH: {
        if ("layout/row_stopwatch_0".equals(tag)) {
          return new RowStopwatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_stopwatch is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTASKLIST: {
        if ("layout/row_task_list_0".equals(tag)) {
          return new RowTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_task_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTICKETCONFIG: {
        if ("layout/row_ticket_config_0".equals(tag)) {
          return new RowTicketConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ticket_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTICKETHEADER: {
        if ("layout/row_ticket_header_0".equals(tag)) {
          return new RowTicketHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ticket_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTICKETNOTE: {
        if ("layout/row_ticket_note_0".equals(tag)) {
          return new RowTicketNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_ticket_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTIMELIST: {
        if ("layout/row_time_list_0".equals(tag)) {
          return new RowTimeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_time_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTIMESHEETENTRYCONTAINER: {
        if ("layout/row_time_sheet_entry_container_0".equals(tag)) {
          return new RowTimeSheetEntryContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_time_sheet_entry_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTIMESHEETENTRYCONTENTS: {
        if ("layout/row_time_sheet_entry_contents_0".equals(tag)) {
          return new RowTimeSheetEntryContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_time_sheet_entry_contents is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTIMESHEETFOOTER: {
        if ("layout/row_time_sheet_footer_0".equals(tag)) {
          return new RowTimeSheetFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_time_sheet_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTIMESHEETHEADER: {
        if ("layout/row_time_sheet_header_0".equals(tag)) {
          return new RowTimeSheetHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_time_sheet_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWWIDGETOPPORTUNITYPRIORITYPICKER: {
        if ("layout/row_widget_opportunity_priority_picker_0".equals(tag)) {
          return new RowWidgetOpportunityPriorityPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_widget_opportunity_priority_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWWIDGETPICKERCHECK: {
        if ("layout/row_widget_picker_check_0".equals(tag)) {
          return new RowWidgetPickerCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_widget_picker_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWWIDGETPICKERRADIO: {
        if ("layout/row_widget_picker_radio_0".equals(tag)) {
          return new RowWidgetPickerRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_widget_picker_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWWIDGETSUBTYPEPICKER: {
        if ("layout/row_widget_subtype_picker_0".equals(tag)) {
          return new RowWidgetSubtypePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_widget_subtype_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARINOUTBOARD: {
        if ("layout/toolbar_in_out_board_0".equals(tag)) {
          return new ToolbarInOutBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_in_out_board is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARMANAGESEARCH: {
        if ("layout/toolbar_manage_search_0".equals(tag)) {
          return new ToolbarManageSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_manage_search is invalid. Received: " + tag);
      }
      // This is the highest id, 145, and (145 - 1) / 50 = 2 keeps it in this method.
      case  LAYOUT_TOOLBARSUBTYPEPICKER: {
        if ("layout/toolbar_subtype_picker_0".equals(tag)) {
          return new ToolbarSubtypePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_subtype_picker is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 145.
    return null;
  }

  /**
   * Entry point for a layout whose inflation produced a single root view; layoutId is an R.layout
   * resource id. It returns a new binding over view, or null when the layout is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. It throws when the layout is known but the view's tag is absent or
   * wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that was never put, including 0, comes back as 0 here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check entirely, so an untagged view causes no error unless its
    // layout is one of the 145.
    if(internalId > 0) {
      // Only the root view's tag is read; no child view is inspected.
      Object tag = view.getTag();
      if(tag == null) {
        // For a known layout, a null tag is an error rather than a miss. It raises a plain
        // RuntimeException whose message does not name the layout, unlike the tag-mismatch
        // exceptions in the switch methods.
        throw new RuntimeException("view must have a tag");
      }
      // Picks the switch method by block of 50, which keeps each method to at most 50 cases. The
      // "- 1" aligns the blocks with the 1-based ids: 1 to 50 give 0, 51 to 100 give 1, and 101 to
      // 150 give 2. Example: internalId 76 gives 75 / 50 = 1, so internalGetViewDataBinding1 runs.
      switch((internalId - 1) / 50) {
        // The block number cannot be negative here, because internalId is at least 1 after the
        // check above, so (internalId - 1) is at least 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached for unknown layouts, and for a block number above 2, which no current id produces.
    return null;
  }

  /**
   * Overload for a layout that produced several root views. Only button_round is handled. Every
   * other known layout returns null here, even though the single-view overload would bind it, and
   * unknown layouts return null as well.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so an unknown layout again gives 0 and
    // falls through to the final null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is checked. The remaining views go to the constructor without
      // any tag check, and a null element after index 0 is not caught here.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on internalId itself, not on a block number, since there is only one case.
      switch(internalId) {
        case LAYOUT_BUTTONROUND: {
          if ("layout/button_round_0".equals(tag)) {
            // The caller's array is handed over as is, so the binding receives the same views in
            // the same order.
            return new ButtonRoundBindingImpl(component, views);
          }
          // Uses the same message format as the single-view path, so a wrong tag reads the same
          // whichever overload threw it.
          throw new IllegalArgumentException("The tag for button_round is invalid. Received: " + tag);
        }
      }
    }
    // Also reached when the layout is known but is not button_round.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. It returns 0 for a null tag or for any
   * string that is not one of the 145 keys in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here avoids touching InnerLayoutIdLookup, so a null tag never triggers that
    // class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer, which the
    // JVM performs once and which fills all 145 entries. Later calls only do the hash lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Returning tmpVal directly would unbox a null and throw NullPointerException on a miss, so
    // the conditional maps a miss to 0. Example: "layout/fragment_note_0" gives
    // R.layout.fragment_note, while "layout/fragment_note_1" and "fragment_note" both give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric id into its name: 8 gives "viewModel" and 0 gives "_all". Any id outside 0 to
   * 8, negatives included, is absent from the SparseArray, whose get then returns null, and that
   * null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup and fills its nine names; later calls only
    // search the existing array.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a new list on each call, holding a new instance of the mapper from the library's
   * baseAdapters package. The list is sized for that single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class has the same simple name, DataBinderMapperImpl, as this
    // one, so an import of it would clash with the class being declared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built when sKeys is first read, during a convertBrIdToString call,
   * not when the outer class is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 9 equals the number of puts below, one for each id from 0 to 8.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // The ids run from 0 to 8 with no gaps, and after "_all" at 0 the names are stored in
      // alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "errorMessage");
      sKeys.put(3, "isCalling");
      sKeys.put(4, "isError");
      sKeys.put(5, "isRefreshing");
      sKeys.put(6, "isShowingMask");
      sKeys.put(7, "value");
      // "viewModel" has the highest id, 8, so convertBrIdToString(9) already returns null.
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Holder class for the tag-to-resource map read by getLayoutId. Its keys must be exactly the
   * strings the switch cases compare against. A key spelled differently would make getLayoutId
   * return 0 for a tag that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 145 and the default load factor of 0.75, HashMap rounds its
     * table up to 256 buckets with a resize threshold of 192. The 145 puts below therefore
     * complete without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(145);

    static {
      // Every key is "layout/" plus the layout's resource name plus "_0", and every value is the
      // R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps forward. So a tag resolved by getLayoutId
      // and then passed to getDataBinder reaches the case whose check that same tag passes.
      sKeys.put("layout/activity_drawer_0", R.layout.activity_drawer);
      sKeys.put("layout/app_bar_drawer_0", R.layout.app_bar_drawer);
      // button_round's tag is an ordinary entry here; the array-versus-single-view distinction has
      // no effect on this reverse lookup.
      sKeys.put("layout/button_round_0", R.layout.button_round);
      sKeys.put("layout/fragment_activity_0", R.layout.fragment_activity);
      sKeys.put("layout/fragment_activity_resource_edit_0", R.layout.fragment_activity_resource_edit);
      sKeys.put("layout/fragment_activity_resource_list_0", R.layout.fragment_activity_resource_list);
      sKeys.put("layout/fragment_agenda_0", R.layout.fragment_agenda);
      sKeys.put("layout/fragment_attachment_0", R.layout.fragment_attachment);
      sKeys.put("layout/fragment_attachment_list_0", R.layout.fragment_attachment_list);
      sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      sKeys.put("layout/fragment_charge_to_picker_0", R.layout.fragment_charge_to_picker);
      sKeys.put("layout/fragment_company_0", R.layout.fragment_company);
      sKeys.put("layout/fragment_company_note_0", R.layout.fragment_company_note);
      sKeys.put("layout/fragment_company_tab_notes_0", R.layout.fragment_company_tab_notes);
      sKeys.put("layout/fragment_company_tab_overview_0", R.layout.fragment_company_tab_overview);
      sKeys.put("layout/fragment_config_detail_0", R.layout.fragment_config_detail);
      sKeys.put("layout/fragment_config_list_0", R.layout.fragment_config_list);
      sKeys.put("layout/fragment_config_questions_0", R.layout.fragment_config_questions);
      sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
      sKeys.put("layout/fragment_contact_tab_communications_0", R.layout.fragment_contact_tab_communications);
      sKeys.put("layout/fragment_create_company_0", R.layout.fragment_create_company);
      sKeys.put("layout/fragment_create_configuration_0", R.layout.fragment_create_configuration);
      sKeys.put("layout/fragment_create_contact_0", R.layout.fragment_create_contact);
      sKeys.put("layout/fragment_create_edit_activity_0", R.layout.fragment_create_edit_activity);
      sKeys.put("layout/fragment_create_opportunity_0", R.layout.fragment_create_opportunity);
      sKeys.put("layout/fragment_create_ticket_0", R.layout.fragment_create_ticket);
      sKeys.put("layout/fragment_custom_fields_0", R.layout.fragment_custom_fields);
      sKeys.put("layout/fragment_edit_config_question_list_0", R.layout.fragment_edit_config_question_list);
      sKeys.put("layout/fragment_edit_in_out_0", R.layout.fragment_edit_in_out);
      sKeys.put("layout/fragment_expense_detail_0", R.layout.fragment_expense_detail);
      sKeys.put("layout/fragment_expense_list_0", R.layout.fragment_expense_list);
      sKeys.put("layout/fragment_expense_report_0", R.layout.fragment_expense_report);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_in_out_board_0", R.layout.fragment_in_out_board);
      sKeys.put("layout/fragment_manage_search_0", R.layout.fragment_manage_search);
      sKeys.put("layout/fragment_mileage_0", R.layout.fragment_mileage);
      sKeys.put("layout/fragment_my_activities_0", R.layout.fragment_my_activities);
      sKeys.put("layout/fragment_my_profile_0", R.layout.fragment_my_profile);
      sKeys.put("layout/fragment_note_0", R.layout.fragment_note);
      sKeys.put("layout/fragment_note_recipients_0", R.layout.fragment_note_recipients);
      sKeys.put("layout/fragment_open_ticket_list_0", R.layout.fragment_open_ticket_list);
      sKeys.put("layout/fragment_opportunity_detail_0", R.layout.fragment_opportunity_detail);
      sKeys.put("layout/fragment_opportunity_list_0", R.layout.fragment_opportunity_list);
      sKeys.put("layout/fragment_opportunity_list_filter_0", R.layout.fragment_opportunity_list_filter);
      sKeys.put("layout/fragment_opportunity_note_0", R.layout.fragment_opportunity_note);
      sKeys.put("layout/fragment_opportunity_product_list_0", R.layout.fragment_opportunity_product_list);
      sKeys.put("layout/fragment_opportunity_tab_notes_0", R.layout.fragment_opportunity_tab_notes);
      sKeys.put("layout/fragment_opportunity_tab_overview_0", R.layout.fragment_opportunity_tab_overview);
      sKeys.put("layout/fragment_product_add_pick_ship_0", R.layout.fragment_product_add_pick_ship);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_product_detail_old_0", R.layout.fragment_product_detail_old);
      sKeys.put("layout/fragment_product_tab_overview_0", R.layout.fragment_product_tab_overview);
      sKeys.put("layout/fragment_product_tab_pick_ship_0", R.layout.fragment_product_tab_pick_ship);
      sKeys.put("layout/fragment_project_ticket_list_0", R.layout.fragment_project_ticket_list);
      sKeys.put("layout/fragment_resource_edit_0", R.layout.fragment_resource_edit);
      sKeys.put("layout/fragment_resource_list_0", R.layout.fragment_resource_list);
      sKeys.put("layout/fragment_service_board_0", R.layout.fragment_service_board);
      sKeys.put("layout/fragment_service_board_filter_0", R.layout.fragment_service_board_filter);
      sKeys.put("layout/fragment_sign_off_0", R.layout.fragment_sign_off);
      sKeys.put("layout/fragment_site_0", R.layout.fragment_site);
      sKeys.put("layout/fragment_site_list_0", R.layout.fragment_site_list);
      sKeys.put("layout/fragment_standard_note_list_0", R.layout.fragment_standard_note_list);
      sKeys.put("layout/fragment_stopwatch_list_0", R.layout.fragment_stopwatch_list);
      sKeys.put("layout/fragment_subtype_picker_0", R.layout.fragment_subtype_picker);
      sKeys.put("layout/fragment_task_detail_0", R.layout.fragment_task_detail);
      sKeys.put("layout/fragment_team_list_0", R.layout.fragment_team_list);
      sKeys.put("layout/fragment_team_member_0", R.layout.fragment_team_member);
      sKeys.put("layout/fragment_ticket_detail_0", R.layout.fragment_ticket_detail);
      sKeys.put("layout/fragment_ticket_list_filter_0", R.layout.fragment_ticket_list_filter);
      sKeys.put("layout/fragment_ticket_notes_0", R.layout.fragment_ticket_notes);
      sKeys.put("layout/fragment_ticket_product_list_0", R.layout.fragment_ticket_product_list);
      sKeys.put("layout/fragment_ticket_tab_overview_0", R.layout.fragment_ticket_tab_overview);
      sKeys.put("layout/fragment_ticket_task_list_0", R.layout.fragment_ticket_task_list);
      sKeys.put("layout/fragment_ticket_time_list_0", R.layout.fragment_ticket_time_list);
      sKeys.put("layout/fragment_time_entry_0", R.layout.fragment_time_entry);
      sKeys.put("layout/fragment_time_sheet_0", R.layout.fragment_time_sheet);
      sKeys.put("layout/fragment_update_summary_0", R.layout.fragment_update_summary);
      sKeys.put("layout/fragment_widget_multi_picker_0", R.layout.fragment_widget_multi_picker);
      sKeys.put("layout/fragment_widget_picker_0", R.layout.fragment_widget_picker);
      sKeys.put("layout/fragment_widget_text_picker_0", R.layout.fragment_widget_text_picker);
      sKeys.put("layout/layout_choose_sort_order_dialog_0", R.layout.layout_choose_sort_order_dialog);
      sKeys.put("layout/mask_network_calling_0", R.layout.mask_network_calling);
      sKeys.put("layout/nav_header_drawer_0", R.layout.nav_header_drawer);
      sKeys.put("layout/row_activity_resource_list_0", R.layout.row_activity_resource_list);
      sKeys.put("layout/row_agenda_container_0", R.layout.row_agenda_container);
      sKeys.put("layout/row_agenda_content_0", R.layout.row_agenda_content);
      sKeys.put("layout/row_attachment_list_0", R.layout.row_attachment_list);
      sKeys.put("layout/row_charge_to_picker_company_charge_code_0", R.layout.row_charge_to_picker_company_charge_code);
      sKeys.put("layout/row_charge_to_picker_schedule_0", R.layout.row_charge_to_picker_schedule);
      sKeys.put("layout/row_charge_to_picker_schedule_header_0", R.layout.row_charge_to_picker_schedule_header);
      sKeys.put("layout/row_company_note_0", R.layout.row_company_note);
      sKeys.put("layout/row_company_site_0", R.layout.row_company_site);
      sKeys.put("layout/row_company_team_0", R.layout.row_company_team);
      sKeys.put("layout/row_config_question_0", R.layout.row_config_question);
      sKeys.put("layout/row_config_question_checkbox_0", R.layout.row_config_question_checkbox);
      sKeys.put("layout/row_config_question_date_0", R.layout.row_config_question_date);
      sKeys.put("layout/row_config_question_list_group_0", R.layout.row_config_question_list_group);
      sKeys.put("layout/row_config_question_number_0", R.layout.row_config_question_number);
      sKeys.put("layout/row_config_question_radio_group_0", R.layout.row_config_question_radio_group);
      sKeys.put("layout/row_config_question_text_0", R.layout.row_config_question_text);
      sKeys.put("layout/row_config_question_text_area_0", R.layout.row_config_question_text_area);
      sKeys.put("layout/row_custom_field_button_0", R.layout.row_custom_field_button);
      sKeys.put("layout/row_custom_field_checkbox_0", R.layout.row_custom_field_checkbox);
      sKeys.put("layout/row_custom_field_date_0", R.layout.row_custom_field_date);
      sKeys.put("layout/row_custom_field_list_group_0", R.layout.row_custom_field_list_group);
      sKeys.put("layout/row_custom_field_number_0", R.layout.row_custom_field_number);
      sKeys.put("layout/row_custom_field_radio_group_0", R.layout.row_custom_field_radio_group);
      sKeys.put("layout/row_custom_field_text_0", R.layout.row_custom_field_text);
      sKeys.put("layout/row_custom_field_text_area_0", R.layout.row_custom_field_text_area);
      sKeys.put("layout/row_expense_list_0", R.layout.row_expense_list);
      sKeys.put("layout/row_expense_report_entry_container_0", R.layout.row_expense_report_entry_container);
      sKeys.put("layout/row_expense_report_entry_content_0", R.layout.row_expense_report_entry_content);
      sKeys.put("layout/row_expense_tax_0", R.layout.row_expense_tax);
      sKeys.put("layout/row_in_out_board_0", R.layout.row_in_out_board);
      sKeys.put("layout/row_my_activities_0", R.layout.row_my_activities);
      sKeys.put("layout/row_open_ticket_list_0", R.layout.row_open_ticket_list);
      sKeys.put("layout/row_opportunity_list_0", R.layout.row_opportunity_list);
      sKeys.put("layout/row_opportunity_note_0", R.layout.row_opportunity_note);
      sKeys.put("layout/row_product_list_0", R.layout.row_product_list);
      sKeys.put("layout/row_product_pick_ship_0", R.layout.row_product_pick_ship);
      sKeys.put("layout/row_project_ticket_list_0", R.layout.row_project_ticket_list);
      sKeys.put("layout/row_resource_list_0", R.layout.row_resource_list);
      sKeys.put("layout/row_search_company_0", R.layout.row_search_company);
      sKeys.put("layout/row_search_config_0", R.layout.row_search_config);
      sKeys.put("layout/row_search_contact_0", R.layout.row_search_contact);
      sKeys.put("layout/row_search_ticket_0", R.layout.row_search_ticket);
      sKeys.put("layout/row_site_picker_0", R.layout.row_site_picker);
      sKeys.put("layout/row_standard_note_0", R.layout.row_standard_note);
      sKeys.put("layout/row_stopwatch_0", R.layout.row_stopwatch);
      sKeys.put("layout/row_task_list_0", R.layout.row_task_list);
      sKeys.put("layout/row_ticket_config_0", R.layout.row_ticket_config);
      sKeys.put("layout/row_ticket_header_0", R.layout.row_ticket_header);
      sKeys.put("layout/row_ticket_note_0", R.layout.row_ticket_note);
      sKeys.put("layout/row_time_list_0", R.layout.row_time_list);
      sKeys.put("layout/row_time_sheet_entry_container_0", R.layout.row_time_sheet_entry_container);
      sKeys.put("layout/row_time_sheet_entry_contents_0", R.layout.row_time_sheet_entry_contents);
      sKeys.put("layout/row_time_sheet_footer_0", R.layout.row_time_sheet_footer);
      sKeys.put("layout/row_time_sheet_header_0", R.layout.row_time_sheet_header);
      sKeys.put("layout/row_widget_opportunity_priority_picker_0", R.layout.row_widget_opportunity_priority_picker);
      sKeys.put("layout/row_widget_picker_check_0", R.layout.row_widget_picker_check);
      sKeys.put("layout/row_widget_picker_radio_0", R.layout.row_widget_picker_radio);
      sKeys.put("layout/row_widget_subtype_picker_0", R.layout.row_widget_subtype_picker);
      sKeys.put("layout/toolbar_in_out_board_0", R.layout.toolbar_in_out_board);
      sKeys.put("layout/toolbar_manage_search_0", R.layout.toolbar_manage_search);
      // This is the last of the 145 keys, matching the 145 layouts in INTERNAL_LAYOUT_ID_LOOKUP
      // one for one.
      sKeys.put("layout/toolbar_subtype_picker_0", R.layout.toolbar_subtype_picker);
    }
  }
}
