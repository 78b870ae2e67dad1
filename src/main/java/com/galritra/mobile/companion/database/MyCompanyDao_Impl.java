/*
 * Stores and reads `MyCompanyOther` records in the SQLite table of the same name through Room. The
 * constructor builds two statement adapters on the shared database handle. An insert-or-replace
 * adapter flattens the entity, including four nested `ChildObjectReference` values, into 37
 * positional parameters; a delete adapter binds only the id. `save`, `saveAll` and `delete` each
 * run their adapter inside a blocking transaction on the caller's thread. `getOther` returns a
 * lazy `Maybe` that runs its query on each subscription and rebuilds the entity column by column.
 * Dates go through one `DateConverter` instance as text in both directions.
 */
package com.galritra.mobile.companion.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galritra.mobile.companion.database.converters.DateConverter;
import com.galritra.mobile.companion.models.ChildObjectReference;
import com.galritra.mobile.companion.models.MyCompanyOther;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class MyCompanyDao_Impl extends MyCompanyDao {
  /**
   * Database handle shared by both adapters and by `getOther`. Every write method opens and closes
   * its transaction on this handle, so writes from this DAO go through one connection's
   * transaction rules.
   */
  private final RoomDatabase __db;
  /**
   * Built once in the constructor and reused for every `save` and `saveAll`. Each call binds fresh
   * values into the same compiled insert statement.
   */
  private final EntityInsertionAdapter<MyCompanyOther> __insertionAdapterOfMyCompanyOther;
  /**
   * One converter instance serves both directions: `toString` when binding and `toDate` when
   * reading. Text written by `save` must therefore stay parseable by the same converter in
   * `getOther`, or dates read back will not match what was stored.
   */
  private final DateConverter __dateConverter = new DateConverter();
  private final EntityDeletionOrUpdateAdapter<MyCompanyOther> __deletionAdapterOfMyCompanyOther;

  /**
   * Both adapters are created here before any method can run, so `save`, `saveAll` and `delete`
   * can rely on them being non-null.
   */
  public MyCompanyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // `INSERT OR REPLACE` makes SQLite delete a conflicting existing row and write the new one
    // instead of raising a constraint error. Saving an entity whose key already exists therefore
    // overwrites it.
    this.__insertionAdapterOfMyCompanyOther = new EntityInsertionAdapter<MyCompanyOther>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the parameter positions that `bind` uses. Positions 1-5 are text,
        // 6-11 the flags, 12 the id and 13-17 the dates and audit text. Then come four groups of
        // five for the nested references: 18-22, 23-27, 28-32 and 33-37. For example,
        // `defaultCalendar` starts at 18 + 2 × 5 = 28. Adding or moving a column shifts every
        // later index in `bind`.
        return "INSERT OR REPLACE INTO `MyCompanyOther` (`defaultFromAddress`,`portalUrlOverride`,`siteUrl`,`logoPath`,`contactSync`,`useSslFlag`,`syncLeadsFlag`,`includePortalLinkFlag`,`useExpandedFormatTimeFlag`,`useExpandedFormatActivityFlag`,`updateMemberTimeZonesFlag`,`id`,`syncDate`,`lastUpdated`,`updatedBy`,`dateEntered`,`enteredBy`,`defaultLdap_id`,`defaultLdap_identifier`,`defaultLdap_name`,`defaultLdap_stability`,`defaultLdap_sort`,`serverTimeZone_id`,`serverTimeZone_identifier`,`serverTimeZone_name`,`serverTimeZone_stability`,`serverTimeZone_sort`,`defaultCalendar_id`,`defaultCalendar_identifier`,`defaultCalendar_name`,`defaultCalendar_stability`,`defaultCalendar_sort`,`defaultAddressFormat_id`,`defaultAddressFormat_identifier`,`defaultAddressFormat_name`,`defaultAddressFormat_stability`,`defaultAddressFormat_sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyCompanyOther value) {
        if (value.getDefaultFromAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDefaultFromAddress());
        }
        if (value.getPortalUrlOverride() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPortalUrlOverride());
        }
        if (value.getSiteUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSiteUrl());
        }
        if (value.getLogoPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogoPath());
        }
        if (value.getContactSync() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContactSync());
        }
        // Each boolean flag is stored as an integer: true binds 1 and false binds 0. `getOther`
        // turns any non-zero value back into true.
        final int _tmp;
        _tmp = value.getUseSslFlag() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getSyncLeadsFlag() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getIncludePortalLinkFlag() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getUseExpandedFormatTimeFlag() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getUseExpandedFormatActivityFlag() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getUpdateMemberTimeZonesFlag() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        // The id is bound with no null check, so every row gets a concrete number. It is also the
        // only value the delete adapter binds.
        stmt.bindLong(12, value.getId());
        final String _tmp_6;
        // The converter turns the date into text. If it returns null, the check below stores SQL
        // NULL, so a date the converter cannot represent leaves the column empty.
        _tmp_6 = __dateConverter.toString(value.getSyncDate());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __dateConverter.toString(value.getLastUpdated());
        if (_tmp_7 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_7);
        }
        // Audit text columns follow the same null-to-NULL rule as the other strings.
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUpdatedBy());
        }
        final String _tmp_8;
        _tmp_8 = __dateConverter.toString(value.getDateEntered());
        if (_tmp_8 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_8);
        }
        if (value.getEnteredBy() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEnteredBy());
        }
        // Each nested reference occupies five consecutive slots: id, identifier, name, stability,
        // sort. A null reference binds NULL to all five. That all-NULL pattern is exactly what
        // `getOther` checks to restore `defaultLdap` as null.
        final ChildObjectReference _tmp_9;
        _tmp_9 = value.getDefaultLdap();
        // When the reference is present, id, stability and sort are bound as numbers with no null
        // check; only identifier and name can become NULL.
        if (_tmp_9 != null) {
          stmt.bindLong(18, _tmp_9.getId());
          if (_tmp_9.getIdentifier() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_9.getIdentifier());
          }
          if (_tmp_9.getName() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_9.getName());
          }
          stmt.bindLong(21, _tmp_9.getStability());
          stmt.bindLong(22, _tmp_9.getSort());
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        // Server time zone uses slots 23-27, with the same present/absent handling as the
        // reference above it.
        final ChildObjectReference _tmp_10;
        _tmp_10 = value.getServerTimeZone();
        if (_tmp_10 != null) {
          stmt.bindLong(23, _tmp_10.getId());
          if (_tmp_10.getIdentifier() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_10.getIdentifier());
          }
          if (_tmp_10.getName() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmp_10.getName());
          }
          stmt.bindLong(26, _tmp_10.getStability());
          stmt.bindLong(27, _tmp_10.getSort());
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        // Default calendar uses slots 28-32. A null value here still becomes five NULL columns,
        // but on read this group is not turned back into null.
        final ChildObjectReference _tmp_11;
        _tmp_11 = value.getDefaultCalendar();
        if (_tmp_11 != null) {
          stmt.bindLong(28, _tmp_11.getId());
          if (_tmp_11.getIdentifier() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmp_11.getIdentifier());
          }
          if (_tmp_11.getName() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmp_11.getName());
          }
          stmt.bindLong(31, _tmp_11.getStability());
          stmt.bindLong(32, _tmp_11.getSort());
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
        // Default address format fills the last slots, 33-37. The highest index must equal the 37
        // placeholders in the insert statement.
        final ChildObjectReference _tmp_12;
        _tmp_12 = value.getDefaultAddressFormat();
        if (_tmp_12 != null) {
          stmt.bindLong(33, _tmp_12.getId());
          if (_tmp_12.getIdentifier() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmp_12.getIdentifier());
          }
          if (_tmp_12.getName() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmp_12.getName());
          }
          stmt.bindLong(36, _tmp_12.getStability());
          stmt.bindLong(37, _tmp_12.getSort());
        } else {
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
      }
    };
    // Deletion matches on the id alone, so every other field of the passed entity is ignored. An
    // id with no matching row deletes nothing and raises no error.
    this.__deletionAdapterOfMyCompanyOther = new EntityDeletionOrUpdateAdapter<MyCompanyOther>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MyCompanyOther` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyCompanyOther value) {
        // The single placeholder in the `WHERE` clause is bound from the same getter that `save`
        // uses for column 12.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void save(final MyCompanyOther model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyCompanyOther.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(final List<? extends MyCompanyOther> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyCompanyOther.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MyCompanyOther model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMyCompanyOther.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<MyCompanyOther> getOther() {
    // With `LIMIT 1` and no `ORDER BY`, SQLite picks which row comes back if the table holds more
    // than one.
    final String _sql = "SELECT * FROM MyCompanyOther LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<MyCompanyOther>() {
      @Override
      public MyCompanyOther call() throws Exception {
        // Opens the cursor on the shared database handle. The `try` below ensures the cursor is
        // closed whatever happens while reading it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name rather than position, so the order of `SELECT *` does not
          // matter. A column missing from the table makes `getColumnIndexOrThrow` throw, and the
          // `Maybe` then ends with that error.
          final int _cursorIndexOfDefaultFromAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultFromAddress");
          final int _cursorIndexOfPortalUrlOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "portalUrlOverride");
          final int _cursorIndexOfSiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "siteUrl");
          final int _cursorIndexOfLogoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "logoPath");
          final int _cursorIndexOfContactSync = CursorUtil.getColumnIndexOrThrow(_cursor, "contactSync");
          final int _cursorIndexOfUseSslFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "useSslFlag");
          final int _cursorIndexOfSyncLeadsFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "syncLeadsFlag");
          final int _cursorIndexOfIncludePortalLinkFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "includePortalLinkFlag");
          final int _cursorIndexOfUseExpandedFormatTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "useExpandedFormatTimeFlag");
          final int _cursorIndexOfUseExpandedFormatActivityFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "useExpandedFormatActivityFlag");
          final int _cursorIndexOfUpdateMemberTimeZonesFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "updateMemberTimeZonesFlag");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEntered");
          final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
          final int _cursorIndexOfDefaultLdapId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultLdap_id");
          final int _cursorIndexOfDefaultLdapIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultLdap_identifier");
          final int _cursorIndexOfDefaultLdapName = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultLdap_name");
          final int _cursorIndexOfDefaultLdapStability = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultLdap_stability");
          final int _cursorIndexOfDefaultLdapSort = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultLdap_sort");
          final int _cursorIndexOfServerTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTimeZone_id");
          final int _cursorIndexOfServerTimeZoneIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTimeZone_identifier");
          final int _cursorIndexOfServerTimeZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTimeZone_name");
          final int _cursorIndexOfServerTimeZoneStability = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTimeZone_stability");
          final int _cursorIndexOfServerTimeZoneSort = CursorUtil.getColumnIndexOrThrow(_cursor, "serverTimeZone_sort");
          final int _cursorIndexOfDefaultCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCalendar_id");
          final int _cursorIndexOfDefaultCalendarIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCalendar_identifier");
          final int _cursorIndexOfDefaultCalendarName = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCalendar_name");
          final int _cursorIndexOfDefaultCalendarStability = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCalendar_stability");
          final int _cursorIndexOfDefaultCalendarSort = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCalendar_sort");
          final int _cursorIndexOfDefaultAddressFormatId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAddressFormat_id");
          final int _cursorIndexOfDefaultAddressFormatIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAddressFormat_identifier");
          final int _cursorIndexOfDefaultAddressFormatName = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAddressFormat_name");
          final int _cursorIndexOfDefaultAddressFormatStability = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAddressFormat_stability");
          final int _cursorIndexOfDefaultAddressFormatSort = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAddressFormat_sort");
          // Assigned exactly once on each branch below: the mapped entity when a row exists, null
          // otherwise.
          final MyCompanyOther _result;
          // `moveToFirst` is false only when the query returned no rows, which leads to the null
          // result and an empty `Maybe`.
          if(_cursor.moveToFirst()) {
            final ChildObjectReference _tmpDefaultLdap;
            // `defaultLdap` becomes null only when all five of its columns are NULL. If any single
            // column holds a value, an object is built. For example, a row with only
            // `defaultLdap_name` set still gives an object whose numeric fields come from `getInt`
            // on NULL columns.
            if ((_cursor.isNull(_cursorIndexOfDefaultLdapId) && _cursor.isNull(_cursorIndexOfDefaultLdapIdentifier) && _cursor.isNull(_cursorIndexOfDefaultLdapName) && _cursor.isNull(_cursorIndexOfDefaultLdapStability) && _cursor.isNull(_cursorIndexOfDefaultLdapSort))) {
              _tmpDefaultLdap = null;
            } else {
              _tmpDefaultLdap = new ChildObjectReference();
              // Id, stability and sort are read with no NULL check; only identifier and name are
              // explicitly kept null.
              _tmpDefaultLdap.setId(_cursor.getInt(_cursorIndexOfDefaultLdapId));
              if (_cursor.isNull(_cursorIndexOfDefaultLdapIdentifier)) {
                _tmpDefaultLdap.setIdentifier(null);
              } else {
                _tmpDefaultLdap.setIdentifier(_cursor.getString(_cursorIndexOfDefaultLdapIdentifier));
              }
              if (_cursor.isNull(_cursorIndexOfDefaultLdapName)) {
                _tmpDefaultLdap.setName(null);
              } else {
                _tmpDefaultLdap.setName(_cursor.getString(_cursorIndexOfDefaultLdapName));
              }
              _tmpDefaultLdap.setStability(_cursor.getInt(_cursorIndexOfDefaultLdapStability));
              _tmpDefaultLdap.setSort(_cursor.getInt(_cursorIndexOfDefaultLdapSort));
            }
            // Unlike `defaultLdap`, this reference and the two after it are always built, with no
            // all-NULL check. After saving an entity whose server time zone, default calendar or
            // default address format was null, the entity read back holds a non-null object for
            // that field.
            final ChildObjectReference _tmpServerTimeZone;
            _tmpServerTimeZone = new ChildObjectReference();
            _tmpServerTimeZone.setId(_cursor.getInt(_cursorIndexOfServerTimeZoneId));
            if (_cursor.isNull(_cursorIndexOfServerTimeZoneIdentifier)) {
              _tmpServerTimeZone.setIdentifier(null);
            } else {
              _tmpServerTimeZone.setIdentifier(_cursor.getString(_cursorIndexOfServerTimeZoneIdentifier));
            }
            if (_cursor.isNull(_cursorIndexOfServerTimeZoneName)) {
              _tmpServerTimeZone.setName(null);
            } else {
              _tmpServerTimeZone.setName(_cursor.getString(_cursorIndexOfServerTimeZoneName));
            }
            _tmpServerTimeZone.setStability(_cursor.getInt(_cursorIndexOfServerTimeZoneStability));
            _tmpServerTimeZone.setSort(_cursor.getInt(_cursorIndexOfServerTimeZoneSort));
            // Same unconditional build as the server time zone, reading from the
            // `defaultCalendar_` columns.
            final ChildObjectReference _tmpDefaultCalendar;
            _tmpDefaultCalendar = new ChildObjectReference();
            _tmpDefaultCalendar.setId(_cursor.getInt(_cursorIndexOfDefaultCalendarId));
            if (_cursor.isNull(_cursorIndexOfDefaultCalendarIdentifier)) {
              _tmpDefaultCalendar.setIdentifier(null);
            } else {
              _tmpDefaultCalendar.setIdentifier(_cursor.getString(_cursorIndexOfDefaultCalendarIdentifier));
            }
            if (_cursor.isNull(_cursorIndexOfDefaultCalendarName)) {
              _tmpDefaultCalendar.setName(null);
            } else {
              _tmpDefaultCalendar.setName(_cursor.getString(_cursorIndexOfDefaultCalendarName));
            }
            _tmpDefaultCalendar.setStability(_cursor.getInt(_cursorIndexOfDefaultCalendarStability));
            _tmpDefaultCalendar.setSort(_cursor.getInt(_cursorIndexOfDefaultCalendarSort));
            // Same unconditional build again, reading from the `defaultAddressFormat_` columns.
            final ChildObjectReference _tmpDefaultAddressFormat;
            _tmpDefaultAddressFormat = new ChildObjectReference();
            _tmpDefaultAddressFormat.setId(_cursor.getInt(_cursorIndexOfDefaultAddressFormatId));
            if (_cursor.isNull(_cursorIndexOfDefaultAddressFormatIdentifier)) {
              _tmpDefaultAddressFormat.setIdentifier(null);
            } else {
              _tmpDefaultAddressFormat.setIdentifier(_cursor.getString(_cursorIndexOfDefaultAddressFormatIdentifier));
            }
            if (_cursor.isNull(_cursorIndexOfDefaultAddressFormatName)) {
              _tmpDefaultAddressFormat.setName(null);
            } else {
              _tmpDefaultAddressFormat.setName(_cursor.getString(_cursorIndexOfDefaultAddressFormatName));
            }
            _tmpDefaultAddressFormat.setStability(_cursor.getInt(_cursorIndexOfDefaultAddressFormatStability));
            _tmpDefaultAddressFormat.setSort(_cursor.getInt(_cursorIndexOfDefaultAddressFormatSort));
            // The entity is created only after the four nested references are ready, then filled
            // field by field through setters. The references are attached last.
            _result = new MyCompanyOther();
            final String _tmpDefaultFromAddress;
            if (_cursor.isNull(_cursorIndexOfDefaultFromAddress)) {
              _tmpDefaultFromAddress = null;
            } else {
              _tmpDefaultFromAddress = _cursor.getString(_cursorIndexOfDefaultFromAddress);
            }
            _result.setDefaultFromAddress(_tmpDefaultFromAddress);
            final String _tmpPortalUrlOverride;
            if (_cursor.isNull(_cursorIndexOfPortalUrlOverride)) {
              _tmpPortalUrlOverride = null;
            } else {
              _tmpPortalUrlOverride = _cursor.getString(_cursorIndexOfPortalUrlOverride);
            }
            _result.setPortalUrlOverride(_tmpPortalUrlOverride);
            final String _tmpSiteUrl;
            if (_cursor.isNull(_cursorIndexOfSiteUrl)) {
              _tmpSiteUrl = null;
            } else {
              _tmpSiteUrl = _cursor.getString(_cursorIndexOfSiteUrl);
            }
            _result.setSiteUrl(_tmpSiteUrl);
            final String _tmpLogoPath;
            if (_cursor.isNull(_cursorIndexOfLogoPath)) {
              _tmpLogoPath = null;
            } else {
              _tmpLogoPath = _cursor.getString(_cursorIndexOfLogoPath);
            }
            _result.setLogoPath(_tmpLogoPath);
            final String _tmpContactSync;
            if (_cursor.isNull(_cursorIndexOfContactSync)) {
              _tmpContactSync = null;
            } else {
              _tmpContactSync = _cursor.getString(_cursorIndexOfContactSync);
            }
            _result.setContactSync(_tmpContactSync);
            // Flags are read back as integers, and any non-zero value counts as true. A stored 1
            // gives true and 0 gives false, mirroring the 1/0 that `bind` writes.
            final boolean _tmpUseSslFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUseSslFlag);
            _tmpUseSslFlag = _tmp != 0;
            _result.setUseSslFlag(_tmpUseSslFlag);
            final boolean _tmpSyncLeadsFlag;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSyncLeadsFlag);
            _tmpSyncLeadsFlag = _tmp_1 != 0;
            _result.setSyncLeadsFlag(_tmpSyncLeadsFlag);
            final boolean _tmpIncludePortalLinkFlag;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIncludePortalLinkFlag);
            _tmpIncludePortalLinkFlag = _tmp_2 != 0;
            _result.setIncludePortalLinkFlag(_tmpIncludePortalLinkFlag);
            final boolean _tmpUseExpandedFormatTimeFlag;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUseExpandedFormatTimeFlag);
            _tmpUseExpandedFormatTimeFlag = _tmp_3 != 0;
            _result.setUseExpandedFormatTimeFlag(_tmpUseExpandedFormatTimeFlag);
            final boolean _tmpUseExpandedFormatActivityFlag;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfUseExpandedFormatActivityFlag);
            _tmpUseExpandedFormatActivityFlag = _tmp_4 != 0;
            _result.setUseExpandedFormatActivityFlag(_tmpUseExpandedFormatActivityFlag);
            final boolean _tmpUpdateMemberTimeZonesFlag;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUpdateMemberTimeZonesFlag);
            _tmpUpdateMemberTimeZonesFlag = _tmp_5 != 0;
            _result.setUpdateMemberTimeZonesFlag(_tmpUpdateMemberTimeZonesFlag);
            // The id is read with `getInt` and no NULL check, matching the unconditional bind in
            // `save`.
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            final Date _tmpSyncDate;
            final String _tmp_6;
            // A NULL column is passed to the converter as null rather than skipped, so whatever
            // `toDate` returns for null becomes the entity's `syncDate`.
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSyncDate);
            }
            // Parses the stored text back into a `Date` with the same converter instance that
            // produced it in `bind`.
            _tmpSyncDate = __dateConverter.toDate(_tmp_6);
            _result.setSyncDate(_tmpSyncDate);
            final Date _tmpLastUpdated;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _tmpLastUpdated = __dateConverter.toDate(_tmp_7);
            _result.setLastUpdated(_tmpLastUpdated);
            final String _tmpUpdatedBy;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmpUpdatedBy = null;
            } else {
              _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            }
            _result.setUpdatedBy(_tmpUpdatedBy);
            final Date _tmpDateEntered;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDateEntered)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDateEntered);
            }
            _tmpDateEntered = __dateConverter.toDate(_tmp_8);
            _result.setDateEntered(_tmpDateEntered);
            final String _tmpEnteredBy;
            if (_cursor.isNull(_cursorIndexOfEnteredBy)) {
              _tmpEnteredBy = null;
            } else {
              _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
            }
            _result.setEnteredBy(_tmpEnteredBy);
            // All four references are attached here. Only `defaultLdap` can be null at this point.
            _result.setDefaultLdap(_tmpDefaultLdap);
            _result.setServerTimeZone(_tmpServerTimeZone);
            _result.setDefaultCalendar(_tmpDefaultCalendar);
            _result.setDefaultAddressFormat(_tmpDefaultAddressFormat);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in `finally` releases the cursor even when a column lookup or conversion
          // throws partway through the mapping.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports an empty list, so Room is asked for no externally supplied converters. The
   * `DateConverter` this DAO needs is created directly in its own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
