/*
 * Maps MyStockDBInfo objects to MY_STOCK_DBINFO rows for greenDAO's AbstractDao, which calls these
 * hooks on insert, load and update. The key is the auto-incremented SQLite _id. An entity inserted
 * with a null id gets its row id from the database, and updateKeyAfterInsert writes it back.
 * Property ordinals, bind indexes (ordinal+1) and cursor offsets (offset+ordinal) follow the same
 * column order.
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
 * DAO for table "MY_STOCK_DBINFO".
*/
public class MyStockDBInfoDao extends AbstractDao<MyStockDBInfo, Long> {

    public static final String TABLENAME = "MY_STOCK_DBINFO";

    /**
     * Properties of entity MyStockDBInfo.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StockId = new Property(1, String.class, "stockId", false, "STOCK_ID");
        public final static Property StockType = new Property(2, Integer.class, "stockType", false, "STOCK_TYPE");
    };

    public MyStockDBInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // AUTOINCREMENT makes SQLite pick a fresh id for each row inserted with a NULL _id and
        // never reuse the ids of deleted rows. STOCK_ID and STOCK_TYPE allow NULL, matching the
        // nullable wrapper fields.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"MY_STOCK_DBINFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"STOCK_ID\" TEXT," + // 1: stockId
                "\"STOCK_TYPE\" INTEGER);"); // 2: stockType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_STOCK_DBINFO\"";
        db.execSQL(sql);
    }

    /**
     * When the id is null, index 1 stays unbound, so NULL goes into _id and SQLite assigns the
     * key; an id that is set is written as given. The Integer stock type is widened to long for
     * bindLong.
     */
    protected final void bindValues(DatabaseStatement stmt, MyStockDBInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String stockId = entity.getStockId();
        if (stockId != null) {
            stmt.bindString(2, stockId);
        }
 
        Integer stockType = entity.getStockType();
        if (stockType != null) {
            stmt.bindLong(3, stockType);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for raw SQLiteStatement use; keep the two identical.
     */
    protected final void bindValues(SQLiteStatement stmt, MyStockDBInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String stockId = entity.getStockId();
        if (stockId != null) {
            stmt.bindString(2, stockId);
        }
 
        Integer stockType = entity.getStockType();
        if (stockType != null) {
            stmt.bindLong(3, stockType);
        }
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Every column is null-checked because all three fields are wrapper types, so a NULL
     * STOCK_TYPE gives a null stockType rather than 0.
     */
    public MyStockDBInfo readEntity(Cursor cursor, int offset) {
        MyStockDBInfo entity = new MyStockDBInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // stockId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // stockType
        );
        return entity;
    }

    public void readEntity(Cursor cursor, MyStockDBInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStockId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStockType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
    }
    
    /**
     * Stores the row id that SQLite returned for the insert as the entity's id and returns it as
     * the key. For example, a new entity with a null id has id 7 after it is inserted as row 7.
     */
    protected final Long updateKeyAfterInsert(MyStockDBInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    public Long getKey(MyStockDBInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity, and returns false while its id is still null, as it is before its
     * first insert.
     */
    public boolean hasKey(MyStockDBInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
