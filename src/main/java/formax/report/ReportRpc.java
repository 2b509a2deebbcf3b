/*
 * Wraps a batch of report rows in an upload request. It keeps its own list of the rows, serializes
 * them to JSON strings, and adds the device model, terminal info and, when logged in, the login
 * session. The reply is parsed as ErrInfo, and getReportInfos exposes the kept rows so a failed
 * batch can be stored again.
 */
package formax.report;

import base.formax.net.rpc.ParcelableRpcCall;
import base.formax.utils.DeviceUtils;

import formax.dao.ReportInfo;
import formax.ip.IpTypeOneProvider;
import formax.login.UserSession;
import formax.net.nano.ProxyService;
import formax.net.nano.ProxyServiceCommon;
import formax.utils.TerminalInfoFactory;

import java.util.ArrayList;
import java.util.List;

public class ReportRpc extends ParcelableRpcCall {

    private List<ReportInfo> reportInfoList = new ArrayList<>();

    public ReportRpc(List<ReportInfo> reportInfoList) {
        // Copying into this list means later additions to or removals from the caller's list do
        // not change the batch, and passing null throws NullPointerException from addAll.
        this.reportInfoList.clear();
        this.reportInfoList.addAll(reportInfoList);

        List<String> jsonReports = ReportInfoSerializer.toJsonStrings(reportInfoList);

        ProxyService.ClientRpcReportReq request = new ProxyService.ClientRpcReportReq();
        request.setModel(DeviceUtils.getManufacturerModel());
        request.reportInfo = jsonReports.toArray(new String[jsonReports.size()]);
        request.terminalInfo = TerminalInfoFactory.buildDefaultTerminalInfo();
        if (UserSession.isLoggedIn()) {
            request.loginSession = UserSession.getCurrentLoginReturn().loginSession;
        }
        tag = "ReportRpcInfo";
        config = IpTypeOneProvider.getIp();
        this.request = request;
    }

    @Override
    public Class<?> getResponseClass() {
        return ProxyServiceCommon.ErrInfo.class;
    }

    public List<ReportInfo> getReportInfos() {
        return this.reportInfoList;
    }

}
