/*
 * Persists Document rows in a Room database and reads them back by id. The constructor builds two
 * statement adapters on the shared database: one writes all eleven columns with INSERT OR REPLACE,
 * and the other deletes by id. save, saveAll and delete each run their adapter inside a
 * transaction. getDocuments builds an IN query with one placeholder per id and returns a Maybe
 * that reads the cursor later. Dates pass through the one DateConverter instance as strings in
 * both directions, and booleans are stored as 1 or 0.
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

import com.galritra.mobile.companion.database.converters.DateConverter;
import com.galritra.mobile.companion.models.Document;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DocumentDao_Impl extends DocumentDao {
  // Every adapter and query in this class runs against this database; the adapters receive it in
  // the constructor so they can compile their statements on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Document> __insertionAdapterOfDocument;

  private final EntityDeletionOrUpdateAdapter<Document> __deletionAdapterOfDocument;

  // One converter serves both directions: bind turns the three Date fields into strings for
  // columns 7, 8 and 10, and getDocuments turns those strings back into Dates.
  private final DateConverter __dateConverter = new DateConverter();

  public DocumentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDocument = new EntityInsertionAdapter<Document>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a Document whose row conflicts on a key or unique constraint overwrites
        // that row instead of failing. The column order here fixes the placeholder indexes 1 to 11
        // used in bind.
        return "INSERT OR REPLACE INTO `Document` (`title`,`fileName`,`linkFlag`,`readOnlyFlag`,`imageFlag`,`id`,`syncDate`,`lastUpdated`,`updatedBy`,`dateEntered`,`enteredBy`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Document value) {
        // Each nullable string binds NULL explicitly, so bindString is never called with null.
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        final int _tmp;
        // The three flags are stored as integers, true as 1 and false as 0. Reading maps any
        // nonzero value back to true.
        _tmp = value.getLinkFlag() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getReadOnlyFlag() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getImageFlag() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        stmt.bindLong(6, value.getId());
        // When the converter returns null, the column is bound as NULL rather than as text.
        final String _tmp_3 = __dateConverter.toString(value.getSyncDate());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4 = __dateConverter.toString(value.getLastUpdated());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpdatedBy());
        }
        final String _tmp_5 = __dateConverter.toString(value.getDateEntered());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        if (value.getEnteredBy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEnteredBy());
        }
      }
    };
    this.__deletionAdapterOfDocument = new EntityDeletionOrUpdateAdapter<Document>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the row is matched by id alone, whatever the other fields hold.
        // A Document whose id matches no row changes nothing.
        return "DELETE FROM `Document` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Document value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void save(final Document model) {
    // Room throws here if the caller is inside a suspending transaction, because this blocking
    // write must not run there.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped, and endTransaction in finally rolls
    // back, so nothing from this call is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDocument.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(final List<? extends Document> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction. A failure on any element rolls back every row of
      // the list, and an empty list commits nothing.
      __insertionAdapterOfDocument.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Document model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is ignored, so deleting an absent Document
      // is not reported.
      __deletionAdapterOfDocument.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<Document>> getDocuments(final int[] ids) {
    // The SQL text depends on the array length. For ids {4, 9, 12} it becomes SELECT * FROM
    // Document WHERE id IN (?,?,?), and the ids bind at indexes 1 to 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Document WHERE id IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // The ids are bound when getDocuments is called, not on subscription, so later changes to the
    // array do not alter the query.
    int _argIndex = 1;
    for (int _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The query runs again on each subscription, on whatever thread subscribes. The Maybe emits
    // the list, which may be empty, or signals an error if the query or a column lookup throws.
    return Maybe.fromCallable(new Callable<List<Document>>() {
      @Override
      public List<Document> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once per run, and a missing column throws
          // before any row is read.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfLinkFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "linkFlag");
          final int _cursorIndexOfReadOnlyFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "readOnlyFlag");
          final int _cursorIndexOfImageFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFlag");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "syncDate");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
          final int _cursorIndexOfDateEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEntered");
          final int _cursorIndexOfEnteredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "enteredBy");
          // The list is sized from the cursor's row count, so it does not need to grow while rows
          // are added.
          final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Document _item;
            _item = new Document();
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            _item.setFileName(_tmpFileName);
            final boolean _tmpLinkFlag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLinkFlag);
            _tmpLinkFlag = _tmp != 0;
            _item.setLinkFlag(_tmpLinkFlag);
            final boolean _tmpReadOnlyFlag;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfReadOnlyFlag);
            _tmpReadOnlyFlag = _tmp_1 != 0;
            _item.setReadOnlyFlag(_tmpReadOnlyFlag);
            final boolean _tmpImageFlag;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfImageFlag);
            _tmpImageFlag = _tmp_2 != 0;
            _item.setImageFlag(_tmpImageFlag);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Date _tmpSyncDate;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSyncDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSyncDate);
            }
            // The converter receives null when the column is NULL, and its return value for that
            // case decides whether the Document gets a null date.
            _tmpSyncDate = __dateConverter.toDate(_tmp_3);
            _item.setSyncDate(_tmpSyncDate);
            final Date _tmpLastUpdated;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _tmpLastUpdated = __dateConverter.toDate(_tmp_4);
            _item.setLastUpdated(_tmpLastUpdated);
            final String _tmpUpdatedBy;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmpUpdatedBy = null;
            } else {
              _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            }
            _item.setUpdatedBy(_tmpUpdatedBy);
            final Date _tmpDateEntered;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDateEntered)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDateEntered);
            }
            _tmpDateEntered = __dateConverter.toDate(_tmp_5);
            _item.setDateEntered(_tmpDateEntered);
            final String _tmpEnteredBy;
            if (_cursor.isNull(_cursorIndexOfEnteredBy)) {
              _tmpEnteredBy = null;
            } else {
              _tmpEnteredBy = _cursor.getString(_cursorIndexOfEnteredBy);
            }
            _item.setEnteredBy(_tmpEnteredBy);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this callable is finalized, so it stays bound
        // and usable for every subscription to the Maybe.
        _statement.release();
      }
    });
  }

  // The list is empty because DateConverter is created directly as a field rather than supplied
  // from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
