/*
 * Binds the create-configuration form's widgets to a CreateConfigurationViewModel in both
 * directions. Each of the 49 observable view-model fields is registered under a local id from 0 to
 * 48. A change notification from such a field reaches onFieldChange, which sets the matching bit
 * of mDirtyFlags and requests a rebind; executeBindings later takes and clears the bits, re-reads
 * only the fields whose masks they hit, and pushes values, visibilities, error marks and read-only
 * states into the views. Edits flow back through the InverseBindingListener fields, which a full
 * bind attaches to the widgets and which copy a widget's value into the matching view-model field.
 * Every update mask also contains bit 60 (full rebind) and bit 49 (new view model), so
 * invalidateAll or setViewModel refreshes the whole form.
 */
package com.galritra.mobile.companion.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.models.Company;
import com.galritra.mobile.companion.models.CompanyInfo;
import com.galritra.mobile.companion.models.CompanySite;
import com.galritra.mobile.companion.models.Configuration;
import com.galritra.mobile.companion.models.ConfigurationQuestion;
import com.galritra.mobile.companion.models.ConfigurationStatus;
import com.galritra.mobile.companion.models.ConfigurationType;
import com.galritra.mobile.companion.models.Contact;
import com.galritra.mobile.companion.models.GenericObject;
import com.galritra.mobile.companion.models.Manufacturer;
import com.galritra.mobile.companion.models.MemberInfo;
import com.galritra.mobile.companion.utilities.BindingUtils;
import com.galritra.mobile.companion.viewmodels.CreateConfigurationViewModel;
import com.galritra.mobile.companion.views.company.widgets.companyPicker.CompanyPicker;
import com.galritra.mobile.companion.views.company.widgets.configStatus.ConfigurationStatusPicker;
import com.galritra.mobile.companion.views.company.widgets.configType.ConfigTypePicker;
import com.galritra.mobile.companion.views.company.widgets.manufacturer.ManufacturerPicker;
import com.galritra.mobile.companion.views.company.widgets.site.SitePicker;
import com.galritra.mobile.companion.views.contact.widgets.ContactPicker;
import com.galritra.mobile.companion.views.drawer.SystemMessage;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.views.system.widgets.MemberPicker;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwObservableField;
import com.galritra.mobile.companion.widgets.CwWidgetBase;
import com.galritra.mobile.companion.widgets.CwWidgetNumberEdit;
import com.galritra.mobile.companion.widgets.CwWidgetSwitch;
import com.galritra.mobile.companion.widgets.CwWidgetTextArea;
import com.galritra.mobile.companion.widgets.CwWidgetTextEdit;
import com.galritra.mobile.companion.widgets.NavigateButton;
import com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker;
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPicker;
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker;

import java.util.Date;
import java.util.List;

public class FragmentCreateConfigurationBindingImpl extends FragmentCreateConfigurationBinding {
    /**
     * No included sub-layouts, so mapBindings receives null here and every slot of the bindings
     * array holds a view of this layout itself.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to slots 52 to 91 of the bindings array, so
     * mapBindings can still hand those views to the constructor; slots 0 to 51 are filled from the
     * views the layout tags for binding.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * One listener per two-way widget, 40 in all from this field down to yearvalueAttrChanged.
     * Each is built once in the constructor and attached to its widget only during a pass that has
     * bit 60 set. When its widget reports an edit, it copies the widget's current value into the
     * matching view-model field.
     */
    private InverseBindingListener backupServerNamevalueAttrChanged;
    private InverseBindingListener billCustomervalueAttrChanged;
    private InverseBindingListener billableSpacevalueAttrChanged;
    private InverseBindingListener companyvalueAttrChanged;
    private InverseBindingListener contactvalueAttrChanged;
    private InverseBindingListener cpuSpeedvalueAttrChanged;
    private InverseBindingListener defaultGatewayvalueAttrChanged;
    private InverseBindingListener deviceIdvalueAttrChanged;
    private InverseBindingListener expirationDatedateAttrChanged;
    private InverseBindingListener failedBackupsvalueAttrChanged;
    private InverseBindingListener failedRestoresvalueAttrChanged;
    private InverseBindingListener incompleteBackupsvalueAttrChanged;
    private InverseBindingListener installDatedateAttrChanged;
    private InverseBindingListener installedByvalueAttrChanged;
    private InverseBindingListener ipAddressvalueAttrChanged;
    private InverseBindingListener lastBackupdateAttrChanged;
    private InverseBindingListener lastLoginNamevalueAttrChanged;
    private InverseBindingListener localDrivesvalueAttrChanged;
    private InverseBindingListener macAddressvalueAttrChanged;
    private InverseBindingListener manufacturervalueAttrChanged;
    private InverseBindingListener mfgPartNumbervalueAttrChanged;
    private InverseBindingListener modelNumbervalueAttrChanged;
    private InverseBindingListener monthvalueAttrChanged;
    private InverseBindingListener namevalueAttrChanged;
    private InverseBindingListener needsRenewalvalueAttrChanged;
    private InverseBindingListener notesvalueAttrChanged;
    private InverseBindingListener osInfovalueAttrChanged;
    private InverseBindingListener osTypevalueAttrChanged;
    private InverseBindingListener physicalMemoryvalueAttrChanged;
    private InverseBindingListener protectedDeviceListvalueAttrChanged;
    private InverseBindingListener purchaseDatedateAttrChanged;
    private InverseBindingListener serialNumbervalueAttrChanged;
    private InverseBindingListener sitevalueAttrChanged;
    private InverseBindingListener statusvalueAttrChanged;
    private InverseBindingListener successfulBackupsvalueAttrChanged;
    private InverseBindingListener tagNumbervalueAttrChanged;
    private InverseBindingListener typevalueAttrChanged;
    private InverseBindingListener vendorNotesvalueAttrChanged;
    private InverseBindingListener vendorvalueAttrChanged;
    private InverseBindingListener yearvalueAttrChanged;
    /**
     * Pending-change bits, always read and written under synchronized(this). Bits 0 to 48 mean the
     * field registered under that local id changed; for example bit 30 (1073741824) is
     * backupServerName. Bit 49 means a new view model, and bits 50 to 59 carry the field id 7 and
     * field id 4 notifications of the five CwObservableField fields. Bit 60 asks for a full
     * rebind. executeBindings clears this word and uses bits 61 to 63 of its local copy for
     * derived conditions.
     */
    private long mDirtyFlags;
    /**
     * Second pending-change word: invalidateAll and executeBindings clear it and
     * hasPendingBindings checks it. In the executeBindings copy, its lowest bit records that the
     * questions list is non-null, which gates the later item-count test.
     */
    private long mDirtyFlags_1;

    /**
     * Marks everything dirty with bit 60 alone (1152921504606846976 is 2 to the 60th,
     * 0x1000000000000000L). Every update mask in executeBindings contains this bit. So does the
     * block that attaches the inverse listeners and sets the version-dependent frame visibilities.
     * The next pass therefore re-reads every field and re-attaches every listener. Bits already
     * pending are overwritten, and bit 60 covers whatever they asked for.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1152921504606846976L;
            this.mDirtyFlags_1 = 0L;
        }
        // Runs outside the lock; requestRebind only schedules executeBindings, so several
        // invalidations before the scheduled pass runs are handled by one pass.
        requestRebind();
    }

    /**
     * True while either word holds a bit that executeBindings has not consumed yet. For example,
     * right after setViewModel bit 49 is set, so this returns true until the next pass clears both
     * words.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0 || this.mDirtyFlags_1 != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        // Slots run from 52 to 91, forty ids in all. Together with the 52 tagged slots (0 to 51)
        // they make up the 92 passed to mapBindings, so another id-only view would need slot 92
        // here and a larger count there.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.name_frame, 52);
        sViewsWithIds.put(R.id.company_frame, 53);
        sViewsWithIds.put(R.id.contact_frame, 54);
        sViewsWithIds.put(R.id.site_frame, 55);
        sViewsWithIds.put(R.id.address_frame, 56);
        sViewsWithIds.put(R.id.address_label, 57);
        sViewsWithIds.put(R.id.type_frame, 58);
        sViewsWithIds.put(R.id.status_frame, 59);
        sViewsWithIds.put(R.id.manufacturer_frame, 60);
        sViewsWithIds.put(R.id.model_number_frame, 61);
        sViewsWithIds.put(R.id.serial_number_frame, 62);
        sViewsWithIds.put(R.id.tag_number_frame, 63);
        sViewsWithIds.put(R.id.vendor_frame, 64);
        sViewsWithIds.put(R.id.purchase_date_frame, 65);
        sViewsWithIds.put(R.id.expiration_date_frame, 66);
        sViewsWithIds.put(R.id.install_date_frame, 67);
        sViewsWithIds.put(R.id.installed_by_frame, 68);
        sViewsWithIds.put(R.id.bill_customer_frame, 69);
        sViewsWithIds.put(R.id.notes_frame, 70);
        sViewsWithIds.put(R.id.vendor_notes_frame, 71);
        sViewsWithIds.put(R.id.successful_backups_frame, 72);
        sViewsWithIds.put(R.id.incomplete_backups_frame, 73);
        sViewsWithIds.put(R.id.failed_backups_frame, 74);
        sViewsWithIds.put(R.id.failed_restores_frame, 75);
        sViewsWithIds.put(R.id.protected_device_list_frame, 76);
        sViewsWithIds.put(R.id.backup_server_name_frame, 77);
        sViewsWithIds.put(R.id.last_backup_frame, 78);
        sViewsWithIds.put(R.id.billable_space_frame, 79);
        sViewsWithIds.put(R.id.year_frame, 80);
        sViewsWithIds.put(R.id.month_frame, 81);
        sViewsWithIds.put(R.id.ip_address_frame, 82);
        sViewsWithIds.put(R.id.default_gateway_frame, 83);
        sViewsWithIds.put(R.id.cpu_speed_frame, 84);
        sViewsWithIds.put(R.id.physical_memory_frame, 85);
        sViewsWithIds.put(R.id.local_drives_frame, 86);
        sViewsWithIds.put(R.id.device_id_frame, 87);
        sViewsWithIds.put(R.id.mac_address_frame, 88);
        sViewsWithIds.put(R.id.os_type_frame, 89);
        sViewsWithIds.put(R.id.os_info_frame, 90);
        sViewsWithIds.put(R.id.last_login_name_frame, 91);
    }

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 92-slot array: tagged
     * views go in by their tag index and the views listed in sViewsWithIds go in at their slot.
     * The private constructor then casts and stores them.
     */
    public FragmentCreateConfigurationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 92, sIncludes, sViewsWithIds));
    }

    /**
     * Stores the views through the base constructor, then builds the inverse listeners, strips the
     * binding tags and schedules the first full pass. mViewModel is still null here; if that first
     * pass runs before setViewModel, every field reads as null and no field gets registered.
     */
    private FragmentCreateConfigurationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 49 tells the base class how many observable fields can be registered, matching local
        // ids 0 to 48 in onFieldChange. Each later argument is cast from one array slot, in the
        // order the base constructor declares its views, so every cast must match the widget type
        // in the layout. mfgPartNumberFrame and needsRenewalFrame come from tagged slots (their
        // tags are cleared below) because executeBindings changes their visibility; most other
        // frames come from the id-mapped slots.
        super(bindingComponent, root, 49, (TextView) bindings[8], (TextView) bindings[9], (CwContentFrame) bindings[56], (TextView) bindings[57], (TextView) bindings[6], (TextView) bindings[7], (NavigateButton) bindings[10], (CwWidgetTextEdit) bindings[36], (CwContentFrame) bindings[77], (LinearLayout) bindings[30], (CwWidgetSwitch) bindings[25], (CwContentFrame) bindings[69], (CwWidgetNumberEdit) bindings[38], (CwContentFrame) bindings[79], (CompanyPicker) bindings[3], (CwContentFrame) bindings[53], (ContactPicker) bindings[4], (CwContentFrame) bindings[54], (CwWidgetTextEdit) bindings[44], (CwContentFrame) bindings[84], (CwWidgetTextEdit) bindings[43], (CwContentFrame) bindings[83], (NestedScrollView) bindings[0], (CwWidgetTextEdit) bindings[47], (CwContentFrame) bindings[87], (LinearLayout) bindings[41], (InfoRibbon) bindings[1], (CwWidgetDatePicker) bindings[22], (CwContentFrame) bindings[66], (CwWidgetNumberEdit) bindings[33], (CwContentFrame) bindings[74], (CwWidgetNumberEdit) bindings[34], (CwContentFrame) bindings[75], (CwWidgetNumberEdit) bindings[32], (CwContentFrame) bindings[73], (CwWidgetDatePicker) bindings[23], (CwContentFrame) bindings[67], (MemberPicker) bindings[24], (CwContentFrame) bindings[68], (CwWidgetTextEdit) bindings[42], (CwContentFrame) bindings[82], (CwWidgetDatePicker) bindings[37], (CwContentFrame) bindings[78], (CwWidgetTextEdit) bindings[51], (CwContentFrame) bindings[91], (CwWidgetTextArea) bindings[46], (CwContentFrame) bindings[86], (CwWidgetTextEdit) bindings[48], (CwContentFrame) bindings[88], (ManufacturerPicker) bindings[14], (CwContentFrame) bindings[60], (CwWidgetTextEdit) bindings[16], (CwContentFrame) bindings[15], (CwWidgetTextEdit) bindings[17], (CwContentFrame) bindings[61], (CwWidgetNumberEdit) bindings[40], (CwContentFrame) bindings[81], (CwWidgetTextEdit) bindings[2], (CwContentFrame) bindings[52], (CwWidgetSwitch) bindings[27], (CwContentFrame) bindings[26], (CwWidgetTextArea) bindings[28], (CwContentFrame) bindings[70], (CwWidgetTextEdit) bindings[50], (CwContentFrame) bindings[90], (CwWidgetTextEdit) bindings[49], (CwContentFrame) bindings[89], (CwWidgetTextEdit) bindings[45], (CwContentFrame) bindings[85], (CwWidgetTextArea) bindings[35], (CwContentFrame) bindings[76], (CwWidgetDatePicker) bindings[21], (CwContentFrame) bindings[65], (CwContentFrame) bindings[13], (CwWidgetTextEdit) bindings[18], (CwContentFrame) bindings[62], (SitePicker) bindings[5], (CwContentFrame) bindings[55], (ConfigurationStatusPicker) bindings[12], (CwContentFrame) bindings[59], (CwWidgetNumberEdit) bindings[31], (CwContentFrame) bindings[72], (CwWidgetTextEdit) bindings[19], (CwContentFrame) bindings[63], (ConfigTypePicker) bindings[11], (CwContentFrame) bindings[58], (CompanyPicker) bindings[20], (CwContentFrame) bindings[64], (CwWidgetTextArea) bindings[29], (CwContentFrame) bindings[71], (CwWidgetNumberEdit) bindings[39], (CwContentFrame) bindings[80]);
        // Copies the backupServerName widget's text into viewModel.getBackupServerName(). With no
        // view model set, or a getter that returns null, the edit is dropped, so typing before
        // setViewModel stores nothing. ObservableField.set notifies only when the new reference
        // differs from the stored one. That notification arrives in onFieldChange as local id 30
        // and sets bit 30, and the next pass writes the stored text back into the same widget.
        this.backupServerNamevalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = FragmentCreateConfigurationBindingImpl.this.backupServerName.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                // fieldPresent acts as a boolean: it stays 1 until the getter returns null, then
                // becomes 0, which skips the write below.
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<String> backupServerName = viewModel.getBackupServerName();
                if (backupServerName == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                backupServerName.set(value);
            }
        };
        // Copies the switch state into getBillCustomer(). CwWidgetSwitch.getValue gives a
        // primitive boolean, which BindingUtils.safeBox turns into the Boolean the field holds. A
        // stored change comes back as local id 28 (bit 268435456), and the next pass re-applies it
        // through CwWidgetSwitch.setSwitchValue.
        this.billCustomervalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean value = FragmentCreateConfigurationBindingImpl.this.billCustomer.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<Boolean> billCustomer = viewModel.getBillCustomer();
                if (billCustomer == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                billCustomer.set(BindingUtils.safeBox(value));
            }
        };
        // Copies the number widget's Double into getBillableSpace() without unboxing, so a null
        // from the widget stays null rather than turning into zero. The field is local id 5, so a
        // stored change sets bit 32 and the next pass calls CwWidgetNumberEdit.setValue with the
        // stored object.
        this.billableSpacevalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                Double value = FragmentCreateConfigurationBindingImpl.this.billableSpace.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<Double> billableSpace = viewModel.getBillableSpace();
                if (billableSpace == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                billableSpace.set(value);
            }
        };
        // Copies the picked company into getCompany(). This is a CwObservableField, written with
        // setValue instead of set, and its notifications go to onChangeViewModelCompany. There,
        // field id 0 or 7 leads to a fresh company value, which the next pass also hands to the
        // contact picker and the site picker and turns into the site read-only flag; field id 4
        // refreshes only the error mark.
        this.companyvalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                GenericObject<Company> value = FragmentCreateConfigurationBindingImpl.this.company.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                CwObservableField<GenericObject<Company>> company = viewModel.getCompany();
                if (company == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                company.setValue(value);
            }
        };
        // Copies the picked contact into getContact() with ObservableField.set. That field is
        // local id 0, so a stored change sets bit 0 (the value 1), and the next pass hands the
        // contact back to the picker through setValue.
        this.contactvalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                GenericObject<Contact> value = FragmentCreateConfigurationBindingImpl.this.contact.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<GenericObject<Contact>> contact = viewModel.getContact();
                if (contact == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                contact.set(value);
            }
        };
        // Copies the CPU speed text into getCpuSpeed(). The field is local id 20; a stored change
        // sets bit 1048576 and the next pass calls CwWidgetTextEdit.setValue on the same widget.
        this.cpuSpeedvalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = FragmentCreateConfigurationBindingImpl.this.cpuSpeed.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<String> cpuSpeed = viewModel.getCpuSpeed();
                if (cpuSpeed == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                cpuSpeed.set(value);
            }
        };
        // Copies the default gateway text into getDefaultGateway(). Local id 34 means a stored
        // change sets bit 17179869184, a long-only value, and the widget is refreshed with the
        // stored string on the next pass.
        this.defaultGatewayvalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = FragmentCreateConfigurationBindingImpl.this.defaultGateway.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<String> defaultGateway = viewModel.getDefaultGateway();
                if (defaultGateway == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                defaultGateway.set(value);
            }
        };
        // Copies the device id text into getDeviceId(). Registered as local id 29, so a stored
        // change sets bit 536870912 and comes back through CwWidgetTextEdit.setValue.
        this.deviceIdvalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = FragmentCreateConfigurationBindingImpl.this.deviceId.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<String> deviceId = viewModel.getDeviceId();
                if (deviceId == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                deviceId.set(value);
            }
        };
        // Date pickers expose getDate rather than getValue, and this listener is attached with
        // CwWidgetDatePicker.setDateListener. The chosen Date, possibly null, goes into
        // getExpirationDate(); a stored change sets bit 16 (local id 4) and returns through
        // setDateValue.
        this.expirationDatedateAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                Date date = FragmentCreateConfigurationBindingImpl.this.expirationDate.getDate();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<Date> expirationDate = viewModel.getExpirationDate();
                if (expirationDate == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                expirationDate.set(date);
            }
        };
        // Copies the failed-backups count, a Double that may be null, into getFailedBackups().
        // Local id 41 gives bit 2199023255552 for the refresh back into the number widget.
        this.failedBackupsvalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                Double value = FragmentCreateConfigurationBindingImpl.this.failedBackups.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<Double> failedBackups = viewModel.getFailedBackups();
                if (failedBackups == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                failedBackups.set(value);
            }
        };
        // Copies the failed-restores count into getFailedRestores(). Local id 10, so a stored
        // change sets bit 1024 and the next pass rewrites the number widget with the stored
        // Double.
        this.failedRestoresvalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                Double value = FragmentCreateConfigurationBindingImpl.this.failedRestores.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<Double> failedRestores = viewModel.getFailedRestores();
                if (failedRestores == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                failedRestores.set(value);
            }
        };
        // Copies the incomplete-backups count into getIncompleteBackups(). Local id 46; a stored
        // change sets bit 70368744177664 and the value is pushed back through
        // CwWidgetNumberEdit.setValue.
        this.incompleteBackupsvalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                Double value = FragmentCreateConfigurationBindingImpl.this.incompleteBackups.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<Double> incompleteBackups = viewModel.getIncompleteBackups();
                if (incompleteBackups == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                incompleteBackups.set(value);
            }
        };
        // Copies the install date from its picker into getInstallDate(). Local id 39, so a stored
        // change sets bit 549755813888 and the picker gets the stored Date back through
        // setDateValue.
        this.installDatedateAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                Date date = FragmentCreateConfigurationBindingImpl.this.installDate.getDate();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<Date> installDate = viewModel.getInstallDate();
                if (installDate == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                installDate.set(date);
            }
        };
        // Copies the selected member from the installed-by picker into getInstalledBy(). The
        // listener is attached with CwWidgetApiPicker.setValueListener even though the widget is a
        // MemberPicker. Local id 43 (bit 8796093022208) drives the refresh through
        // installedBy.setValue.
        this.installedByvalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                GenericObject<MemberInfo> value = FragmentCreateConfigurationBindingImpl.this.installedBy.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<GenericObject<MemberInfo>> installedBy = viewModel.getInstalledBy();
                if (installedBy == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                installedBy.set(value);
            }
        };
        // Copies the IP address text into getIpAddress(), a CwObservableField written with
        // setValue. Its notifications are handled for three field ids: id 0 re-reads both the text
        // and the error mark, id 7 only the text (bit 50), and id 4 only the error mark (bit 51).
        this.ipAddressvalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = FragmentCreateConfigurationBindingImpl.this.ipAddress.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                CwObservableField<String> ipAddress = viewModel.getIpAddress();
                if (ipAddress == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                ipAddress.setValue(value);
            }
        };
        // Copies the last-backup date into getLastBackup(). Local id 45; a stored change sets bit
        // 35184372088832 and the date picker is refreshed on the next pass.
        this.lastBackupdateAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                Date date = FragmentCreateConfigurationBindingImpl.this.lastBackup.getDate();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<Date> lastBackup = viewModel.getLastBackup();
                if (lastBackup == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                lastBackup.set(date);
            }
        };
        // Copies the last login name into getLastLoginName(). Local id 11, so a stored change sets
        // bit 2048 and the widget receives the stored text again.
        this.lastLoginNamevalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = FragmentCreateConfigurationBindingImpl.this.lastLoginName.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<String> lastLoginName = viewModel.getLastLoginName();
                if (lastLoginName == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                lastLoginName.set(value);
            }
        };
        // The local-drives widget is a text area, so this listener is attached through
        // CwWidgetTextArea.setValueListener. Its text goes into getLocalDrives(), local id 47, and
        // a stored change sets bit 140737488355328.
        this.localDrivesvalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = FragmentCreateConfigurationBindingImpl.this.localDrives.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<String> localDrives = viewModel.getLocalDrives();
                if (localDrives == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                localDrives.set(value);
            }
        };
        // Copies the MAC address text into getMacAddress(). Local id 32; its bit 4294967296 lies
        // beyond the int range, which is why the handler uses a long literal.
        this.macAddressvalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = FragmentCreateConfigurationBindingImpl.this.macAddress.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<String> macAddress = viewModel.getMacAddress();
                if (macAddress == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                macAddress.set(value);
            }
        };
        // Copies the picked manufacturer into getManufacturer() with ObservableField.set. Local id
        // 8 (bit 256) sends the stored object back to the picker through setValue.
        this.manufacturervalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                GenericObject<Manufacturer> value = FragmentCreateConfigurationBindingImpl.this.manufacturer.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<GenericObject<Manufacturer>> manufacturer = viewModel.getManufacturer();
                if (manufacturer == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                manufacturer.set(value);
            }
        };
        // Copies the part number text into getMfgPartNumber(), local id 21 (bit 2097152). The
        // listener is attached even when the version check hides mfgPartNumberFrame, so the field
        // stays bound while hidden.
        this.mfgPartNumbervalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = FragmentCreateConfigurationBindingImpl.this.mfgPartNumber.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<String> mfgPartNumber = viewModel.getMfgPartNumber();
                if (mfgPartNumber == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                mfgPartNumber.set(value);
            }
        };
        // Copies the model number text into getModelNumber(). Local id 14; a stored change sets
        // bit 16384 and is written back on the next pass.
        this.modelNumbervalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = FragmentCreateConfigurationBindingImpl.this.modelNumber.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<String> modelNumber = viewModel.getModelNumber();
                if (modelNumber == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                modelNumber.set(value);
            }
        };
        // Copies the month number into getMonth() as a Double, null included. Local id 16 gives
        // bit 65536 for the refresh back into the number widget.
        this.monthvalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                Double value = FragmentCreateConfigurationBindingImpl.this.month.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<Double> month = viewModel.getMonth();
                if (month == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                month.set(value);
            }
        };
        // Copies the name text into getName(), a CwObservableField written with setValue. Field id
        // 0 refreshes both text and error mark through bit 37, field id 7 only the text through
        // bit 58, and field id 4 only the error mark through bit 59.
        this.namevalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = FragmentCreateConfigurationBindingImpl.this.name.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                CwObservableField<String> name = viewModel.getName();
                if (name == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                name.setValue(value);
            }
        };
        // Copies the renewal switch into getNeedsRenewal(), boxing the primitive with
        // BindingUtils.safeBox. Local id 48 (bit 281474976710656) re-applies the switch value.
        // Like the part number, this field stays bound even when its frame is hidden by the
        // version check.
        this.needsRenewalvalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean value = FragmentCreateConfigurationBindingImpl.this.needsRenewal.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<Boolean> needsRenewal = viewModel.getNeedsRenewal();
                if (needsRenewal == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                needsRenewal.set(BindingUtils.safeBox(value));
            }
        };
        // Copies the notes text area into getNotes(). Local id 44; a stored change sets bit
        // 17592186044416 and CwWidgetTextArea.setValue writes it back.
        this.notesvalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = FragmentCreateConfigurationBindingImpl.this.notes.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<String> notes = viewModel.getNotes();
                if (notes == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                notes.set(value);
            }
        };
        // Copies the OS info text into getOsInfo(). Local id 9, so a stored change sets bit 512
        // and the widget is refreshed with the stored string.
        this.osInfovalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = FragmentCreateConfigurationBindingImpl.this.osInfo.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<String> osInfo = viewModel.getOsInfo();
                if (osInfo == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                osInfo.set(value);
            }
        };
        // Copies the OS type text into getOsType(). Local id 3; bit 8 drives the refresh back into
        // the text edit.
        this.osTypevalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = FragmentCreateConfigurationBindingImpl.this.osType.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<String> osType = viewModel.getOsType();
                if (osType == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                osType.set(value);
            }
        };
        // Copies the physical memory text into getPhysicalMemory(). Local id 33, refreshed through
        // bit 8589934592.
        this.physicalMemoryvalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = FragmentCreateConfigurationBindingImpl.this.physicalMemory.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<String> physicalMemory = viewModel.getPhysicalMemory();
                if (physicalMemory == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                physicalMemory.set(value);
            }
        };
        // Copies the protected-device list text area into getProtectedDeviceList(). Local id 25; a
        // stored change sets bit 33554432.
        this.protectedDeviceListvalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = FragmentCreateConfigurationBindingImpl.this.protectedDeviceList.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<String> protectedDeviceList = viewModel.getProtectedDeviceList();
                if (protectedDeviceList == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                protectedDeviceList.set(value);
            }
        };
        // Copies the purchase date into getPurchaseDate(). Local id 38; a stored change sets bit
        // 274877906944 and the date picker gets the stored Date back.
        this.purchaseDatedateAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                Date date = FragmentCreateConfigurationBindingImpl.this.purchaseDate.getDate();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<Date> purchaseDate = viewModel.getPurchaseDate();
                if (purchaseDate == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                purchaseDate.set(date);
            }
        };
        // Copies the serial number text into getSerialNumber(). Local id 13, refreshed through bit
        // 8192.
        this.serialNumbervalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = FragmentCreateConfigurationBindingImpl.this.serialNumber.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<String> serialNumber = viewModel.getSerialNumber();
                if (serialNumber == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                serialNumber.set(value);
            }
        };
        // Copies the picked site into getSite(). This listener is attached with
        // CwWidgetPicker.setValueListener rather than the API picker variant. Local id 2 sets bit
        // 4, and the refreshed site goes both to the site picker and to the navigate button.
        this.sitevalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                GenericObject<CompanySite> value = FragmentCreateConfigurationBindingImpl.this.site.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<GenericObject<CompanySite>> site = viewModel.getSite();
                if (site == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                site.set(value);
            }
        };
        // Copies the chosen status into getStatus(), a CwObservableField written with setValue.
        // Field id 0 refreshes value and error mark through bit 35, field id 7 only the value
        // through bit 56, and field id 4 only the error mark through bit 57.
        this.statusvalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                GenericObject<ConfigurationStatus> value = FragmentCreateConfigurationBindingImpl.this.status.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                CwObservableField<GenericObject<ConfigurationStatus>> status = viewModel.getStatus();
                if (status == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                status.setValue(value);
            }
        };
        // Copies the successful-backups count into getSuccessfulBackups(). Local id 24; a stored
        // change sets bit 16777216 and the number widget is rewritten.
        this.successfulBackupsvalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                Double value = FragmentCreateConfigurationBindingImpl.this.successfulBackups.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<Double> successfulBackups = viewModel.getSuccessfulBackups();
                if (successfulBackups == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                successfulBackups.set(value);
            }
        };
        // Copies the tag number text into getTagNumber(). Local id 18, refreshed through bit
        // 262144.
        this.tagNumbervalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = FragmentCreateConfigurationBindingImpl.this.tagNumber.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<String> tagNumber = viewModel.getTagNumber();
                if (tagNumber == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                tagNumber.set(value);
            }
        };
        // Copies the chosen configuration type into getType(), a CwObservableField written with
        // setValue. Field id 0 refreshes value and error mark through bit 26, field id 7 only the
        // value through bit 52, and field id 4 only the error mark through bit 53. The widget may
        // be read-only for an existing configuration, in which case it may not raise edits at all.
        this.typevalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                GenericObject<ConfigurationType> value = FragmentCreateConfigurationBindingImpl.this.type.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                CwObservableField<GenericObject<ConfigurationType>> type = viewModel.getType();
                if (type == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                type.setValue(value);
            }
        };
        // Copies the picked vendor company into getVendor(), a plain ObservableField, unlike the
        // company field. Local id 40 (bit 1099511627776) sends the stored vendor back to the
        // picker. The vendor type ids that filter this picker come from a separate field.
        this.vendorvalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                GenericObject<Company> value = FragmentCreateConfigurationBindingImpl.this.vendor.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<GenericObject<Company>> vendor = viewModel.getVendor();
                if (vendor == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                vendor.set(value);
            }
        };
        // Copies the vendor notes text area into getVendorNotes(). Local id 36; a stored change
        // sets bit 68719476736.
        this.vendorNotesvalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = FragmentCreateConfigurationBindingImpl.this.vendorNotes.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<String> vendorNotes = viewModel.getVendorNotes();
                if (vendorNotes == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                vendorNotes.set(value);
            }
        };
        // Copies the year number into getYear() as a Double. Local id 15 gives bit 32768 for the
        // refresh back into the number widget.
        this.yearvalueAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                Double value = FragmentCreateConfigurationBindingImpl.this.year.getValue();
                CreateConfigurationViewModel viewModel = FragmentCreateConfigurationBindingImpl.this.mViewModel;
                int fieldPresent = 1;
                boolean viewModelPresent = viewModel != null;
                if (!viewModelPresent) {
                    return;
                }
                ObservableField<Double> year = viewModel.getYear();
                if (year == null) {
                    fieldPresent = 0;
                }
                if (fieldPresent == 0) {
                    return;
                }
                year.set(value);
            }
        };
        // These all-ones values last only until invalidateAll at the end of the constructor
        // replaces them with bit 60 alone.
        this.mDirtyFlags = -1L;
        this.mDirtyFlags_1 = -1L;
        // mapBindings found these 52 views, slots 0 to 51, by their binding tags. Clearing the
        // tags leaves each view's tag free for other uses once the views are stored in fields.
        this.addressCityStateZip.setTag(null);
        this.addressCountry.setTag(null);
        this.addressLine1.setTag(null);
        this.addressLine2.setTag(null);
        this.addressNavButton.setTag(null);
        this.backupServerName.setTag(null);
        this.backupStatusSection.setTag(null);
        this.billCustomer.setTag(null);
        this.billableSpace.setTag(null);
        this.company.setTag(null);
        this.contact.setTag(null);
        this.cpuSpeed.setTag(null);
        this.defaultGateway.setTag(null);
        this.detailScrollview.setTag(null);
        this.deviceId.setTag(null);
        this.deviceInformationSection.setTag(null);
        this.errorRibbon.setTag(null);
        this.expirationDate.setTag(null);
        this.failedBackups.setTag(null);
        this.failedRestores.setTag(null);
        this.incompleteBackups.setTag(null);
        this.installDate.setTag(null);
        this.installedBy.setTag(null);
        this.ipAddress.setTag(null);
        this.lastBackup.setTag(null);
        this.lastLoginName.setTag(null);
        this.localDrives.setTag(null);
        this.macAddress.setTag(null);
        this.manufacturer.setTag(null);
        this.mfgPartNumber.setTag(null);
        this.mfgPartNumberFrame.setTag(null);
        this.modelNumber.setTag(null);
        this.month.setTag(null);
        this.name.setTag(null);
        this.needsRenewal.setTag(null);
        this.needsRenewalFrame.setTag(null);
        this.notes.setTag(null);
        this.osInfo.setTag(null);
        this.osType.setTag(null);
        this.physicalMemory.setTag(null);
        this.protectedDeviceList.setTag(null);
        this.purchaseDate.setTag(null);
        this.questionsLink.setTag(null);
        this.serialNumber.setTag(null);
        this.site.setTag(null);
        this.status.setTag(null);
        this.successfulBackups.setTag(null);
        this.tagNumber.setTag(null);
        this.type.setTag(null);
        this.vendor.setTag(null);
        this.vendorNotes.setTag(null);
        this.year.setTag(null);
        // Stores this binding on the root view, so the library can later look up the binding from
        // that view.
        setRootTag(root);
        // Schedules the first full pass. The inverse listeners are attached only during a pass
        // that sees bit 60, so this call is what wires the widgets back to the view model.
        invalidateAll();
    }

    /**
     * Replaces the bound view model and sets bit 49 (562949953421312 is 2 to the 49th). Every
     * update mask includes bit 49, so the next pass calls each getter on the new object, moves
     * every registration with updateRegistration and rewrites every widget. Listeners are not
     * re-attached because bit 60 stays clear, and they need not be, since each reads mViewModel
     * when it fires. Passing null makes every getter guard yield null, so null or false is pushed
     * into every widget and all 49 registrations are dropped.
     */
    @Override
    public void setViewModel(CreateConfigurationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 562949953421312L;
        }
        // Tells observers of this binding that variable 8, the only id setVariable accepts, has
        // changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Setter by variable id. Only id 8 is accepted, and it is routed to setViewModel. Any other id
     * returns false, telling the caller this binding has no such variable. An object of the wrong
     * type for id 8 fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (8 != variableId) {
            return false;
        }
        setViewModel((CreateConfigurationViewModel) variable);
        return true;
    }

    /**
     * The base class calls this when a registered field notifies. localFieldId is the number
     * passed to updateRegistration in executeBindings, so each case must stay paired with that
     * call. A true result makes the base class request a rebind. Ids above 48, and field ids that
     * a handler ignores, return false and change nothing. The five CwObservableField cases have
     * handlers that react to extra field ids.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelContact((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelSiteCityStateZip((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelSite((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelOsType((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelExpirationDate((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelBillableSpace((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelIsBackupStats((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelSiteLine1((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelManufacturer((ObservableField) object, fieldId);
            case 9:
                return onChangeViewModelOsInfo((ObservableField) object, fieldId);
            case 10:
                return onChangeViewModelFailedRestores((ObservableField) object, fieldId);
            case 11:
                return onChangeViewModelLastLoginName((ObservableField) object, fieldId);
            case 12:
                return onChangeViewModelQuestions((ObservableField) object, fieldId);
            case 13:
                return onChangeViewModelSerialNumber((ObservableField) object, fieldId);
            case 14:
                return onChangeViewModelModelNumber((ObservableField) object, fieldId);
            case 15:
                return onChangeViewModelYear((ObservableField) object, fieldId);
            case 16:
                return onChangeViewModelMonth((ObservableField) object, fieldId);
            case 17:
                return onChangeViewModelSiteLine2((ObservableField) object, fieldId);
            case 18:
                return onChangeViewModelTagNumber((ObservableField) object, fieldId);
            case 19:
                return onChangeViewModelVendorTypeIds((ObservableField) object, fieldId);
            case 20:
                return onChangeViewModelCpuSpeed((ObservableField) object, fieldId);
            case 21:
                return onChangeViewModelMfgPartNumber((ObservableField) object, fieldId);
            case 22:
                return onChangeViewModelCountry((ObservableField) object, fieldId);
            case 23:
                return onChangeViewModelIpAddress((CwObservableField) object, fieldId);
            case 24:
                return onChangeViewModelSuccessfulBackups((ObservableField) object, fieldId);
            case 25:
                return onChangeViewModelProtectedDeviceList((ObservableField) object, fieldId);
            case 26:
                return onChangeViewModelType((CwObservableField) object, fieldId);
            case 27:
                return onChangeViewModelCompany((CwObservableField) object, fieldId);
            case 28:
                return onChangeViewModelBillCustomer((ObservableField) object, fieldId);
            case 29:
                return onChangeViewModelDeviceId((ObservableField) object, fieldId);
            case 30:
                return onChangeViewModelBackupServerName((ObservableField) object, fieldId);
            case 31:
                return onChangeViewModelIsDeviceInfo((ObservableField) object, fieldId);
            case 32:
                return onChangeViewModelMacAddress((ObservableField) object, fieldId);
            case 33:
                return onChangeViewModelPhysicalMemory((ObservableField) object, fieldId);
            case 34:
                return onChangeViewModelDefaultGateway((ObservableField) object, fieldId);
            case 35:
                return onChangeViewModelStatus((CwObservableField) object, fieldId);
            case 36:
                return onChangeViewModelVendorNotes((ObservableField) object, fieldId);
            case 37:
                return onChangeViewModelName((CwObservableField) object, fieldId);
            case 38:
                return onChangeViewModelPurchaseDate((ObservableField) object, fieldId);
            case 39:
                return onChangeViewModelInstallDate((ObservableField) object, fieldId);
            case 40:
                return onChangeViewModelVendor((ObservableField) object, fieldId);
            case 41:
                return onChangeViewModelFailedBackups((ObservableField) object, fieldId);
            case 42:
                return onChangeViewModelErrorMessages((ObservableField) object, fieldId);
            case 43:
                return onChangeViewModelInstalledBy((ObservableField) object, fieldId);
            case 44:
                return onChangeViewModelNotes((ObservableField) object, fieldId);
            case 45:
                return onChangeViewModelLastBackup((ObservableField) object, fieldId);
            case 46:
                return onChangeViewModelIncompleteBackups((ObservableField) object, fieldId);
            case 47:
                return onChangeViewModelLocalDrives((ObservableField) object, fieldId);
            case 48:
                return onChangeViewModelNeedsRenewal((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 is what ObservableField.notifyChange sends; any other id is ignored. Bit 0 (the
     * value 1) makes the next pass re-read the contact and set it on the contact picker.
     */
    private boolean onChangeViewModelContact(ObservableField<GenericObject<Contact>> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 1 (value 2) makes the next pass re-read the city-state-zip text and recompute whether
     * that address line is shown.
     */
    private boolean onChangeViewModelSiteCityStateZip(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 2 (value 4) refreshes the site, which feeds both the navigate button and the site picker
     * in the same step.
     */
    private boolean onChangeViewModelSite(ObservableField<GenericObject<CompanySite>> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 3 (value 8) refreshes only the OS type text edit.
     */
    private boolean onChangeViewModelOsType(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 4 (value 16) refreshes only the expiration date picker.
     */
    private boolean onChangeViewModelExpirationDate(ObservableField<Date> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 5 (value 32) refreshes only the billable space number widget.
     */
    private boolean onChangeViewModelBillableSpace(ObservableField<Double> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 6 (value 64) recomputes only the backup status section's visibility; this flag binds to
     * no widget value.
     */
    private boolean onChangeViewModelIsBackupStats(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 7 (value 128) refreshes the first address line's text and its visibility together.
     */
    private boolean onChangeViewModelSiteLine1(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 8 (value 256) refreshes the manufacturer picker.
     */
    private boolean onChangeViewModelManufacturer(ObservableField<GenericObject<Manufacturer>> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Bit 9 (value 512) refreshes the OS info text edit.
     */
    private boolean onChangeViewModelOsInfo(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Bit 10 (value 1024) refreshes the failed restores count.
     */
    private boolean onChangeViewModelFailedRestores(ObservableField<Double> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Bit 11 (value 2048) refreshes the last login name.
     */
    private boolean onChangeViewModelLastLoginName(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Bit 12 (value 4096) recomputes only the questions link visibility. The field notifies when a
     * new list is set; changes made inside a list it already holds do not reach this handler.
     */
    private boolean onChangeViewModelQuestions(ObservableField<List<ConfigurationQuestion>> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Bit 13 (value 8192) refreshes the serial number.
     */
    private boolean onChangeViewModelSerialNumber(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Bit 14 (value 16384) refreshes the model number.
     */
    private boolean onChangeViewModelModelNumber(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Bit 15 (value 32768) refreshes the year number widget.
     */
    private boolean onChangeViewModelYear(ObservableField<Double> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        return true;
    }

    /**
     * Bit 16 (value 65536) refreshes the month number widget.
     */
    private boolean onChangeViewModelMonth(ObservableField<Double> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        return true;
    }

    /**
     * Bit 17 (value 131072) refreshes the second address line's text and visibility.
     */
    private boolean onChangeViewModelSiteLine2(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 131072;
        }
        return true;
    }

    /**
     * Bit 18 (value 262144) refreshes the tag number.
     */
    private boolean onChangeViewModelTagNumber(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 262144;
        }
        return true;
    }

    /**
     * Bit 19 (value 524288) re-sends the vendor type id list to the vendor picker through
     * CompanyPicker.setVendorTypeIds, without touching the vendor value.
     */
    private boolean onChangeViewModelVendorTypeIds(ObservableField<List<Integer>> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 524288;
        }
        return true;
    }

    /**
     * Bit 20 (value 1048576) refreshes the CPU speed.
     */
    private boolean onChangeViewModelCpuSpeed(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1048576;
        }
        return true;
    }

    /**
     * Bit 21 (value 2097152) refreshes the manufacturer part number.
     */
    private boolean onChangeViewModelMfgPartNumber(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2097152;
        }
        return true;
    }

    /**
     * Bit 22 (value 4194304) refreshes the country line's text and visibility.
     */
    private boolean onChangeViewModelCountry(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4194304;
        }
        return true;
    }

    /**
     * Handles three field ids. Field id 0 sets bit 23 (8388608), which both ipAddress masks
     * contain, so both the text and the error mark are re-read. Field id 7 sets bit 50 and
     * refreshes only the text; field id 4 sets bit 51 and refreshes only the error mark. Any other
     * id returns false.
     */
    private boolean onChangeViewModelIpAddress(CwObservableField<String> cwObservableField, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8388608;
            }
            result = true;
        } else {
            result = false;
        }
        if (fieldId == 7) {
            synchronized (this) {
                this.mDirtyFlags |= 1125899906842624L;
            }
            return true;
        }
        if (fieldId != 4) {
            return result;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2251799813685248L;
        }
        return true;
    }

    /**
     * Bit 24 (value 16777216) refreshes the successful backups count.
     */
    private boolean onChangeViewModelSuccessfulBackups(ObservableField<Double> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16777216;
        }
        return true;
    }

    /**
     * Bit 25 (value 33554432) refreshes the protected device list text area.
     */
    private boolean onChangeViewModelProtectedDeviceList(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 33554432;
        }
        return true;
    }

    /**
     * Same three-way handling as the IP address. Field id 0 sets bit 26 (67108864) for both the
     * value and the error mark, field id 7 sets bit 52 for the value only, and field id 4 sets bit
     * 53 for the error mark only.
     */
    private boolean onChangeViewModelType(CwObservableField<GenericObject<ConfigurationType>> cwObservableField, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 67108864;
            }
            result = true;
        } else {
            result = false;
        }
        if (fieldId == 7) {
            synchronized (this) {
                this.mDirtyFlags |= 4503599627370496L;
            }
            return true;
        }
        if (fieldId != 4) {
            return result;
        }
        synchronized (this) {
            this.mDirtyFlags |= 9007199254740992L;
        }
        return true;
    }

    /**
     * Field id 0 sets bit 27 (134217728), which re-reads the company value and its error mark and
     * so also re-feeds the contact picker, the site picker and the site read-only flag. Field id 7
     * sets bit 54 for the value path alone, and field id 4 sets bit 55 for the error mark alone.
     */
    private boolean onChangeViewModelCompany(CwObservableField<GenericObject<Company>> cwObservableField, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 134217728;
            }
            result = true;
        } else {
            result = false;
        }
        if (fieldId == 7) {
            synchronized (this) {
                this.mDirtyFlags |= 18014398509481984L;
            }
            return true;
        }
        if (fieldId != 4) {
            return result;
        }
        synchronized (this) {
            this.mDirtyFlags |= 36028797018963968L;
        }
        return true;
    }

    /**
     * Bit 28 (value 268435456) refreshes the bill-customer switch.
     */
    private boolean onChangeViewModelBillCustomer(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 268435456;
        }
        return true;
    }

    /**
     * Bit 29 (value 536870912) refreshes the device id.
     */
    private boolean onChangeViewModelDeviceId(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 536870912;
        }
        return true;
    }

    /**
     * Bit 30 (value 1073741824) refreshes the backup server name.
     */
    private boolean onChangeViewModelBackupServerName(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1073741824;
        }
        return true;
    }

    /**
     * Bit 31 is 2147483648L, the first value that does not fit in an int, so from here on the
     * masks are long literals. The bit recomputes only the device information section's
     * visibility.
     */
    private boolean onChangeViewModelIsDeviceInfo(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2147483648L;
        }
        return true;
    }

    /**
     * Bit 32 (4294967296L) refreshes the MAC address.
     */
    private boolean onChangeViewModelMacAddress(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4294967296L;
        }
        return true;
    }

    /**
     * Bit 33 (8589934592L) refreshes the physical memory text.
     */
    private boolean onChangeViewModelPhysicalMemory(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8589934592L;
        }
        return true;
    }

    /**
     * Bit 34 (17179869184L) refreshes the default gateway.
     */
    private boolean onChangeViewModelDefaultGateway(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 17179869184L;
        }
        return true;
    }

    /**
     * Field id 0 sets bit 35 (34359738368L) for both the status value and its error mark. Field id
     * 7 sets bit 56 for the value only, and field id 4 sets bit 57 for the error mark only.
     */
    private boolean onChangeViewModelStatus(CwObservableField<GenericObject<ConfigurationStatus>> cwObservableField, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 34359738368L;
            }
            result = true;
        } else {
            result = false;
        }
        if (fieldId == 7) {
            synchronized (this) {
                this.mDirtyFlags |= 72057594037927936L;
            }
            return true;
        }
        if (fieldId != 4) {
            return result;
        }
        synchronized (this) {
            this.mDirtyFlags |= 144115188075855872L;
        }
        return true;
    }

    /**
     * Bit 36 (68719476736L) refreshes the vendor notes text area.
     */
    private boolean onChangeViewModelVendorNotes(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 68719476736L;
        }
        return true;
    }

    /**
     * Field id 0 sets bit 37 (137438953472L) for both the name text and its error mark. Field id 7
     * sets bit 58 for the text only, and field id 4 sets bit 59 for the error mark only.
     */
    private boolean onChangeViewModelName(CwObservableField<String> cwObservableField, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 137438953472L;
            }
            result = true;
        } else {
            result = false;
        }
        if (fieldId == 7) {
            synchronized (this) {
                this.mDirtyFlags |= 288230376151711744L;
            }
            return true;
        }
        if (fieldId != 4) {
            return result;
        }
        synchronized (this) {
            this.mDirtyFlags |= 576460752303423488L;
        }
        return true;
    }

    /**
     * Bit 38 (274877906944L) refreshes the purchase date picker.
     */
    private boolean onChangeViewModelPurchaseDate(ObservableField<Date> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 274877906944L;
        }
        return true;
    }

    /**
     * Bit 39 (549755813888L) refreshes the install date picker.
     */
    private boolean onChangeViewModelInstallDate(ObservableField<Date> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 549755813888L;
        }
        return true;
    }

    /**
     * Bit 40 (1099511627776L) refreshes the vendor picker's value.
     */
    private boolean onChangeViewModelVendor(ObservableField<GenericObject<Company>> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1099511627776L;
        }
        return true;
    }

    /**
     * Bit 41 (2199023255552L) refreshes the failed backups count.
     */
    private boolean onChangeViewModelFailedBackups(ObservableField<Double> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2199023255552L;
        }
        return true;
    }

    /**
     * Bit 42 (4398046511104L) re-sends the message list to the error ribbon.
     */
    private boolean onChangeViewModelErrorMessages(ObservableField<List<SystemMessage>> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4398046511104L;
        }
        return true;
    }

    /**
     * Bit 43 (8796093022208L) refreshes the installed-by member picker.
     */
    private boolean onChangeViewModelInstalledBy(ObservableField<GenericObject<MemberInfo>> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8796093022208L;
        }
        return true;
    }

    /**
     * Bit 44 (17592186044416L) refreshes the notes text area.
     */
    private boolean onChangeViewModelNotes(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 17592186044416L;
        }
        return true;
    }

    /**
     * Bit 45 (35184372088832L) refreshes the last backup date picker.
     */
    private boolean onChangeViewModelLastBackup(ObservableField<Date> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 35184372088832L;
        }
        return true;
    }

    /**
     * Bit 46 (70368744177664L) refreshes the incomplete backups count.
     */
    private boolean onChangeViewModelIncompleteBackups(ObservableField<Double> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 70368744177664L;
        }
        return true;
    }

    /**
     * Bit 47 (140737488355328L) refreshes the local drives text area.
     */
    private boolean onChangeViewModelLocalDrives(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 140737488355328L;
        }
        return true;
    }

    /**
     * Bit 48 (281474976710656L) refreshes the renewal switch. It is the last per-field bit; bit
     * 49, next to it, belongs to setViewModel.
     */
    private boolean onChangeViewModelNeedsRenewal(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 281474976710656L;
        }
        return true;
    }

    /**
     * Works in two phases. First it reads every field whose mask meets the pending bits,
     * registering that field and computing derived visibilities and flags; then it writes each
     * computed value to its view under the same mask. A mask is the field's own bit plus bits 49
     * and 60. For example, a lone osType change (bit 3) runs only the osType read block and the
     * osType widget update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags1;
        // Takes and clears both words in one locked step. A change that arrives while the views
        // are being written sets fresh bits and requests another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            dirtyFlags1 = this.mDirtyFlags_1;
            this.mDirtyFlags_1 = 0L;
        }
        // mViewModel is read once for the whole pass and may be null, in which case every getter
        // below is skipped and each field counts as null.
        CreateConfigurationViewModel viewModel = this.mViewModel;
        // Locals start at null, false or 0. A value is written to a view only under the mask that
        // read it, so these defaults reach a view only when the view model or the field itself is
        // null. Visibility 0 is View.VISIBLE and 8 is View.GONE.
        GenericObject<Contact> contactValue = null;
        String cityStateZipValue = null;
        int cityStateZipVisibility = 0;
        GenericObject<CompanySite> siteValue = null;
        String osTypeValue = null;
        Date expirationDateValue = null;
        Double billableSpaceValue = null;
        int backupStatusVisibility = 0;
        String siteLine1Value = null;
        int addressLine1Visibility = 0;
        GenericObject<Manufacturer> manufacturerValue = null;
        String osInfoValue = null;
        Double failedRestoresValue = null;
        String lastLoginNameValue = null;
        List<ConfigurationQuestion> questionsValue = null;
        boolean hasQuestions = false;
        String serialNumberValue = null;
        String modelNumberValue = null;
        Double yearValue = null;
        Double monthValue = null;
        String siteLine2Value = null;
        int addressLine2Visibility = 0;
        String tagNumberValue = null;
        List<Integer> vendorTypeIdsValue = null;
        String cpuSpeedValue = null;
        String mfgPartNumberValue = null;
        String countryValue = null;
        int countryVisibility = 0;
        String ipAddressValue = null;
        boolean ipAddressIsError = false;
        Double successfulBackupsValue = null;
        String protectedDeviceListValue = null;
        boolean typeIsError = false;
        GenericObject<ConfigurationType> typeValue = null;
        GenericObject<Company> companyValue = null;
        boolean companyValueIsNull = false;
        boolean companyIsError = false;
        boolean billCustomerValue = false;
        String deviceIdValue = null;
        String backupServerNameValue = null;
        int deviceInformationVisibility = 0;
        String macAddressValue = null;
        String physicalMemoryValue = null;
        String defaultGatewayValue = null;
        GenericObject<ConfigurationStatus> statusValue = null;
        boolean statusIsError = false;
        String vendorNotesValue = null;
        String nameValue = null;
        boolean nameIsError = false;
        Date purchaseDateValue = null;
        Date installDateValue = null;
        GenericObject<Company> vendorValue = null;
        Double failedBackupsValue = null;
        boolean typeReadOnly = false;
        List<SystemMessage> errorMessagesValue = null;
        GenericObject<MemberInfo> installedByValue = null;
        String notesValue = null;
        Date lastBackupValue = null;
        Double incompleteBackupsValue = null;
        String localDrivesValue = null;
        boolean needsRenewalValue = false;
        // 0x1fffffffffffffffL covers bits 0 to 60, every bit that a change handler, setViewModel
        // or invalidateAll can set; bits 61 to 63 are produced only further down in this pass.
        if ((dirtyFlags & 0x1fffffffffffffffL) != 0L) {
            // updateRegistration(0, ...) moves the local-id-0 observation to whatever object the
            // getter returns now. A field object replaced inside the view model is therefore
            // observed from here on, and a null result drops the observation.
            if ((dirtyFlags & 0x1002000000000001L) != 0L) {
                ObservableField<GenericObject<Contact>> contact = viewModel != null ? viewModel.getContact() : null;
                updateRegistration(0, contact);
                contactValue = contact != null ? contact.get() : null;
            }
            // The city-state-zip line is hidden with 8 when its text is null or empty, and shown
            // with 0 otherwise. For example, an empty string gives isEmpty true and the row
            // collapses.
            if ((dirtyFlags & 0x1002000000000002L) != 0L) {
                ObservableField<String> siteCityStateZip = viewModel != null ? viewModel.getSiteCityStateZip() : null;
                updateRegistration(1, siteCityStateZip);
                cityStateZipValue = siteCityStateZip != null ? siteCityStateZip.get() : null;
                boolean isEmpty = TextUtils.isEmpty(cityStateZipValue);
                if ((dirtyFlags & 0x1002000000000002L) != 0L) {
                    dirtyFlags1 |= isEmpty ? 256L : 128L;
                }
                cityStateZipVisibility = isEmpty ? 8 : 0;
            }
            // The site value is kept for two views, the navigate button and the site picker.
            if ((dirtyFlags & 0x1002000000000004L) != 0L) {
                ObservableField<GenericObject<CompanySite>> site = viewModel != null ? viewModel.getSite() : null;
                updateRegistration(2, site);
                siteValue = site != null ? site.get() : null;
            }
            // Plain text read for the OS type; a null field yields a null string for the widget.
            if ((dirtyFlags & 0x1002000000000008L) != 0L) {
                ObservableField<String> osType = viewModel != null ? viewModel.getOsType() : null;
                updateRegistration(3, osType);
                osTypeValue = osType != null ? osType.get() : null;
            }
            // The Date object is passed on as is, null included.
            if ((dirtyFlags & 0x1002000000000010L) != 0L) {
                ObservableField<Date> expirationDate = viewModel != null ? viewModel.getExpirationDate() : null;
                updateRegistration(4, expirationDate);
                expirationDateValue = expirationDate != null ? expirationDate.get() : null;
            }
            // Kept as Double, so a null value reaches the number widget as null rather than as 0.
            if ((dirtyFlags & 0x1002000000000020L) != 0L) {
                ObservableField<Double> billableSpace = viewModel != null ? viewModel.getBillableSpace() : null;
                updateRegistration(5, billableSpace);
                billableSpaceValue = billableSpace != null ? billableSpace.get() : null;
            }
            // A null field or a null Boolean unboxes to false, which hides the backup status
            // section; TRUE gives 0 and shows it.
            if ((dirtyFlags & 0x1002000000000040L) != 0L) {
                ObservableField<Boolean> isBackupStats = viewModel != null ? viewModel.isBackupStats() : null;
                updateRegistration(6, isBackupStats);
                boolean backupStats = ViewDataBinding.safeUnbox(isBackupStats != null ? isBackupStats.get() : null);
                if ((dirtyFlags & 0x1002000000000040L) != 0L) {
                    dirtyFlags1 |= backupStats ? 16384L : 8192L;
                }
                backupStatusVisibility = backupStats ? 0 : 8;
            }
            // Same empty-text rule as the city line: a null or empty first address line gives 8
            // and hides that row.
            if ((dirtyFlags & 0x1002000000000080L) != 0L) {
                ObservableField<String> siteLine1 = viewModel != null ? viewModel.getSiteLine1() : null;
                updateRegistration(7, siteLine1);
                siteLine1Value = siteLine1 != null ? siteLine1.get() : null;
                boolean isEmpty = TextUtils.isEmpty(siteLine1Value);
                if ((dirtyFlags & 0x1002000000000080L) != 0L) {
                    dirtyFlags1 |= isEmpty ? 64L : 32L;
                }
                addressLine1Visibility = isEmpty ? 8 : 0;
            }
            // The manufacturer object is read under local id 8 and later set on its picker.
            if ((dirtyFlags & 0x1002000000000100L) != 0L) {
                ObservableField<GenericObject<Manufacturer>> manufacturer = viewModel != null ? viewModel.getManufacturer() : null;
                updateRegistration(8, manufacturer);
                manufacturerValue = manufacturer != null ? manufacturer.get() : null;
            }
            // OS info text, read under local id 9.
            if ((dirtyFlags & 0x1002000000000200L) != 0L) {
                ObservableField<String> osInfo = viewModel != null ? viewModel.getOsInfo() : null;
                updateRegistration(9, osInfo);
                osInfoValue = osInfo != null ? osInfo.get() : null;
            }
            // Failed restores count, passed on as a possibly null Double.
            if ((dirtyFlags & 0x1002000000000400L) != 0L) {
                ObservableField<Double> failedRestores = viewModel != null ? viewModel.getFailedRestores() : null;
                updateRegistration(10, failedRestores);
                failedRestoresValue = failedRestores != null ? failedRestores.get() : null;
            }
            // Last login name text, read under local id 11.
            if ((dirtyFlags & 0x1002000000000800L) != 0L) {
                ObservableField<String> lastLoginName = viewModel != null ? viewModel.getLastLoginName() : null;
                updateRegistration(11, lastLoginName);
                lastLoginNameValue = lastLoginName != null ? lastLoginName.get() : null;
            }
            // hasQuestions is true for any non-null list, even an empty one. The branch records
            // the result as bit 1 of the second word or bit 63 of this word, and the size test
            // later runs only under bit 1, so size() is never called on null.
            if ((dirtyFlags & 0x1002000000001000L) != 0L) {
                ObservableField<List<ConfigurationQuestion>> questions = viewModel != null ? viewModel.getQuestions() : null;
                updateRegistration(12, questions);
                questionsValue = questions != null ? questions.get() : null;
                hasQuestions = questionsValue != null;
                if ((dirtyFlags & 0x1002000000001000L) != 0L) {
                    if (hasQuestions) {
                        dirtyFlags1 |= 1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
            }
            // Serial number text, read under local id 13.
            if ((dirtyFlags & 0x1002000000002000L) != 0L) {
                ObservableField<String> serialNumber = viewModel != null ? viewModel.getSerialNumber() : null;
                updateRegistration(13, serialNumber);
                serialNumberValue = serialNumber != null ? serialNumber.get() : null;
            }
            // Model number text, read under local id 14.
            if ((dirtyFlags & 0x1002000000004000L) != 0L) {
                ObservableField<String> modelNumber = viewModel != null ? viewModel.getModelNumber() : null;
                updateRegistration(14, modelNumber);
                modelNumberValue = modelNumber != null ? modelNumber.get() : null;
            }
            // Year number, passed on as a possibly null Double.
            if ((dirtyFlags & 0x1002000000008000L) != 0L) {
                ObservableField<Double> year = viewModel != null ? viewModel.getYear() : null;
                updateRegistration(15, year);
                yearValue = year != null ? year.get() : null;
            }
            // Month number, passed on as a possibly null Double.
            if ((dirtyFlags & 0x1002000000010000L) != 0L) {
                ObservableField<Double> month = viewModel != null ? viewModel.getMonth() : null;
                updateRegistration(16, month);
                monthValue = month != null ? month.get() : null;
            }
            // Second address line: null or empty text gives 8 and hides the row, any other text
            // gives 0.
            if ((dirtyFlags & 0x1002000000020000L) != 0L) {
                ObservableField<String> siteLine2 = viewModel != null ? viewModel.getSiteLine2() : null;
                updateRegistration(17, siteLine2);
                siteLine2Value = siteLine2 != null ? siteLine2.get() : null;
                boolean isEmpty = TextUtils.isEmpty(siteLine2Value);
                if ((dirtyFlags & 0x1002000000020000L) != 0L) {
                    dirtyFlags1 |= isEmpty ? 4L : 2L;
                }
                addressLine2Visibility = isEmpty ? 8 : 0;
            }
            // Tag number text, read under local id 18.
            if ((dirtyFlags & 0x1002000000040000L) != 0L) {
                ObservableField<String> tagNumber = viewModel != null ? viewModel.getTagNumber() : null;
                updateRegistration(18, tagNumber);
                tagNumberValue = tagNumber != null ? tagNumber.get() : null;
            }
            // The vendor type id list is read on its own, separately from the vendor value.
            if ((dirtyFlags & 0x1002000000080000L) != 0L) {
                ObservableField<List<Integer>> vendorTypeIds = viewModel != null ? viewModel.getVendorTypeIds() : null;
                updateRegistration(19, vendorTypeIds);
                vendorTypeIdsValue = vendorTypeIds != null ? vendorTypeIds.get() : null;
            }
            // CPU speed text, read under local id 20.
            if ((dirtyFlags & 0x1002000000100000L) != 0L) {
                ObservableField<String> cpuSpeed = viewModel != null ? viewModel.getCpuSpeed() : null;
                updateRegistration(20, cpuSpeed);
                cpuSpeedValue = cpuSpeed != null ? cpuSpeed.get() : null;
            }
            // Part number text, read even when its frame is hidden by the version check.
            if ((dirtyFlags & 0x1002000000200000L) != 0L) {
                ObservableField<String> mfgPartNumber = viewModel != null ? viewModel.getMfgPartNumber() : null;
                updateRegistration(21, mfgPartNumber);
                mfgPartNumberValue = mfgPartNumber != null ? mfgPartNumber.get() : null;
            }
            // Country line: null or empty gives 8, otherwise 0.
            if ((dirtyFlags & 0x1002000000400000L) != 0L) {
                ObservableField<String> country = viewModel != null ? viewModel.getCountry() : null;
                updateRegistration(22, country);
                countryValue = country != null ? country.get() : null;
                boolean isEmpty = TextUtils.isEmpty(countryValue);
                if ((dirtyFlags & 0x1002000000400000L) != 0L) {
                    dirtyFlags1 |= isEmpty ? 65536L : 32768L;
                }
                countryVisibility = isEmpty ? 8 : 0;
            }
            // The mask 0x100e000000800000L joins bit 23 with bits 50 and 51, so the field is
            // registered whenever any of them is set. The text is then read under bit 50 and the
            // error mark under bit 51, each also under bits 23, 49 and 60. For example, a field id
            // 4 notification alone re-reads only getIsError.
            if ((dirtyFlags & 0x100e000000800000L) != 0L) {
                CwObservableField<String> ipAddress = viewModel != null ? viewModel.getIpAddress() : null;
                updateRegistration(23, ipAddress);
                if ((dirtyFlags & 0x1006000000800000L) != 0L && ipAddress != null) {
                    ipAddressValue = ipAddress.getValue();
                }
                if ((dirtyFlags & 0x100a000000800000L) != 0L && ipAddress != null) {
                    ipAddressIsError = ipAddress.getIsError();
                }
            }
            // Successful backups count, read under local id 24.
            if ((dirtyFlags & 0x1002000001000000L) != 0L) {
                ObservableField<Double> successfulBackups = viewModel != null ? viewModel.getSuccessfulBackups() : null;
                updateRegistration(24, successfulBackups);
                successfulBackupsValue = successfulBackups != null ? successfulBackups.get() : null;
            }
            // Protected device list text, read under local id 25.
            if ((dirtyFlags & 0x1002000002000000L) != 0L) {
                ObservableField<String> protectedDeviceList = viewModel != null ? viewModel.getProtectedDeviceList() : null;
                updateRegistration(25, protectedDeviceList);
                protectedDeviceListValue = protectedDeviceList != null ? protectedDeviceList.get() : null;
            }
            // The type field is registered under bits 26, 52 and 53. Its error mark is read under
            // bit 53 and its value under bit 52, each also under bits 26, 49 and 60.
            if ((dirtyFlags & 0x1032000004000000L) != 0L) {
                CwObservableField<GenericObject<ConfigurationType>> type = viewModel != null ? viewModel.getType() : null;
                updateRegistration(26, type);
                if ((dirtyFlags & 0x1022000004000000L) != 0L && type != null) {
                    typeIsError = type.getIsError();
                }
                if ((dirtyFlags & 0x1012000004000000L) != 0L && type != null) {
                    typeValue = type.getValue();
                }
            }
            // The company field is registered under bits 27, 54 and 55; the value path uses bit 54
            // and the error path bit 55.
            if ((dirtyFlags & 0x10c2000008000000L) != 0L) {
                CwObservableField<GenericObject<Company>> company = viewModel != null ? viewModel.getCompany() : null;
                updateRegistration(27, company);
                // The value path also records whether the company is null, as bit 62 for null or
                // bit 61 for non-null. Bit 61 later enables the id test, so getId is only called
                // on a real object.
                if ((dirtyFlags & 0x1042000008000000L) != 0L) {
                    companyValue = company != null ? company.getValue() : null;
                    companyValueIsNull = companyValue == null;
                    if ((dirtyFlags & 0x1042000008000000L) != 0L) {
                        if (companyValueIsNull) {
                            dirtyFlags |= 0x4000000000000000L;
                        } else {
                            dirtyFlags |= 0x2000000000000000L;
                        }
                    }
                }
                // Error mark for the company picker, read only under bit 55 or the shared bits.
                if ((dirtyFlags & 0x1082000008000000L) != 0L && company != null) {
                    companyIsError = company.getIsError();
                }
            }
            // Unboxed to a primitive through BindingUtils.safeUnbox for
            // CwWidgetSwitch.setSwitchValue.
            if ((dirtyFlags & 0x1002000010000000L) != 0L) {
                ObservableField<Boolean> billCustomer = viewModel != null ? viewModel.getBillCustomer() : null;
                updateRegistration(28, billCustomer);
                billCustomerValue = BindingUtils.safeUnbox(billCustomer != null ? billCustomer.get() : null);
            }
            // Device id text, read under local id 29.
            if ((dirtyFlags & 0x1002000020000000L) != 0L) {
                ObservableField<String> deviceId = viewModel != null ? viewModel.getDeviceId() : null;
                updateRegistration(29, deviceId);
                deviceIdValue = deviceId != null ? deviceId.get() : null;
            }
            // Backup server name text, read under local id 30.
            if ((dirtyFlags & 0x1002000040000000L) != 0L) {
                ObservableField<String> backupServerName = viewModel != null ? viewModel.getBackupServerName() : null;
                updateRegistration(30, backupServerName);
                backupServerNameValue = backupServerName != null ? backupServerName.get() : null;
            }
            // Like the backup flag: null unboxes to false and hides the device information
            // section, TRUE shows it.
            if ((dirtyFlags & 0x1002000080000000L) != 0L) {
                ObservableField<Boolean> isDeviceInfo = viewModel != null ? viewModel.isDeviceInfo() : null;
                updateRegistration(31, isDeviceInfo);
                boolean deviceInfo = ViewDataBinding.safeUnbox(isDeviceInfo != null ? isDeviceInfo.get() : null);
                if ((dirtyFlags & 0x1002000080000000L) != 0L) {
                    dirtyFlags1 |= deviceInfo ? 1024L : 512L;
                }
                deviceInformationVisibility = deviceInfo ? 0 : 8;
            }
            // MAC address text, read under local id 32.
            if ((dirtyFlags & 0x1002000100000000L) != 0L) {
                ObservableField<String> macAddress = viewModel != null ? viewModel.getMacAddress() : null;
                updateRegistration(32, macAddress);
                macAddressValue = macAddress != null ? macAddress.get() : null;
            }
            // Physical memory text, read under local id 33.
            if ((dirtyFlags & 0x1002000200000000L) != 0L) {
                ObservableField<String> physicalMemory = viewModel != null ? viewModel.getPhysicalMemory() : null;
                updateRegistration(33, physicalMemory);
                physicalMemoryValue = physicalMemory != null ? physicalMemory.get() : null;
            }
            // Default gateway text, read under local id 34.
            if ((dirtyFlags & 0x1002000400000000L) != 0L) {
                ObservableField<String> defaultGateway = viewModel != null ? viewModel.getDefaultGateway() : null;
                updateRegistration(34, defaultGateway);
                defaultGatewayValue = defaultGateway != null ? defaultGateway.get() : null;
            }
            // The status field is registered under bits 35, 56 and 57. Its value is read under bit
            // 56 and its error mark under bit 57.
            if ((dirtyFlags & 0x1302000800000000L) != 0L) {
                CwObservableField<GenericObject<ConfigurationStatus>> status = viewModel != null ? viewModel.getStatus() : null;
                updateRegistration(35, status);
                if ((dirtyFlags & 0x1102000800000000L) != 0L && status != null) {
                    statusValue = status.getValue();
                }
                if ((dirtyFlags & 0x1202000800000000L) != 0L && status != null) {
                    statusIsError = status.getIsError();
                }
            }
            // Vendor notes text, read under local id 36.
            if ((dirtyFlags & 0x1002001000000000L) != 0L) {
                ObservableField<String> vendorNotes = viewModel != null ? viewModel.getVendorNotes() : null;
                updateRegistration(36, vendorNotes);
                vendorNotesValue = vendorNotes != null ? vendorNotes.get() : null;
            }
            // The name field is registered under bits 37, 58 and 59. Its text is read under bit 58
            // and its error mark under bit 59.
            if ((dirtyFlags & 0x1c02002000000000L) != 0L) {
                CwObservableField<String> name = viewModel != null ? viewModel.getName() : null;
                updateRegistration(37, name);
                if ((dirtyFlags & 0x1402002000000000L) != 0L && name != null) {
                    nameValue = name.getValue();
                }
                if ((dirtyFlags & 0x1802002000000000L) != 0L && name != null) {
                    nameIsError = name.getIsError();
                }
            }
            // Purchase date, passed on as is.
            if ((dirtyFlags & 0x1002004000000000L) != 0L) {
                ObservableField<Date> purchaseDate = viewModel != null ? viewModel.getPurchaseDate() : null;
                updateRegistration(38, purchaseDate);
                purchaseDateValue = purchaseDate != null ? purchaseDate.get() : null;
            }
            // Install date, passed on as is.
            if ((dirtyFlags & 0x1002008000000000L) != 0L) {
                ObservableField<Date> installDate = viewModel != null ? viewModel.getInstallDate() : null;
                updateRegistration(39, installDate);
                installDateValue = installDate != null ? installDate.get() : null;
            }
            // Vendor company object, read under local id 40.
            if ((dirtyFlags & 0x1002010000000000L) != 0L) {
                ObservableField<GenericObject<Company>> vendor = viewModel != null ? viewModel.getVendor() : null;
                updateRegistration(40, vendor);
                vendorValue = vendor != null ? vendor.get() : null;
            }
            // Failed backups count, read under local id 41.
            if ((dirtyFlags & 0x1002020000000000L) != 0L) {
                ObservableField<Double> failedBackups = viewModel != null ? viewModel.getFailedBackups() : null;
                updateRegistration(41, failedBackups);
                failedBackupsValue = failedBackups != null ? failedBackups.get() : null;
            }
            // The mask here is only bits 49 and 60. The model is fetched with a plain getter and
            // is not registered, so its id is re-checked only when the view model is replaced or
            // everything is invalidated. A null view model or a null model counts as id 0 and
            // leaves the type picker editable.
            if ((dirtyFlags & 0x1002000000000000L) != 0L) {
                Configuration model = viewModel != null ? viewModel.getModel() : null;
                // An existing configuration (positive id) cannot change its type.
                typeReadOnly = (model != null ? model.getId() : 0) > 0;
            }
            // The error message list, possibly null, is read for the ribbon.
            if ((dirtyFlags & 0x1002040000000000L) != 0L) {
                ObservableField<List<SystemMessage>> errorMessages = viewModel != null ? viewModel.getErrorMessages() : null;
                updateRegistration(42, errorMessages);
                errorMessagesValue = errorMessages != null ? errorMessages.get() : null;
            }
            // Installed-by member object, read under local id 43.
            if ((dirtyFlags & 0x1002080000000000L) != 0L) {
                ObservableField<GenericObject<MemberInfo>> installedBy = viewModel != null ? viewModel.getInstalledBy() : null;
                updateRegistration(43, installedBy);
                installedByValue = installedBy != null ? installedBy.get() : null;
            }
            // Notes text, read under local id 44.
            if ((dirtyFlags & 0x1002100000000000L) != 0L) {
                ObservableField<String> notes = viewModel != null ? viewModel.getNotes() : null;
                updateRegistration(44, notes);
                notesValue = notes != null ? notes.get() : null;
            }
            // Last backup date, read under local id 45.
            if ((dirtyFlags & 0x1002200000000000L) != 0L) {
                ObservableField<Date> lastBackup = viewModel != null ? viewModel.getLastBackup() : null;
                updateRegistration(45, lastBackup);
                lastBackupValue = lastBackup != null ? lastBackup.get() : null;
            }
            // Incomplete backups count, read under local id 46.
            if ((dirtyFlags & 0x1002400000000000L) != 0L) {
                ObservableField<Double> incompleteBackups = viewModel != null ? viewModel.getIncompleteBackups() : null;
                updateRegistration(46, incompleteBackups);
                incompleteBackupsValue = incompleteBackups != null ? incompleteBackups.get() : null;
            }
            // Local drives text, read under local id 47.
            if ((dirtyFlags & 0x1002800000000000L) != 0L) {
                ObservableField<String> localDrives = viewModel != null ? viewModel.getLocalDrives() : null;
                updateRegistration(47, localDrives);
                localDrivesValue = localDrives != null ? localDrives.get() : null;
            }
            // Unboxed with BindingUtils.safeUnbox for the renewal switch.
            if ((dirtyFlags & 0x1003000000000000L) != 0L) {
                ObservableField<Boolean> needsRenewal = viewModel != null ? viewModel.getNeedsRenewal() : null;
                updateRegistration(48, needsRenewal);
                needsRenewalValue = BindingUtils.safeUnbox(needsRenewal != null ? needsRenewal.get() : null);
            }
        }
        // Non-zero only in a pass that follows invalidateAll. It gates the listener wiring and the
        // version check, which therefore run once per full rebind and not on ordinary field
        // changes.
        long initialBindFlag = dirtyFlags & 0x1000000000000000L;
        int versionFieldsVisibility = 0;
        if (initialBindFlag != 0L) {
            // A null CompanyInfo instance is treated as not meeting the version, so both
            // version-dependent frames get 8 and stay hidden. The check is not repeated until the
            // next invalidateAll.
            CompanyInfo companyInfo = CompanyInfo.getInstance();
            // The part number and renewal fields are only shown from server version 20195 on.
            boolean versionGreaterOrEqual = companyInfo != null ? companyInfo.isVersionGreaterOrEqual(20195) : false;
            if (initialBindFlag != 0L) {
                dirtyFlags1 |= versionGreaterOrEqual ? 16L : 8L;
            }
            versionFieldsVisibility = versionGreaterOrEqual ? 0 : 8;
        }
        // Bit 61 was set above only when the company value was re-read and is non-null. For
        // example, a company with id 0 gives true and one with id 57 gives false.
        boolean companyIdNotPositive = (dirtyFlags & 0x2000000000000000L) != 0L && (companyValue != null ? companyValue.getId() : 0) <= 0;
        // Runs the size test only when bit 1 of the second word marks a non-null list. A list of 3
        // items gives true, an empty list gives false.
        boolean hasQuestionItems = (dirtyFlags1 & 1L) != 0L && (questionsValue != null ? questionsValue.size() : 0) > 0;
        long companyValueDirty = dirtyFlags & 0x1042000008000000L;
        // The site picker turns read-only when no company is chosen or the company's id is not
        // positive. A null company gives true through companyValueIsNull, id 0 gives true and id
        // 57 gives false. Outside a company refresh the result is false, but it is not applied
        // then.
        boolean siteReadOnly = companyValueDirty != 0L ? (companyValueIsNull ? true : companyIdNotPositive) : false;
        long questionsDirty = dirtyFlags & 0x1002000000001000L;
        // The questions link shows (0) only for a non-null list with at least one item. A null
        // list gives 8 because hasQuestions is false, an empty list also gives 8, and three items
        // give 0.
        int questionsLinkVisibility = questionsDirty != 0L ? ((hasQuestions && hasQuestionItems) ? 0 : 8) : 0;
        // Each address line gets its text and visibility under the same mask, so a line that
        // becomes empty is both cleared and collapsed in one pass.
        if ((dirtyFlags & 0x1002000000000002L) != 0L) {
            TextViewBindingAdapter.setText(this.addressCityStateZip, cityStateZipValue);
            this.addressCityStateZip.setVisibility(cityStateZipVisibility);
        }
        if ((dirtyFlags & 0x1002000000400000L) != 0L) {
            TextViewBindingAdapter.setText(this.addressCountry, countryValue);
            this.addressCountry.setVisibility(countryVisibility);
        }
        if ((dirtyFlags & 0x1002000000000080L) != 0L) {
            TextViewBindingAdapter.setText(this.addressLine1, siteLine1Value);
            this.addressLine1.setVisibility(addressLine1Visibility);
        }
        if ((dirtyFlags & 0x1002000000020000L) != 0L) {
            TextViewBindingAdapter.setText(this.addressLine2, siteLine2Value);
            this.addressLine2.setVisibility(addressLine2Visibility);
        }
        // The navigate button and the site picker receive the same site object in one step.
        if ((dirtyFlags & 0x1002000000000004L) != 0L) {
            NavigateButton.setSite(this.addressNavButton, siteValue);
            this.site.setValue(siteValue);
        }
        // Pushes the backup server name into its text edit with the static setter that pairs with
        // the listener attached below.
        if ((dirtyFlags & 0x1002000040000000L) != 0L) {
            CwWidgetTextEdit.setValue(this.backupServerName, backupServerNameValue);
        }
        // Attaches the 40 inverse listeners, the widgets' route back into the view model. This
        // happens only on a full rebind because the listener objects never change, and each one
        // reads mViewModel when it fires, so a later setViewModel needs no re-wiring.
        if (initialBindFlag != 0L) {
            CwWidgetTextEdit.setValueListener(this.backupServerName, this.backupServerNamevalueAttrChanged);
            CwWidgetSwitch.setSwitchListener(this.billCustomer, this.billCustomervalueAttrChanged);
            CwWidgetNumberEdit.setValueListener(this.billableSpace, this.billableSpacevalueAttrChanged);
            CwWidgetApiPicker.setValueListener(this.company, this.companyvalueAttrChanged);
            CwWidgetApiPicker.setValueListener(this.contact, this.contactvalueAttrChanged);
            CwWidgetTextEdit.setValueListener(this.cpuSpeed, this.cpuSpeedvalueAttrChanged);
            CwWidgetTextEdit.setValueListener(this.defaultGateway, this.defaultGatewayvalueAttrChanged);
            CwWidgetTextEdit.setValueListener(this.deviceId, this.deviceIdvalueAttrChanged);
            CwWidgetDatePicker.setDateListener(this.expirationDate, this.expirationDatedateAttrChanged);
            CwWidgetNumberEdit.setValueListener(this.failedBackups, this.failedBackupsvalueAttrChanged);
            CwWidgetNumberEdit.setValueListener(this.failedRestores, this.failedRestoresvalueAttrChanged);
            CwWidgetNumberEdit.setValueListener(this.incompleteBackups, this.incompleteBackupsvalueAttrChanged);
            CwWidgetDatePicker.setDateListener(this.installDate, this.installDatedateAttrChanged);
            CwWidgetApiPicker.setValueListener(this.installedBy, this.installedByvalueAttrChanged);
            CwWidgetTextEdit.setValueListener(this.ipAddress, this.ipAddressvalueAttrChanged);
            CwWidgetDatePicker.setDateListener(this.lastBackup, this.lastBackupdateAttrChanged);
            CwWidgetTextEdit.setValueListener(this.lastLoginName, this.lastLoginNamevalueAttrChanged);
            CwWidgetTextArea.setValueListener(this.localDrives, this.localDrivesvalueAttrChanged);
            CwWidgetTextEdit.setValueListener(this.macAddress, this.macAddressvalueAttrChanged);
            CwWidgetApiPicker.setValueListener(this.manufacturer, this.manufacturervalueAttrChanged);
            CwWidgetTextEdit.setValueListener(this.mfgPartNumber, this.mfgPartNumbervalueAttrChanged);
            // The part number and renewal frames take the visibility from the version check. Their
            // listeners are still attached, so the fields stay bound while the frames are hidden.
            this.mfgPartNumberFrame.setVisibility(versionFieldsVisibility);
            CwWidgetTextEdit.setValueListener(this.modelNumber, this.modelNumbervalueAttrChanged);
            CwWidgetNumberEdit.setValueListener(this.month, this.monthvalueAttrChanged);
            CwWidgetTextEdit.setValueListener(this.name, this.namevalueAttrChanged);
            CwWidgetSwitch.setSwitchListener(this.needsRenewal, this.needsRenewalvalueAttrChanged);
            this.needsRenewalFrame.setVisibility(versionFieldsVisibility);
            CwWidgetTextArea.setValueListener(this.notes, this.notesvalueAttrChanged);
            CwWidgetTextEdit.setValueListener(this.osInfo, this.osInfovalueAttrChanged);
            CwWidgetTextEdit.setValueListener(this.osType, this.osTypevalueAttrChanged);
            CwWidgetTextEdit.setValueListener(this.physicalMemory, this.physicalMemoryvalueAttrChanged);
            CwWidgetTextArea.setValueListener(this.protectedDeviceList, this.protectedDeviceListvalueAttrChanged);
            CwWidgetDatePicker.setDateListener(this.purchaseDate, this.purchaseDatedateAttrChanged);
            CwWidgetTextEdit.setValueListener(this.serialNumber, this.serialNumbervalueAttrChanged);
            CwWidgetPicker.setValueListener(this.site, this.sitevalueAttrChanged);
            CwWidgetPicker.setValueListener(this.status, this.statusvalueAttrChanged);
            CwWidgetNumberEdit.setValueListener(this.successfulBackups, this.successfulBackupsvalueAttrChanged);
            CwWidgetTextEdit.setValueListener(this.tagNumber, this.tagNumbervalueAttrChanged);
            CwWidgetApiPicker.setValueListener(this.type, this.typevalueAttrChanged);
            CwWidgetApiPicker.setValueListener(this.vendor, this.vendorvalueAttrChanged);
            CwWidgetTextArea.setValueListener(this.vendorNotes, this.vendorNotesvalueAttrChanged);
            CwWidgetNumberEdit.setValueListener(this.year, this.yearvalueAttrChanged);
        }
        // Shows or hides the whole backup status block from the unboxed flag.
        if ((dirtyFlags & 0x1002000000000040L) != 0L) {
            this.backupStatusSection.setVisibility(backupStatusVisibility);
        }
        // Applies the unboxed bill-customer value to its switch.
        if ((dirtyFlags & 0x1002000010000000L) != 0L) {
            CwWidgetSwitch.setSwitchValue(this.billCustomer, billCustomerValue);
        }
        // Passes the Double as read, null included, to the number widget.
        if ((dirtyFlags & 0x1002000000000020L) != 0L) {
            CwWidgetNumberEdit.setValue(this.billableSpace, billableSpaceValue);
        }
        // On a company refresh, the same value goes to the company picker, the contact picker and
        // the site picker. The site read-only flag computed from it is applied last.
        if (companyValueDirty != 0L) {
            this.company.setValue(companyValue);
            ContactPicker.setCompany(this.contact, companyValue);
            SitePicker.setCompanyValue(this.site, companyValue);
            this.site.setReadOnly(siteReadOnly);
        }
        // The error mark for the company picker follows bit 27, bit 55 or the shared bits.
        if ((dirtyFlags & 0x1082000008000000L) != 0L) {
            CwWidgetBase.setHasError(this.company, companyIsError);
        }
        // Sets the contact picker's value after its company has been set in the block above, when
        // both change in the same pass.
        if ((dirtyFlags & 0x1002000000000001L) != 0L) {
            this.contact.setValue(contactValue);
        }
        if ((dirtyFlags & 0x1002000000100000L) != 0L) {
            CwWidgetTextEdit.setValue(this.cpuSpeed, cpuSpeedValue);
        }
        if ((dirtyFlags & 0x1002000400000000L) != 0L) {
            CwWidgetTextEdit.setValue(this.defaultGateway, defaultGatewayValue);
        }
        if ((dirtyFlags & 0x1002000020000000L) != 0L) {
            CwWidgetTextEdit.setValue(this.deviceId, deviceIdValue);
        }
        // Shows or hides the device information block from the unboxed flag.
        if ((dirtyFlags & 0x1002000080000000L) != 0L) {
            this.deviceInformationSection.setVisibility(deviceInformationVisibility);
        }
        // Hands the current message list, possibly null, to the error ribbon.
        if ((dirtyFlags & 0x1002040000000000L) != 0L) {
            InfoRibbon.setMessages(this.errorRibbon, errorMessagesValue);
        }
        // setDateValue is the write-side counterpart of the setDateListener attached above; the
        // same pairing holds for the other date pickers.
        if ((dirtyFlags & 0x1002000000000010L) != 0L) {
            CwWidgetDatePicker.setDateValue(this.expirationDate, expirationDateValue);
        }
        if ((dirtyFlags & 0x1002020000000000L) != 0L) {
            CwWidgetNumberEdit.setValue(this.failedBackups, failedBackupsValue);
        }
        if ((dirtyFlags & 0x1002000000000400L) != 0L) {
            CwWidgetNumberEdit.setValue(this.failedRestores, failedRestoresValue);
        }
        if ((dirtyFlags & 0x1002400000000000L) != 0L) {
            CwWidgetNumberEdit.setValue(this.incompleteBackups, incompleteBackupsValue);
        }
        if ((dirtyFlags & 0x1002008000000000L) != 0L) {
            CwWidgetDatePicker.setDateValue(this.installDate, installDateValue);
        }
        if ((dirtyFlags & 0x1002080000000000L) != 0L) {
            this.installedBy.setValue(installedByValue);
        }
        // IP text update, driven by bit 50 or bit 23 together with the shared bits.
        if ((dirtyFlags & 0x1006000000800000L) != 0L) {
            CwWidgetTextEdit.setValue(this.ipAddress, ipAddressValue);
        }
        // IP error mark, driven by bit 51 or bit 23 together with the shared bits.
        if ((dirtyFlags & 0x100a000000800000L) != 0L) {
            CwWidgetBase.setHasError(this.ipAddress, ipAddressIsError);
        }
        if ((dirtyFlags & 0x1002200000000000L) != 0L) {
            CwWidgetDatePicker.setDateValue(this.lastBackup, lastBackupValue);
        }
        if ((dirtyFlags & 0x1002000000000800L) != 0L) {
            CwWidgetTextEdit.setValue(this.lastLoginName, lastLoginNameValue);
        }
        if ((dirtyFlags & 0x1002800000000000L) != 0L) {
            CwWidgetTextArea.setValue(this.localDrives, localDrivesValue);
        }
        if ((dirtyFlags & 0x1002000100000000L) != 0L) {
            CwWidgetTextEdit.setValue(this.macAddress, macAddressValue);
        }
        if ((dirtyFlags & 0x1002000000000100L) != 0L) {
            this.manufacturer.setValue(manufacturerValue);
        }
        if ((dirtyFlags & 0x1002000000200000L) != 0L) {
            CwWidgetTextEdit.setValue(this.mfgPartNumber, mfgPartNumberValue);
        }
        if ((dirtyFlags & 0x1002000000004000L) != 0L) {
            CwWidgetTextEdit.setValue(this.modelNumber, modelNumberValue);
        }
        if ((dirtyFlags & 0x1002000000010000L) != 0L) {
            CwWidgetNumberEdit.setValue(this.month, monthValue);
        }
        // Name text update under bit 58 or bit 37.
        if ((dirtyFlags & 0x1402002000000000L) != 0L) {
            CwWidgetTextEdit.setValue(this.name, nameValue);
        }
        // Name error mark under bit 59 or bit 37.
        if ((dirtyFlags & 0x1802002000000000L) != 0L) {
            CwWidgetBase.setHasError(this.name, nameIsError);
        }
        // Applies the unboxed renewal value to its switch.
        if ((dirtyFlags & 0x1003000000000000L) != 0L) {
            CwWidgetSwitch.setSwitchValue(this.needsRenewal, needsRenewalValue);
        }
        if ((dirtyFlags & 0x1002100000000000L) != 0L) {
            CwWidgetTextArea.setValue(this.notes, notesValue);
        }
        if ((dirtyFlags & 0x1002000000000200L) != 0L) {
            CwWidgetTextEdit.setValue(this.osInfo, osInfoValue);
        }
        if ((dirtyFlags & 0x1002000000000008L) != 0L) {
            CwWidgetTextEdit.setValue(this.osType, osTypeValue);
        }
        if ((dirtyFlags & 0x1002000200000000L) != 0L) {
            CwWidgetTextEdit.setValue(this.physicalMemory, physicalMemoryValue);
        }
        if ((dirtyFlags & 0x1002000002000000L) != 0L) {
            CwWidgetTextArea.setValue(this.protectedDeviceList, protectedDeviceListValue);
        }
        if ((dirtyFlags & 0x1002004000000000L) != 0L) {
            CwWidgetDatePicker.setDateValue(this.purchaseDate, purchaseDateValue);
        }
        // Applies the questions link visibility only when the questions field was re-read, so the
        // default 0 never overrides an earlier result.
        if (questionsDirty != 0L) {
            this.questionsLink.setVisibility(questionsLinkVisibility);
        }
        if ((dirtyFlags & 0x1002000000002000L) != 0L) {
            CwWidgetTextEdit.setValue(this.serialNumber, serialNumberValue);
        }
        // Status value under bit 56 or bit 35.
        if ((dirtyFlags & 0x1102000800000000L) != 0L) {
            this.status.setValue(statusValue);
        }
        // Status error mark under bit 57 or bit 35.
        if ((dirtyFlags & 0x1202000800000000L) != 0L) {
            CwWidgetBase.setHasError(this.status, statusIsError);
        }
        if ((dirtyFlags & 0x1002000001000000L) != 0L) {
            CwWidgetNumberEdit.setValue(this.successfulBackups, successfulBackupsValue);
        }
        if ((dirtyFlags & 0x1002000000040000L) != 0L) {
            CwWidgetTextEdit.setValue(this.tagNumber, tagNumberValue);
        }
        // Type value under bit 52 or bit 26.
        if ((dirtyFlags & 0x1012000004000000L) != 0L) {
            this.type.setValue(typeValue);
        }
        // Type error mark under bit 53 or bit 26.
        if ((dirtyFlags & 0x1022000004000000L) != 0L) {
            CwWidgetBase.setHasError(this.type, typeIsError);
        }
        // The read-only state depends only on the model id, so it is applied only on a new view
        // model or a full rebind.
        if ((dirtyFlags & 0x1002000000000000L) != 0L) {
            this.type.setReadOnly(typeReadOnly);
        }
        // Sets the vendor picker's selected company.
        if ((dirtyFlags & 0x1002010000000000L) != 0L) {
            this.vendor.setValue(vendorValue);
        }
        // The vendor type ids come from their own field, local id 19, independent of the vendor
        // value, so either one can change without the other being re-sent.
        if ((dirtyFlags & 0x1002000000080000L) != 0L) {
            CompanyPicker.setVendorTypeIds(this.vendor, vendorTypeIdsValue);
        }
        if ((dirtyFlags & 0x1002001000000000L) != 0L) {
            CwWidgetTextArea.setValue(this.vendorNotes, vendorNotesValue);
        }
        // Last write of the pass; the year widget gets its Double, null included.
        if ((dirtyFlags & 0x1002000000008000L) != 0L) {
            CwWidgetNumberEdit.setValue(this.year, yearValue);
        }
    }
}
