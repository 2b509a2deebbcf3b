/*
 * Maps MyForexDBInfo objects to rows of the MY_FOREX_DBINFO SQLite table for greenDAO's
 * AbstractDao, which calls these hooks when it inserts, loads and updates entities. The Properties
 * ordinals, the column order in createTable, the 1-based bind indexes and the cursor offsets all
 * follow one order: column k is bind index k+1 and cursor column offset+k. Unlike the other DAOs
 * here, the key is the text trade name set on the entity, not a database row id, so nothing is
 * written back to the entity after an insert.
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
 * DAO for table "MY_FOREX_DBINFO".
*/
public class MyForexDBInfoDao extends AbstractDao<MyForexDBInfo, String> {

    public static final String TABLENAME = "MY_FOREX_DBINFO";

    /**
     * Properties of entity MyForexDBInfo.
    */
    public static class Properties {
        /**
         * Each ordinal must equal the column's position in createTable and in both readEntity
         * methods; the true flag marks TradeName as the primary key.
         */
        public final static Property TradeName = new Property(0, String.class, "trade_name", true, "TRADE_NAME");
        public final static Property Symbol = new Property(1, String.class, "symbol", false, "SYMBOL");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Category = new Property(3, int.class, "category", false, "CATEGORY");
        public final static Property Spread = new Property(4, double.class, "spread", false, "SPREAD");
        public final static Property Sale = new Property(5, double.class, "sale", false, "SALE");
        public final static Property Buy = new Property(6, double.class, "buy", false, "BUY");
        public final static Property SpreadString = new Property(7, String.class, "spreadString", false, "SPREAD_STRING");
        public final static Property SaleString = new Property(8, String.class, "saleString", false, "SALE_STRING");
        public final static Property BuyString = new Property(9, String.class, "buyString", false, "BUY_STRING");
    };

    public MyForexDBInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // TRADE_NAME is a text primary key taken from the entity. The four numeric columns are NOT
        // NULL because the entity holds them as primitives, which always have a value. With
        // ifNotExists set to true, a repeat call is harmless when the table already exists.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"MY_FOREX_DBINFO\" (" +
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
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set to false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_FOREX_DBINFO\"";
        db.execSQL(sql);
    }

    /**
     * Bind indexes are 1-based, so each index is the property ordinal plus one; for example,
     * Category (ordinal 3) binds at 4. Nullable strings are bound only when present, so a skipped
     * slot stays NULL.
     */
    protected final void bindValues(DatabaseStatement stmt, MyForexDBInfo entity) {
        // Statements are reused, so clearing first matters. Without it, a null field would keep
        // the value bound for the previous entity instead of becoming NULL.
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
        // Primitive fields are bound unconditionally, so a category of 2 or a spread of 0.0 is
        // written as is and never as NULL.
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

    /**
     * Makes the same bindings as the DatabaseStatement overload, for the path that works on a raw
     * Android SQLiteStatement; change both together.
     */
    protected final void bindValues(SQLiteStatement stmt, MyForexDBInfo entity) {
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

    /**
     * Reads only the primary key, from column offset+0, and returns null when that column is NULL.
     */
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new entity from ten consecutive columns starting at offset, passing them in
     * constructor order. With offset 3, trade_name comes from column 3 and buyString from column
     * 12. Text columns map NULL to null, while the numeric columns are read directly because the
     * schema forbids NULL there.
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

    /**
     * Refills an existing entity from the same columns as the constructor path, overwriting every
     * field, the key included.
     */
    public void readEntity(Cursor cursor, MyForexDBInfo entity, int offset) {
        entity.setTrade_name(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSymbol(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCategory(cursor.getInt(offset + 3));
        entity.setSpread(cursor.getDouble(offset + 4));
        entity.setSale(cursor.getDouble(offset + 5));
        entity.setBuy(cursor.getDouble(offset + 6));
        entity.setSpreadString(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSaleString(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBuyString(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    /**
     * Ignores the SQLite row id, because the key is the trade name the entity already holds; the
     * entity is left unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(MyForexDBInfo entity, long rowId) {
        return getKey(entity, rowId);
    }
    
    protected final String getKey(MyForexDBInfo entity, long rowId) {
        return entity.getTrade_name();
    }

    public String getKey(MyForexDBInfo entity) {
        if (entity != null) {
            return entity.getTrade_name();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this does not accept a null entity, because it calls the getter directly.
     */
    public boolean hasKey(MyForexDBInfo entity) {
        return entity.getTrade_name() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
