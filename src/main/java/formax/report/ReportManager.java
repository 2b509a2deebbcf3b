/*
 * Buffers report rows in a local database and uploads them in batches. addReport inserts a row and
 * starts an upload once the table holds more than 30, and uploadPendingReports drains the table
 * into one ReportRpc. The EventBus handler stores a failed batch again. All DAO access goes
 * through one lock, and without the report_db session every operation does nothing.
 */
package formax.report;

import base.formax.component.BaseSupplyComponent;
import base.formax.net.check.ErrInfoUtils;
import base.formax.net.rpc.RpcDispatcher;
import base.formax.utils.Logger;

import formax.dao.DaoSession;
import formax.dao.ReportInfo;
import formax.dao.ReportInfoDao;
import formax.net.nano.ProxyServiceCommon;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Title: ReportManager
 * <p>
 * Description: 埋点信息上报控制器.
 * <p>
 */

public class ReportManager {

    /**
     * This is null when the report_db session could not be obtained, and every method checks it
     * before touching storage.
     */
    private ReportInfoDao reportInfoDao;

    private final Object lock = new Object();

    public static ReportManager getInstance() {
        return ReportManager.InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        public static final ReportManager INSTANCE = new ReportManager();
    }

    /**
     * The holder class creates the instance on the first getInstance call, and the constructor
     * registers it on the default EventBus so it receives ReportRpc events.
     */
    private ReportManager() {
        DaoSession daoSession = BaseSupplyComponent.getDaoSession("report_db");
        if (daoSession == null) {
            reportInfoDao = null;
        } else {
            reportInfoDao = daoSession.getReportInfoDao();
        }
        EventBus.getDefault().register(this);
    }

    public void uploadPendingReports() {
        List<ReportInfo> reports = null;
        // Load and delete share one lock, so a concurrent addReport cannot insert a row between
        // them that would then be deleted unsent. The RPC is sent only after the lock is released.
        synchronized (lock) {
            if (reportInfoDao != null) {
                reports = reportInfoDao.loadAll();
                try {
                    Logger.logWithTag("Report", "删除数据库");
                    reportInfoDao.deleteAll();
                } catch (Exception e) {
                    Logger.logException("Exception", "printStackTrace()--->", e);
                }
            }
        }
        if (reports != null && reports.size() > 0) {
            ReportRpc reportRpc = new ReportRpc(reports);
            RpcDispatcher.getInstance().send(reportRpc);
        } else {
            Logger.logWithTag("Report", "不满足上报条件");
        }
    }

    public void addReport(ReportInfo reportInfo) {
        if (reportInfo != null) {
            long size = 0;
            synchronized (lock) {
                if (reportInfoDao != null) {
                    reportInfoDao.insert(reportInfo);
                    size = reportInfoDao.count();
                }
            }
            // Example: with 30 rows stored, the 31st insert reads a count of 31 and starts an
            // upload. The count is read inside the lock, but the upload runs after it.
            if (size > 30) {
                uploadPendingReports();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void on3EventBackgroundThread(ReportRpc rpc) {
        if (rpc == null) return;

        if (rpc.success && ErrInfoUtils.isSuccess((ProxyServiceCommon.ErrInfo) rpc.getResponse())) {
            Logger.logWithTag("Report", "上报成功");
        } else {
            // upload failed: put the reports back unless the batch is too large
            List<ReportInfo> reportInfos = rpc.getReportInfos();
            // A batch of 100 or more rows is not stored again: 99 rows go back into the table,
            // while 100 are discarded.
            if (reportInfos != null && reportInfos.size() < 100) {
                synchronized (lock) {
                    if (reportInfoDao != null) {
                        reportInfoDao.insertInTx(reportInfos);
                    }
                }
            }
        }
    }

}
