/*
 * Builds one set of the five DAOs over a database for a single session. Each DAO's config is
 * copied from the master's map and given its own identity scope, and the DAO is then built over
 * that copy. Each entity class is registered against its DAO, so the inherited generic methods can
 * route an entity to the right table.
 */
package formax.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig myForexDBInfoDaoConfig;
    private final DaoConfig myStockDBInfoDaoConfig;
    private final DaoConfig newsReportInfoDaoConfig;
    private final DaoConfig recentMsgDaoConfig;
    private final DaoConfig reportInfoDaoConfig;

    private final MyForexDBInfoDao myForexDBInfoDao;
    private final MyStockDBInfoDao myStockDBInfoDao;
    private final NewsReportInfoDao newsReportInfoDao;
    private final RecentMsgDao recentMsgDao;
    private final ReportInfoDao reportInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity cache apart from the master's shared config and
        // from other sessions. A DAO class missing from the map fails here with a
        // NullPointerException.
        myForexDBInfoDaoConfig = daoConfigMap.get(MyForexDBInfoDao.class).clone();
        myForexDBInfoDaoConfig.initIdentityScope(type);

        myStockDBInfoDaoConfig = daoConfigMap.get(MyStockDBInfoDao.class).clone();
        myStockDBInfoDaoConfig.initIdentityScope(type);

        newsReportInfoDaoConfig = daoConfigMap.get(NewsReportInfoDao.class).clone();
        newsReportInfoDaoConfig.initIdentityScope(type);

        recentMsgDaoConfig = daoConfigMap.get(RecentMsgDao.class).clone();
        recentMsgDaoConfig.initIdentityScope(type);

        reportInfoDaoConfig = daoConfigMap.get(ReportInfoDao.class).clone();
        reportInfoDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its identity scope, since each DAO is
        // constructed over its config.
        myForexDBInfoDao = new MyForexDBInfoDao(myForexDBInfoDaoConfig, this);
        myStockDBInfoDao = new MyStockDBInfoDao(myStockDBInfoDaoConfig, this);
        newsReportInfoDao = new NewsReportInfoDao(newsReportInfoDaoConfig, this);
        recentMsgDao = new RecentMsgDao(recentMsgDaoConfig, this);
        reportInfoDao = new ReportInfoDao(reportInfoDaoConfig, this);

        // Maps the entity class to its DAO, so an entity passed to a generic session call reaches
        // the right table.
        registerDao(MyForexDBInfo.class, myForexDBInfoDao);
        registerDao(MyStockDBInfo.class, myStockDBInfoDao);
        registerDao(NewsReportInfo.class, newsReportInfoDao);
        registerDao(RecentMsg.class, recentMsgDao);
        registerDao(ReportInfo.class, reportInfoDao);
    }

    public ReportInfoDao getReportInfoDao() {
        return reportInfoDao;
    }

}
