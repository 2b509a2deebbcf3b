/*
 * Checks that reports given to a ReportManager are persisted in "report_db" by reading them back
 * through a new DAO session on that database. The manager is built through its private constructor
 * rather than the singleton, so the test starts from an empty manager. Rows are compared field by
 * field, with host, APN and network type fixed in every report.
 */
package formax.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import base.formax.component.BaseSupplyComponent;

import formax.dao.DaoSession;
import formax.dao.ReportInfo;
import formax.dao.ReportInfoDao;

import java.lang.reflect.Constructor;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportManagerTest {

    /**
     * Null when the test failed before creating it; tearDown then has nothing to unregister.
     */
    private ReportManager manager;

    @After
    public void tearDown() {
        if (manager != null) {
            EventBus.getDefault().unregister(manager);
        }
    }

    @Test
    public void reportsAddedBeforeARestartAreReadBackFromTheReportDatabase() throws Exception {
        manager = newReportManager();
        manager.addReport(report("CRLogin", 0, 120L, "10.0.0.1", 8080, 1000L));
        manager.addReport(report("CRApply", 3, 450L, "10.0.0.2", 443, 2000L));

        // A new session over a newly opened "report_db", as after a restart of the app.
        DaoSession reopened = BaseSupplyComponent.getDaoSession("report_db");
        assertNotNull(reopened);
        ReportInfoDao dao = reopened.getReportInfoDao();

        assertEquals(2, dao.count());
        // Ordered by timestamp so the 1000 row comes before the 2000 one whatever ids the inserts
        // got.
        List<ReportInfo> rows = dao.queryBuilder().orderAsc(ReportInfoDao.Properties.Timestamp).list();
        assertReport(rows.get(0), "CRLogin", 0, 120L, "10.0.0.1", 8080, 1000L);
        assertReport(rows.get(1), "CRApply", 3, 450L, "10.0.0.2", 443, 2000L);
    }

    /** A fresh manager, as the singleton holder would create in a new process. */
    private static ReportManager newReportManager() throws Exception {
        // The no-arg constructor is private; setAccessible opens it so a new instance can be made
        // apart from the singleton.
        Constructor<ReportManager> constructor = ReportManager.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    private static ReportInfo report(String rpcName, int ret, long timeCost, String ip, int port,
            long timestamp) {
        ReportInfo info = new ReportInfo();
        info.setRpcName(rpcName);
        info.setRet(ret);
        info.setTimeCost(timeCost);
        info.setHost("report.test");
        info.setIp(ip);
        info.setPort(port);
        info.setApn("wifi");
        info.setNetworkType("WIFI");
        info.setTimestamp(timestamp);
        return info;
    }

    private static void assertReport(ReportInfo row, String rpcName, int ret, long timeCost,
            String ip, int port, long timestamp) {
        // The id is assigned when the row is stored, so null means it was never inserted.
        assertNotNull(row.getId());
        assertEquals(rpcName, row.getRpcName());
        // The getters return boxed values, so the expected primitives are boxed to compare equal.
        assertEquals(Integer.valueOf(ret), row.getRet());
        assertEquals(Long.valueOf(timeCost), row.getTimeCost());
        assertEquals("report.test", row.getHost());
        assertEquals(ip, row.getIp());
        assertEquals(Integer.valueOf(port), row.getPort());
        assertEquals("wifi", row.getApn());
        assertEquals("WIFI", row.getNetworkType());
        assertEquals(Long.valueOf(timestamp), row.getTimestamp());
    }
}
