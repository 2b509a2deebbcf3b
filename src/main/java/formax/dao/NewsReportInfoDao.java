/*
 * Maps NewsReportInfo objects to the two-column NEWS_REPORT_INFO table for greenDAO's AbstractDao.
 * The key is the auto-incremented _id. A new entity with a null id is inserted with _id left NULL,
 * SQLite picks the id, and updateKeyAfterInsert copies it back into the entity. Reading and
 * binding use the same column order as Properties: bind index ordinal+1, cursor column
 * offset+ordinal.
 */
package formax.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NEWS_REPORT_INFO".
*/
public class NewsReportInfoDao extends AbstractDao<NewsReportInfo, Long> {

    public static final String TABLENAME = "NEWS_REPORT_INFO";

    /**
     * Properties of entity NewsReportInfo.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ExtraData = new Property(1, String.class, "extraData", false, "EXTRA_DATA");
    };

    public NewsReportInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // EXTRA_DATA has no NOT NULL constraint, so a null extraData round-trips as NULL.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"NEWS_REPORT_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"EXTRA_DATA\" TEXT);"); // 1: extraData
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEWS_REPORT_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Clearing first keeps a reused statement from carrying over the previous entity's values. A
     * null id leaves index 1 unbound so that SQLite assigns the key, and a null extraData leaves
     * index 2 as NULL.
     */
    protected final void bindValues(DatabaseStatement stmt, NewsReportInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String extraData = entity.getExtraData();
        if (extraData != null) {
            stmt.bindString(2, extraData);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for the raw SQLiteStatement path; keep both in step.
     */
    protected final void bindValues(SQLiteStatement stmt, NewsReportInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String extraData = entity.getExtraData();
        if (extraData != null) {
            stmt.bindString(2, extraData);
        }
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Reads columns offset and offset+1. With offset 0, _id comes from column 0 and EXTRA_DATA
     * from column 1, and NULL maps to null for both.
     */
    public NewsReportInfo readEntity(Cursor cursor, int offset) {
        NewsReportInfo entity = new NewsReportInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // extraData
        );
        return entity;
    }

    public void readEntity(Cursor cursor, NewsReportInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setExtraData(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }
    
    /**
     * Writes the row id returned by the insert into the entity and returns it as the key, so later
     * updates and deletes of that object target the new row.
     */
    protected final Long updateKeyAfterInsert(NewsReportInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    public Long getKey(NewsReportInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    public boolean hasKey(NewsReportInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
