package formax.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.a.c;
import org.greenrobot.greendao.a_2;
import org.greenrobot.greendao.e;

/**
 * DAO for table "MY_FOREX_DBINFO".
*/
public class MyForexDBInfoDao extends a_2 {

    /**
     * The table name is repeated as a literal in createTable and dropTable, so a rename has to
     * touch all three places.
     */
    public static final String TABLENAME = "MY_FOREX_DBINFO";

    /**
     * Properties of entity MyForexDBInfo.
    */
    public static class Properties {
        /**
         * Each property ordinal must match its column position in createTable, its bind index
         * minus one, and its cursor offset in readEntity. Only TRADE_NAME is flagged as the
         * primary key.
         */
        public final static e TradeName = new e(0, String.class, "trade_name", true, "TRADE_NAME");
        public final static e Symbol = new e(1, String.class, "symbol", false, "SYMBOL");
        public final static e Name = new e(2, String.class, "name", false, "NAME");
        public final static e Category = new e(3, int.class, "category", false, "CATEGORY");
        public final static e Spread = new e(4, double.class, "spread", false, "SPREAD");
        public final static e Sale = new e(5, double.class, "sale", false, "SALE");
        public final static e Buy = new e(6, double.class, "buy", false, "BUY");
        public final static e SpreadString = new e(7, String.class, "spreadString", false, "SPREAD_STRING");
        public final static e SaleString = new e(8, String.class, "saleString", false, "SALE_STRING");
        public final static e BuyString = new e(9, String.class, "buyString", false, "BUY_STRING");
    };

    // Untyped overrides delegating to the typed implementations below.
    @Override
    protected Object a(Object entity, long rowId) {
        // The key is the entity's own trade name, so the SQLite row id is ignored here and nothing
        // is written back to the entity.
        return getKey((MyForexDBInfo) entity, rowId);
    }

    @Override
    protected void a(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (MyForexDBInfo) entity);
    }

    @Override
    protected void a(c stmt, Object entity) {
        bindValues(stmt, (MyForexDBInfo) entity);
    }

    @Override
    public Object c(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    @Override
    public Object d(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }

    public MyForexDBInfoDao(org.greenrobot.greendao.b.a config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.a.a db, boolean ifNotExists) {
        // The TEXT primary key means trade name decides row identity, so two entities with equal
        // trade names address the same row. Every REAL and INTEGER column is NOT NULL because the
        // entity holds primitives there.
        db.a("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"MY_FOREX_DBINFO\" (" +
                "\"TRADE_NAME\" TEXT PRIMARY KEY NOT NULL ," + // 0: trade_name
                "\"SYMBOL\" TEXT," + // 1: symbol
                "\"NAME\" TEXT," + // 2: name
                "\"CATEGORY\" INTEGER NOT NULL ," + // 3: category
                "\"SPREAD\" REAL NOT NULL ," + // 4: spread
                "\"SALE\" REAL NOT NULL ," + // 5: sale
                "\"BUY\" REAL NOT NULL ," + // 6: buy
                "\"SPREAD_STRING\" TEXT," + // 7: spreadString
                "\"SALE_STRING\" TEXT," + // 8: saleString
                "\"BUY_STRING\" TEXT);"); // 9: buyString
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.a.a db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_FOREX_DBINFO\"";
        db.a(sql);
    }

    protected final void bindValues(c stmt, MyForexDBInfo entity) {
        // Clearing first matters because the statement is reused. A null string field is then left
        // unbound, which SQLite treats as NULL, instead of keeping the previous entity's value.
        stmt.d();
 
        String tradeName = entity.getTrade_name();
        if (tradeName != null) {
            // Bind positions are one-based, so column 0 (trade_name) binds at 1. A null trade name
            // stays unbound and so inserts NULL into a NOT NULL key column.
            stmt.a(1, tradeName);
        }
 
        String symbol = entity.getSymbol();
        if (symbol != null) {
            stmt.a(2, symbol);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.a(3, name);
        }
        // Primitive fields cannot be null and are always bound, which matches their NOT NULL
        // columns.
        stmt.a(4, entity.getCategory());
        stmt.a(5, entity.getSpread());
        stmt.a(6, entity.getSale());
        stmt.a(7, entity.getBuy());
 
        String spreadString = entity.getSpreadString();
        if (spreadString != null) {
            stmt.a(8, spreadString);
        }
 
        String saleString = entity.getSaleString();
        if (saleString != null) {
            stmt.a(9, saleString);
        }
 
        String buyString = entity.getBuyString();
        if (buyString != null) {
            stmt.a(10, buyString);
        }
    }

    protected final void bindValues(SQLiteStatement stmt, MyForexDBInfo entity) {
        // This clears bindings for the same reason as the other overload, so absent strings bind
        // as NULL rather than as stale values.
        stmt.clearBindings();
 
        String tradeName = entity.getTrade_name();
        if (tradeName != null) {
            stmt.bindString(1, tradeName);
        }
 
        String symbol = entity.getSymbol();
        if (symbol != null) {
            stmt.bindString(2, symbol);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getCategory());
        stmt.bindDouble(5, entity.getSpread());
        stmt.bindDouble(6, entity.getSale());
        stmt.bindDouble(7, entity.getBuy());
 
        String spreadString = entity.getSpreadString();
        if (spreadString != null) {
            stmt.bindString(8, spreadString);
        }
 
        String saleString = entity.getSaleString();
        if (saleString != null) {
            stmt.bindString(9, saleString);
        }
 
        String buyString = entity.getBuyString();
        if (buyString != null) {
            stmt.bindString(10, buyString);
        }
    }

    public String readKey(Cursor cursor, int offset) {
        // The key is the first selected column, so offset points at the start of this entity's
        // columns within a wider row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Cursor offsets here run from 0 to 9 and must follow the createTable column order. Primitive
     * columns are read without a null check because the schema forbids NULL in them.
     */
    public MyForexDBInfo readEntity(Cursor cursor, int offset) {
        MyForexDBInfo entity = new MyForexDBInfo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // trade_name
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // symbol
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.getInt(offset + 3), // category
            cursor.getDouble(offset + 4), // spread
            cursor.getDouble(offset + 5), // sale
            cursor.getDouble(offset + 6), // buy
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // spreadString
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // saleString
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // buyString
        );
        return entity;
    }
    
    protected final String getKey(MyForexDBInfo entity, long rowId) {
        return entity.getTrade_name();
    }

    /**
     * This returns true, which the base class treats as this DAO having a key.
     */
    @Override
    protected final boolean a() {
        return true;
    }
    
}
