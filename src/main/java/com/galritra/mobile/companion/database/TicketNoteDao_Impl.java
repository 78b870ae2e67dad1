/*
 * Maps TicketNote objects to and from rows of the TicketNote table in a Room database. Writes go
 * through two statement adapters. One is an INSERT OR REPLACE that flattens the note, its Date
 * fields and its two nested ChildObjectReference values into 30 bound columns. The other is a
 * DELETE keyed on id. Reads are deferred into RxJava Maybe sources, whose callables walk a cursor
 * and rebuild each note column by column, using the same DateConverter and the same 1/0 boolean
 * encoding the insert path uses. The shared RoomDatabase handle and the single converter instance
 * are the only state held across calls.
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
import com.galritra.mobile.companion.models.TicketNote;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DAO bound to one RoomDatabase. It builds its insert and delete adapters once in the
 * constructor and reuses them for every save and delete call. The unchecked warning suppression
 * covers the generic Maybe/fromCallable construction in the query methods.
 */
@SuppressWarnings("unchecked")
public final class TicketNoteDao_Impl extends TicketNoteDao {
  /**
   * Database handle shared by the adapters, the transaction calls and the cursor queries. Every
   * method of this class runs against it.
   */
  private final RoomDatabase __db;

  /**
   * Reusable INSERT OR REPLACE statement. A note whose id already exists in the table replaces
   * that row instead of failing, so save doubles as an update.
   */
  private final EntityInsertionAdapter<TicketNote> __insertionAdapterOfTicketNote;

  /**
   * Reusable DELETE statement that matches rows only by id. The other fields of the passed note
   * play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<TicketNote> __deletionAdapterOfTicketNote;

  /**
   * Single converter instance used both to write Dates as strings and to read those strings back.
   * Reads only round-trip correctly while both directions use this same converter.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Builds both adapters against the given database. The statements they describe are compiled
   * lazily by Room when first used, not here.
   */
  public TicketNoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketNote = new EntityInsertionAdapter<TicketNote>(__db) {
      @Override
      public String createQuery() {
        // Column order in this list fixes the placeholder positions 1 through 30 that bind()
        // fills. Adding, removing or reordering a column here requires renumbering every bind call
        // below to match.
        return "INSERT OR REPLACE INTO `TicketNote` (`ticketId`,`text`,`detailDescriptionFlag`,`internalAnalysisFlag`,`resolutionFlag`,`memberPhotoHref`,`contactPhotoHref`,`customerUpdatedFlag`,`processNotifications`,`dateCreated`,`createdBy`,`internalFlag`,`externalFlag`,`timeStart`,`id`,`syncDate`,`lastUpdated`,`updatedBy`,`dateEntered`,`enteredBy`,`member_id`,`member_identifier`,`member_name`,`member_stability`,`member_sort`,`contact_id`,`contact_identifier`,`contact_name`,`contact_stability`,`contact_sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 30 placeholders for one note. Nullable strings bind SQL NULL rather than being
      // skipped, because a statement reused from an earlier row would otherwise keep that row's
      // stale value at the skipped position.
      @Override
      public void bind(SupportSQLiteStatement stmt, TicketNote value) {
        // ticketId and id are primitive ints read through getters, so they are always bound as
        // numbers and never as NULL.
        stmt.bindLong(1, value.getTicketId());
        // Text and the other String columns store NULL for a null value. The read path turns that
        // NULL back into null, so absent strings round-trip.
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The read path
        // treats any non-zero value as true, so a stored 5 would also read back as true.
        _tmp = value.getDetailDescriptionFlag() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getInternalAnalysisFlag() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getResolutionFlag() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        if (value.getMemberPhotoHref() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMemberPhotoHref());
        }
        if (value.getContactPhotoHref() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContactPhotoHref());
        }
        final int _tmp_3;
        _tmp_3 = value.getCustomerUpdatedFlag() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getProcessNotifications() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        final String _tmp_5;
        // Dates are turned into strings by the shared converter before binding. When the converter
        // yields null, the column is set to NULL instead of calling bindString with null.
        _tmp_5 = __dateConverter.toString(value.getDateCreated());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreatedBy());
        }
        final int _tmp_6;
        _tmp_6 = value.getInternalFlag() ? 1 : 0;
        stmt.bindLong(12, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getExternalFlag() ? 1 : 0;
        stmt.bindLong(13, _tmp_7);
        final String _tmp_8;
        _tmp_8 = __dateConverter.toString(value.getTimeStart());
        if (_tmp_8 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_8);
        }
        // The row key. With INSERT OR REPLACE, saving a note whose id matches an existing row
        // overwrites every column of that row, including clearing any field now null.
        stmt.bindLong(15, value.getId());
        final String _tmp_9;
        _tmp_9 = __dateConverter.toString(value.getSyncDate());
        if (_tmp_9 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_9);
        }
        final String _tmp_10;
        _tmp_10 = __dateConverter.toString(value.getLastUpdated());
        if (_tmp_10 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_10);
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUpdatedBy());
        }
        final String _tmp_11;
        _tmp_11 = __dateConverter.toString(value.getDateEntered());
        if (_tmp_11 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_11);
        }
        if (value.getEnteredBy() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEnteredBy());
        }
        // The member reference is flattened into the five member_* columns at positions 21 to 25.
        // Its getId, getStability and getSort values are bound as numbers, while identifier and
        // name may be NULL.
        final ChildObjectReference _tmpMember = value.getMember();
        if (_tmpMember != null) {
          stmt.bindLong(21, _tmpMember.getId());
          if (_tmpMember.getIdentifier() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpMember.getIdentifier());
          }
          if (_tmpMember.getName() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpMember.getName());
          }
          stmt.bindLong(24, _tmpMember.getStability());
          stmt.bindLong(25, _tmpMember.getSort());
        } else {
          // A null member writes NULL into all five member_* columns. On read, exactly that
          // all-NULL pattern is what makes the member come back as null.
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
        // The contact reference follows the same flattening as member, using positions 26 to 30. A
        // null contact also writes five NULLs.
        final ChildObjectReference _tmpContact = value.getContact();
        if (_tmpContact != null) {
          stmt.bindLong(26, _tmpContact.getId());
          if (_tmpContact.getIdentifier() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpContact.getIdentifier());
          }
          if (_tmpContact.getName() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpContact.getName());
          }
          stmt.bindLong(29, _tmpContact.getStability());
          stmt.bindLong(30, _tmpContact.getSort());
        } else {
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
      }
    };
    // Delete adapter. Its bind uses only the note's id, so any TicketNote carrying the right id
    // removes the matching row even if its other fields differ from what is stored.
    this.__deletionAdapterOfTicketNote = new EntityDeletionOrUpdateAdapter<TicketNote>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone. A note whose id is not present deletes nothing, and no error is
        // raised by the statement.
        return "DELETE FROM `TicketNote` WHERE `id` = ?";
      }

      // The single placeholder is the id taken from the note passed to delete.
      @Override
      public void bind(SupportSQLiteStatement stmt, TicketNote value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  /**
   * Inserts or replaces one note inside its own transaction. If insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the write back.
   */
  @Override
  public void save(final TicketNote model) {
    // Room check made before opening the transaction. It throws rather than starting a blocking
    // transaction from inside a suspending one.
    __db.assertNotSuspendingTransaction();
    // Begin/end must stay paired. The finally block guarantees endTransaction runs even when
    // insert throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketNote.insert(model);
      // Only reached when insert returned normally. Without this call, endTransaction would roll
      // back even a successful write.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if the transaction was marked successful, otherwise rolls back. It also releases
      // the transaction whether or not the insert threw.
      __db.endTransaction();
    }
  }

  /**
   * Writes every note in the list within one transaction, so a failure partway rolls back the
   * notes already inserted in this call. An empty list opens and commits a transaction that
   * changes nothing.
   */
  @Override
  public void saveAll(final List<? extends TicketNote> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its statement once per element. Two notes in the list
      // sharing an id leave only the later one stored, because of OR REPLACE.
      __insertionAdapterOfTicketNote.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose id matches the given note, inside a transaction. A thrown error rolls
   * the delete back.
   */
  @Override
  public void delete(final TicketNote model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the note's id and runs the DELETE statement once for this note.
      __deletionAdapterOfTicketNote.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a deferred query for every note with the given ticketId. No SQL runs until the Maybe
   * is subscribed, and each new subscription runs the query again with the same bound argument.
   */
  @Override
  public Maybe<List<TicketNote>> getNotesForTicket(final int ticketId) {
    final String _sql = "SELECT * FROM TicketNote WHERE ticketId = ?";
    // Takes a statement from Room's pool sized for one argument. It is handed back to the pool
    // only in the callable's finalize, not after the query finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ticketId);
    // Maybe.fromCallable emits the callable's return value. This callable always returns a list,
    // so a ticket with no notes produces an empty list rather than an empty Maybe.
    return Maybe.<List<TicketNote>>fromCallable(new Callable<List<TicketNote>>() {
      @Override
      public List<TicketNote> call() throws Exception {
        // Runs the query on the subscribing thread, with no cursor copy and no cancellation
        // signal. The cursor is closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query by name, not per row. Each lookup throws
          // if the column is missing from the result, so a schema that lacks any of these 30
          // columns fails before any row is read.
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDetailDescriptionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "detailDescriptionFlag");
          final int _cursorIndexOfInternalAnalysisFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "internalAnalysisFlag");
          final int _cursorIndexOfResolutionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "resolutionFlag");
          final int _cursorIndexOfMemberPhotoHref = CursorUtil.getColumnIndexOrThrow(_cursor, "memberPhotoHref");
          final int _cursorIndexOfContactPhotoHref = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPhotoHref");
          final int _cursorIndexOfCustomerUpdatedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUpdatedFlag");
          final int _cursorIndexOfProcessNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "processNotifications");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfInternalFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "internalFlag");
          final int _cursorIndexOfExternalFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "externalFlag");
          final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEntered");
          final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "member_identifier");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "member_name");
          final int _cursorIndexOfStability = CursorUtil.getColumnIndexOrThrow(_cursor, "member_stability");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "member_sort");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
          final int _cursorIndexOfIdentifier_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_identifier");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
          final int _cursorIndexOfStability_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_stability");
          final int _cursorIndexOfSort_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_sort");
          // getCount pre-sizes the list to the number of matched rows, so adding each note does
          // not trigger a resize.
          final List<TicketNote> _result = new ArrayList<TicketNote>(_cursor.getCount());
          // One TicketNote is built per row, in cursor order. The SQL has no ORDER BY, so that
          // order is whatever SQLite returns.
          while(_cursor.moveToNext()) {
            final TicketNote _item;
            final ChildObjectReference _tmpMember;
            // The member is rebuilt unless all five member_* columns are NULL. If only some are
            // NULL, it is still created, and NULL numbers read as 0. For example, member_id 7 with
            // the other four columns NULL yields id 7, identifier null, name null, stability 0 and
            // sort 0.
            if ( ! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStability) && _cursor.isNull(_cursorIndexOfSort))) {
              _tmpMember = new ChildObjectReference();
              // getInt on a NULL column returns 0 in SQLite cursors. That is why a partially null
              // member still gets numeric values instead of failing.
              _tmpMember.setId(_cursor.getInt(_cursorIndexOfId_1));
              _tmpMember.setIdentifier(_cursor.isNull(_cursorIndexOfIdentifier) ? null : _cursor.getString(_cursorIndexOfIdentifier));
              _tmpMember.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
              _tmpMember.setStability(_cursor.getInt(_cursorIndexOfStability));
              _tmpMember.setSort(_cursor.getInt(_cursorIndexOfSort));
            }  else  {
              _tmpMember = null;
            }
            final ChildObjectReference _tmpContact;
            // Same all-NULL test for the five contact_* columns. Five NULLs, as written when the
            // note had no contact, give a null contact.
            if ( ! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfIdentifier_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfStability_1) && _cursor.isNull(_cursorIndexOfSort_1))) {
              _tmpContact = new ChildObjectReference();
              _tmpContact.setId(_cursor.getInt(_cursorIndexOfId_2));
              _tmpContact.setIdentifier(_cursor.isNull(_cursorIndexOfIdentifier_1) ? null : _cursor.getString(_cursorIndexOfIdentifier_1));
              _tmpContact.setName(_cursor.isNull(_cursorIndexOfName_1) ? null : _cursor.getString(_cursorIndexOfName_1));
              _tmpContact.setStability(_cursor.getInt(_cursorIndexOfStability_1));
              _tmpContact.setSort(_cursor.getInt(_cursorIndexOfSort_1));
            }  else  {
              _tmpContact = null;
            }
            // The note's own columns are read after both references, and the references are
            // attached at the end once every other field is set.
            _item = new TicketNote();
            final int _tmpTicketId;
            // Read with getInt, so a NULL ticketId would become 0. The insert path never writes
            // NULL here.
            _tmpTicketId = _cursor.getInt(_cursorIndexOfTicketId);
            _item.setTicketId(_tmpTicketId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            final boolean _tmpDetailDescriptionFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDetailDescriptionFlag);
            // Reverses the insert's 1/0 encoding. Any non-zero value becomes true, and 0, or NULL
            // read as 0, becomes false.
            _tmpDetailDescriptionFlag = _tmp != 0;
            _item.setDetailDescriptionFlag(_tmpDetailDescriptionFlag);
            final boolean _tmpInternalAnalysisFlag;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInternalAnalysisFlag);
            _tmpInternalAnalysisFlag = _tmp_1 != 0;
            _item.setInternalAnalysisFlag(_tmpInternalAnalysisFlag);
            final boolean _tmpResolutionFlag;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfResolutionFlag);
            _tmpResolutionFlag = _tmp_2 != 0;
            _item.setResolutionFlag(_tmpResolutionFlag);
            final String _tmpMemberPhotoHref;
            if (_cursor.isNull(_cursorIndexOfMemberPhotoHref)) {
              _tmpMemberPhotoHref = null;
            } else {
              _tmpMemberPhotoHref = _cursor.getString(_cursorIndexOfMemberPhotoHref);
            }
            _item.setMemberPhotoHref(_tmpMemberPhotoHref);
            final String _tmpContactPhotoHref;
            if (_cursor.isNull(_cursorIndexOfContactPhotoHref)) {
              _tmpContactPhotoHref = null;
            } else {
              _tmpContactPhotoHref = _cursor.getString(_cursorIndexOfContactPhotoHref);
            }
            _item.setContactPhotoHref(_tmpContactPhotoHref);
            final boolean _tmpCustomerUpdatedFlag;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCustomerUpdatedFlag);
            _tmpCustomerUpdatedFlag = _tmp_3 != 0;
            _item.setCustomerUpdatedFlag(_tmpCustomerUpdatedFlag);
            final boolean _tmpProcessNotifications;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfProcessNotifications);
            _tmpProcessNotifications = _tmp_4 != 0;
            _item.setProcessNotifications(_tmpProcessNotifications);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDateCreated);
            }
            final Date _tmpDateCreated;
            // The stored string, or null when the column is NULL, goes back through the same
            // converter that produced it on insert.
            _tmpDateCreated = __dateConverter.toDate(_tmp_5);
            _item.setDateCreated(_tmpDateCreated);
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _item.setCreatedBy(_tmpCreatedBy);
            final boolean _tmpInternalFlag;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfInternalFlag);
            _tmpInternalFlag = _tmp_6 != 0;
            _item.setInternalFlag(_tmpInternalFlag);
            final boolean _tmpExternalFlag;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfExternalFlag);
            _tmpExternalFlag = _tmp_7 != 0;
            _item.setExternalFlag(_tmpExternalFlag);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfTimeStart)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfTimeStart);
            }
            final Date _tmpTimeStart;
            _tmpTimeStart = __dateConverter.toDate(_tmp_8);
            _item.setTimeStart(_tmpTimeStart);
            final int _tmpId;
            // Primary row id, read with getInt so a NULL would yield 0. The insert always binds a
            // number here.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSyncDate);
            }
            final Date _tmpSyncDate;
            _tmpSyncDate = __dateConverter.toDate(_tmp_9);
            _item.setSyncDate(_tmpSyncDate);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            final Date _tmpLastUpdated;
            _tmpLastUpdated = __dateConverter.toDate(_tmp_10);
            _item.setLastUpdated(_tmpLastUpdated);
            final String _tmpUpdatedBy;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmpUpdatedBy = null;
            } else {
              _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            }
            _item.setUpdatedBy(_tmpUpdatedBy);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDateEntered)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfDateEntered);
            }
            final Date _tmpDateEntered;
            _tmpDateEntered = __dateConverter.toDate(_tmp_11);
            _item.setDateEntered(_tmpDateEntered);
            final String _tmpEnteredBy;
            if (_cursor.isNull(_cursorIndexOfEnteredBy)) {
              _tmpEnteredBy = null;
            } else {
              _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
            }
            _item.setEnteredBy(_tmpEnteredBy);
            // The references built at the top of the loop are attached last. Each is either a
            // fresh ChildObjectReference or null.
            _item.setMember(_tmpMember);
            _item.setContact(_tmpContact);
            _result.add(_item);
          }
          // Returned only after every row is read. On an exception the finally block still closes
          // the cursor and the partial list is discarded.
          return _result;
        } finally {
          // Closes the cursor on both normal return and exception. A new cursor is opened on the
          // next subscription.
          _cursor.close();
        }
      }

      // Returns the pooled statement when the callable object is finalized. Until then the
      // statement stays checked out, even after the query has completed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a deferred lookup of one note by id. No query runs until subscription, and an id with
   * no matching row completes the Maybe without a value.
   */
  @Override
  public Maybe<TicketNote> getTicketNote(final int id) {
    final String _sql = "SELECT * FROM TicketNote WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Maybe.fromCallable treats a null return as completion with no item. That is how the no-row
    // branch below reaches subscribers as an empty Maybe rather than as an error.
    return Maybe.<TicketNote>fromCallable(new Callable<TicketNote>() {
      @Override
      public TicketNote call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDetailDescriptionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "detailDescriptionFlag");
          final int _cursorIndexOfInternalAnalysisFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "internalAnalysisFlag");
          final int _cursorIndexOfResolutionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "resolutionFlag");
          final int _cursorIndexOfMemberPhotoHref = CursorUtil.getColumnIndexOrThrow(_cursor, "memberPhotoHref");
          final int _cursorIndexOfContactPhotoHref = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPhotoHref");
          final int _cursorIndexOfCustomerUpdatedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUpdatedFlag");
          final int _cursorIndexOfProcessNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "processNotifications");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
          final int _cursorIndexOfInternalFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "internalFlag");
          final int _cursorIndexOfExternalFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "externalFlag");
          final int _cursorIndexOfTimeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStart");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEntered");
          final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "member_identifier");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "member_name");
          final int _cursorIndexOfStability = CursorUtil.getColumnIndexOrThrow(_cursor, "member_stability");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "member_sort");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
          final int _cursorIndexOfIdentifier_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_identifier");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
          final int _cursorIndexOfStability_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_stability");
          final int _cursorIndexOfSort_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_sort");
          final TicketNote _result;
          // Only the first row is used. If several rows shared this id, the others would be
          // ignored, and an empty result leaves moveToFirst false.
          if(_cursor.moveToFirst()) {
            final ChildObjectReference _tmpMember;
            // Same rule as the list query: the member is null only when all five member_* columns
            // are NULL. Otherwise absent numeric parts read as 0.
            if ( ! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStability) && _cursor.isNull(_cursorIndexOfSort))) {
              _tmpMember = new ChildObjectReference();
              _tmpMember.setId(_cursor.getInt(_cursorIndexOfId_1));
              _tmpMember.setIdentifier(_cursor.isNull(_cursorIndexOfIdentifier) ? null : _cursor.getString(_cursorIndexOfIdentifier));
              _tmpMember.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
              _tmpMember.setStability(_cursor.getInt(_cursorIndexOfStability));
              _tmpMember.setSort(_cursor.getInt(_cursorIndexOfSort));
            }  else  {
              _tmpMember = null;
            }
            final ChildObjectReference _tmpContact;
            if ( ! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfIdentifier_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfStability_1) && _cursor.isNull(_cursorIndexOfSort_1))) {
              _tmpContact = new ChildObjectReference();
              _tmpContact.setId(_cursor.getInt(_cursorIndexOfId_2));
              _tmpContact.setIdentifier(_cursor.isNull(_cursorIndexOfIdentifier_1) ? null : _cursor.getString(_cursorIndexOfIdentifier_1));
              _tmpContact.setName(_cursor.isNull(_cursorIndexOfName_1) ? null : _cursor.getString(_cursorIndexOfName_1));
              _tmpContact.setStability(_cursor.getInt(_cursorIndexOfStability_1));
              _tmpContact.setSort(_cursor.getInt(_cursorIndexOfSort_1));
            }  else  {
              _tmpContact = null;
            }
            // The single note is filled field by field with the same conversions as the list
            // query: non-zero integers become true and date strings go through the shared
            // converter.
            _result = new TicketNote();
            final int _tmpTicketId;
            _tmpTicketId = _cursor.getInt(_cursorIndexOfTicketId);
            _result.setTicketId(_tmpTicketId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _result.setText(_tmpText);
            final boolean _tmpDetailDescriptionFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDetailDescriptionFlag);
            _tmpDetailDescriptionFlag = _tmp != 0;
            _result.setDetailDescriptionFlag(_tmpDetailDescriptionFlag);
            final boolean _tmpInternalAnalysisFlag;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInternalAnalysisFlag);
            _tmpInternalAnalysisFlag = _tmp_1 != 0;
            _result.setInternalAnalysisFlag(_tmpInternalAnalysisFlag);
            final boolean _tmpResolutionFlag;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfResolutionFlag);
            _tmpResolutionFlag = _tmp_2 != 0;
            _result.setResolutionFlag(_tmpResolutionFlag);
            final String _tmpMemberPhotoHref;
            if (_cursor.isNull(_cursorIndexOfMemberPhotoHref)) {
              _tmpMemberPhotoHref = null;
            } else {
              _tmpMemberPhotoHref = _cursor.getString(_cursorIndexOfMemberPhotoHref);
            }
            _result.setMemberPhotoHref(_tmpMemberPhotoHref);
            final String _tmpContactPhotoHref;
            if (_cursor.isNull(_cursorIndexOfContactPhotoHref)) {
              _tmpContactPhotoHref = null;
            } else {
              _tmpContactPhotoHref = _cursor.getString(_cursorIndexOfContactPhotoHref);
            }
            _result.setContactPhotoHref(_tmpContactPhotoHref);
            final boolean _tmpCustomerUpdatedFlag;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCustomerUpdatedFlag);
            _tmpCustomerUpdatedFlag = _tmp_3 != 0;
            _result.setCustomerUpdatedFlag(_tmpCustomerUpdatedFlag);
            final boolean _tmpProcessNotifications;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfProcessNotifications);
            _tmpProcessNotifications = _tmp_4 != 0;
            _result.setProcessNotifications(_tmpProcessNotifications);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDateCreated)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDateCreated);
            }
            final Date _tmpDateCreated;
            _tmpDateCreated = __dateConverter.toDate(_tmp_5);
            _result.setDateCreated(_tmpDateCreated);
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _result.setCreatedBy(_tmpCreatedBy);
            final boolean _tmpInternalFlag;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfInternalFlag);
            _tmpInternalFlag = _tmp_6 != 0;
            _result.setInternalFlag(_tmpInternalFlag);
            final boolean _tmpExternalFlag;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfExternalFlag);
            _tmpExternalFlag = _tmp_7 != 0;
            _result.setExternalFlag(_tmpExternalFlag);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfTimeStart)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfTimeStart);
            }
            final Date _tmpTimeStart;
            _tmpTimeStart = __dateConverter.toDate(_tmp_8);
            _result.setTimeStart(_tmpTimeStart);
            // A NULL id would read back as 0 through getInt, but the insert always binds a value
            // at this column.
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfSyncDate);
            }
            final Date _tmpSyncDate;
            _tmpSyncDate = __dateConverter.toDate(_tmp_9);
            _result.setSyncDate(_tmpSyncDate);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            final Date _tmpLastUpdated;
            _tmpLastUpdated = __dateConverter.toDate(_tmp_10);
            _result.setLastUpdated(_tmpLastUpdated);
            final String _tmpUpdatedBy;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmpUpdatedBy = null;
            } else {
              _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            }
            _result.setUpdatedBy(_tmpUpdatedBy);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDateEntered)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfDateEntered);
            }
            final Date _tmpDateEntered;
            _tmpDateEntered = __dateConverter.toDate(_tmp_11);
            _result.setDateEntered(_tmpDateEntered);
            final String _tmpEnteredBy;
            if (_cursor.isNull(_cursorIndexOfEnteredBy)) {
              _tmpEnteredBy = null;
            } else {
              _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
            }
            _result.setEnteredBy(_tmpEnteredBy);
            _result.setMember(_tmpMember);
            _result.setContact(_tmpContact);
          } else {
            // No row matched the id. Returning null makes the Maybe complete empty instead of
            // emitting a value.
            _result = null;
          }
          // Holds either the fully populated note or null. The cursor is still closed by the
          // finally block in both cases.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns this lookup's pooled statement once the callable object is finalized, following
      // the same lifetime rule as the list query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports that this DAO needs no converters supplied by the database. The only one it uses,
   * DateConverter, is created directly in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
