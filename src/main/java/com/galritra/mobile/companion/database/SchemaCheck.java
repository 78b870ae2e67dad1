package com.galritra.mobile.companion.database;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

// Checks each table of a migrated database against the TableInfo its CREATE statement gives,
// read from a scratch copy made with that same statement and dropped at once.
final class SchemaCheck {
  private SchemaCheck() {
  }

  static RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase db, String[] tables) {
    for (String sql : tables) {
      final int start = sql.indexOf('`') + 1;
      final String name = sql.substring(start, sql.indexOf('`', start));
      db.execSQL("DROP TABLE IF EXISTS `_expected`");
      db.execSQL("CREATE TABLE `_expected`" + sql.substring(sql.indexOf('`', start) + 1));
      final TableInfo temp = TableInfo.read(db, "_expected");
      db.execSQL("DROP TABLE `_expected`");
      final TableInfo expected = new TableInfo(name, temp.columns, temp.foreignKeys, temp.indices);
      final TableInfo existing = TableInfo.read(db, name);
      if (!expected.equals(existing)) {
        return new RoomOpenHelper.ValidationResult(false, name + "(" + name + ").\n Expected:\n" + expected + "\n Found:\n" + existing);
      }
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
