/*
 * Stores Configuration and ConfigurationQuestion objects in two SQLite tables through Room and
 * reads them back. Writes go through three statement adapters built once in the constructor: two
 * INSERT OR REPLACE statements and a DELETE keyed on id. Each write method runs its adapter inside
 * its own transaction. Reads bind their arguments when the method is called, but return a lazy
 * Maybe whose callable runs the query, maps each cursor row column by column and closes the
 * cursor. One date converter and one field-type converter are shared by the writers and readers,
 * and nine nested references each take five prefixed columns that are written and read as a group.
 */
package com.galritra.mobile.companion.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galritra.mobile.companion.database.converters.ConfigQuestionFieldTypeConverter;
import com.galritra.mobile.companion.database.converters.DateConverter;
import com.galritra.mobile.companion.models.ChildObjectReference;
import com.galritra.mobile.companion.models.Configuration;
import com.galritra.mobile.companion.models.ConfigurationQuestion;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DAO that carries out every abstract method of ConfigurationDao against the RoomDatabase
 * given to the constructor. Every field is final and set during construction, so after that the
 * instance holds no changing state of its own. Threading rules come from Room, which rejects these
 * blocking calls on the main thread unless the database was built to allow main-thread queries.
 */
@SuppressWarnings("unchecked")
public final class ConfigurationDao_Impl extends ConfigurationDao {
  /**
   * The single database every method works against. It supplies the transactions for the write
   * methods and the query call in each read callable, and the three adapters are built on the same
   * instance.
   */
  private final RoomDatabase __db;

  /**
   * Shared by the insert adapter (toString on write) and by getConfig and getConfigs (toDate on
   * read) for all seven date columns. Because one converter handles both directions, any change to
   * the text it produces changes what is stored and what is parsed back at the same time.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Writes one Configuration row with 93 bound values. It is created in the constructor and reused
   * by both save and saveAll, so its SQL text is built once per instance of this class.
   */
  private final EntityInsertionAdapter<Configuration> __insertionAdapterOfConfiguration;

  /**
   * Turns a question's field type into the text stored in column fieldType, and turns that text
   * back into a field type on read. Only the question adapter and getConfigQuestions use it.
   */
  private final ConfigQuestionFieldTypeConverter __configQuestionFieldTypeConverter = new ConfigQuestionFieldTypeConverter();

  /**
   * Writes ConfigurationQuestion rows for saveConfigQuestions: nine columns, with a replace on
   * conflict like the Configuration adapter.
   */
  private final EntityInsertionAdapter<ConfigurationQuestion> __insertionAdapterOfConfigurationQuestion;

  /**
   * Deletes Configuration rows by id alone. Every other field of the object handed to delete is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Configuration> __deletionAdapterOfConfiguration;

  /**
   * Builds the three adapters once. Room compiles each adapter's SQL from createQuery when a write
   * first needs it, and afterwards reuses the compiled statement whenever it is free, so the long
   * INSERT text is not parsed again for every save.
   */
  public ConfigurationDao_Impl(RoomDatabase __db) {
    // Kept for the transaction calls in the write methods and the queries in the read callables.
    // The adapters below are given the same database through the constructor argument.
    this.__db = __db;
    // Adapter for Configuration. createQuery lists the columns and bind fills the placeholders in
    // exactly that order, so the column list and the slot numbers in bind must always change
    // together.
    this.__insertionAdapterOfConfiguration = new EntityInsertionAdapter<Configuration>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a new row that clashes with an existing one on a primary-key or
        // unique constraint removes the old row first, so save also works as an update. The list
        // holds 48 plain columns followed by nine groups of five prefixed columns: type, status,
        // company, contact, site, installedBy, vendor, manufacturer and sla. The 93 question marks
        // must match it one for one, or SQLite rejects the statement.
        return "INSERT OR REPLACE INTO `Configuration` (`name`,`locationId`,`businessUnitId`,`deviceIdentifier`,`serialNumber`,`modelNumber`,`tagNumber`,`purchaseDate`,`installationDate`,`warrantyExpirationDate`,`vendorNotes`,`notes`,`macAddress`,`lastLoginName`,`billFlag`,`backupSuccesses`,`backupIncomplete`,`backupFailed`,`backupRestores`,`lastBackupDate`,`backupServerName`,`backupBillableSpaceGb`,`backupProtectedDeviceList`,`backupYear`,`backupMonth`,`ipAddress`,`defaultGateway`,`osType`,`osInfo`,`cpuSpeed`,`ram`,`localHardDrives`,`parentConfigurationId`,`activeFlag`,`managementLink`,`remoteLink`,`displayVendorFlag`,`companyLocationId`,`showRemoteFlag`,`showAutomateFlag`,`needsRenewalFlag`,`manufacturerPartNumber`,`id`,`syncDate`,`lastUpdated`,`updatedBy`,`dateEntered`,`enteredBy`,`type_id`,`type_identifier`,`type_name`,`type_stability`,`type_sort`,`status_id`,`status_identifier`,`status_name`,`status_stability`,`status_sort`,`company_id`,`company_identifier`,`company_name`,`company_stability`,`company_sort`,`contact_id`,`contact_identifier`,`contact_name`,`contact_stability`,`contact_sort`,`site_id`,`site_identifier`,`site_name`,`site_stability`,`site_sort`,`installedBy_id`,`installedBy_identifier`,`installedBy_name`,`installedBy_stability`,`installedBy_sort`,`vendor_id`,`vendor_identifier`,`vendor_name`,`vendor_stability`,`vendor_sort`,`manufacturer_id`,`manufacturer_identifier`,`manufacturer_name`,`manufacturer_stability`,`manufacturer_sort`,`sla_id`,`sla_identifier`,`sla_name`,`sla_stability`,`sla_sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Configuration value) {
        // Slot 1, name: NULL when absent, otherwise the text. getConfigs sorts on this column.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // Slots 2 and 3 are bound with no null check, so they always hold a number. The readers
        // take them back with getInt.
        stmt.bindLong(2, value.getLocationId());
        stmt.bindLong(3, value.getBusinessUnitId());
        // Slots 4 to 7 are optional strings: device identifier, serial number, model number and
        // tag number. Each is stored as NULL when the getter returns null.
        if (value.getDeviceIdentifier() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceIdentifier());
        }
        if (value.getSerialNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSerialNumber());
        }
        if (value.getModelNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModelNumber());
        }
        if (value.getTagNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTagNumber());
        }
        // Slots 8 to 10 are dates. Each passes through the shared DateConverter first, and the
        // null check applies to the converted string, so whatever the converter returns for a
        // missing date decides between NULL and text.
        final String _tmp;
        _tmp = __dateConverter.toString(value.getPurchaseDate());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __dateConverter.toString(value.getInstallationDate());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __dateConverter.toString(value.getWarrantyExpirationDate());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        // Slots 11 to 14: notes, vendor notes, MAC address and last login name as plain text, NULL
        // when absent.
        if (value.getVendorNotes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVendorNotes());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNotes());
        }
        if (value.getMacAddress() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMacAddress());
        }
        if (value.getLastLoginName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLastLoginName());
        }
        // Slot 15: billFlag is stored as 1 for true and 0 for false. The readers turn any nonzero
        // value back into true.
        final int _tmp_3;
        _tmp_3 = value.isBillFlag() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        // Slots 16 to 19: the four backup counters, bound as integers with no null check.
        stmt.bindLong(16, value.getBackupSuccesses());
        stmt.bindLong(17, value.getBackupIncomplete());
        stmt.bindLong(18, value.getBackupFailed());
        stmt.bindLong(19, value.getBackupRestores());
        // Slot 20: last backup date, turned into text by the same converter as the other six date
        // columns.
        final String _tmp_4;
        _tmp_4 = __dateConverter.toString(value.getLastBackupDate());
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_4);
        }
        if (value.getBackupServerName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBackupServerName());
        }
        // Slot 22 is the only value in this table bound with bindDouble, so fractional amounts
        // such as 12.5 are written as REAL. getConfig and getConfigs read them back with
        // getDouble.
        stmt.bindDouble(22, value.getBackupBillableSpaceGb());
        if (value.getBackupProtectedDeviceList() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBackupProtectedDeviceList());
        }
        // Slots 24 and 25: backup year and month as plain integers. Nothing here limits their
        // range, so a month of 0 or 13 is stored as given.
        stmt.bindLong(24, value.getBackupYear());
        stmt.bindLong(25, value.getBackupMonth());
        // Slots 26 to 32: network and hardware details. cpuSpeed and ram are strings here rather
        // than numbers, so any SQL comparison or sort on them would be textual, where "8" sorts
        // after "16".
        if (value.getIpAddress() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getIpAddress());
        }
        if (value.getDefaultGateway() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDefaultGateway());
        }
        if (value.getOsType() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getOsType());
        }
        if (value.getOsInfo() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getOsInfo());
        }
        if (value.getCpuSpeed() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCpuSpeed());
        }
        if (value.getRam() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getRam());
        }
        if (value.getLocalHardDrives() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLocalHardDrives());
        }
        // Slot 33: parent configuration id, bound with no null check, so a missing parent can't be
        // written as NULL through this adapter.
        stmt.bindLong(33, value.getParentConfigurationId());
        // Slot 34: activeFlag stored as 1 or 0.
        final int _tmp_5;
        _tmp_5 = value.isActiveFlag() ? 1 : 0;
        stmt.bindLong(34, _tmp_5);
        // Slots 35 and 36: the two link strings, NULL when absent.
        if (value.getManagementLink() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getManagementLink());
        }
        if (value.getRemoteLink() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getRemoteLink());
        }
        // Slot 37: displayVendorFlag stored as 1 or 0.
        final int _tmp_6;
        _tmp_6 = value.isDisplayVendorFlag() ? 1 : 0;
        stmt.bindLong(37, _tmp_6);
        // Slot 38: companyLocationId is checked for null. Unlike locationId in slot 2, it can be
        // stored as NULL, and both Configuration readers restore that null through an isNull
        // check.
        if (value.getCompanyLocationId() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getCompanyLocationId());
        }
        // Slots 39 to 41 hold three-state flags: a null Boolean is written as NULL, true as 1 and
        // false as 0. The Integer step keeps null apart from false, and the readers map NULL back
        // to null rather than to false, so all three states survive a round trip.
        final Integer _tmp_7;
        final Boolean _tmp_8 = value.getShowRemoteFlag();
        _tmp_7 = _tmp_8 == null ? null : (_tmp_8 ? 1 : 0);
        if (_tmp_7 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_7);
        }
        final Integer _tmp_9;
        final Boolean _tmp_10 = value.getShowAutomateFlag();
        _tmp_9 = _tmp_10 == null ? null : (_tmp_10 ? 1 : 0);
        if (_tmp_9 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmp_9);
        }
        final Integer _tmp_11;
        final Boolean _tmp_12 = value.getNeedsRenewalFlag();
        _tmp_11 = _tmp_12 == null ? null : (_tmp_12 ? 1 : 0);
        if (_tmp_11 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, _tmp_11);
        }
        // Slot 42: manufacturer part number, NULL when absent.
        if (value.getManufacturerPartNumber() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getManufacturerPartNumber());
        }
        // Slot 43: id, the value delete and both readers match on. It is bound exactly as held, so
        // an object whose id is 0 writes a row whose id column is 0.
        stmt.bindLong(43, value.getId());
        // Slots 44 to 48: sync and audit data. The three dates go through the DateConverter, and
        // updatedBy and enteredBy are plain text.
        final String _tmp_13;
        _tmp_13 = __dateConverter.toString(value.getSyncDate());
        if (_tmp_13 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, _tmp_13);
        }
        final String _tmp_14;
        _tmp_14 = __dateConverter.toString(value.getLastUpdated());
        if (_tmp_14 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmp_14);
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getUpdatedBy());
        }
        final String _tmp_15;
        _tmp_15 = __dateConverter.toString(value.getDateEntered());
        if (_tmp_15 == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, _tmp_15);
        }
        if (value.getEnteredBy() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getEnteredBy());
        }
        // Slots 49 to 53 hold the type reference as id, identifier, name, stability and sort. A
        // null reference writes NULL into all five, which is exactly the pattern the readers test
        // for to rebuild null. A present reference always writes a numeric id, so it can never
        // read back as absent. For example, id 7 with no identifier or name gives 7, NULL, NULL,
        // then its stability and sort, and reads back as a reference.
        final ChildObjectReference _tmpType = value.getType();
        if (_tmpType != null) {
          stmt.bindLong(49, _tmpType.getId());
          // Inside a present reference, identifier and name may still be null and are cleared one
          // at a time. id, stability and sort are bound as numbers with no check.
          if (_tmpType.getIdentifier() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmpType.getIdentifier());
          }
          if (_tmpType.getName() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmpType.getName());
          }
          stmt.bindLong(52, _tmpType.getStability());
          stmt.bindLong(53, _tmpType.getSort());
        } else {
          // All five slots are cleared together. The explicit NULLs matter because the compiled
          // statement is reused, in saveAll from one element to the next, and a slot that is not
          // bound again keeps its previous value.
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
        }
        // Slots 54 to 58: status reference, with the same five-column rule. A null status clears
        // all five slots.
        final ChildObjectReference _tmpStatus = value.getStatus();
        if (_tmpStatus != null) {
          stmt.bindLong(54, _tmpStatus.getId());
          if (_tmpStatus.getIdentifier() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpStatus.getIdentifier());
          }
          if (_tmpStatus.getName() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpStatus.getName());
          }
          stmt.bindLong(57, _tmpStatus.getStability());
          stmt.bindLong(58, _tmpStatus.getSort());
        } else {
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
        }
        // Slots 59 to 63: company reference. A present company always writes its id into slot 59.
        final ChildObjectReference _tmpCompany = value.getCompany();
        if (_tmpCompany != null) {
          stmt.bindLong(59, _tmpCompany.getId());
          if (_tmpCompany.getIdentifier() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindString(60, _tmpCompany.getIdentifier());
          }
          if (_tmpCompany.getName() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindString(61, _tmpCompany.getName());
          }
          stmt.bindLong(62, _tmpCompany.getStability());
          stmt.bindLong(63, _tmpCompany.getSort());
        } else {
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
        }
        // Slots 64 to 68: contact reference, NULL in all five when absent.
        final ChildObjectReference _tmpContact = value.getContact();
        if (_tmpContact != null) {
          stmt.bindLong(64, _tmpContact.getId());
          if (_tmpContact.getIdentifier() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmpContact.getIdentifier());
          }
          if (_tmpContact.getName() == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindString(66, _tmpContact.getName());
          }
          stmt.bindLong(67, _tmpContact.getStability());
          stmt.bindLong(68, _tmpContact.getSort());
        } else {
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
        }
        // Slots 69 to 73: site reference, with the same grouping.
        final ChildObjectReference _tmpSite = value.getSite();
        if (_tmpSite != null) {
          stmt.bindLong(69, _tmpSite.getId());
          if (_tmpSite.getIdentifier() == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindString(70, _tmpSite.getIdentifier());
          }
          if (_tmpSite.getName() == null) {
            stmt.bindNull(71);
          } else {
            stmt.bindString(71, _tmpSite.getName());
          }
          stmt.bindLong(72, _tmpSite.getStability());
          stmt.bindLong(73, _tmpSite.getSort());
        } else {
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
          stmt.bindNull(73);
        }
        // Slots 74 to 78: installedBy reference. The prefix installedBy_ in the column names must
        // match the names the readers look up.
        final ChildObjectReference _tmpInstalledBy = value.getInstalledBy();
        if (_tmpInstalledBy != null) {
          stmt.bindLong(74, _tmpInstalledBy.getId());
          if (_tmpInstalledBy.getIdentifier() == null) {
            stmt.bindNull(75);
          } else {
            stmt.bindString(75, _tmpInstalledBy.getIdentifier());
          }
          if (_tmpInstalledBy.getName() == null) {
            stmt.bindNull(76);
          } else {
            stmt.bindString(76, _tmpInstalledBy.getName());
          }
          stmt.bindLong(77, _tmpInstalledBy.getStability());
          stmt.bindLong(78, _tmpInstalledBy.getSort());
        } else {
          stmt.bindNull(74);
          stmt.bindNull(75);
          stmt.bindNull(76);
          stmt.bindNull(77);
          stmt.bindNull(78);
        }
        // Slots 79 to 83: vendor reference.
        final ChildObjectReference _tmpVendor = value.getVendor();
        if (_tmpVendor != null) {
          stmt.bindLong(79, _tmpVendor.getId());
          if (_tmpVendor.getIdentifier() == null) {
            stmt.bindNull(80);
          } else {
            stmt.bindString(80, _tmpVendor.getIdentifier());
          }
          if (_tmpVendor.getName() == null) {
            stmt.bindNull(81);
          } else {
            stmt.bindString(81, _tmpVendor.getName());
          }
          stmt.bindLong(82, _tmpVendor.getStability());
          stmt.bindLong(83, _tmpVendor.getSort());
        } else {
          stmt.bindNull(79);
          stmt.bindNull(80);
          stmt.bindNull(81);
          stmt.bindNull(82);
          stmt.bindNull(83);
        }
        // Slots 84 to 88: manufacturer reference.
        final ChildObjectReference _tmpManufacturer = value.getManufacturer();
        if (_tmpManufacturer != null) {
          stmt.bindLong(84, _tmpManufacturer.getId());
          if (_tmpManufacturer.getIdentifier() == null) {
            stmt.bindNull(85);
          } else {
            stmt.bindString(85, _tmpManufacturer.getIdentifier());
          }
          if (_tmpManufacturer.getName() == null) {
            stmt.bindNull(86);
          } else {
            stmt.bindString(86, _tmpManufacturer.getName());
          }
          stmt.bindLong(87, _tmpManufacturer.getStability());
          stmt.bindLong(88, _tmpManufacturer.getSort());
        } else {
          stmt.bindNull(84);
          stmt.bindNull(85);
          stmt.bindNull(86);
          stmt.bindNull(87);
          stmt.bindNull(88);
        }
        // Slots 89 to 93: sla, the last group. Its sort value fills the 93rd and final
        // placeholder, so a new column means extending the column list, the question marks and
        // these slot numbers together.
        final ChildObjectReference _tmpSla = value.getSla();
        if (_tmpSla != null) {
          stmt.bindLong(89, _tmpSla.getId());
          if (_tmpSla.getIdentifier() == null) {
            stmt.bindNull(90);
          } else {
            stmt.bindString(90, _tmpSla.getIdentifier());
          }
          if (_tmpSla.getName() == null) {
            stmt.bindNull(91);
          } else {
            stmt.bindString(91, _tmpSla.getName());
          }
          stmt.bindLong(92, _tmpSla.getStability());
          stmt.bindLong(93, _tmpSla.getSort());
        } else {
          stmt.bindNull(89);
          stmt.bindNull(90);
          stmt.bindNull(91);
          stmt.bindNull(92);
          stmt.bindNull(93);
        }
      }
    };
    // Adapter for ConfigurationQuestion, with the same replace-on-conflict rule and nine columns.
    this.__insertionAdapterOfConfigurationQuestion = new EntityInsertionAdapter<ConfigurationQuestion>(__db) {
      @Override
      public String createQuery() {
        // Nine columns and nine placeholders in matching order. configId in the second position is
        // the column getConfigQuestions filters on.
        return "INSERT OR REPLACE INTO `ConfigurationQuestion` (`answerId`,`configId`,`questionId`,`question`,`answer`,`sequenceNumber`,`numberOfDecimals`,`fieldType`,`requiredFlag`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigurationQuestion value) {
        // Slot 1: answerId is a nullable value on write and is stored as NULL when missing.
        if (value.getAnswerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAnswerId());
        }
        // Slots 2 and 3: the owning configuration id and the question id, bound with no null
        // check. The value in slot 2 decides which getConfigQuestions call will find this row.
        stmt.bindLong(2, value.getConfigId());
        stmt.bindLong(3, value.getQuestionId());
        if (value.getQuestion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuestion());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswer());
        }
        // Slot 6: sequence number is bound as a double, so fractional values such as 1.5 are kept.
        // getConfigQuestions does not order by it.
        stmt.bindDouble(6, value.getSequenceNumber());
        // Slot 7: the number of decimals, as an integer.
        stmt.bindLong(7, value.getNumberOfDecimals());
        // Slot 8: the field type converted to text. A null result from the converter is stored as
        // NULL.
        final String _tmp;
        _tmp = __configQuestionFieldTypeConverter.toString(value.getFieldType());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // Slot 9: requiredFlag stored as 1 or 0.
        final int _tmp_1;
        _tmp_1 = value.isRequiredFlag() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
      }
    };
    // Deletion adapter. Room runs it through handle, which returns the number of rows changed;
    // delete below does not use that count.
    this.__deletionAdapterOfConfiguration = new EntityDeletionOrUpdateAdapter<Configuration>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only. If no row has that id, nothing is removed and no error is raised.
        return "DELETE FROM `Configuration` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Configuration value) {
        // Only the id is bound, so a Configuration holding nothing but the right id is enough to
        // delete the stored row.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  /**
   * Inserts or replaces one Configuration in a transaction. setTransactionSuccessful is reached
   * only if insert returns normally. endTransaction in finally then commits in that case and rolls
   * back otherwise, so an insert that throws leaves the table unchanged.
   */
  @Override
  public void save(final Configuration model) {
    // Room rejects a blocking call made inside a suspending transaction on this thread. The check
    // comes before beginTransaction, so a rejected call leaves nothing open to undo.
    __db.assertNotSuspendingTransaction();
    // If a transaction is already open on this thread, this joins it. Under Android's SQLite
    // rules, ending this inner transaction without marking it successful then rolls back the whole
    // outer one.
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfiguration.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, success or exception. Without it the transaction would stay open on
      // this thread and later work would queue behind it.
      __db.endTransaction();
    }
  }

  /**
   * Writes every element in one transaction, so either all rows land or, if any insert throws,
   * none do. An empty list commits an empty transaction and changes nothing. A null list fails
   * inside the adapter after the transaction has begun, and endTransaction still rolls it back.
   */
  @Override
  public void saveAll(final List<? extends Configuration> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter takes the compiled statement once and binds it again for each element, in list
      // order. If two elements clash on a key, INSERT OR REPLACE leaves the later one in the
      // table.
      __insertionAdapterOfConfiguration.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes an array of questions in one all-or-nothing transaction, and an empty array commits
   * nothing. Only inserts run here, so stored questions for the same configuration that are
   * missing from the array stay in the table.
   */
  @Override
  public void saveConfigQuestions(final ConfigurationQuestion[] questions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each question is bound and inserted in array order. A failure on the third element, for
      // example, also undoes the first two once endTransaction runs without the success mark.
      __insertionAdapterOfConfigurationQuestion.insert(questions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the Configuration row whose id matches the model's id, inside a transaction with the
   * same commit-or-rollback steps as save. The statement names only the Configuration table.
   */
  @Override
  public void delete(final Configuration model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE. Missing rows are not an error, so deleting the
      // same model twice succeeds both times.
      __deletionAdapterOfConfiguration.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one Configuration by id. The id is bound at call time, but nothing reads the database
   * until the returned Maybe is subscribed, and each subscription runs the same query again with
   * the same id. The Maybe succeeds with the object, completes empty when no row matches, or
   * signals an error if the query or the mapping throws.
   */
  @Override
  public Maybe<Configuration> getConfig(final int id) {
    // SELECT * works here because every column is found by name below, so the table's column order
    // does not matter. A renamed or missing column fails the read instead of shifting values.
    final String _sql = "SELECT * FROM Configuration WHERE id = ?";
    // Takes a pooled query object sized for one argument. It goes back to the pool only in
    // finalize below, when this callable is garbage-collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Slot 1 gets the int id, widened to long by bindLong.
    _statement.bindLong(_argIndex, id);
    // fromCallable defers the work until subscription and runs it on the subscribing thread.
    // Room's query call rejects the main thread unless the database allows main-thread queries.
    return Maybe.fromCallable(new Callable<Configuration>() {
      @Override
      public Configuration call() throws Exception {
        // Runs the query with no cancellation signal and without copying the cursor into memory.
        // The cursor stays open until the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once before the row is read. getColumnIndexOrThrow
          // throws IllegalArgumentException for an unknown name, and the Maybe reports that as its
          // error.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfBusinessUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessUnitId");
          final int _cursorIndexOfDeviceIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIdentifier");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
          final int _cursorIndexOfModelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "modelNumber");
          final int _cursorIndexOfTagNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "tagNumber");
          final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseDate");
          final int _cursorIndexOfInstallationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "installationDate");
          final int _cursorIndexOfWarrantyExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "warrantyExpirationDate");
          final int _cursorIndexOfVendorNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorNotes");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfLastLoginName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginName");
          final int _cursorIndexOfBillFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "billFlag");
          final int _cursorIndexOfBackupSuccesses = CursorUtil.getColumnIndexOrThrow(_cursor, "backupSuccesses");
          final int _cursorIndexOfBackupIncomplete = CursorUtil.getColumnIndexOrThrow(_cursor, "backupIncomplete");
          final int _cursorIndexOfBackupFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "backupFailed");
          final int _cursorIndexOfBackupRestores = CursorUtil.getColumnIndexOrThrow(_cursor, "backupRestores");
          final int _cursorIndexOfLastBackupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBackupDate");
          final int _cursorIndexOfBackupServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "backupServerName");
          final int _cursorIndexOfBackupBillableSpaceGb = CursorUtil.getColumnIndexOrThrow(_cursor, "backupBillableSpaceGb");
          final int _cursorIndexOfBackupProtectedDeviceList = CursorUtil.getColumnIndexOrThrow(_cursor, "backupProtectedDeviceList");
          final int _cursorIndexOfBackupYear = CursorUtil.getColumnIndexOrThrow(_cursor, "backupYear");
          final int _cursorIndexOfBackupMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "backupMonth");
          final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
          final int _cursorIndexOfDefaultGateway = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultGateway");
          final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "osType");
          final int _cursorIndexOfOsInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "osInfo");
          final int _cursorIndexOfCpuSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "cpuSpeed");
          final int _cursorIndexOfRam = CursorUtil.getColumnIndexOrThrow(_cursor, "ram");
          final int _cursorIndexOfLocalHardDrives = CursorUtil.getColumnIndexOrThrow(_cursor, "localHardDrives");
          final int _cursorIndexOfParentConfigurationId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentConfigurationId");
          final int _cursorIndexOfActiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "activeFlag");
          final int _cursorIndexOfManagementLink = CursorUtil.getColumnIndexOrThrow(_cursor, "managementLink");
          final int _cursorIndexOfRemoteLink = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteLink");
          final int _cursorIndexOfDisplayVendorFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "displayVendorFlag");
          final int _cursorIndexOfCompanyLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLocationId");
          final int _cursorIndexOfShowRemoteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "showRemoteFlag");
          final int _cursorIndexOfShowAutomateFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "showAutomateFlag");
          final int _cursorIndexOfNeedsRenewalFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "needsRenewalFlag");
          final int _cursorIndexOfManufacturerPartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturerPartNumber");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEntered");
          final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
          // The 45 prefixed columns of the nine references, five per reference, in the same order
          // as the insert list.
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfTypeIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "type_identifier");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
          final int _cursorIndexOfTypeStability = CursorUtil.getColumnIndexOrThrow(_cursor, "type_stability");
          final int _cursorIndexOfTypeSort = CursorUtil.getColumnIndexOrThrow(_cursor, "type_sort");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
          final int _cursorIndexOfStatusIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "status_identifier");
          final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "status_name");
          final int _cursorIndexOfStatusStability = CursorUtil.getColumnIndexOrThrow(_cursor, "status_stability");
          final int _cursorIndexOfStatusSort = CursorUtil.getColumnIndexOrThrow(_cursor, "status_sort");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfCompanyIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "company_identifier");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
          final int _cursorIndexOfCompanyStability = CursorUtil.getColumnIndexOrThrow(_cursor, "company_stability");
          final int _cursorIndexOfCompanySort = CursorUtil.getColumnIndexOrThrow(_cursor, "company_sort");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
          final int _cursorIndexOfContactIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_identifier");
          final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
          final int _cursorIndexOfContactStability = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_stability");
          final int _cursorIndexOfContactSort = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_sort");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
          final int _cursorIndexOfSiteIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "site_identifier");
          final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "site_name");
          final int _cursorIndexOfSiteStability = CursorUtil.getColumnIndexOrThrow(_cursor, "site_stability");
          final int _cursorIndexOfSiteSort = CursorUtil.getColumnIndexOrThrow(_cursor, "site_sort");
          final int _cursorIndexOfInstalledById = CursorUtil.getColumnIndexOrThrow(_cursor, "installedBy_id");
          final int _cursorIndexOfInstalledByIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "installedBy_identifier");
          final int _cursorIndexOfInstalledByName = CursorUtil.getColumnIndexOrThrow(_cursor, "installedBy_name");
          final int _cursorIndexOfInstalledByStability = CursorUtil.getColumnIndexOrThrow(_cursor, "installedBy_stability");
          final int _cursorIndexOfInstalledBySort = CursorUtil.getColumnIndexOrThrow(_cursor, "installedBy_sort");
          final int _cursorIndexOfVendorId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_id");
          final int _cursorIndexOfVendorIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_identifier");
          final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_name");
          final int _cursorIndexOfVendorStability = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_stability");
          final int _cursorIndexOfVendorSort = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_sort");
          final int _cursorIndexOfManufacturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_id");
          final int _cursorIndexOfManufacturerIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_identifier");
          final int _cursorIndexOfManufacturerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_name");
          final int _cursorIndexOfManufacturerStability = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_stability");
          final int _cursorIndexOfManufacturerSort = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_sort");
          final int _cursorIndexOfSlaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sla_id");
          final int _cursorIndexOfSlaIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "sla_identifier");
          final int _cursorIndexOfSlaName = CursorUtil.getColumnIndexOrThrow(_cursor, "sla_name");
          final int _cursorIndexOfSlaStability = CursorUtil.getColumnIndexOrThrow(_cursor, "sla_stability");
          final int _cursorIndexOfSlaSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sla_sort");
          // Stays null when the cursor has no row. Maybe.fromCallable turns that null into
          // completion without a value.
          final Configuration _result;
          // Only the first row is read. If several rows shared the id, the rest would be ignored.
          if(_cursor.moveToFirst()) {
            final ChildObjectReference _tmpType;
            // A reference is rebuilt only if at least one of its five columns is not NULL. All
            // five NULL, the pattern the insert adapter writes for a null reference, yields null.
            // For example, columns 3, NULL, NULL, 0, 0 give a reference with id 3, a null
            // identifier and name, and stability and sort of 0.
            if (! (_cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfTypeIdentifier) && _cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfTypeStability) && _cursor.isNull(_cursorIndexOfTypeSort))) {
              _tmpType = new ChildObjectReference();
              // id, stability and sort are read with getInt and no null check. identifier and name
              // keep SQL NULL as Java null through isNull.
              _tmpType.setId(_cursor.getInt(_cursorIndexOfTypeId));
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfTypeIdentifier)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfTypeIdentifier);
              }
              _tmpType.setIdentifier(_tmp);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfTypeName)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfTypeName);
              }
              _tmpType.setName(_tmp_1);
              _tmpType.setStability(_cursor.getInt(_cursorIndexOfTypeStability));
              _tmpType.setSort(_cursor.getInt(_cursorIndexOfTypeSort));
            } else {
              _tmpType = null;
            }
            // Status comes from the status_ columns with the same all-NULL rule, so a stored null
            // status comes back as null.
            final ChildObjectReference _tmpStatus;
            if (! (_cursor.isNull(_cursorIndexOfStatusId) && _cursor.isNull(_cursorIndexOfStatusIdentifier) && _cursor.isNull(_cursorIndexOfStatusName) && _cursor.isNull(_cursorIndexOfStatusStability) && _cursor.isNull(_cursorIndexOfStatusSort))) {
              _tmpStatus = new ChildObjectReference();
              _tmpStatus.setId(_cursor.getInt(_cursorIndexOfStatusId));
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfStatusIdentifier)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfStatusIdentifier);
              }
              _tmpStatus.setIdentifier(_tmp_2);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfStatusName)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfStatusName);
              }
              _tmpStatus.setName(_tmp_3);
              _tmpStatus.setStability(_cursor.getInt(_cursorIndexOfStatusStability));
              _tmpStatus.setSort(_cursor.getInt(_cursorIndexOfStatusSort));
            } else {
              _tmpStatus = null;
            }
            // Company is rebuilt from company_ columns. A present company always has a numeric
            // company_id, so the all-NULL test is false for it.
            final ChildObjectReference _tmpCompany;
            if (! (_cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCompanyIdentifier) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfCompanyStability) && _cursor.isNull(_cursorIndexOfCompanySort))) {
              _tmpCompany = new ChildObjectReference();
              _tmpCompany.setId(_cursor.getInt(_cursorIndexOfCompanyId));
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCompanyIdentifier)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCompanyIdentifier);
              }
              _tmpCompany.setIdentifier(_tmp_4);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfCompanyName);
              }
              _tmpCompany.setName(_tmp_5);
              _tmpCompany.setStability(_cursor.getInt(_cursorIndexOfCompanyStability));
              _tmpCompany.setSort(_cursor.getInt(_cursorIndexOfCompanySort));
            } else {
              _tmpCompany = null;
            }
            // Contact reference from the contact_ columns, the same rule again.
            final ChildObjectReference _tmpContact;
            if (! (_cursor.isNull(_cursorIndexOfContactId) && _cursor.isNull(_cursorIndexOfContactIdentifier) && _cursor.isNull(_cursorIndexOfContactName) && _cursor.isNull(_cursorIndexOfContactStability) && _cursor.isNull(_cursorIndexOfContactSort))) {
              _tmpContact = new ChildObjectReference();
              _tmpContact.setId(_cursor.getInt(_cursorIndexOfContactId));
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfContactIdentifier)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfContactIdentifier);
              }
              _tmpContact.setIdentifier(_tmp_6);
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfContactName)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfContactName);
              }
              _tmpContact.setName(_tmp_7);
              _tmpContact.setStability(_cursor.getInt(_cursorIndexOfContactStability));
              _tmpContact.setSort(_cursor.getInt(_cursorIndexOfContactSort));
            } else {
              _tmpContact = null;
            }
            // Site reference from the site_ columns.
            final ChildObjectReference _tmpSite;
            if (! (_cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfSiteIdentifier) && _cursor.isNull(_cursorIndexOfSiteName) && _cursor.isNull(_cursorIndexOfSiteStability) && _cursor.isNull(_cursorIndexOfSiteSort))) {
              _tmpSite = new ChildObjectReference();
              _tmpSite.setId(_cursor.getInt(_cursorIndexOfSiteId));
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfSiteIdentifier)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfSiteIdentifier);
              }
              _tmpSite.setIdentifier(_tmp_8);
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfSiteName)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfSiteName);
              }
              _tmpSite.setName(_tmp_9);
              _tmpSite.setStability(_cursor.getInt(_cursorIndexOfSiteStability));
              _tmpSite.setSort(_cursor.getInt(_cursorIndexOfSiteSort));
            } else {
              _tmpSite = null;
            }
            // installedBy reference. The column prefix must be spelled exactly as in the insert
            // list, or getColumnIndexOrThrow above fails first.
            final ChildObjectReference _tmpInstalledBy;
            if (! (_cursor.isNull(_cursorIndexOfInstalledById) && _cursor.isNull(_cursorIndexOfInstalledByIdentifier) && _cursor.isNull(_cursorIndexOfInstalledByName) && _cursor.isNull(_cursorIndexOfInstalledByStability) && _cursor.isNull(_cursorIndexOfInstalledBySort))) {
              _tmpInstalledBy = new ChildObjectReference();
              _tmpInstalledBy.setId(_cursor.getInt(_cursorIndexOfInstalledById));
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfInstalledByIdentifier)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfInstalledByIdentifier);
              }
              _tmpInstalledBy.setIdentifier(_tmp_10);
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfInstalledByName)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfInstalledByName);
              }
              _tmpInstalledBy.setName(_tmp_11);
              _tmpInstalledBy.setStability(_cursor.getInt(_cursorIndexOfInstalledByStability));
              _tmpInstalledBy.setSort(_cursor.getInt(_cursorIndexOfInstalledBySort));
            } else {
              _tmpInstalledBy = null;
            }
            // Vendor reference from the vendor_ columns.
            final ChildObjectReference _tmpVendor;
            if (! (_cursor.isNull(_cursorIndexOfVendorId) && _cursor.isNull(_cursorIndexOfVendorIdentifier) && _cursor.isNull(_cursorIndexOfVendorName) && _cursor.isNull(_cursorIndexOfVendorStability) && _cursor.isNull(_cursorIndexOfVendorSort))) {
              _tmpVendor = new ChildObjectReference();
              _tmpVendor.setId(_cursor.getInt(_cursorIndexOfVendorId));
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfVendorIdentifier)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfVendorIdentifier);
              }
              _tmpVendor.setIdentifier(_tmp_12);
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfVendorName)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfVendorName);
              }
              _tmpVendor.setName(_tmp_13);
              _tmpVendor.setStability(_cursor.getInt(_cursorIndexOfVendorStability));
              _tmpVendor.setSort(_cursor.getInt(_cursorIndexOfVendorSort));
            } else {
              _tmpVendor = null;
            }
            // Manufacturer reference from the manufacturer_ columns.
            final ChildObjectReference _tmpManufacturer;
            if (! (_cursor.isNull(_cursorIndexOfManufacturerId) && _cursor.isNull(_cursorIndexOfManufacturerIdentifier) && _cursor.isNull(_cursorIndexOfManufacturerName) && _cursor.isNull(_cursorIndexOfManufacturerStability) && _cursor.isNull(_cursorIndexOfManufacturerSort))) {
              _tmpManufacturer = new ChildObjectReference();
              _tmpManufacturer.setId(_cursor.getInt(_cursorIndexOfManufacturerId));
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfManufacturerIdentifier)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfManufacturerIdentifier);
              }
              _tmpManufacturer.setIdentifier(_tmp_14);
              final String _tmp_15;
              if (_cursor.isNull(_cursorIndexOfManufacturerName)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfManufacturerName);
              }
              _tmpManufacturer.setName(_tmp_15);
              _tmpManufacturer.setStability(_cursor.getInt(_cursorIndexOfManufacturerStability));
              _tmpManufacturer.setSort(_cursor.getInt(_cursorIndexOfManufacturerSort));
            } else {
              _tmpManufacturer = null;
            }
            // Sla reference, the last of the nine, built before the Configuration object itself.
            final ChildObjectReference _tmpSla;
            if (! (_cursor.isNull(_cursorIndexOfSlaId) && _cursor.isNull(_cursorIndexOfSlaIdentifier) && _cursor.isNull(_cursorIndexOfSlaName) && _cursor.isNull(_cursorIndexOfSlaStability) && _cursor.isNull(_cursorIndexOfSlaSort))) {
              _tmpSla = new ChildObjectReference();
              _tmpSla.setId(_cursor.getInt(_cursorIndexOfSlaId));
              final String _tmp_16;
              if (_cursor.isNull(_cursorIndexOfSlaIdentifier)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getString(_cursorIndexOfSlaIdentifier);
              }
              _tmpSla.setIdentifier(_tmp_16);
              final String _tmp_17;
              if (_cursor.isNull(_cursorIndexOfSlaName)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getString(_cursorIndexOfSlaName);
              }
              _tmpSla.setName(_tmp_17);
              _tmpSla.setStability(_cursor.getInt(_cursorIndexOfSlaStability));
              _tmpSla.setSort(_cursor.getInt(_cursorIndexOfSlaSort));
            } else {
              _tmpSla = null;
            }
            // The Configuration object is created only after all nine references are built. Its
            // plain fields are filled next and the references are attached at the end.
            _result = new Configuration();
            final String _tmpName;
            // Each text column is checked with isNull first, so SQL NULL becomes null on the
            // object.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final int _tmpLocationId;
            // locationId and businessUnitId are read with getInt and no null check, matching their
            // binds on write.
            _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            _result.setLocationId(_tmpLocationId);
            final int _tmpBusinessUnitId;
            _tmpBusinessUnitId = _cursor.getInt(_cursorIndexOfBusinessUnitId);
            _result.setBusinessUnitId(_tmpBusinessUnitId);
            final String _tmpDeviceIdentifier;
            if (_cursor.isNull(_cursorIndexOfDeviceIdentifier)) {
              _tmpDeviceIdentifier = null;
            } else {
              _tmpDeviceIdentifier = _cursor.getString(_cursorIndexOfDeviceIdentifier);
            }
            _result.setDeviceIdentifier(_tmpDeviceIdentifier);
            final String _tmpSerialNumber;
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null;
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            }
            _result.setSerialNumber(_tmpSerialNumber);
            final String _tmpModelNumber;
            if (_cursor.isNull(_cursorIndexOfModelNumber)) {
              _tmpModelNumber = null;
            } else {
              _tmpModelNumber = _cursor.getString(_cursorIndexOfModelNumber);
            }
            _result.setModelNumber(_tmpModelNumber);
            final String _tmpTagNumber;
            if (_cursor.isNull(_cursorIndexOfTagNumber)) {
              _tmpTagNumber = null;
            } else {
              _tmpTagNumber = _cursor.getString(_cursorIndexOfTagNumber);
            }
            _result.setTagNumber(_tmpTagNumber);
            // Date columns come back as text and go through the same DateConverter that wrote
            // them. A NULL column hands null to toDate, and whatever that returns is set on the
            // object.
            final Date _tmpPurchaseDate;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfPurchaseDate)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfPurchaseDate);
            }
            _tmpPurchaseDate = __dateConverter.toDate(_tmp_18);
            _result.setPurchaseDate(_tmpPurchaseDate);
            final Date _tmpInstallationDate;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfInstallationDate)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfInstallationDate);
            }
            _tmpInstallationDate = __dateConverter.toDate(_tmp_19);
            _result.setInstallationDate(_tmpInstallationDate);
            final Date _tmpWarrantyExpirationDate;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfWarrantyExpirationDate)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfWarrantyExpirationDate);
            }
            _tmpWarrantyExpirationDate = __dateConverter.toDate(_tmp_20);
            _result.setWarrantyExpirationDate(_tmpWarrantyExpirationDate);
            final String _tmpVendorNotes;
            if (_cursor.isNull(_cursorIndexOfVendorNotes)) {
              _tmpVendorNotes = null;
            } else {
              _tmpVendorNotes = _cursor.getString(_cursorIndexOfVendorNotes);
            }
            _result.setVendorNotes(_tmpVendorNotes);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            _result.setNotes(_tmpNotes);
            final String _tmpMacAddress;
            if (_cursor.isNull(_cursorIndexOfMacAddress)) {
              _tmpMacAddress = null;
            } else {
              _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            }
            _result.setMacAddress(_tmpMacAddress);
            final String _tmpLastLoginName;
            if (_cursor.isNull(_cursorIndexOfLastLoginName)) {
              _tmpLastLoginName = null;
            } else {
              _tmpLastLoginName = _cursor.getString(_cursorIndexOfLastLoginName);
            }
            _result.setLastLoginName(_tmpLastLoginName);
            // billFlag: 0 reads as false and any other integer as true, so a stored 2 or -1 also
            // reads true.
            final boolean _tmpBillFlag;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfBillFlag);
            _tmpBillFlag = _tmp_21 != 0;
            _result.setBillFlag(_tmpBillFlag);
            final int _tmpBackupSuccesses;
            // The four backup counters are plain ints read with no null check.
            _tmpBackupSuccesses = _cursor.getInt(_cursorIndexOfBackupSuccesses);
            _result.setBackupSuccesses(_tmpBackupSuccesses);
            final int _tmpBackupIncomplete;
            _tmpBackupIncomplete = _cursor.getInt(_cursorIndexOfBackupIncomplete);
            _result.setBackupIncomplete(_tmpBackupIncomplete);
            final int _tmpBackupFailed;
            _tmpBackupFailed = _cursor.getInt(_cursorIndexOfBackupFailed);
            _result.setBackupFailed(_tmpBackupFailed);
            final int _tmpBackupRestores;
            _tmpBackupRestores = _cursor.getInt(_cursorIndexOfBackupRestores);
            _result.setBackupRestores(_tmpBackupRestores);
            final Date _tmpLastBackupDate;
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfLastBackupDate)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfLastBackupDate);
            }
            // Last backup date parsed by the shared converter, like the other six dates.
            _tmpLastBackupDate = __dateConverter.toDate(_tmp_22);
            _result.setLastBackupDate(_tmpLastBackupDate);
            final String _tmpBackupServerName;
            if (_cursor.isNull(_cursorIndexOfBackupServerName)) {
              _tmpBackupServerName = null;
            } else {
              _tmpBackupServerName = _cursor.getString(_cursorIndexOfBackupServerName);
            }
            _result.setBackupServerName(_tmpBackupServerName);
            final double _tmpBackupBillableSpaceGb;
            // Read with getDouble to match the bindDouble on write, so a stored 12.5 comes back as
            // 12.5.
            _tmpBackupBillableSpaceGb = _cursor.getDouble(_cursorIndexOfBackupBillableSpaceGb);
            _result.setBackupBillableSpaceGb(_tmpBackupBillableSpaceGb);
            final String _tmpBackupProtectedDeviceList;
            if (_cursor.isNull(_cursorIndexOfBackupProtectedDeviceList)) {
              _tmpBackupProtectedDeviceList = null;
            } else {
              _tmpBackupProtectedDeviceList = _cursor.getString(_cursorIndexOfBackupProtectedDeviceList);
            }
            _result.setBackupProtectedDeviceList(_tmpBackupProtectedDeviceList);
            final int _tmpBackupYear;
            // Backup year and month come back as whatever integers were stored. Nothing here
            // checks their range.
            _tmpBackupYear = _cursor.getInt(_cursorIndexOfBackupYear);
            _result.setBackupYear(_tmpBackupYear);
            final int _tmpBackupMonth;
            _tmpBackupMonth = _cursor.getInt(_cursorIndexOfBackupMonth);
            _result.setBackupMonth(_tmpBackupMonth);
            final String _tmpIpAddress;
            if (_cursor.isNull(_cursorIndexOfIpAddress)) {
              _tmpIpAddress = null;
            } else {
              _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
            }
            _result.setIpAddress(_tmpIpAddress);
            final String _tmpDefaultGateway;
            if (_cursor.isNull(_cursorIndexOfDefaultGateway)) {
              _tmpDefaultGateway = null;
            } else {
              _tmpDefaultGateway = _cursor.getString(_cursorIndexOfDefaultGateway);
            }
            _result.setDefaultGateway(_tmpDefaultGateway);
            final String _tmpOsType;
            if (_cursor.isNull(_cursorIndexOfOsType)) {
              _tmpOsType = null;
            } else {
              _tmpOsType = _cursor.getString(_cursorIndexOfOsType);
            }
            _result.setOsType(_tmpOsType);
            final String _tmpOsInfo;
            if (_cursor.isNull(_cursorIndexOfOsInfo)) {
              _tmpOsInfo = null;
            } else {
              _tmpOsInfo = _cursor.getString(_cursorIndexOfOsInfo);
            }
            _result.setOsInfo(_tmpOsInfo);
            // cpuSpeed and ram stay strings on the object, just as they were bound.
            final String _tmpCpuSpeed;
            if (_cursor.isNull(_cursorIndexOfCpuSpeed)) {
              _tmpCpuSpeed = null;
            } else {
              _tmpCpuSpeed = _cursor.getString(_cursorIndexOfCpuSpeed);
            }
            _result.setCpuSpeed(_tmpCpuSpeed);
            final String _tmpRam;
            if (_cursor.isNull(_cursorIndexOfRam)) {
              _tmpRam = null;
            } else {
              _tmpRam = _cursor.getString(_cursorIndexOfRam);
            }
            _result.setRam(_tmpRam);
            final String _tmpLocalHardDrives;
            if (_cursor.isNull(_cursorIndexOfLocalHardDrives)) {
              _tmpLocalHardDrives = null;
            } else {
              _tmpLocalHardDrives = _cursor.getString(_cursorIndexOfLocalHardDrives);
            }
            _result.setLocalHardDrives(_tmpLocalHardDrives);
            final int _tmpParentConfigurationId;
            // Parent configuration id is read with getInt, matching its unchecked bind.
            _tmpParentConfigurationId = _cursor.getInt(_cursorIndexOfParentConfigurationId);
            _result.setParentConfigurationId(_tmpParentConfigurationId);
            final boolean _tmpActiveFlag;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfActiveFlag);
            // activeFlag: 0 is false, any other value is true.
            _tmpActiveFlag = _tmp_23 != 0;
            _result.setActiveFlag(_tmpActiveFlag);
            final String _tmpManagementLink;
            if (_cursor.isNull(_cursorIndexOfManagementLink)) {
              _tmpManagementLink = null;
            } else {
              _tmpManagementLink = _cursor.getString(_cursorIndexOfManagementLink);
            }
            _result.setManagementLink(_tmpManagementLink);
            final String _tmpRemoteLink;
            if (_cursor.isNull(_cursorIndexOfRemoteLink)) {
              _tmpRemoteLink = null;
            } else {
              _tmpRemoteLink = _cursor.getString(_cursorIndexOfRemoteLink);
            }
            _result.setRemoteLink(_tmpRemoteLink);
            final boolean _tmpDisplayVendorFlag;
            final int _tmp_24;
            _tmp_24 = _cursor.getInt(_cursorIndexOfDisplayVendorFlag);
            // displayVendorFlag follows the same zero-or-nonzero rule as the other two plain
            // flags.
            _tmpDisplayVendorFlag = _tmp_24 != 0;
            _result.setDisplayVendorFlag(_tmpDisplayVendorFlag);
            // Nullable Integer: a NULL column stays null here, unlike the int columns above.
            final Integer _tmpCompanyLocationId;
            if (_cursor.isNull(_cursorIndexOfCompanyLocationId)) {
              _tmpCompanyLocationId = null;
            } else {
              _tmpCompanyLocationId = _cursor.getInt(_cursorIndexOfCompanyLocationId);
            }
            _result.setCompanyLocationId(_tmpCompanyLocationId);
            // Three-state flag: NULL gives null, 0 gives false and any other value true, mirroring
            // slots 39 to 41 of the insert.
            final Boolean _tmpShowRemoteFlag;
            final Integer _tmp_25;
            if (_cursor.isNull(_cursorIndexOfShowRemoteFlag)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getInt(_cursorIndexOfShowRemoteFlag);
            }
            _tmpShowRemoteFlag = _tmp_25 == null ? null : _tmp_25 != 0;
            _result.setShowRemoteFlag(_tmpShowRemoteFlag);
            // showAutomateFlag, with the same three-state mapping.
            final Boolean _tmpShowAutomateFlag;
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfShowAutomateFlag)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfShowAutomateFlag);
            }
            _tmpShowAutomateFlag = _tmp_26 == null ? null : _tmp_26 != 0;
            _result.setShowAutomateFlag(_tmpShowAutomateFlag);
            // needsRenewalFlag, the third three-state flag.
            final Boolean _tmpNeedsRenewalFlag;
            final Integer _tmp_27;
            if (_cursor.isNull(_cursorIndexOfNeedsRenewalFlag)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getInt(_cursorIndexOfNeedsRenewalFlag);
            }
            _tmpNeedsRenewalFlag = _tmp_27 == null ? null : _tmp_27 != 0;
            _result.setNeedsRenewalFlag(_tmpNeedsRenewalFlag);
            final String _tmpManufacturerPartNumber;
            if (_cursor.isNull(_cursorIndexOfManufacturerPartNumber)) {
              _tmpManufacturerPartNumber = null;
            } else {
              _tmpManufacturerPartNumber = _cursor.getString(_cursorIndexOfManufacturerPartNumber);
            }
            _result.setManufacturerPartNumber(_tmpManufacturerPartNumber);
            // The id read here is the value delete and getConfig match on.
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Date _tmpSyncDate;
            final String _tmp_28;
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmp_28 = null;
            } else {
              _tmp_28 = _cursor.getString(_cursorIndexOfSyncDate);
            }
            // syncDate, lastUpdated and dateEntered all go through toDate in the same way.
            _tmpSyncDate = __dateConverter.toDate(_tmp_28);
            _result.setSyncDate(_tmpSyncDate);
            final Date _tmpLastUpdated;
            final String _tmp_29;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _tmpLastUpdated = __dateConverter.toDate(_tmp_29);
            _result.setLastUpdated(_tmpLastUpdated);
            final String _tmpUpdatedBy;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmpUpdatedBy = null;
            } else {
              _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            }
            _result.setUpdatedBy(_tmpUpdatedBy);
            final Date _tmpDateEntered;
            final String _tmp_30;
            if (_cursor.isNull(_cursorIndexOfDateEntered)) {
              _tmp_30 = null;
            } else {
              _tmp_30 = _cursor.getString(_cursorIndexOfDateEntered);
            }
            _tmpDateEntered = __dateConverter.toDate(_tmp_30);
            _result.setDateEntered(_tmpDateEntered);
            final String _tmpEnteredBy;
            if (_cursor.isNull(_cursorIndexOfEnteredBy)) {
              _tmpEnteredBy = null;
            } else {
              _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
            }
            _result.setEnteredBy(_tmpEnteredBy);
            // The references built above are attached last. A null here means all five of that
            // reference's columns were NULL.
            _result.setType(_tmpType);
            _result.setStatus(_tmpStatus);
            _result.setCompany(_tmpCompany);
            _result.setContact(_tmpContact);
            _result.setSite(_tmpSite);
            _result.setInstalledBy(_tmpInstalledBy);
            _result.setVendor(_tmpVendor);
            _result.setManufacturer(_tmpManufacturer);
            _result.setSla(_tmpSla);
          } else {
            // No matching row, so the result is null and the Maybe completes empty.
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a converter throws.
          _cursor.close();
        }
      }

      // Release is tied to garbage collection of the callable rather than to the end of call,
      // because every subscription to the Maybe runs the same bound statement again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads every Configuration whose id is in the array, sorted by name. The SQL is built on each
   * call with one placeholder per element, so its text depends on the array length. For example,
   * ids {4, 9, 4} give IN (?,?,?) with 4, 9 and 4 bound to slots 1 to 3, and the row with id 4 is
   * still returned once, because IN tests membership.
   */
  @Override
  public Maybe<List<Configuration>> getConfigs(final int[] ids) {
    // A fresh builder on each call, since the placeholder count changes with the input.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Configuration WHERE id IN (");
    // A null array fails here with NullPointerException before any query exists, so the error is
    // thrown to the caller rather than delivered through the Maybe.
    final int _inputSize = ids.length;
    // Appends n question marks separated by commas. For an empty array it appends nothing, leaving
    // IN (), which SQLite accepts and which matches no row, so the Maybe then succeeds with an
    // empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // ORDER BY name ASC puts rows with a NULL name first, because SQLite sorts NULL below any
    // text. Rows with equal names come back in no fixed order.
    _stringBuilder.append(") ORDER BY name ASC");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the array length. SQLite caps how many parameters one statement
    // may have, so a very long array can make the query fail.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each id in array order, starting at slot 1, so slot k holds ids[k-1].
    for (int _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Unlike getConfig, this never completes empty: the callable always returns a list, possibly
    // empty, so subscribers see either success or an error.
    return Maybe.fromCallable(new Callable<List<Configuration>>() {
      @Override
      public List<Configuration> call() throws Exception {
        // The same query call as getConfig: no cancellation signal, and the cursor is read in
        // place.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions are found once per query and reused for every row in the loop.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfBusinessUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessUnitId");
          final int _cursorIndexOfDeviceIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIdentifier");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
          final int _cursorIndexOfModelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "modelNumber");
          final int _cursorIndexOfTagNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "tagNumber");
          final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseDate");
          final int _cursorIndexOfInstallationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "installationDate");
          final int _cursorIndexOfWarrantyExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "warrantyExpirationDate");
          final int _cursorIndexOfVendorNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorNotes");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
          final int _cursorIndexOfLastLoginName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginName");
          final int _cursorIndexOfBillFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "billFlag");
          final int _cursorIndexOfBackupSuccesses = CursorUtil.getColumnIndexOrThrow(_cursor, "backupSuccesses");
          final int _cursorIndexOfBackupIncomplete = CursorUtil.getColumnIndexOrThrow(_cursor, "backupIncomplete");
          final int _cursorIndexOfBackupFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "backupFailed");
          final int _cursorIndexOfBackupRestores = CursorUtil.getColumnIndexOrThrow(_cursor, "backupRestores");
          final int _cursorIndexOfLastBackupDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBackupDate");
          final int _cursorIndexOfBackupServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "backupServerName");
          final int _cursorIndexOfBackupBillableSpaceGb = CursorUtil.getColumnIndexOrThrow(_cursor, "backupBillableSpaceGb");
          final int _cursorIndexOfBackupProtectedDeviceList = CursorUtil.getColumnIndexOrThrow(_cursor, "backupProtectedDeviceList");
          final int _cursorIndexOfBackupYear = CursorUtil.getColumnIndexOrThrow(_cursor, "backupYear");
          final int _cursorIndexOfBackupMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "backupMonth");
          final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
          final int _cursorIndexOfDefaultGateway = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultGateway");
          final int _cursorIndexOfOsType = CursorUtil.getColumnIndexOrThrow(_cursor, "osType");
          final int _cursorIndexOfOsInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "osInfo");
          final int _cursorIndexOfCpuSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "cpuSpeed");
          final int _cursorIndexOfRam = CursorUtil.getColumnIndexOrThrow(_cursor, "ram");
          final int _cursorIndexOfLocalHardDrives = CursorUtil.getColumnIndexOrThrow(_cursor, "localHardDrives");
          final int _cursorIndexOfParentConfigurationId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentConfigurationId");
          final int _cursorIndexOfActiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "activeFlag");
          final int _cursorIndexOfManagementLink = CursorUtil.getColumnIndexOrThrow(_cursor, "managementLink");
          final int _cursorIndexOfRemoteLink = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteLink");
          final int _cursorIndexOfDisplayVendorFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "displayVendorFlag");
          final int _cursorIndexOfCompanyLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLocationId");
          final int _cursorIndexOfShowRemoteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "showRemoteFlag");
          final int _cursorIndexOfShowAutomateFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "showAutomateFlag");
          final int _cursorIndexOfNeedsRenewalFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "needsRenewalFlag");
          final int _cursorIndexOfManufacturerPartNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturerPartNumber");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEntered");
          final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfTypeIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "type_identifier");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
          final int _cursorIndexOfTypeStability = CursorUtil.getColumnIndexOrThrow(_cursor, "type_stability");
          final int _cursorIndexOfTypeSort = CursorUtil.getColumnIndexOrThrow(_cursor, "type_sort");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
          final int _cursorIndexOfStatusIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "status_identifier");
          final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "status_name");
          final int _cursorIndexOfStatusStability = CursorUtil.getColumnIndexOrThrow(_cursor, "status_stability");
          final int _cursorIndexOfStatusSort = CursorUtil.getColumnIndexOrThrow(_cursor, "status_sort");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfCompanyIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "company_identifier");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
          final int _cursorIndexOfCompanyStability = CursorUtil.getColumnIndexOrThrow(_cursor, "company_stability");
          final int _cursorIndexOfCompanySort = CursorUtil.getColumnIndexOrThrow(_cursor, "company_sort");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
          final int _cursorIndexOfContactIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_identifier");
          final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
          final int _cursorIndexOfContactStability = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_stability");
          final int _cursorIndexOfContactSort = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_sort");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
          final int _cursorIndexOfSiteIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "site_identifier");
          final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "site_name");
          final int _cursorIndexOfSiteStability = CursorUtil.getColumnIndexOrThrow(_cursor, "site_stability");
          final int _cursorIndexOfSiteSort = CursorUtil.getColumnIndexOrThrow(_cursor, "site_sort");
          final int _cursorIndexOfInstalledById = CursorUtil.getColumnIndexOrThrow(_cursor, "installedBy_id");
          final int _cursorIndexOfInstalledByIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "installedBy_identifier");
          final int _cursorIndexOfInstalledByName = CursorUtil.getColumnIndexOrThrow(_cursor, "installedBy_name");
          final int _cursorIndexOfInstalledByStability = CursorUtil.getColumnIndexOrThrow(_cursor, "installedBy_stability");
          final int _cursorIndexOfInstalledBySort = CursorUtil.getColumnIndexOrThrow(_cursor, "installedBy_sort");
          final int _cursorIndexOfVendorId = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_id");
          final int _cursorIndexOfVendorIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_identifier");
          final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_name");
          final int _cursorIndexOfVendorStability = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_stability");
          final int _cursorIndexOfVendorSort = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor_sort");
          final int _cursorIndexOfManufacturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_id");
          final int _cursorIndexOfManufacturerIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_identifier");
          final int _cursorIndexOfManufacturerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_name");
          final int _cursorIndexOfManufacturerStability = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_stability");
          final int _cursorIndexOfManufacturerSort = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_sort");
          final int _cursorIndexOfSlaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sla_id");
          final int _cursorIndexOfSlaIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "sla_identifier");
          final int _cursorIndexOfSlaName = CursorUtil.getColumnIndexOrThrow(_cursor, "sla_name");
          final int _cursorIndexOfSlaStability = CursorUtil.getColumnIndexOrThrow(_cursor, "sla_stability");
          final int _cursorIndexOfSlaSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sla_sort");
          // Presized with the cursor's row count, so adding rows needs no growth.
          final List<Configuration> _result = new ArrayList<Configuration>(_cursor.getCount());
          // One Configuration per row, mapped with the same column rules as getConfig and added in
          // cursor order, which is the name order from the SQL.
          while(_cursor.moveToNext()) {
            final Configuration _item_1;
            final ChildObjectReference _tmpType;
            // References are rebuilt for each row on its own. One row's all-NULL type gives null
            // for that row only and has no effect on the next.
            if (! (_cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfTypeIdentifier) && _cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfTypeStability) && _cursor.isNull(_cursorIndexOfTypeSort))) {
              _tmpType = new ChildObjectReference();
              _tmpType.setId(_cursor.getInt(_cursorIndexOfTypeId));
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfTypeIdentifier)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfTypeIdentifier);
              }
              _tmpType.setIdentifier(_tmp);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfTypeName)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfTypeName);
              }
              _tmpType.setName(_tmp_1);
              _tmpType.setStability(_cursor.getInt(_cursorIndexOfTypeStability));
              _tmpType.setSort(_cursor.getInt(_cursorIndexOfTypeSort));
            } else {
              _tmpType = null;
            }
            final ChildObjectReference _tmpStatus;
            // Status for this row, with the same all-NULL rule.
            if (! (_cursor.isNull(_cursorIndexOfStatusId) && _cursor.isNull(_cursorIndexOfStatusIdentifier) && _cursor.isNull(_cursorIndexOfStatusName) && _cursor.isNull(_cursorIndexOfStatusStability) && _cursor.isNull(_cursorIndexOfStatusSort))) {
              _tmpStatus = new ChildObjectReference();
              _tmpStatus.setId(_cursor.getInt(_cursorIndexOfStatusId));
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfStatusIdentifier)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfStatusIdentifier);
              }
              _tmpStatus.setIdentifier(_tmp_2);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfStatusName)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfStatusName);
              }
              _tmpStatus.setName(_tmp_3);
              _tmpStatus.setStability(_cursor.getInt(_cursorIndexOfStatusStability));
              _tmpStatus.setSort(_cursor.getInt(_cursorIndexOfStatusSort));
            } else {
              _tmpStatus = null;
            }
            final ChildObjectReference _tmpCompany;
            // Company for this row, from the company_ columns.
            if (! (_cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCompanyIdentifier) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfCompanyStability) && _cursor.isNull(_cursorIndexOfCompanySort))) {
              _tmpCompany = new ChildObjectReference();
              _tmpCompany.setId(_cursor.getInt(_cursorIndexOfCompanyId));
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCompanyIdentifier)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCompanyIdentifier);
              }
              _tmpCompany.setIdentifier(_tmp_4);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfCompanyName);
              }
              _tmpCompany.setName(_tmp_5);
              _tmpCompany.setStability(_cursor.getInt(_cursorIndexOfCompanyStability));
              _tmpCompany.setSort(_cursor.getInt(_cursorIndexOfCompanySort));
            } else {
              _tmpCompany = null;
            }
            final ChildObjectReference _tmpContact;
            // Contact for this row.
            if (! (_cursor.isNull(_cursorIndexOfContactId) && _cursor.isNull(_cursorIndexOfContactIdentifier) && _cursor.isNull(_cursorIndexOfContactName) && _cursor.isNull(_cursorIndexOfContactStability) && _cursor.isNull(_cursorIndexOfContactSort))) {
              _tmpContact = new ChildObjectReference();
              _tmpContact.setId(_cursor.getInt(_cursorIndexOfContactId));
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfContactIdentifier)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfContactIdentifier);
              }
              _tmpContact.setIdentifier(_tmp_6);
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfContactName)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfContactName);
              }
              _tmpContact.setName(_tmp_7);
              _tmpContact.setStability(_cursor.getInt(_cursorIndexOfContactStability));
              _tmpContact.setSort(_cursor.getInt(_cursorIndexOfContactSort));
            } else {
              _tmpContact = null;
            }
            final ChildObjectReference _tmpSite;
            // Site for this row.
            if (! (_cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfSiteIdentifier) && _cursor.isNull(_cursorIndexOfSiteName) && _cursor.isNull(_cursorIndexOfSiteStability) && _cursor.isNull(_cursorIndexOfSiteSort))) {
              _tmpSite = new ChildObjectReference();
              _tmpSite.setId(_cursor.getInt(_cursorIndexOfSiteId));
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfSiteIdentifier)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfSiteIdentifier);
              }
              _tmpSite.setIdentifier(_tmp_8);
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfSiteName)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfSiteName);
              }
              _tmpSite.setName(_tmp_9);
              _tmpSite.setStability(_cursor.getInt(_cursorIndexOfSiteStability));
              _tmpSite.setSort(_cursor.getInt(_cursorIndexOfSiteSort));
            } else {
              _tmpSite = null;
            }
            final ChildObjectReference _tmpInstalledBy;
            // installedBy for this row.
            if (! (_cursor.isNull(_cursorIndexOfInstalledById) && _cursor.isNull(_cursorIndexOfInstalledByIdentifier) && _cursor.isNull(_cursorIndexOfInstalledByName) && _cursor.isNull(_cursorIndexOfInstalledByStability) && _cursor.isNull(_cursorIndexOfInstalledBySort))) {
              _tmpInstalledBy = new ChildObjectReference();
              _tmpInstalledBy.setId(_cursor.getInt(_cursorIndexOfInstalledById));
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfInstalledByIdentifier)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfInstalledByIdentifier);
              }
              _tmpInstalledBy.setIdentifier(_tmp_10);
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfInstalledByName)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfInstalledByName);
              }
              _tmpInstalledBy.setName(_tmp_11);
              _tmpInstalledBy.setStability(_cursor.getInt(_cursorIndexOfInstalledByStability));
              _tmpInstalledBy.setSort(_cursor.getInt(_cursorIndexOfInstalledBySort));
            } else {
              _tmpInstalledBy = null;
            }
            final ChildObjectReference _tmpVendor;
            // Vendor for this row.
            if (! (_cursor.isNull(_cursorIndexOfVendorId) && _cursor.isNull(_cursorIndexOfVendorIdentifier) && _cursor.isNull(_cursorIndexOfVendorName) && _cursor.isNull(_cursorIndexOfVendorStability) && _cursor.isNull(_cursorIndexOfVendorSort))) {
              _tmpVendor = new ChildObjectReference();
              _tmpVendor.setId(_cursor.getInt(_cursorIndexOfVendorId));
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfVendorIdentifier)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfVendorIdentifier);
              }
              _tmpVendor.setIdentifier(_tmp_12);
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfVendorName)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfVendorName);
              }
              _tmpVendor.setName(_tmp_13);
              _tmpVendor.setStability(_cursor.getInt(_cursorIndexOfVendorStability));
              _tmpVendor.setSort(_cursor.getInt(_cursorIndexOfVendorSort));
            } else {
              _tmpVendor = null;
            }
            final ChildObjectReference _tmpManufacturer;
            // Manufacturer for this row.
            if (! (_cursor.isNull(_cursorIndexOfManufacturerId) && _cursor.isNull(_cursorIndexOfManufacturerIdentifier) && _cursor.isNull(_cursorIndexOfManufacturerName) && _cursor.isNull(_cursorIndexOfManufacturerStability) && _cursor.isNull(_cursorIndexOfManufacturerSort))) {
              _tmpManufacturer = new ChildObjectReference();
              _tmpManufacturer.setId(_cursor.getInt(_cursorIndexOfManufacturerId));
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfManufacturerIdentifier)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfManufacturerIdentifier);
              }
              _tmpManufacturer.setIdentifier(_tmp_14);
              final String _tmp_15;
              if (_cursor.isNull(_cursorIndexOfManufacturerName)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfManufacturerName);
              }
              _tmpManufacturer.setName(_tmp_15);
              _tmpManufacturer.setStability(_cursor.getInt(_cursorIndexOfManufacturerStability));
              _tmpManufacturer.setSort(_cursor.getInt(_cursorIndexOfManufacturerSort));
            } else {
              _tmpManufacturer = null;
            }
            final ChildObjectReference _tmpSla;
            // Sla for this row, the last reference before the object itself is created.
            if (! (_cursor.isNull(_cursorIndexOfSlaId) && _cursor.isNull(_cursorIndexOfSlaIdentifier) && _cursor.isNull(_cursorIndexOfSlaName) && _cursor.isNull(_cursorIndexOfSlaStability) && _cursor.isNull(_cursorIndexOfSlaSort))) {
              _tmpSla = new ChildObjectReference();
              _tmpSla.setId(_cursor.getInt(_cursorIndexOfSlaId));
              final String _tmp_16;
              if (_cursor.isNull(_cursorIndexOfSlaIdentifier)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getString(_cursorIndexOfSlaIdentifier);
              }
              _tmpSla.setIdentifier(_tmp_16);
              final String _tmp_17;
              if (_cursor.isNull(_cursorIndexOfSlaName)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getString(_cursorIndexOfSlaName);
              }
              _tmpSla.setName(_tmp_17);
              _tmpSla.setStability(_cursor.getInt(_cursorIndexOfSlaStability));
              _tmpSla.setSort(_cursor.getInt(_cursorIndexOfSlaSort));
            } else {
              _tmpSla = null;
            }
            // A new object for every row, so no list entry shares state with another.
            _item_1 = new Configuration();
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final int _tmpLocationId;
            _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            _item_1.setLocationId(_tmpLocationId);
            final int _tmpBusinessUnitId;
            _tmpBusinessUnitId = _cursor.getInt(_cursorIndexOfBusinessUnitId);
            _item_1.setBusinessUnitId(_tmpBusinessUnitId);
            final String _tmpDeviceIdentifier;
            if (_cursor.isNull(_cursorIndexOfDeviceIdentifier)) {
              _tmpDeviceIdentifier = null;
            } else {
              _tmpDeviceIdentifier = _cursor.getString(_cursorIndexOfDeviceIdentifier);
            }
            _item_1.setDeviceIdentifier(_tmpDeviceIdentifier);
            final String _tmpSerialNumber;
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null;
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            }
            _item_1.setSerialNumber(_tmpSerialNumber);
            final String _tmpModelNumber;
            if (_cursor.isNull(_cursorIndexOfModelNumber)) {
              _tmpModelNumber = null;
            } else {
              _tmpModelNumber = _cursor.getString(_cursorIndexOfModelNumber);
            }
            _item_1.setModelNumber(_tmpModelNumber);
            final String _tmpTagNumber;
            if (_cursor.isNull(_cursorIndexOfTagNumber)) {
              _tmpTagNumber = null;
            } else {
              _tmpTagNumber = _cursor.getString(_cursorIndexOfTagNumber);
            }
            _item_1.setTagNumber(_tmpTagNumber);
            final Date _tmpPurchaseDate;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfPurchaseDate)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfPurchaseDate);
            }
            // Dates are parsed per row by the shared converter, in the same way as in getConfig.
            _tmpPurchaseDate = __dateConverter.toDate(_tmp_18);
            _item_1.setPurchaseDate(_tmpPurchaseDate);
            final Date _tmpInstallationDate;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfInstallationDate)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfInstallationDate);
            }
            _tmpInstallationDate = __dateConverter.toDate(_tmp_19);
            _item_1.setInstallationDate(_tmpInstallationDate);
            final Date _tmpWarrantyExpirationDate;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfWarrantyExpirationDate)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfWarrantyExpirationDate);
            }
            _tmpWarrantyExpirationDate = __dateConverter.toDate(_tmp_20);
            _item_1.setWarrantyExpirationDate(_tmpWarrantyExpirationDate);
            final String _tmpVendorNotes;
            if (_cursor.isNull(_cursorIndexOfVendorNotes)) {
              _tmpVendorNotes = null;
            } else {
              _tmpVendorNotes = _cursor.getString(_cursorIndexOfVendorNotes);
            }
            _item_1.setVendorNotes(_tmpVendorNotes);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            _item_1.setNotes(_tmpNotes);
            final String _tmpMacAddress;
            if (_cursor.isNull(_cursorIndexOfMacAddress)) {
              _tmpMacAddress = null;
            } else {
              _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
            }
            _item_1.setMacAddress(_tmpMacAddress);
            final String _tmpLastLoginName;
            if (_cursor.isNull(_cursorIndexOfLastLoginName)) {
              _tmpLastLoginName = null;
            } else {
              _tmpLastLoginName = _cursor.getString(_cursorIndexOfLastLoginName);
            }
            _item_1.setLastLoginName(_tmpLastLoginName);
            final boolean _tmpBillFlag;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfBillFlag);
            // Nonzero reads true for billFlag here as well.
            _tmpBillFlag = _tmp_21 != 0;
            _item_1.setBillFlag(_tmpBillFlag);
            final int _tmpBackupSuccesses;
            _tmpBackupSuccesses = _cursor.getInt(_cursorIndexOfBackupSuccesses);
            _item_1.setBackupSuccesses(_tmpBackupSuccesses);
            final int _tmpBackupIncomplete;
            _tmpBackupIncomplete = _cursor.getInt(_cursorIndexOfBackupIncomplete);
            _item_1.setBackupIncomplete(_tmpBackupIncomplete);
            final int _tmpBackupFailed;
            _tmpBackupFailed = _cursor.getInt(_cursorIndexOfBackupFailed);
            _item_1.setBackupFailed(_tmpBackupFailed);
            final int _tmpBackupRestores;
            _tmpBackupRestores = _cursor.getInt(_cursorIndexOfBackupRestores);
            _item_1.setBackupRestores(_tmpBackupRestores);
            final Date _tmpLastBackupDate;
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfLastBackupDate)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfLastBackupDate);
            }
            _tmpLastBackupDate = __dateConverter.toDate(_tmp_22);
            _item_1.setLastBackupDate(_tmpLastBackupDate);
            final String _tmpBackupServerName;
            if (_cursor.isNull(_cursorIndexOfBackupServerName)) {
              _tmpBackupServerName = null;
            } else {
              _tmpBackupServerName = _cursor.getString(_cursorIndexOfBackupServerName);
            }
            _item_1.setBackupServerName(_tmpBackupServerName);
            final double _tmpBackupBillableSpaceGb;
            // Billable space is read as a double, keeping fractional values.
            _tmpBackupBillableSpaceGb = _cursor.getDouble(_cursorIndexOfBackupBillableSpaceGb);
            _item_1.setBackupBillableSpaceGb(_tmpBackupBillableSpaceGb);
            final String _tmpBackupProtectedDeviceList;
            if (_cursor.isNull(_cursorIndexOfBackupProtectedDeviceList)) {
              _tmpBackupProtectedDeviceList = null;
            } else {
              _tmpBackupProtectedDeviceList = _cursor.getString(_cursorIndexOfBackupProtectedDeviceList);
            }
            _item_1.setBackupProtectedDeviceList(_tmpBackupProtectedDeviceList);
            final int _tmpBackupYear;
            _tmpBackupYear = _cursor.getInt(_cursorIndexOfBackupYear);
            _item_1.setBackupYear(_tmpBackupYear);
            final int _tmpBackupMonth;
            _tmpBackupMonth = _cursor.getInt(_cursorIndexOfBackupMonth);
            _item_1.setBackupMonth(_tmpBackupMonth);
            final String _tmpIpAddress;
            if (_cursor.isNull(_cursorIndexOfIpAddress)) {
              _tmpIpAddress = null;
            } else {
              _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
            }
            _item_1.setIpAddress(_tmpIpAddress);
            final String _tmpDefaultGateway;
            if (_cursor.isNull(_cursorIndexOfDefaultGateway)) {
              _tmpDefaultGateway = null;
            } else {
              _tmpDefaultGateway = _cursor.getString(_cursorIndexOfDefaultGateway);
            }
            _item_1.setDefaultGateway(_tmpDefaultGateway);
            final String _tmpOsType;
            if (_cursor.isNull(_cursorIndexOfOsType)) {
              _tmpOsType = null;
            } else {
              _tmpOsType = _cursor.getString(_cursorIndexOfOsType);
            }
            _item_1.setOsType(_tmpOsType);
            final String _tmpOsInfo;
            if (_cursor.isNull(_cursorIndexOfOsInfo)) {
              _tmpOsInfo = null;
            } else {
              _tmpOsInfo = _cursor.getString(_cursorIndexOfOsInfo);
            }
            _item_1.setOsInfo(_tmpOsInfo);
            final String _tmpCpuSpeed;
            if (_cursor.isNull(_cursorIndexOfCpuSpeed)) {
              _tmpCpuSpeed = null;
            } else {
              _tmpCpuSpeed = _cursor.getString(_cursorIndexOfCpuSpeed);
            }
            _item_1.setCpuSpeed(_tmpCpuSpeed);
            final String _tmpRam;
            if (_cursor.isNull(_cursorIndexOfRam)) {
              _tmpRam = null;
            } else {
              _tmpRam = _cursor.getString(_cursorIndexOfRam);
            }
            _item_1.setRam(_tmpRam);
            final String _tmpLocalHardDrives;
            if (_cursor.isNull(_cursorIndexOfLocalHardDrives)) {
              _tmpLocalHardDrives = null;
            } else {
              _tmpLocalHardDrives = _cursor.getString(_cursorIndexOfLocalHardDrives);
            }
            _item_1.setLocalHardDrives(_tmpLocalHardDrives);
            final int _tmpParentConfigurationId;
            _tmpParentConfigurationId = _cursor.getInt(_cursorIndexOfParentConfigurationId);
            _item_1.setParentConfigurationId(_tmpParentConfigurationId);
            final boolean _tmpActiveFlag;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfActiveFlag);
            _tmpActiveFlag = _tmp_23 != 0;
            _item_1.setActiveFlag(_tmpActiveFlag);
            final String _tmpManagementLink;
            if (_cursor.isNull(_cursorIndexOfManagementLink)) {
              _tmpManagementLink = null;
            } else {
              _tmpManagementLink = _cursor.getString(_cursorIndexOfManagementLink);
            }
            _item_1.setManagementLink(_tmpManagementLink);
            final String _tmpRemoteLink;
            if (_cursor.isNull(_cursorIndexOfRemoteLink)) {
              _tmpRemoteLink = null;
            } else {
              _tmpRemoteLink = _cursor.getString(_cursorIndexOfRemoteLink);
            }
            _item_1.setRemoteLink(_tmpRemoteLink);
            final boolean _tmpDisplayVendorFlag;
            final int _tmp_24;
            _tmp_24 = _cursor.getInt(_cursorIndexOfDisplayVendorFlag);
            _tmpDisplayVendorFlag = _tmp_24 != 0;
            _item_1.setDisplayVendorFlag(_tmpDisplayVendorFlag);
            final Integer _tmpCompanyLocationId;
            if (_cursor.isNull(_cursorIndexOfCompanyLocationId)) {
              _tmpCompanyLocationId = null;
            } else {
              // companyLocationId keeps NULL as null for each row.
              _tmpCompanyLocationId = _cursor.getInt(_cursorIndexOfCompanyLocationId);
            }
            _item_1.setCompanyLocationId(_tmpCompanyLocationId);
            final Boolean _tmpShowRemoteFlag;
            final Integer _tmp_25;
            if (_cursor.isNull(_cursorIndexOfShowRemoteFlag)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getInt(_cursorIndexOfShowRemoteFlag);
            }
            // Three-state flags again map NULL to null, 0 to false and anything else to true.
            _tmpShowRemoteFlag = _tmp_25 == null ? null : _tmp_25 != 0;
            _item_1.setShowRemoteFlag(_tmpShowRemoteFlag);
            final Boolean _tmpShowAutomateFlag;
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfShowAutomateFlag)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfShowAutomateFlag);
            }
            _tmpShowAutomateFlag = _tmp_26 == null ? null : _tmp_26 != 0;
            _item_1.setShowAutomateFlag(_tmpShowAutomateFlag);
            final Boolean _tmpNeedsRenewalFlag;
            final Integer _tmp_27;
            if (_cursor.isNull(_cursorIndexOfNeedsRenewalFlag)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getInt(_cursorIndexOfNeedsRenewalFlag);
            }
            _tmpNeedsRenewalFlag = _tmp_27 == null ? null : _tmp_27 != 0;
            _item_1.setNeedsRenewalFlag(_tmpNeedsRenewalFlag);
            final String _tmpManufacturerPartNumber;
            if (_cursor.isNull(_cursorIndexOfManufacturerPartNumber)) {
              _tmpManufacturerPartNumber = null;
            } else {
              _tmpManufacturerPartNumber = _cursor.getString(_cursorIndexOfManufacturerPartNumber);
            }
            _item_1.setManufacturerPartNumber(_tmpManufacturerPartNumber);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final Date _tmpSyncDate;
            final String _tmp_28;
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmp_28 = null;
            } else {
              _tmp_28 = _cursor.getString(_cursorIndexOfSyncDate);
            }
            _tmpSyncDate = __dateConverter.toDate(_tmp_28);
            _item_1.setSyncDate(_tmpSyncDate);
            final Date _tmpLastUpdated;
            final String _tmp_29;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _tmpLastUpdated = __dateConverter.toDate(_tmp_29);
            _item_1.setLastUpdated(_tmpLastUpdated);
            final String _tmpUpdatedBy;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmpUpdatedBy = null;
            } else {
              _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            }
            _item_1.setUpdatedBy(_tmpUpdatedBy);
            final Date _tmpDateEntered;
            final String _tmp_30;
            if (_cursor.isNull(_cursorIndexOfDateEntered)) {
              _tmp_30 = null;
            } else {
              _tmp_30 = _cursor.getString(_cursorIndexOfDateEntered);
            }
            _tmpDateEntered = __dateConverter.toDate(_tmp_30);
            _item_1.setDateEntered(_tmpDateEntered);
            final String _tmpEnteredBy;
            if (_cursor.isNull(_cursorIndexOfEnteredBy)) {
              _tmpEnteredBy = null;
            } else {
              _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
            }
            _item_1.setEnteredBy(_tmpEnteredBy);
            // References are attached after the plain fields, the same order as in getConfig.
            _item_1.setType(_tmpType);
            _item_1.setStatus(_tmpStatus);
            _item_1.setCompany(_tmpCompany);
            _item_1.setContact(_tmpContact);
            _item_1.setSite(_tmpSite);
            _item_1.setInstalledBy(_tmpInstalledBy);
            _item_1.setVendor(_tmpVendor);
            _item_1.setManufacturer(_tmpManufacturer);
            _item_1.setSla(_tmpSla);
            // Appended in cursor order. Nothing here removes duplicates, but the IN query does not
            // return the same row twice.
            _result.add(_item_1);
          }
          // May be empty, but is never null.
          return _result;
        } finally {
          // The cursor is closed whether the loop finished or threw partway, in which case the
          // partly filled list is dropped.
          _cursor.close();
        }
      }

      // Hands the pooled query back only when this callable is collected, for the same reason as
      // in getConfig.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads every question stored for one configuration id. The query has no ORDER BY, so the list
   * comes back in whatever order SQLite returns; callers that need sequence order have to sort by
   * sequenceNumber themselves. An unknown id yields an empty list rather than an empty Maybe.
   */
  @Override
  public Maybe<List<ConfigurationQuestion>> getConfigQuestions(final int configId) {
    // Filters on configId, the column the question adapter fills from getConfigId in slot 2.
    final String _sql = "SELECT * FROM ConfigurationQuestion WHERE configId = ?";
    // One argument, so a pooled query sized for one binding, released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, configId);
    // Deferred like the other reads: no database access until subscription, and every subscription
    // reruns the query for the same configId.
    return Maybe.fromCallable(new Callable<List<ConfigurationQuestion>>() {
      @Override
      public List<ConfigurationQuestion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Nine lookups, one per column in the question table's insert list.
          final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerId");
          final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "configId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceNumber");
          final int _cursorIndexOfNumberOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfDecimals");
          final int _cursorIndexOfFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldType");
          final int _cursorIndexOfRequiredFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredFlag");
          // Presized from the row count; it stays empty when no question matches.
          final List<ConfigurationQuestion> _result = new ArrayList<ConfigurationQuestion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConfigurationQuestion _item;
            _item = new ConfigurationQuestion();
            final int _tmpAnswerId;
            _tmpAnswerId = _cursor.getInt(_cursorIndexOfAnswerId);
            _item.setAnswerId(_tmpAnswerId);
            final int _tmpConfigId;
            // configId and questionId are read with getInt, matching their unchecked binds.
            _tmpConfigId = _cursor.getInt(_cursorIndexOfConfigId);
            _item.setConfigId(_tmpConfigId);
            final int _tmpQuestionId;
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            _item.setQuestionId(_tmpQuestionId);
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            // Question and answer text keep SQL NULL as null.
            _item.setQuestion(_tmpQuestion);
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            _item.setAnswer(_tmpAnswer);
            final double _tmpSequenceNumber;
            // sequenceNumber comes back as a double, matching bindDouble on write.
            _tmpSequenceNumber = _cursor.getDouble(_cursorIndexOfSequenceNumber);
            _item.setSequenceNumber(_tmpSequenceNumber);
            final int _tmpNumberOfDecimals;
            // Number of decimals is read as a plain int.
            _tmpNumberOfDecimals = _cursor.getInt(_cursorIndexOfNumberOfDecimals);
            _item.setNumberOfDecimals(_tmpNumberOfDecimals);
            final String _tmp;
            // The field type text is read with a null check and handed to the converter, which
            // maps the stored text, or null, back to a field type.
            if (_cursor.isNull(_cursorIndexOfFieldType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFieldType);
            }
            _item.setFieldType(__configQuestionFieldTypeConverter.toConfigQuestionFieldType(_tmp));
            final boolean _tmpRequiredFlag;
            final int _tmp_1;
            // requiredFlag: 0 is false, any other value is true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequiredFlag);
            _tmpRequiredFlag = _tmp_1 != 0;
            _item.setRequiredFlag(_tmpRequiredFlag);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even if the converter throws.
          _cursor.close();
        }
      }

      // Releases the pooled query when this callable is collected, not after each run, because
      // resubscribing runs the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Room asks this for converters the app must supply to the database builder. The empty list
   * means none are needed here, because both converters this class uses are created with new in
   * its own field initializers.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
