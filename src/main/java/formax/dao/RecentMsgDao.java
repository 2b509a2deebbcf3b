/*
 * Maps RecentMsg objects to the RECENT_MSG table for greenDAO's AbstractDao, which calls these
 * hooks when saving and loading. The key is the auto-incremented _id: an entity with a null id is
 * inserted with _id left NULL, and updateKeyAfterInsert then stores the SQLite row id on it.
 * Properties ordinals, bind indexes (ordinal+1) and cursor offsets (offset+ordinal) must stay in
 * the same order as the columns in createTable.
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
 * DAO for table "RECENT_MSG".
*/
public class RecentMsgDao extends AbstractDao<RecentMsg, Long> {

    public static final String TABLENAME = "RECENT_MSG";

    /**
     * Properties of entity RecentMsg.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MsgId = new Property(1, String.class, "msgId", false, "MSG_ID");
        public final static Property Timestamp = new Property(2, Long.class, "timestamp", false, "TIMESTAMP");
    };

    public RecentMsgDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Neither MSG_ID nor TIMESTAMP is NOT NULL or UNIQUE, so duplicate message ids are
        // accepted and either value may be missing.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"RECENT_MSG\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MSG_ID\" TEXT," + // 1: msgId
                "\"TIMESTAMP\" INTEGER);"); // 2: timestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECENT_MSG\"";
        db.execSQL(sql);
    }

    /**
     * Each value is bound only when non-null, so a message with no timestamp leaves index 3 NULL.
     * clearBindings first stops a reused statement from keeping the previous entity's timestamp.
     */
    protected final void bindValues(DatabaseStatement stmt, RecentMsg entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(2, msgId);
        }
 
        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(3, timestamp);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for the raw SQLiteStatement path; keep the two
     * identical.
     */
    protected final void bindValues(SQLiteStatement stmt, RecentMsg entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(2, msgId);
        }
 
        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(3, timestamp);
        }
    }

    /**
     * Reads only the key column, offset+0, as a Long, or null when it is NULL.
     */
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * All three columns are null-checked because every field is a wrapper type. With offset 2, _id
     * is read from column 2 and TIMESTAMP from column 4.
     */
    public RecentMsg readEntity(Cursor cursor, int offset) {
        RecentMsg entity = new RecentMsg(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // msgId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // timestamp
        );
        return entity;
    }

    public void readEntity(Cursor cursor, RecentMsg entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTimestamp(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }
    
    /**
     * Copies the row id from the insert into the entity and returns it. For example, inserting a
     * RecentMsg with a null id as row 12 leaves getId() returning 12.
     */
    protected final Long updateKeyAfterInsert(RecentMsg entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    public Long getKey(RecentMsg entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    public boolean hasKey(RecentMsg entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
