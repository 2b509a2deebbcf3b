/*
 * Maps ReportInfo objects to rows of the REPORT_INFO table for greenDAO. Properties gives each
 * field an ordinal that is also its column position. createTable lays the columns out in that
 * order, bindValues binds at ordinal plus one, and the cursor readers read at offset plus ordinal,
 * so all four must change together. SQLite assigns the row id on insert and updateKeyAfterInsert
 * writes it back, after which hasKey and getKey report it.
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
 * DAO for table "REPORT_INFO".
*/
public class ReportInfoDao extends AbstractDao<ReportInfo, Long> {

    /**
     * The SQL in createTable and dropTable spells the table name as a quoted literal, so a rename
     * must change those strings too.
     */
    public static final String TABLENAME = "REPORT_INFO";

    /**
     * Properties of entity ReportInfo.
    */
    public static class Properties {
        /**
         * Only Id is marked as primary key (the fourth argument) and maps to the _id column; the
         * other nine are plain nullable columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Ret = new Property(1, Integer.class, "ret", false, "RET");
        public final static Property TimeCost = new Property(2, Long.class, "timeCost", false, "TIME_COST");
        public final static Property RpcName = new Property(3, String.class, "rpcName", false, "RPC_NAME");
        public final static Property Host = new Property(4, String.class, "host", false, "HOST");
        public final static Property Ip = new Property(5, String.class, "ip", false, "IP");
        public final static Property Port = new Property(6, Integer.class, "port", false, "PORT");
        public final static Property Apn = new Property(7, String.class, "apn", false, "APN");
        public final static Property NetworkType = new Property(8, String.class, "networkType", false, "NETWORK_TYPE");
        public final static Property Timestamp = new Property(9, Long.class, "timestamp", false, "TIMESTAMP");
    };

    public ReportInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after the highest
        // row is deleted. Every column apart from the key allows NULL, matching the boxed types
        // read back from the cursor.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"REPORT_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"RET\" INTEGER," + // 1: ret
                "\"TIME_COST\" INTEGER," + // 2: timeCost
                "\"RPC_NAME\" TEXT," + // 3: rpcName
                "\"HOST\" TEXT," + // 4: host
                "\"IP\" TEXT," + // 5: ip
                "\"PORT\" INTEGER," + // 6: port
                "\"APN\" TEXT," + // 7: apn
                "\"NETWORK_TYPE\" TEXT," + // 8: networkType
                "\"TIMESTAMP\" INTEGER);"); // 9: timestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REPORT_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ReportInfo entity) {
        // Statements are reused across rows, and a null field is simply left unbound. Clearing
        // first resets every slot to NULL, so a previous row's value cannot leak into this one.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound, so the insert stores NULL in the INTEGER PRIMARY KEY and
            // SQLite picks the next id.
            stmt.bindLong(1, id);
        }
 
        Integer ret = entity.getRet();
        if (ret != null) {
            stmt.bindLong(2, ret);
        }
 
        Long timeCost = entity.getTimeCost();
        if (timeCost != null) {
            stmt.bindLong(3, timeCost);
        }
 
        String rpcName = entity.getRpcName();
        if (rpcName != null) {
            stmt.bindString(4, rpcName);
        }
 
        String host = entity.getHost();
        if (host != null) {
            stmt.bindString(5, host);
        }
 
        String ip = entity.getIp();
        if (ip != null) {
            stmt.bindString(6, ip);
        }
 
        Integer port = entity.getPort();
        if (port != null) {
            stmt.bindLong(7, port);
        }
 
        String apn = entity.getApn();
        if (apn != null) {
            stmt.bindString(8, apn);
        }
 
        String networkType = entity.getNetworkType();
        if (networkType != null) {
            stmt.bindString(9, networkType);
        }
 
        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(10, timestamp);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ReportInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer ret = entity.getRet();
        if (ret != null) {
            stmt.bindLong(2, ret);
        }
 
        Long timeCost = entity.getTimeCost();
        if (timeCost != null) {
            stmt.bindLong(3, timeCost);
        }
 
        String rpcName = entity.getRpcName();
        if (rpcName != null) {
            stmt.bindString(4, rpcName);
        }
 
        String host = entity.getHost();
        if (host != null) {
            stmt.bindString(5, host);
        }
 
        String ip = entity.getIp();
        if (ip != null) {
            stmt.bindString(6, ip);
        }
 
        Integer port = entity.getPort();
        if (port != null) {
            stmt.bindLong(7, port);
        }
 
        String apn = entity.getApn();
        if (apn != null) {
            stmt.bindString(8, apn);
        }
 
        String networkType = entity.getNetworkType();
        if (networkType != null) {
            stmt.bindString(9, networkType);
        }
 
        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(10, timestamp);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is where this entity's columns start in the cursor: 0 for a plain query, larger
        // when other columns come first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ReportInfo readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull first because getInt and getLong return 0 for NULL.
        // For example, with offset 3 the id comes from column 3 and the timestamp from column 12.
        ReportInfo entity = new ReportInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // ret
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // timeCost
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // rpcName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // host
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ip
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // port
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // apn
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // networkType
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9) // timestamp
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ReportInfo entity, int offset) {
        // Fills an existing object instead of creating one, and every field is overwritten, with
        // null where the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRet(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTimeCost(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setRpcName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHost(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIp(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPort(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setApn(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNetworkType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTimestamp(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(ReportInfo entity, long rowId) {
        // rowId is the id SQLite assigned; writing it into the entity lets later updates and
        // deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ReportInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ReportInfo entity) {
        // A null id means the object has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO's update calls for this entity.
        return true;
    }

}
