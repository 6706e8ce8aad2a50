/*
 * Records the path of a video a tool produced as a new row in the zpmodel table of zp.db.
 */
package tai.mengzhu.circle.entity;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import tai.mengzhu.circle.App;

/**
 * A saved work: the path of a video a tool wrote. Rows live in the app's "zp.db".
 */
public class ZpModel {
    public String path;

    public boolean save() {
        // Mode 0 is MODE_PRIVATE. The database is opened and closed on every save, and the table
        // is created on first use.
        try (SQLiteDatabase db = App.context.openOrCreateDatabase("zp.db", 0, null)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS zpmodel (id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT)");
            ContentValues values = new ContentValues();
            values.put("path", path);
            // insert returns -1 on failure, so false means no row was written.
            return db.insert("zpmodel", null, values) != -1;
        }
    }
}
