/*
 * Gives typed access to the views of the fragment_create_configuration layout and to the
 * CreateConfigurationViewModel bound to it, on top of the Android Data Binding library's
 * ViewDataBinding. Instances come from the static inflate or bind factories, which hand the layout
 * resource id and a binding component to ViewDataBinding. The protected constructor takes the
 * layout's views and keeps each one in a public final field. Most input widgets sit beside a
 * CwContentFrame field with the same name plus Frame, so callers can reach both the widget and its
 * frame. The view model sits in the protected mViewModel field and is read back through
 * getViewModel, while setViewModel is only declared here.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.CreateConfigurationViewModel;
import com.galritra.mobile.companion.views.company.widgets.companyPicker.CompanyPicker;
import com.galritra.mobile.companion.views.company.widgets.configStatus.ConfigurationStatusPicker;
import com.galritra.mobile.companion.views.company.widgets.configType.ConfigTypePicker;
import com.galritra.mobile.companion.views.company.widgets.manufacturer.ManufacturerPicker;
import com.galritra.mobile.companion.views.company.widgets.site.SitePicker;
import com.galritra.mobile.companion.views.contact.widgets.ContactPicker;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.views.system.widgets.MemberPicker;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwWidgetNumberEdit;
import com.galritra.mobile.companion.widgets.CwWidgetSwitch;
import com.galritra.mobile.companion.widgets.CwWidgetTextArea;
import com.galritra.mobile.companion.widgets.CwWidgetTextEdit;
import com.galritra.mobile.companion.widgets.NavigateButton;
import com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker;

/**
 * Abstract because setViewModel has no body here, so only a subclass that implements it can be
 * created. Every view field is final and set once in the constructor, so a binding always points
 * at the same views for its whole life.
 */
public abstract class FragmentCreateConfigurationBinding extends ViewDataBinding {
  /**
   * The five address fields are plain TextViews with no ...Frame partner of their own. The one
   * addressFrame field stands beside them, together with addressNavButton.
   */
  @NonNull
  public final TextView addressCityStateZip;

  @NonNull
  public final TextView addressCountry;

  @NonNull
  public final CwContentFrame addressFrame;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView addressLine1;

  @NonNull
  public final TextView addressLine2;

  /**
   * The only NavigateButton in this binding.
   */
  @NonNull
  public final NavigateButton addressNavButton;

  @NonNull
  public final CwWidgetTextEdit backupServerName;

  @NonNull
  public final CwContentFrame backupServerNameFrame;

  /**
   * backupStatusSection and deviceInformationSection are LinearLayout containers rather than input
   * widgets. A caller can act on a whole section, for example its visibility, through one
   * reference instead of touching each widget inside it.
   */
  @NonNull
  public final LinearLayout backupStatusSection;

  @NonNull
  public final CwWidgetSwitch billCustomer;

  @NonNull
  public final CwContentFrame billCustomerFrame;

  /**
   * billableSpace is one of seven CwWidgetNumberEdit fields: billableSpace, failedBackups,
   * failedRestores, incompleteBackups, month, successfulBackups and year. Each has its own
   * ...Frame partner.
   */
  @NonNull
  public final CwWidgetNumberEdit billableSpace;

  @NonNull
  public final CwContentFrame billableSpaceFrame;

  /**
   * company and vendor are both CompanyPicker fields. Code that reads or fills a picker has to
   * choose the field by name, because the type alone does not tell them apart.
   */
  @NonNull
  public final CompanyPicker company;

  @NonNull
  public final CwContentFrame companyFrame;

  @NonNull
  public final ContactPicker contact;

  @NonNull
  public final CwContentFrame contactFrame;

  @NonNull
  public final CwWidgetTextEdit cpuSpeed;

  @NonNull
  public final CwContentFrame cpuSpeedFrame;

  @NonNull
  public final CwWidgetTextEdit defaultGateway;

  @NonNull
  public final CwContentFrame defaultGatewayFrame;

  /**
   * The NestedScrollView around the form. It is held so callers can scroll the content from code.
   */
  @NonNull
  public final NestedScrollView detailScrollview;

  @NonNull
  public final CwWidgetTextEdit deviceId;

  @NonNull
  public final CwContentFrame deviceIdFrame;

  @NonNull
  public final LinearLayout deviceInformationSection;

  @NonNull
  public final InfoRibbon errorRibbon;

  @NonNull
  public final CwWidgetDatePicker expirationDate;

  @NonNull
  public final CwContentFrame expirationDateFrame;

  @NonNull
  public final CwWidgetNumberEdit failedBackups;

  @NonNull
  public final CwContentFrame failedBackupsFrame;

  @NonNull
  public final CwWidgetNumberEdit failedRestores;

  @NonNull
  public final CwContentFrame failedRestoresFrame;

  @NonNull
  public final CwWidgetNumberEdit incompleteBackups;

  @NonNull
  public final CwContentFrame incompleteBackupsFrame;

  /**
   * installDate is one of four CwWidgetDatePicker fields, together with expirationDate, lastBackup
   * and purchaseDate.
   */
  @NonNull
  public final CwWidgetDatePicker installDate;

  @NonNull
  public final CwContentFrame installDateFrame;

  @NonNull
  public final MemberPicker installedBy;

  @NonNull
  public final CwContentFrame installedByFrame;

  @NonNull
  public final CwWidgetTextEdit ipAddress;

  @NonNull
  public final CwContentFrame ipAddressFrame;

  @NonNull
  public final CwWidgetDatePicker lastBackup;

  @NonNull
  public final CwContentFrame lastBackupFrame;

  @NonNull
  public final CwWidgetTextEdit lastLoginName;

  @NonNull
  public final CwContentFrame lastLoginNameFrame;

  /**
   * localDrives is one of four CwWidgetTextArea fields, together with notes, protectedDeviceList
   * and vendorNotes.
   */
  @NonNull
  public final CwWidgetTextArea localDrives;

  @NonNull
  public final CwContentFrame localDrivesFrame;

  @NonNull
  public final CwWidgetTextEdit macAddress;

  @NonNull
  public final CwContentFrame macAddressFrame;

  @NonNull
  public final ManufacturerPicker manufacturer;

  @NonNull
  public final CwContentFrame manufacturerFrame;

  @NonNull
  public final CwWidgetTextEdit mfgPartNumber;

  @NonNull
  public final CwContentFrame mfgPartNumberFrame;

  @NonNull
  public final CwWidgetTextEdit modelNumber;

  @NonNull
  public final CwContentFrame modelNumberFrame;

  @NonNull
  public final CwWidgetNumberEdit month;

  @NonNull
  public final CwContentFrame monthFrame;

  @NonNull
  public final CwWidgetTextEdit name;

  @NonNull
  public final CwContentFrame nameFrame;

  @NonNull
  public final CwWidgetSwitch needsRenewal;

  @NonNull
  public final CwContentFrame needsRenewalFrame;

  @NonNull
  public final CwWidgetTextArea notes;

  @NonNull
  public final CwContentFrame notesFrame;

  @NonNull
  public final CwWidgetTextEdit osInfo;

  @NonNull
  public final CwContentFrame osInfoFrame;

  @NonNull
  public final CwWidgetTextEdit osType;

  @NonNull
  public final CwContentFrame osTypeFrame;

  @NonNull
  public final CwWidgetTextEdit physicalMemory;

  @NonNull
  public final CwContentFrame physicalMemoryFrame;

  @NonNull
  public final CwWidgetTextArea protectedDeviceList;

  @NonNull
  public final CwContentFrame protectedDeviceListFrame;

  @NonNull
  public final CwWidgetDatePicker purchaseDate;

  @NonNull
  public final CwContentFrame purchaseDateFrame;

  /**
   * questionsLink is itself a CwContentFrame with no same-named widget beside it. Most other
   * CwContentFrame fields end in Frame and accompany such a widget.
   */
  @NonNull
  public final CwContentFrame questionsLink;

  @NonNull
  public final CwWidgetTextEdit serialNumber;

  @NonNull
  public final CwContentFrame serialNumberFrame;

  @NonNull
  public final SitePicker site;

  @NonNull
  public final CwContentFrame siteFrame;

  @NonNull
  public final ConfigurationStatusPicker status;

  @NonNull
  public final CwContentFrame statusFrame;

  @NonNull
  public final CwWidgetNumberEdit successfulBackups;

  @NonNull
  public final CwContentFrame successfulBackupsFrame;

  @NonNull
  public final CwWidgetTextEdit tagNumber;

  @NonNull
  public final CwContentFrame tagNumberFrame;

  @NonNull
  public final ConfigTypePicker type;

  @NonNull
  public final CwContentFrame typeFrame;

  @NonNull
  public final CompanyPicker vendor;

  @NonNull
  public final CwContentFrame vendorFrame;

  @NonNull
  public final CwWidgetTextArea vendorNotes;

  @NonNull
  public final CwContentFrame vendorNotesFrame;

  @NonNull
  public final CwWidgetNumberEdit year;

  @NonNull
  public final CwContentFrame yearFrame;

  @Bindable
  protected CreateConfigurationViewModel mViewModel;

  /**
   * Parameters arrive in the same order as the fields are declared. Many of them share a type,
   * above all CwContentFrame and CwWidgetTextEdit. Swapping two such arguments still compiles, yet
   * it wires the wrong view to a field, so any change must keep the parameter order and the
   * assignments in step.
   */
  protected FragmentCreateConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressCityStateZip, TextView addressCountry,
      CwContentFrame addressFrame, TextView addressLabel, TextView addressLine1,
      TextView addressLine2, NavigateButton addressNavButton, CwWidgetTextEdit backupServerName,
      CwContentFrame backupServerNameFrame, LinearLayout backupStatusSection,
      CwWidgetSwitch billCustomer, CwContentFrame billCustomerFrame, CwWidgetNumberEdit billableSpace,
      CwContentFrame billableSpaceFrame, CompanyPicker company, CwContentFrame companyFrame,
      ContactPicker contact, CwContentFrame contactFrame, CwWidgetTextEdit cpuSpeed,
      CwContentFrame cpuSpeedFrame, CwWidgetTextEdit defaultGateway,
      CwContentFrame defaultGatewayFrame, NestedScrollView detailScrollview,
      CwWidgetTextEdit deviceId, CwContentFrame deviceIdFrame, LinearLayout deviceInformationSection,
      InfoRibbon errorRibbon, CwWidgetDatePicker expirationDate,
      CwContentFrame expirationDateFrame, CwWidgetNumberEdit failedBackups,
      CwContentFrame failedBackupsFrame, CwWidgetNumberEdit failedRestores,
      CwContentFrame failedRestoresFrame, CwWidgetNumberEdit incompleteBackups,
      CwContentFrame incompleteBackupsFrame, CwWidgetDatePicker installDate,
      CwContentFrame installDateFrame, MemberPicker installedBy, CwContentFrame installedByFrame,
      CwWidgetTextEdit ipAddress, CwContentFrame ipAddressFrame, CwWidgetDatePicker lastBackup,
      CwContentFrame lastBackupFrame, CwWidgetTextEdit lastLoginName,
      CwContentFrame lastLoginNameFrame, CwWidgetTextArea localDrives,
      CwContentFrame localDrivesFrame, CwWidgetTextEdit macAddress, CwContentFrame macAddressFrame,
      ManufacturerPicker manufacturer, CwContentFrame manufacturerFrame,
      CwWidgetTextEdit mfgPartNumber, CwContentFrame mfgPartNumberFrame,
      CwWidgetTextEdit modelNumber, CwContentFrame modelNumberFrame, CwWidgetNumberEdit month,
      CwContentFrame monthFrame, CwWidgetTextEdit name, CwContentFrame nameFrame,
      CwWidgetSwitch needsRenewal, CwContentFrame needsRenewalFrame, CwWidgetTextArea notes,
      CwContentFrame notesFrame, CwWidgetTextEdit osInfo, CwContentFrame osInfoFrame,
      CwWidgetTextEdit osType, CwContentFrame osTypeFrame, CwWidgetTextEdit physicalMemory,
      CwContentFrame physicalMemoryFrame, CwWidgetTextArea protectedDeviceList,
      CwContentFrame protectedDeviceListFrame, CwWidgetDatePicker purchaseDate,
      CwContentFrame purchaseDateFrame, CwContentFrame questionsLink,
      CwWidgetTextEdit serialNumber, CwContentFrame serialNumberFrame, SitePicker site,
      CwContentFrame siteFrame, ConfigurationStatusPicker status, CwContentFrame statusFrame,
      CwWidgetNumberEdit successfulBackups, CwContentFrame successfulBackupsFrame,
      CwWidgetTextEdit tagNumber, CwContentFrame tagNumberFrame, ConfigTypePicker type,
      CwContentFrame typeFrame, CompanyPicker vendor, CwContentFrame vendorFrame,
      CwWidgetTextArea vendorNotes, CwContentFrame vendorNotesFrame, CwWidgetNumberEdit year,
      CwContentFrame yearFrame) {
    // Java requires the super call first. ViewDataBinding receives the binding component, the root
    // view and the local field count before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored exactly as passed, with no null check. The @NonNull on the fields holds
    // only if the caller passes non-null views.
    this.addressCityStateZip = addressCityStateZip;
    this.addressCountry = addressCountry;
    this.addressFrame = addressFrame;
    this.addressLabel = addressLabel;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.addressNavButton = addressNavButton;
    this.backupServerName = backupServerName;
    this.backupServerNameFrame = backupServerNameFrame;
    this.backupStatusSection = backupStatusSection;
    this.billCustomer = billCustomer;
    this.billCustomerFrame = billCustomerFrame;
    this.billableSpace = billableSpace;
    this.billableSpaceFrame = billableSpaceFrame;
    this.company = company;
    this.companyFrame = companyFrame;
    this.contact = contact;
    this.contactFrame = contactFrame;
    this.cpuSpeed = cpuSpeed;
    this.cpuSpeedFrame = cpuSpeedFrame;
    this.defaultGateway = defaultGateway;
    this.defaultGatewayFrame = defaultGatewayFrame;
    this.detailScrollview = detailScrollview;
    this.deviceId = deviceId;
    this.deviceIdFrame = deviceIdFrame;
    this.deviceInformationSection = deviceInformationSection;
    this.errorRibbon = errorRibbon;
    this.expirationDate = expirationDate;
    this.expirationDateFrame = expirationDateFrame;
    this.failedBackups = failedBackups;
    this.failedBackupsFrame = failedBackupsFrame;
    this.failedRestores = failedRestores;
    this.failedRestoresFrame = failedRestoresFrame;
    this.incompleteBackups = incompleteBackups;
    this.incompleteBackupsFrame = incompleteBackupsFrame;
    this.installDate = installDate;
    this.installDateFrame = installDateFrame;
    this.installedBy = installedBy;
    this.installedByFrame = installedByFrame;
    this.ipAddress = ipAddress;
    this.ipAddressFrame = ipAddressFrame;
    this.lastBackup = lastBackup;
    this.lastBackupFrame = lastBackupFrame;
    this.lastLoginName = lastLoginName;
    this.lastLoginNameFrame = lastLoginNameFrame;
    this.localDrives = localDrives;
    this.localDrivesFrame = localDrivesFrame;
    this.macAddress = macAddress;
    this.macAddressFrame = macAddressFrame;
    this.manufacturer = manufacturer;
    this.manufacturerFrame = manufacturerFrame;
    this.mfgPartNumber = mfgPartNumber;
    this.mfgPartNumberFrame = mfgPartNumberFrame;
    this.modelNumber = modelNumber;
    this.modelNumberFrame = modelNumberFrame;
    this.month = month;
    this.monthFrame = monthFrame;
    this.name = name;
    this.nameFrame = nameFrame;
    this.needsRenewal = needsRenewal;
    this.needsRenewalFrame = needsRenewalFrame;
    this.notes = notes;
    this.notesFrame = notesFrame;
    this.osInfo = osInfo;
    this.osInfoFrame = osInfoFrame;
    this.osType = osType;
    this.osTypeFrame = osTypeFrame;
    this.physicalMemory = physicalMemory;
    this.physicalMemoryFrame = physicalMemoryFrame;
    this.protectedDeviceList = protectedDeviceList;
    this.protectedDeviceListFrame = protectedDeviceListFrame;
    this.purchaseDate = purchaseDate;
    this.purchaseDateFrame = purchaseDateFrame;
    this.questionsLink = questionsLink;
    this.serialNumber = serialNumber;
    this.serialNumberFrame = serialNumberFrame;
    this.site = site;
    this.siteFrame = siteFrame;
    this.status = status;
    this.statusFrame = statusFrame;
    this.successfulBackups = successfulBackups;
    this.successfulBackupsFrame = successfulBackupsFrame;
    this.tagNumber = tagNumber;
    this.tagNumberFrame = tagNumberFrame;
    this.type = type;
    this.typeFrame = typeFrame;
    this.vendor = vendor;
    this.vendorFrame = vendorFrame;
    this.vendorNotes = vendorNotes;
    this.vendorNotesFrame = vendorNotesFrame;
    this.year = year;
    this.yearFrame = yearFrame;
  }

  public abstract void setViewModel(@Nullable CreateConfigurationViewModel viewModel);

  /**
   * Returns the stored view model directly, or null if none has been assigned. It neither creates
   * one nor calls setViewModel.
   */
  @Nullable
  public CreateConfigurationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates using DataBindingUtil's default binding component and delegates to the four-argument
   * overload. attachToRoot keeps its LayoutInflater meaning: when true and root is non-null, the
   * inflated view is added to root.
   */
  @NonNull
  public static FragmentCreateConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload without a component. The layout id is fixed to
   * R.layout.fragment_create_configuration, so this factory only ever inflates that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflation and binding. The explicit type argument lets the result
    // come back as this class with no cast.
    return ViewDataBinding.<FragmentCreateConfigurationBinding>inflateInternal(inflater, R.layout.fragment_create_configuration, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. It goes through the two-argument overload with the default component,
   * so no parent layout params apply when the view is inflated.
   */
  @NonNull
  public static FragmentCreateConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the other overloads that take an explicit component.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned root view is detached. The caller
    // must add it to a hierarchy itself, for example by returning it from a fragment's
    // onCreateView.
    return ViewDataBinding.<FragmentCreateConfigurationBinding>inflateInternal(inflater, R.layout.fragment_create_configuration, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, using the default component.
   */
  @NonNull
  public static FragmentCreateConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateConfigurationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind receives the component, the view and this layout's id, and returns
    // the base ViewDataBinding type, hence the cast. view is expected to be the root of a
    // fragment_create_configuration layout.
    return (FragmentCreateConfigurationBinding)bind(component, view, R.layout.fragment_create_configuration);
  }
}
