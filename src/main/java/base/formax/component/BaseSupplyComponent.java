/*
 * Opens a greenDAO session over a named SQLite database, using the app-wide context from
 * AppContext.
 */
package base.formax.component;

import android.database.SQLException;

import formax.dao.DaoMaster;
import formax.dao.DaoSession;
import formax.utils.AppContext;

/**
 * Gives access to the app's greenDAO databases, e.g. "report_db".
 */
public class BaseSupplyComponent {

    /**
     * Opens the named SQLite database with the application context through {@link DaoMaster}
     * (creating its tables on first use) and returns a new session over it, or null when the
     * database cannot be opened.
     */
    public static DaoSession getDaoSession(String dbName) {
        try {
            // Each call makes a new helper and session, so callers that want one shared session
            // must keep it; only android.database.SQLException is turned into null.
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(AppContext.getContext(), dbName);
            return new DaoMaster(helper.getWritableDb()).newSession();
        } catch (SQLException e) {
            return null;
        }
    }
}
