package formax.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.a.c;
import org.greenrobot.greendao.a_2;
import org.greenrobot.greendao.e;

/**
 * DAO for table "RECENT_MSG".
*/
public class RecentMsgDao extends a_2 {

    /**
     * The same literal is repeated in createTable and dropTable.
     */
    public static final String TABLENAME = "RECENT_MSG";

    /**
     * Properties of entity RecentMsg.
    */
    public static class Properties {
        public final static e Id = new e(0, Long.class, "id", true, "_id");
        public final static e MsgId = new e(1, String.class, "msgId", false, "MSG_ID");
        public final static e Timestamp = new e(2, Long.class, "timestamp", false, "TIMESTAMP");
    };

    // Untyped overrides delegating to the typed implementations below.
    @Override
    protected Object a(Object entity, long rowId) {
        // This copies the row id assigned on insert into the entity's id, so later updates target
        // that row.
        return updateKeyAfterInsert((RecentMsg) entity, rowId);
    }

    @Override
    protected void a(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (RecentMsg) entity);
    }

    @Override
    protected void a(c stmt, Object entity) {
        bindValues(stmt, (RecentMsg) entity);
    }

    @Override
    public Object c(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    @Override
    public Object d(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }

    public RecentMsgDao(org.greenrobot.greendao.b.a config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.a.a db, boolean ifNotExists) {
        // MSG_ID has no unique constraint, so the same message id can be stored in several rows.
        db.a("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"RECENT_MSG\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MSG_ID\" TEXT," + // 1: msgId
                "\"TIMESTAMP\" INTEGER);"); // 2: timestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.a.a db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECENT_MSG\"";
        db.a(sql);
    }

    protected final void bindValues(c stmt, RecentMsg entity) {
        // This clears earlier bindings so that a null id, msgId or timestamp inserts NULL. A null
        // id lets SQLite assign the key.
        stmt.d();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
 
        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.a(2, msgId);
        }
 
        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            // The timestamp is bound as a 64-bit integer, so millisecond values fit without
            // overflow.
            stmt.a(3, timestamp);
        }
    }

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

    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    public RecentMsg readEntity(Cursor cursor, int offset) {
        RecentMsg entity = new RecentMsg(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // msgId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // timestamp
        );
        return entity;
    }
    
    protected final Long updateKeyAfterInsert(RecentMsg entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected final boolean a() {
        return true;
    }
    
}
