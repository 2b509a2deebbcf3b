package formax.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.a.c;
import org.greenrobot.greendao.a_2;
import org.greenrobot.greendao.e;

/**
 * DAO for table "NEWS_REPORT_INFO".
*/
public class NewsReportInfoDao extends a_2 {

    /**
     * The same literal is repeated in createTable and dropTable.
     */
    public static final String TABLENAME = "NEWS_REPORT_INFO";

    /**
     * Properties of entity NewsReportInfo.
    */
    public static class Properties {
        public final static e Id = new e(0, Long.class, "id", true, "_id");
        public final static e ExtraData = new e(1, String.class, "extraData", false, "EXTRA_DATA");
    };

    // Untyped overrides delegating to the typed implementations below.
    @Override
    protected Object a(Object entity, long rowId) {
        // This writes the row id assigned by SQLite back into the entity, so it can be updated or
        // deleted by key afterwards.
        return updateKeyAfterInsert((NewsReportInfo) entity, rowId);
    }

    @Override
    protected void a(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (NewsReportInfo) entity);
    }

    @Override
    protected void a(c stmt, Object entity) {
        bindValues(stmt, (NewsReportInfo) entity);
    }

    @Override
    public Object c(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    @Override
    public Object d(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }

    public NewsReportInfoDao(org.greenrobot.greendao.b.a config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.a.a db, boolean ifNotExists) {
        // AUTOINCREMENT generates `_id` when it is inserted as NULL and does not reuse ids of
        // deleted rows.
        db.a("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"NEWS_REPORT_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"EXTRA_DATA\" TEXT);"); // 1: extraData
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.a.a db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEWS_REPORT_INFO\"";
        db.a(sql);
    }

    protected final void bindValues(c stmt, NewsReportInfo entity) {
        // Reused statements keep old bindings unless cleared. Clearing makes a null id or
        // extraData bind as NULL.
        stmt.d();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
 
        String extraData = entity.getExtraData();
        if (extraData != null) {
            stmt.a(2, extraData);
        }
    }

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

    /**
     * A NULL `_id` yields a null key instead of 0.
     */
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    public NewsReportInfo readEntity(Cursor cursor, int offset) {
        NewsReportInfo entity = new NewsReportInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // extraData
        );
        return entity;
    }
    
    protected final Long updateKeyAfterInsert(NewsReportInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected final boolean a() {
        return true;
    }
    
}
