/*
 * Drives a form for creating or editing one time entry by mirroring the entry's charge-to target,
 * day, start and end times, deduction, actual hours, notes, note flags, email flags, work type,
 * work role and custom fields into observable fields. The constructor body relies on the fields
 * already existing, then fetches what the form still lacks: the reject reason, the ticket, its
 * board and member or server defaults. Each fetch runs as an RxJava chain that shows a named mask
 * first and hides it on every exit path. Property-changed callbacks keep the start time, end time,
 * deduction and hours consistent through calculateHours, with the isSettingHours and
 * isSettingEndTime flags stopping the callbacks from re-entering each other. Saving builds a copy
 * with updateCopyForSave and checks it with validate, and each create, update, fetch or delete
 * result is mirrored into the local database.
 */
package com.galritra.mobile.companion.viewmodels;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.galritra.mobile.companion.ManageCompanion;
import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.database.AppDatabase;
import com.galritra.mobile.companion.endpoints.ServiceBoardApi;
import com.galritra.mobile.companion.endpoints.SystemApi;
import com.galritra.mobile.companion.endpoints.TicketApi;
import com.galritra.mobile.companion.endpoints.TimeApi;
import com.galritra.mobile.companion.enums.ChargeToType;
import com.galritra.mobile.companion.enums.TimeExpenseStatus;
import com.galritra.mobile.companion.events.OnShowMask;
import com.galritra.mobile.companion.models.AuditRecord;
import com.galritra.mobile.companion.models.BaseModel;
import com.galritra.mobile.companion.models.Board;
import com.galritra.mobile.companion.models.ChildObjectReference;
import com.galritra.mobile.companion.models.CustomField;
import com.galritra.mobile.companion.models.GenericObject;
import com.galritra.mobile.companion.models.LocationWorkRole;
import com.galritra.mobile.companion.models.Member;
import com.galritra.mobile.companion.models.ProjectTicket;
import com.galritra.mobile.companion.models.Ticket;
import com.galritra.mobile.companion.models.TicketNote;
import com.galritra.mobile.companion.models.TimeEntry;
import com.galritra.mobile.companion.models.TimeEntryDefaults;
import com.galritra.mobile.companion.models.TimeEntryDefaultsPostBody;
import com.galritra.mobile.companion.models.UserDefinedField;
import com.galritra.mobile.companion.models.WorkType;
import com.galritra.mobile.companion.models.helpers.ChargeToReference;
import com.galritra.mobile.companion.models.helpers.PatchOperation;
import com.galritra.mobile.companion.repositories.MemberRepository;
import com.galritra.mobile.companion.services.RestService;
import com.galritra.mobile.companion.utilities.DateUtils;
import com.galritra.mobile.companion.views.drawer.SystemMessage;
import com.galritra.mobile.companion.widgets.CwObservableField;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;
import com.google.common.primitives.Ints;

import io.reactivex.Completable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.text.StringsKt;

import org.threeten.bp.LocalDateTime;

/**
 * Specialises the saveable base for TimeEntry; the base drives the download, create, update and
 * delete calls overridden below and reads getChangeIgnoreList for dirty tracking.
 */
public class TimeEntryViewModel extends BaseSaveableViewModel<TimeEntry> {
    /**
     * Receives the ticket returned by updateTicketCcList; an error is forwarded with onError,
     * which terminates the subject, so later updates never reach its subscribers.
     */
    public final PublishSubject<Ticket> ticketUpdatedSubject = PublishSubject.create();
    /**
     * The tag holds the ChargeToReference; a tag whose type is null stands for a company, and
     * updateCopyForSave maps it to the entry's company instead of its charge-to.
     */
    public CwObservableField<GenericObject<ChargeToReference>> chargeTo;
    /**
     * Holds only the calendar day, which DateUtils.getDateTime merges with startTime and endTime
     * in updateCopyForSave and validate.
     */
    public ObservableField<Date> date;
    public CwObservableField<Date> startTime;
    public CwObservableField<Date> endTime;
    /**
     * Hours subtracted from the span between start and end when hours are derived, and added back
     * when the end time is derived from hours.
     */
    public ObservableField<Double> deduct;
    /**
     * Derived from start, end and deduct, or, when the user edits it, used to move the end time;
     * validate rejects 24 or more.
     */
    public CwObservableField<Double> actualHours;
    public ObservableField<String> notes;
    public ObservableField<TimeExpenseStatus> status;

    public ObservableField<Boolean> discussionFlag;
    public ObservableField<Boolean> internalFlag;
    public ObservableField<Boolean> resolutionFlag;
    public ObservableField<Boolean> sendToContactFlag;
    public ObservableField<Boolean> sendToResourceFlag;
    public ObservableField<Boolean> sendToCcFlag;
    public ObservableField<String> ccList;

    public CwObservableField<GenericObject<WorkType>> workType;
    public CwObservableField<GenericObject<LocationWorkRole>> workRole;

    public CwObservableField<List<CustomField>> customFields;

    /**
     * Mirrors the member's enter-time-against-company setting and is excluded from change tracking
     * by getChangeIgnoreList.
     */
    public ObservableField<Boolean> allowTimeAgainstCompany;
    /**
     * Location and department ids are the filter keys that downloadCustomFields applies to each
     * user-defined field's location and business unit lists.
     */
    public ObservableField<Integer> locationId;
    public ObservableField<Integer> departmentId;

    /**
     * Either a clone of the constructor's ticket or one fetched or picked later; bindTicketFields
     * derives the send flags from its automatic email settings.
     */
    private Ticket ticket;
    private MemberRepository memberRepo;
    /**
     * Only one input to getShowChargeCodePicker; the picker also needs an open status and either a
     * new entry or a charge-code target.
     */
    private boolean showChargeTo;
    /**
     * Filled from the member in getDefaults and then copied into allowTimeAgainstCompany.
     */
    private boolean timeAgainstCompanyFlag;
    /**
     * Set while calculateHours or setActualHours write time fields, so the callbacks those writes
     * fire return early; it is cleared 20 ms later on the main looper, not at once.
     */
    private boolean isSettingHours;
    /**
     * Set only around clearEndTime's write so the endTime callback skips the change it would
     * otherwise react to.
     */
    private boolean isSettingEndTime;
    /**
     * When non-null, overrides the model's start day for the date field.
     */
    private Date initDate;

    /**
     * Milliseconds per minute (60,000), per hour (3,600,000) and per day (86,400,000); all fit in
     * an int.
     */
    private final int mMillisInMinute = 60 * 1000;
    private final int mMillisInHour = mMillisInMinute * 60;
    private final int mMillisInDay = mMillisInHour * 24;

    /**
     * The ticket handling below depends on the charge-to type and on whether the entry already has
     * an id: existing entries bind at once, new ones fetch the board first, and a missing ticket
     * is downloaded.
     */
    public TimeEntryViewModel(TimeEntry timeEntry, Ticket ticket, boolean showChargeTo, Date initDate, Context context) {
        super(timeEntry, context);

        this.initDate = initDate;
        this.showChargeTo = showChargeTo;
        // Anything bound during the super call saw initDate still null, so the requested day is
        // applied here through DateUtils.getDateWithoutSeconds.
        if (initDate != null) date.set(DateUtils.getDateWithoutSeconds(initDate));

        // Created only after the super call returns, so getDefaults, which needs it, runs last in
        // this constructor.
        memberRepo = new MemberRepository(context);

        // A rejected entry triggers a fetch of its reject audit so the reason can be shown as an
        // error message.
        if (getModel() != null && getModel().getStatus() != null && getModel().getStatus().isRejected()) {
            getRejectReason();
        }

        // A non-open status makes the form read-only; getIsOpen treats a null status as open.
        if (!getIsOpen()) {
            List<SystemMessage> infoMessages = new ArrayList<>();
            infoMessages.add(SystemMessage.getMessage(context.getString(R.string.time_expense_not_editable)));
            getInfoMessages().set(infoMessages);
        }

        if (ticket != null) {
            try {
                // Working on a clone keeps the flag changes below off the caller's ticket; if
                // cloning throws, this.ticket stays null and the entry is treated as having no
                // ticket.
                this.ticket = ticket.clone();
            } catch (Exception e) {
                Log.d("TimeEntryViewModel", "Couldn't clone ticket!");
            }
        }

        // Only project and service ticket targets carry ticket email settings and board note
        // defaults; other charge-to types skip this block.
        if (getModel() != null && getModel().getChargeTo() != null
                && (getModel().getChargeTo().getType() == ChargeToType.PROJECT_TICKET
                || getModel().getChargeTo().getType() == ChargeToType.SERVICE_TICKET)) {

            if (this.ticket != null) {
                // For an existing entry all three automatic email flags are switched off on the
                // clone, so bindTicketFields sets every send flag to false, since each of them
                // requires its ticket flag.
                if (timeEntry.getId() != 0) {
                    this.ticket.setAutomaticEmailContactFlag(false);
                    this.ticket.setAutomaticEmailResourceFlag(false);
                    this.ticket.setAutomaticEmailCcFlag(false);

                    bindTicketFields();
                } else {
                    // A new entry takes its note flag defaults from the ticket's board before the
                    // ticket fields are bound.
                    downloadBoard();
                }
            } else {
                // Without a usable ticket, it is fetched by the charge-to id.
                downloadTicket();
            }
        }

        // Still runs when the charge-to is not a ticket, because work type, work role and location
        // defaults come from the member.
        if (timeEntry != null) getDefaults();
    }

    /**
     * Loads the member, then chooses the defaults source. With a charge-to whose id is positive,
     * the server computes defaults from a save copy of the entry. Otherwise the member's own work
     * role, location, department and work type are used, and when the member has no work type the
     * defaults list is searched. The mask opened here is closed on every branch, including errors.
     */
    public void getDefaults() {
        ManageCompanion.bus.post(new OnShowMask(true, "getDefaults"));
        memberRepo.getMyMember().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Member>() {
            @Override
            public void onSubscribe(Disposable d) {
                getDisposeBag().add(d);
            }

            @Override
            public void onNext(Member member) {
                // Stored before the branch so both paths expose the same flag.
                timeAgainstCompanyFlag = member.getEnterTimeAgainstCompanyFlag();
                allowTimeAgainstCompany.set(timeAgainstCompanyFlag);

                // A chosen target with a positive id lets the server resolve defaults for that
                // target; an unset target, or one with id 0 or below, falls back to the member's
                // own defaults.
                if (chargeTo.getValue() != null && chargeTo.getValue().getId() > 0) {
                    ChildObjectReference myMember = new ChildObjectReference();
                    myMember.setId(member.getId());
                    // Written on the model itself, not a copy, so the clone made by
                    // updateCopyForSave carries the member into the defaults request.
                    getModel().setMember(myMember);

                    TimeEntryDefaultsPostBody defaultsRequest = TimeEntryDefaultsPostBody.getFromTimeEntry(updateCopyForSave());

                    RestService.MANAGE.get(TimeApi.class).getDefaults(defaultsRequest)
                            .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<TimeEntryDefaults>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    getDisposeBag().add(d);
                                }

                                @Override
                                public void onNext(TimeEntryDefaults defaults) {
                                    if (defaults != null) {
                                        // The dirty flag is saved and restored around the writes
                                        // so that filling in server defaults does not count as a
                                        // user edit.
                                        boolean changes = hasChanges.get();

                                        // A missing record id clears the field rather than keeping
                                        // an earlier value; the work role below works the same
                                        // way.
                                        workType.setValue((defaults.getWorkTypeRecId() != null)
                                                ? new GenericObject<>(defaults.getWorkTypeRecId().intValue(), defaults.getWorkTypeName())
                                                : null);

                                        workRole.setValue((defaults.getWorkRoleRecId() != null)
                                                ? new GenericObject<>(defaults.getWorkRoleRecId().intValue(), defaults.getWorkRoleName())
                                                : null);

                                        locationId.set(defaults.getLocationId());
                                        departmentId.set(defaults.getDepartmentId());

                                        hasChanges.set(changes);

                                        // Runs after locationId and departmentId are set, since
                                        // the custom field filter reads them.
                                        downloadCustomFields();
                                    }

                                    // Hides the mask even when the server returns no defaults.
                                    ManageCompanion.bus.post(new OnShowMask(false, "getDefaults"));
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    ManageCompanion.bus.post(new OnShowMask(false, "getDefaults"));
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                } else {
                    // Member fallback: role, location and department come straight from the
                    // member, with the same save-and-restore of the dirty flag.
                    boolean changes = hasChanges.get();

                    workRole.setValue(new GenericObject<>(member.getWorkRole().getId(), member.getWorkRole().getName()));

                    locationId.set(member.getDefaultLocation().getId());
                    departmentId.set(member.getDefaultDepartment().getId());

                    hasChanges.set(changes);

                    // Started before the work type is settled, since the custom field filter
                    // depends only on location and department.
                    downloadCustomFields();

                    // The member's own work type wins; only without one is the work type list
                    // fetched.
                    if (member.getWorkType() != null) {
                        boolean workTypeChanges = hasChanges.get();

                        workType.setValue(new GenericObject<>(member.getWorkType().getId(), member.getWorkType().getName()));

                        hasChanges.set(workTypeChanges);

                        ManageCompanion.bus.post(new OnShowMask(false, "getDefaults"));
                    } else {
                        RestService.MANAGE.get(TimeApi.class)
                                .getWorkTypes()
                                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<List<WorkType>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        getDisposeBag().add(d);
                                    }

                                    @Override
                                    public void onNext(List<WorkType> workTypes) {
                                        boolean workTypeChanges = hasChanges.get();
                                        ChargeToType toType = null;
                                        if (getModel().getChargeTo() != null) {
                                            toType = getModel().getChargeTo().getType();
                                        }
                                        // An entry with no charge-to is treated as a service
                                        // ticket, so the overall default flag decides.
                                        if (toType == null) toType = ChargeToType.SERVICE_TICKET;

                                        // The first work type whose flag matches is taken: for an
                                        // ACTIVITY target the activity default, for any other the
                                        // overall default. If none matches, the field keeps its
                                        // value and validate reports it when that value is empty.
                                        for (WorkType workType : workTypes) {
                                            if ((toType == ChargeToType.ACTIVITY && workType.getActivityDefaultFlag())
                                                    || (toType != ChargeToType.ACTIVITY && workType.getOverallDefaultFlag())) {
                                                TimeEntryViewModel.this.workType.setValue(new GenericObject<>(workType.getId(), workType.getName()));
                                                // The dirty flag is restored only when a match was
                                                // written, because nothing changes otherwise.
                                                hasChanges.set(workTypeChanges);
                                                break;
                                            }
                                        }

                                        ManageCompanion.bus.post(new OnShowMask(false, "getDefaults"));
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        e.printStackTrace();
                                        ManageCompanion.bus.post(new OnShowMask(false, "getDefaults"));
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                });
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A member load failure only hides the mask; no defaults are applied.
                ManageCompanion.bus.post(new OnShowMask(false, "getDefaults"));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    protected void onInit() {
        chargeTo = new CwObservableField<>(null);
        date = new ObservableField<>(new Date());
        startTime = new CwObservableField<Date>(null);
        endTime = new CwObservableField<Date>(null);
        deduct = new ObservableField<>(null);
        actualHours = new CwObservableField<>(null);
        notes = new ObservableField<>(null);
        status = new ObservableField<>(TimeExpenseStatus.OPEN);
        discussionFlag = new ObservableField<>(false);
        internalFlag = new ObservableField<>(false);
        resolutionFlag = new ObservableField<>(false);

        sendToContactFlag = new ObservableField<>(false);
        sendToResourceFlag = new ObservableField<>(false);
        sendToCcFlag = new ObservableField<>(false);
        ccList = new ObservableField<>();

        workType = new CwObservableField<>(null);
        workRole = new CwObservableField<>(null);

        customFields = new CwObservableField<>();
        locationId = new ObservableField<>();
        departmentId = new ObservableField<>();

        // Uses whatever timeAgainstCompanyFlag holds at this point; getDefaults sets the real
        // value later.
        allowTimeAgainstCompany = new ObservableField<>(timeAgainstCompanyFlag);

        resetStateFromModel();

        startTime.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Ignored while calculateHours or setActualHours are writing, so their writes do
                // not loop back here.
                if(propertyId != 4 && propertyId != 2 && !isSettingHours) {
                    Date start = startTime.getValue();
                    Date end = endTime.getValue();
                    // A start after the end would give negative hours, so the hours are cleared
                    // instead of computed.
                    boolean startIsAfterEndTime = end != null && start != null && start.after(end);

                    if(startIsAfterEndTime) {
                        setActualHours(null);
                    } else {
                        calculateHours(false, false);
                    }
                }
            }
        });

        endTime.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A null end is ignored, so clearing the end time after the hours are erased does
                // not start a recalculation.
                if(propertyId != 4 && propertyId != 2 && !isSettingHours && !isSettingEndTime) {
                    if(endTime.getValue() == null) return;
                    calculateHours(false, false);
                }
            }
        });

        deduct.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // updatedFromDeduct makes calculateHours recompute hours from the times instead of
                // moving the end time from start plus hours.
                if(propertyId != 4 && propertyId != 2 && !isSettingHours) {
                    calculateHours(false, true);
                }
            }
        });

        actualHours.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The null check below applies to every other property id, so a cleared hours
                // field always clears the end time.
                if (propertyId == 4 || propertyId == 2) return;

                if (actualHours.getValue() == null && propertyId != 2) {
                    clearEndTime();
                    return;
                }

                // A user edit of hours moves the end time to start plus hours plus deduct.
                if (!isSettingHours) {
                    calculateHours(true, false);
                }
            }
        });
        // Derives hours or times from the freshly bound values before the user edits anything.
        calculateHours(false, false);

        chargeTo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only a ticket or project ticket target replaces the stored ticket and fetches
                // its board; other targets leave this.ticket as it was.
                BaseModel chargeToObject = null;
                Ticket ticket = null;

                if (TimeEntryViewModel.this.chargeTo.getValue() != null
                        && TimeEntryViewModel.this.chargeTo.getValue().getTag() != null) {
                    chargeToObject = TimeEntryViewModel.this.chargeTo.getValue().getTag().getChargeToObject();
                }
                if (chargeToObject instanceof Ticket) {
                    ticket = (Ticket) chargeToObject;
                } else if (chargeToObject instanceof ProjectTicket) {
                    // Project tickets are converted so the rest of the class handles one Ticket
                    // type.
                    ticket = ((ProjectTicket) chargeToObject).asTicket();
                }

                if (ticket != null) {
                    TimeEntryViewModel.this.ticket = ticket;
                    downloadBoard();
                }
            }
        });
    }

    /**
     * Fetches in two steps: the field report for the time_entry screen yields the pod ids, which
     * then select the field definitions. A field is kept only when it is shown on screen and lists
     * both the current location and the current department. Existing values are copied from the
     * model by id, and the list is published on the UI thread without marking the form dirty.
     */
    private void downloadCustomFields() {
        ManageCompanion.bus.post(new OnShowMask(true, "getCustomFields"));

        String udfFilter = "ScreenIdentifier = 'time_entry'";

        getDisposeBag().add(
            RestService.MANAGE.get(SystemApi.class).getUserDefinedFieldReport(udfFilter)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(userDefinedFieldReport -> {
                    List<UserDefinedField> userDefinedFields = userDefinedFieldReport.asUserDefinedFieldList();
                    // A set removes duplicate pod ids before they are joined into the IN filter,
                    // e.g. ids 3, 3 and 7 become "podId IN (3,7)".
                    Set<Integer> definedFieldIds = new HashSet<>();
                    for (UserDefinedField userDefinedField : userDefinedFields) {
                        definedFieldIds.add(userDefinedField.getPodId());
                    }

                    getDisposeBag().add(
                            RestService.MANAGE.get(SystemApi.class).getUserDefinedFields("podId IN (" + Joiner.on(",").join(definedFieldIds) + ")")
                                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                                    .subscribe(userDefinedFieldList -> {
                                        List<CustomField> customFieldsList = new ArrayList<>();
                                        // A null location or department counts as 0, so only
                                        // fields whose lists contain 0 pass in that case.
                                        int currentLocationId = locationId.get() != null ? locationId.get() : 0;
                                        int currentBusinessUnitId = departmentId.get() != null ? departmentId.get() : 0;
                                        for (UserDefinedField userDefinedField : userDefinedFieldList) {
                                            if(userDefinedField.getDisplayOnScreenFlag() && Ints.contains(userDefinedField.getLocationIds(), currentLocationId) && Ints.contains(userDefinedField.getBusinessUnitIds(), currentBusinessUnitId)) {
                                                CustomField customField = userDefinedField.asCustomField();
                                                // When the model has no custom fields, the value
                                                // from asCustomField is kept as is; otherwise the
                                                // value is taken from a field with the same id, or
                                                // null if there is none.
                                                if (getModel().getCustomFields() != null) {
                                                    List<CustomField> existingCustomFields = Arrays.asList(getModel().getCustomFields());
                                                    // Iterables.find with a null default returns null
                                                    // instead of throwing when no id matches.
                                                    CustomField existingCustomField = Iterables.find(existingCustomFields, field -> customField.getId() == field.getId(), null);
                                                    customField.setValue(existingCustomField != null ? existingCustomField.getValue() : null);
                                                }
                                                customFieldsList.add(customField);
                                            }
                                        }

                                        // Replacing the list fires its change callbacks, so the
                                        // dirty flag is saved and restored around the write.
                                        ManageCompanion.runOnUiThread(() -> {
                                            boolean changes = hasChanges.get();
                                            customFields.setValue(customFieldsList);
                                            hasChanges.set(changes);
                                            ManageCompanion.bus.post(new OnShowMask(false, "getCustomFields"));
                                            return Unit.INSTANCE;
                                        });
                                    }, throwable -> ManageCompanion.runOnUiThread(() -> {
                                        Log.d("CreateTicketViewModel", "Could not download userDefinedFields: " + throwable.getMessage());
                                        ManageCompanion.bus.post(new OnShowMask(false, "getCustomFields"));
                                        return Unit.INSTANCE;
                                    }))
                    );
                }, throwable -> ManageCompanion.runOnUiThread(() -> {
                    Log.d("CreateTicketViewModel", "Could not download UserDefinedField report: " + throwable.getMessage());
                    ManageCompanion.bus.post(new OnShowMask(false, "getCustomFields"));
                    return Unit.INSTANCE;
                }))
        );
    }

    /**
     * Puts the first audit record's value at the top of the error messages, followed by the
     * existing ones; an empty or null list changes nothing.
     */
    private void getRejectReason() {
        ManageCompanion.bus.post(new OnShowMask(true, "getRejectReason"));

        Observer<List<AuditRecord>> observer = new Observer<List<AuditRecord>>() {
            @Override
            public void onSubscribe(Disposable d) {
                getDisposeBag().add(d);
            }

            @Override
            public void onNext(List<AuditRecord> auditRecords) {
                if (auditRecords != null && auditRecords.size() > 0) {
                    List<SystemMessage> systemMessages = new ArrayList<>();
                    // The title falls back to null when the context is gone.
                    systemMessages.add(new SystemMessage("rejected", auditRecords.get(0).getValue(), getContext() != null ? getContext().getString(R.string.time_entry_rejected) : null));
                    systemMessages.addAll(getErrorMessages().get());
                    getErrorMessages().set(systemMessages);
                }

                ManageCompanion.bus.post(new OnShowMask(false, "getRejectReason"));
            }

            @Override
            public void onError(Throwable e) {
                Log.d("TimeEntryViewModel", "Error getting reject reason: " + e.getMessage());
                ManageCompanion.bus.post(new OnShowMask(false, "getRejectReason"));
            }

            @Override
            public void onComplete() {
            }
        };

        RestService.MANAGE.get(TimeApi.class)
                .getTimeEntryRejectAudits(getModel().getId())
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Fetches the ticket named by the charge-to and caches it locally. An entry with a stopwatch
     * guid keeps the ticket's email settings and takes board defaults; any other entry has the
     * automatic email flags switched off first, so every send flag binds to false.
     */
    private void downloadTicket() {
        ManageCompanion.bus.post(new OnShowMask(true, "downloadTicket"));

        Observer<Ticket> observer = new Observer<Ticket>() {
            @Override
            public void onSubscribe(Disposable d) {
                getDisposeBag().add(d);
            }

            @Override
            public void onNext(Ticket ticket) {
                if (!TextUtils.isEmpty(getModel().getStopwatchGuid())) {
                    TimeEntryViewModel.this.ticket = ticket;
                    downloadBoard();

                    ManageCompanion.bus.post(new OnShowMask(false, "downloadTicket"));
                } else {
                    ticket.setAutomaticEmailContactFlag(false);
                    ticket.setAutomaticEmailResourceFlag(false);
                    ticket.setAutomaticEmailCcFlag(false);

                    TimeEntryViewModel.this.ticket = ticket;
                    ManageCompanion.bus.post(new OnShowMask(false, "downloadTicket"));
                    bindTicketFields();
                }
            }

            @Override
            public void onError(Throwable e) {
                ManageCompanion.bus.post(new OnShowMask(false, "downloadTicket"));
            }

            @Override
            public void onComplete() {
            }
        };

        // doOnNext sits before observeOn, so the database write runs on the new thread, not the
        // main thread.
        RestService.MANAGE.get(TicketApi.class).getTicket(getModel().getChargeTo().getId())
                .doOnNext(AppDatabase.getDatabase(getContext()).ticketDao()::save)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Reads the board's note flags only for a new entry (id 0). A board that defaults to internal
     * analysis also turns off the ticket's automatic contact and CC email, so those send flags
     * bind to false. The ticket fields are bound in every case.
     */
    private void downloadBoard() {
        ManageCompanion.bus.post(new OnShowMask(true, "downloadBoard"));

        Observer<Board> observer = new Observer<Board>() {
            @Override
            public void onSubscribe(Disposable d) {
                getDisposeBag().add(d);
            }

            @Override
            public void onNext(Board board) {
                boolean changes = hasChanges.get();

                if (getModel().getId() == 0) {
                    discussionFlag.set(board.isTimeEntryDiscussionFlag());
                    internalFlag.set(board.isTimeEntryInternalAnalysisFlag());
                    resolutionFlag.set(board.isTimeEntryResolutionFlag());

                    if (board.isTimeEntryInternalAnalysisFlag()) {
                        ticket.setAutomaticEmailContactFlag(false);
                        ticket.setAutomaticEmailCcFlag(false);
                    }
                }

                bindTicketFields();

                hasChanges.set(changes);
                ManageCompanion.bus.post(new OnShowMask(false, "downloadBoard"));
            }

            @Override
            public void onError(Throwable e) {
                ManageCompanion.bus.post(new OnShowMask(false, "downloadBoard"));
            }

            @Override
            public void onComplete() {
            }
        };

        // Requires this.ticket and its board to be non-null when called.
        RestService.MANAGE.get(ServiceBoardApi.class).getBoard(ticket.getBoard().getId())
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public Ticket getTicket() {
        return this.ticket;
    }

    /**
     * Derives the three send flags and the CC list from the ticket without marking the form dirty;
     * with no ticket nothing changes.
     */
    private void bindTicketFields() {
        if (ticket == null) return;

        boolean changes = hasChanges.get();

        // Contact email needs the ticket flag, a contact or a contact address, and neither the
        // model nor the form marked as internal analysis; e.g. a ticket flag of true with
        // internalFlag true gives false.
        sendToContactFlag.set(
                ticket.isAutomaticEmailContactFlag()
                        && (ticket.getContact() != null || !TextUtils.isEmpty(ticket.getContactEmailAddress()))
                        && !getModel().isAddToInternalAnalysisFlag()
                        && !internalFlag.get());

        // Resource email ignores the internal flags and needs only the ticket flag and a non-empty
        // resources string.
        sendToResourceFlag.set(
                ticket.isAutomaticEmailResourceFlag()
                        && !TextUtils.isEmpty(ticket.getResources()));

        sendToCcFlag.set(
                ticket.isAutomaticEmailCcFlag()
                        && !TextUtils.isEmpty(ticket.getAutomaticEmailCc())
                        && !getModel().isAddToInternalAnalysisFlag()
                        && !internalFlag.get());

        // The CC list is copied even when sending to CC is off, so it stays visible for editing.
        ccList.set(ticket.getAutomaticEmailCc());
        hasChanges.set(changes);
    }

    @Override
    protected void bindModelToViewModel() {
        if (getModel() != null) {
            if (getModel().getChargeTo() != null && getModel().getChargeTo().getId() > 0) {
                chargeTo.setValue(new GenericObject<>(getModel().getChargeTo().getId(), getModel().getChargeTo().getName(), getModel().getChargeTo()));
            } else if (getModel().getCompany() != null && getModel().getCompany().getId() > 0) {
                ChildObjectReference company = getModel().getCompany();
                ChargeToReference ref = new ChargeToReference(company.getId(), company.getName(), null, null);
                chargeTo.setValue(new GenericObject<>(ref.getId(), ref.getName(), ref));
            } else {
                chargeTo.setValue(null);
            }

            // initDate takes precedence over the model's start for the day.
            this.date.set(DateUtils.getDateWithoutSeconds(initDate == null ? getModel().getTimeStart() : initDate));

            Date now = new Date();
            Date oneHourLater = DateUtils.asDate(LocalDateTime.now().plusHours(1));

            // A new entry whose start equals its end gets now to one hour later. Otherwise
            // DateUtils.getDateTime is given now, or one hour later, as its first argument and the
            // model's minute-truncated times as its second. compareTo needs both model times to be
            // non-null.
            if (getModel().getId() == 0) {
                if (getModel().getTimeStart().compareTo(getModel().getTimeEnd()) == 0) {
                    startTime.setValue(now);
                    endTime.setValue(oneHourLater);
                } else {
                    startTime.setValue(DateUtils.getDateTime(
                            now,
                            DateUtils.getDateWithoutSeconds(getModel().getTimeStart())
                    ));

                    endTime.setValue(DateUtils.getDateTime(
                            oneHourLater,
                            DateUtils.getDateWithoutSeconds(getModel().getTimeEnd())
                    ));
                }
            } else {
                // An existing entry with no end also gets no start, so both fields are null and
                // the hours alone describe the time.
                Date startDate = getModel().getTimeEnd() != null ? getModel().getTimeStart() : null;
                Date endDate = getModel().getTimeEnd();

                startTime.setValue(DateUtils.getDateTime(startDate, DateUtils.getDateWithoutSeconds(startDate)));
                endTime.setValue(DateUtils.getDateTime(endDate, DateUtils.getDateWithoutSeconds(endDate)));
            }

            deduct.set(getModel().getHoursDeduct());
            actualHours.setValue(getModel().getActualHours());
            notes.set(getModel().getNotes());
            status.set(getModel().getStatus());
            discussionFlag.set(getModel().isAddToDetailDescriptionFlag());
            internalFlag.set(getModel().isAddToInternalAnalysisFlag());
            resolutionFlag.set(getModel().isAddToResolutionFlag());

            if (getModel().getWorkType() != null)
                workType.setValue(new GenericObject<>(getModel().getWorkType().getId(), getModel().getWorkType().getName()));
            if (getModel().getWorkRole() != null)
                workRole.setValue(new GenericObject<>(getModel().getWorkRole().getId(), getModel().getWorkRole().getName()));

            locationId.set(getModel().getLocationId());
            departmentId.set(getModel().getBusinessUnitId());

            // Existing entries load custom fields here; new ones load them once defaults arrive in
            // getDefaults, where location and department are known.
            if (getModel().getId() > 0) {
                downloadCustomFields();
            }
        }
    }

    /**
     * E.g. an open new entry with showChargeTo true shows the picker; an open existing entry shows
     * it only when charged to a charge code.
     */
    public boolean getShowChargeCodePicker() {
        return getIsOpen() && showChargeTo && (
                getModel().getId() <= 0 || (
                        getModel().getChargeTo() != null
                                && getModel().getChargeTo().getType() == ChargeToType.CHARGE_CODE));
    }

    /**
     * A null status counts as open.
     */
    public boolean getIsOpen() {
        TimeExpenseStatus timeExpenseStatus = status.get();
        return timeExpenseStatus == null || timeExpenseStatus.isOpenStatus();
    }

    /**
     * Copies the note text and flags from a ticket note; the send flags are taken straight from
     * the ticket's automatic flags, without the contact, resource and internal checks that
     * bindTicketFields applies. A null ticket replaces the stored one but leaves the send flags
     * untouched.
     */
    public void updateTicketNoteSettings(TicketNote ticketNote, Ticket ticket) {
        this.ticket = ticket;
        notes.set(ticketNote.getText());
        discussionFlag.set(ticketNote.getDetailDescriptionFlag());
        internalFlag.set(ticketNote.getInternalAnalysisFlag());
        resolutionFlag.set(ticketNote.getResolutionFlag());

        if (ticket != null) {
            sendToContactFlag.set(ticket.isAutomaticEmailContactFlag());
            sendToResourceFlag.set(ticket.isAutomaticEmailResourceFlag());
            sendToCcFlag.set(ticket.isAutomaticEmailCcFlag());
            ccList.set(ticket.getAutomaticEmailCc());
        }
    }

    @Override
    public TimeEntry updateCopyForSave() {
        try {
            TimeEntry entry = getModel().clone();

            if (chargeTo.getValue() != null) {
                ChargeToReference chargeToReference = chargeTo.getValue().getTag();
                if (chargeToReference != null) {
                    // A null type marks a company pick, e.g. id 12 becomes company 12 with no
                    // charge-to.
                    if (chargeToReference.getType() == null) {
                        entry.setChargeTo(null);
                        entry.setCompany(new ChildObjectReference(chargeToReference.getId()));
                    } else {
                        entry.setChargeTo(chargeToReference);
                    }
                }
            }

            // The form's day is merged with the picked times, so moving the date moves both ends
            // together.
            entry.setTimeStart(DateUtils.getDateTime(date.get(), startTime.getValue()));
            entry.setTimeEnd(DateUtils.getDateTime(date.get(), endTime.getValue()));
            entry.setHoursDeduct(deduct.get());
            entry.setActualHours(actualHours.getValue());
            entry.setNotes(notes.get());
            entry.setAddToDetailDescriptionFlag(discussionFlag.get());
            entry.setAddToInternalAnalysisFlag(internalFlag.get());
            entry.setAddToResolutionFlag(resolutionFlag.get());

            // A null work type or work role leaves the clone's existing reference in place.
            if (workType.getValue() != null) {
                ChildObjectReference workType = new ChildObjectReference();
                workType.setId(this.workType.getValue().getId());
                entry.setWorkType(workType);
            }

            if (workRole.getValue() != null) {
                entry.setWorkRole(new ChildObjectReference(workRole.getValue().getId()));
            }

            // Email flags and the CC list are sent only when a ticket is present.
            if (ticket != null) {
                entry.setEmailContactFlag(sendToContactFlag.get());
                entry.setEmailResourceFlag(sendToResourceFlag.get());
                entry.setEmailCcFlag(sendToCcFlag.get());
                entry.setEmailCc(ccList.get());
            }

            // A null list stays null; otherwise the list becomes an array in the same order.
            entry.setCustomFields(customFields.getValue() != null ? customFields.getValue().toArray(new CustomField[0]) : null);

            return entry;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    @Override
    protected io.reactivex.Observable<TimeEntry> getDownloadCall() {
        if (getModel() == null || getModel().getId() == 0) {
            return RestService.MANAGE.get(TimeApi.class)
                    .getDefaults(getModel())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return RestService.MANAGE.get(TimeApi.class)
                .getTimeEntry(getModel().getId())
                .doOnNext(AppDatabase.getDatabase(getContext()).timeEntryDao()::save)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected io.reactivex.Observable<TimeEntry> getUpdateCall(final JsonNode patch) {
        JsonNode updatedPatch = patch;
        try {
            ObjectMapper mapper = RestService.MANAGE.getMapper();
            // The template is a single line without the margin prefix, so trimMargin leaves it as
            // written and %s takes the JSON list.
            String customFieldTemplate = StringsKt.trimMargin("{\"op\": \"replace\",\"path\": \"customFields\",\"value\": %s}", "|");
            JsonNode customFieldPatch = mapper.readTree(String.format(customFieldTemplate, mapper.writeValueAsString(customFields.getValue())));
            ArrayNode arrayNode = mapper.createArrayNode();
            for (int i = 0; i < patch.size(); i++) {
                if (!patch.get(i).get("path").asText().contains("customFields")) {
                    arrayNode.add(patch.get(i));
                }
            }
            arrayNode.add(customFieldPatch);
            updatedPatch = arrayNode;
        } catch (Exception ex) {
            Log.d("TimeEntryViewModel", "Could not add customFields: " + ex.getMessage());
        }

        return RestService.MANAGE.get(TimeApi.class)
                .updateTimeEntry(getModel().getId(), updatedPatch)
                .doOnNext(AppDatabase.getDatabase(getContext()).timeEntryDao()::save)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected io.reactivex.Observable<TimeEntry> getCreateCall(final TimeEntry updatedModel) {
        return RestService.MANAGE.get(TimeApi.class)
                .createTimeEntry(updatedModel)
                .doOnNext(AppDatabase.getDatabase(getContext()).timeEntryDao()::save)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected Completable getDeleteCall() {
        return RestService.MANAGE.get(TimeApi.class)
                .deleteTimeEntry(getModel().getId())
                .doOnComplete(() -> AppDatabase.getDatabase(getContext()).timeEntryDao().delete(getModel()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public boolean validate() {
        boolean hasError = false;

        Date start = DateUtils.getDateTime(date.get(), startTime.getValue());
        Date end = DateUtils.getDateTime(date.get(), endTime.getValue());

        List<SystemMessage> errors = new ArrayList<>();
        for (SystemMessage message : getErrorMessages().get()) {
            if (!message.getId().equals("validation")) {
                errors.add(message);
            }
        }

        if (start != null && end != null && start.after(end)) {
            errors.add(SystemMessage.getValidationMessage(getContext().getString(R.string.error_start_after_end)));
            hasError = true;
            startTime.setIsError(true);
        }
        if (startTime.getValue() == null) {
            hasError = true;
            startTime.setIsError(true);
        }
        if (endTime.getValue() == null) {
            hasError = true;
            endTime.setIsError(true);
        }

        if (actualHours.getValue() != null && actualHours.getValue() >= 24) {
            errors.add(SystemMessage.getValidationMessage(getContext().getString(R.string.error_actual_hours_24)));
            hasError = true;
            actualHours.setIsError(true);
        }

        if (getShowChargeCodePicker() && (chargeTo.getValue() == null || chargeTo.getValue().getId() == 0)) {
            hasError = true;
            chargeTo.setIsError(true);
        }

        if (workType.getValue() == null || workType.getValue().getId() == 0) {
            hasError = true;
            workType.setIsError(true);
        }

        if (workRole.getValue() == null || workRole.getValue().getId() == 0) {
            hasError = true;
            workRole.setIsError(true);
        }

        getErrorMessages().set(errors);

        return !hasError;
    }

    @Override
    public List<String> getChangeIgnoreList() {
        List<String> ignoreList = super.getChangeIgnoreList();
        ignoreList.add("allowTimeAgainstCompany");
        return ignoreList;
    }

    @Override
    public int getCreationMessage() {
        return R.string.time_entry_created;
    }

    @Override
    public int getDeleteMessage() {
        return R.string.time_entry_deleted;
    }

    @Override
    public int getUpdateMessage() {
        return R.string.time_entry_updated;
    }

    /**
     * Works from values read once at entry. First it fills a missing start from end minus hours
     * and deduct, or a missing end from start plus hours unless driven by deduct. Then it moves
     * the end from hours, recomputes hours from the times, or subtracts deduct from hours when
     * both times are empty. E.g. start 9:00, end 10:30, deduct 0.25 gives 1.25 hours. When the end
     * was just filled, hours are recomputed from it: 1.01 becomes 61 minutes, then 1.02.
     */
    protected void calculateHours(boolean updatingFromHours, boolean updatedFromDeduct) {
        isSettingHours = true;
        Date start = startTime.getValue();
        Date end = endTime.getValue();
        Double hours = actualHours.getValue();

        if(start == null && end != null && hours != null) {
            setStartTimeFromEndTimeAndHours();
        } else if(start != null && end == null && hours != null && !updatedFromDeduct) {
            setEndTimeFromStartTimeAndHours();
        }

        if(updatingFromHours && start != null) {
            setEndTimeFromStartTimeAndHours();
        } else if (start != null && (end != null || (hours != null && !updatedFromDeduct))) {
            setHoursFromStartEndTimeAndDeduct();
        } else if (start == null && end == null) {
            setHoursFromDeduct();
        }

        boolean hoursIsEntered = hours != null;
        boolean hoursIsNegative = hours != null && hours < 0;
        // A negative hours value with no end time is cleared, unless the hours themselves were
        // being edited.
        if(!updatingFromHours && hoursIsEntered && hoursIsNegative && end == null) {
            actualHours.setValue(null);
        }
        scheduleIsSettingHours(false);
    }

    /**
     * The reset runs 20 ms later on the main looper, so callbacks fired synchronously by the
     * writes still see the guard set.
     */
    protected void scheduleIsSettingHours(final boolean isSettingHours) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            TimeEntryViewModel.this.isSettingHours = isSettingHours;
        }, 20);
    }

    private void setStartTimeFromEndTimeAndHours() {
        Date end = endTime.getValue();
        Double hours = actualHours.getValue();
        if(hours != null && end != null) {
            double deduct = this.deduct.get() == null ? 0 : this.deduct.get();
            // Hours are not rounded to whole minutes here, e.g. end 17:00, hours 2, deduct 0.5
            // gives a 14:30 start.
            long calculatedTimeBeforeEndTime = end.getTime() - ((long) (hours * mMillisInHour) + (long) (deduct * mMillisInHour));
            startTime.setValue(new Date(calculatedTimeBeforeEndTime));
        }
    }

    private void setEndTimeFromStartTimeAndHours() {
        Date start = startTime.getValue();
        Double hours = actualHours.getValue();
        if(hours != null && start != null) {
            double deduct = this.deduct.get() == null ? 0 : this.deduct.get();
            // Hours are rounded up to whole minutes before deduct is added, e.g. start 9:00, hours
            // 1.01, deduct 0 gives 60.6, rounded to 61 minutes, so the end is 10:01.
            long calculatedEndTime = start.getTime() + ((long) (Math.ceil(60 * hours) * mMillisInMinute) + (long) (deduct * mMillisInHour));
            endTime.setValue(new Date(calculatedEndTime));
        }
    }

    /**
     * Missing times count as 0 ms. With both times null, the span comes from the hours instead.
     * The result is rounded half up to two decimals, e.g. 4,500,000 ms with no deduct gives 1.25.
     */
    private void setHoursFromStartEndTimeAndDeduct() {
        Date start = startTime.getValue();
        Date end = endTime.getValue();
        Double deduct = this.deduct.get();
        Double hours = actualHours.getValue();

        if(end == null && start == null && deduct == null) {
            return;
        }
        long calculatedTime = (end == null ? 0 : end.getTime()) - (start == null ? 0 : start.getTime());

        deduct = deduct == null ? 0 : deduct;

        // Without times, the hours rounded up to whole minutes, minus deduct, become the new span.
        if(end == null && start == null && hours != null) {
            long calculatedActualTime = (long) (Math.ceil(60 * hours) * mMillisInMinute);
            calculatedActualTime = calculatedActualTime - (long) (deduct * mMillisInHour);
            calculatedTime = calculatedActualTime;
        } else {
            calculatedTime = calculatedTime - (long) (deduct * mMillisInHour);
        }

        double calculatedHours = new BigDecimal(calculatedTime / (double) mMillisInHour)
                .setScale(2, RoundingMode.HALF_UP)
                .doubleValue();
        actualHours.setValue(calculatedHours);
    }

    /**
     * Acts only when both times are empty and hours are set; the deduction is taken off the
     * current hours, e.g. 3 hours with 0.5 deduct become 2.5.
     */
    public void setHoursFromDeduct() {
        Date start = startTime.getValue();
        Date end = endTime.getValue();
        if(end != null || start != null || actualHours.getValue() == null) {
            return;
        }

        double deduct = this.deduct.get() == null ? 0 : this.deduct.get();

        long timeInMillis = (long) Math.ceil(actualHours.getValue() * mMillisInHour) - (long) (deduct * mMillisInHour);

        double calculatedHours = new BigDecimal(timeInMillis / (double) mMillisInHour)
                .setScale(2, RoundingMode.HALF_UP)
                .doubleValue();

        actualHours.setValue(calculatedHours);
    }

    /**
     * Guards the write so the actualHours callback ignores it, then schedules the guard's release.
     */
    private void setActualHours(Double newHours) {
        isSettingHours = true;
        actualHours.setValue(newHours);
        scheduleIsSettingHours(false);
    }

    /**
     * isSettingEndTime is cleared synchronously because the endTime callback runs during setValue.
     */
    private void clearEndTime() {
        isSettingEndTime = true;
        endTime.setValue(null);
        isSettingEndTime = false;
        scheduleIsSettingHours(false);
    }

    public io.reactivex.Observable<Ticket> getTicketObservable() {
        // hide exposes the subject only as an Observable, so subscribers cannot push values into
        // it.
        return ticketUpdatedSubject.hide();
    }

    public void updateTicketCcList() {
        ManageCompanion.bus.post(new OnShowMask(true, "maskEvent"));
        Observer<Ticket> observer = new Observer<Ticket>() {
            @Override
            public void onSubscribe(Disposable d) {
                getDisposeBag().add(d);
            }

            @Override
            public void onNext(Ticket ticket) {
                ManageCompanion.bus.post(new OnShowMask(false, "maskEvent"));
                ticketUpdatedSubject.onNext(ticket);
            }

            @Override
            public void onError(Throwable e) {
                Log.d("TimeEntryViewModel", "Unable to update Ticket CC List: " + e.getMessage());
                ManageCompanion.bus.post(new OnShowMask(false, "maskEvent"));
                ticketUpdatedSubject.onError(e);
            }

            @Override
            public void onComplete() {
            }
        };

        String automaticEmailCc = ccList.get();
        if (automaticEmailCc != null && automaticEmailCc.length() > 0) {
            automaticEmailCc = automaticEmailCc.trim().replaceAll("\\s+", "");
        }

        PatchOperation patchOperation = new PatchOperation();
        patchOperation.setPath("/automaticEmailCc");
        patchOperation.setValue(automaticEmailCc);

        List<PatchOperation> patch = new ArrayList<>();
        patch.add(patchOperation);

        JsonNode patchJson = RestService.MANAGE.getMapper().valueToTree(patch);

        RestService.MANAGE.get(TicketApi.class).saveTicket(ticket.getId(), patchJson)
                .doOnNext(AppDatabase.getDatabase(getContext()).ticketDao()::save)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    protected void onCleared() {
        // The member repository is disposed before the base class clears its own state.
        memberRepo.dispose();

        super.onCleared();
    }
}
