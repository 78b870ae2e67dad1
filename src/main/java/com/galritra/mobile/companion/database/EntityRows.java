/*
 * Static helpers that move values between SQLite statement slots or cursor columns and model
 * fields, writing SQL NULL for null values. bindRef and ref mirror each other over the same four
 * columns, and ref uses col and allNull to find and test them.
 */
package com.galritra.mobile.companion.database;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galritra.mobile.companion.models.ChildObjectReference;

// Binds and reads the columns the hand-written Member, Product, ProjectTicket and Ticket DAOs share.
final class EntityRows {
  private EntityRows() {
  }

  /**
   * Looks up a column by name and throws, rather than returning -1, when the cursor lacks it.
   */
  static int col(Cursor c, String name) {
    return CursorUtil.getColumnIndexOrThrow(c, name);
  }

  /**
   * True only when every listed column is NULL; with no names at all it returns true.
   */
  static boolean allNull(Cursor c, String... names) {
    for (String n : names) {
      if (!c.isNull(col(c, n))) return false;
    }
    return true;
  }

  static void str(SupportSQLiteStatement stmt, int i, String value) {
    if (value == null) stmt.bindNull(i); else stmt.bindString(i, value);
  }

  static void num(SupportSQLiteStatement stmt, int i, Integer value) {
    if (value == null) stmt.bindNull(i); else stmt.bindLong(i, value);
  }

  static void dbl(SupportSQLiteStatement stmt, int i, Double value) {
    if (value == null) stmt.bindNull(i); else stmt.bindDouble(i, value);
  }

  // An embedded reference takes four columns: prefix_id, _identifier, _name, _sort.
  static void bindRef(SupportSQLiteStatement stmt, int i, ChildObjectReference r) {
    if (r == null) {
      // A null reference fills slots i to i+3 with NULL, e.g. i=67 covers 67 to 70.
      for (int k = i; k < i + 4; k++) stmt.bindNull(k);
      return;
    }
    stmt.bindLong(i, r.getId());
    str(stmt, i + 1, r.getIdentifier());
    str(stmt, i + 2, r.getName());
    stmt.bindLong(i + 3, r.getSort());
  }

  // Null when all four columns are NULL, unless the model's field is non-null.
  static ChildObjectReference ref(Cursor c, String prefix, boolean always) {
    // With always true, a row of four NULLs still yields an object.
    if (!always && allNull(c, prefix + "_id", prefix + "_identifier", prefix + "_name", prefix + "_sort")) return null;
    final ChildObjectReference r = new ChildObjectReference();
    r.setId(c.getInt(col(c, prefix + "_id")));
    r.setIdentifier(c.getString(col(c, prefix + "_identifier")));
    r.setName(c.getString(col(c, prefix + "_name")));
    r.setSort(c.getInt(col(c, prefix + "_sort")));
    return r;
  }
}
