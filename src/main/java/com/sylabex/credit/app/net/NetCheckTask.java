/*
 * Runs a one-off network diagnosis and mails the result. The constructor collects the tracer's log
 * files for the current time and a list of server endpoints from seven IP providers. run then
 * appends, in a fixed order, a timestamp, device and app info, base network info, an echo request,
 * pings and DNS lookups to one shared report buffer. That buffer is written to netCheck.log and
 * zipped with the collected logs into report.zip in the cache dir. The zip is mailed as an
 * attachment and deleted, and the buffer is emptied.
 */
package com.sylabex.credit.app.net;

import android.app.Application;
import android.text.TextUtils;

import base.formax.log.config.TracerConfig;
import base.formax.log.core.AsyncTracer;
import base.formax.log.core.Tracer;
import base.formax.mail.MailSender;
import base.formax.net.ServerEndpoint;
import base.formax.net.request.ProxyRequestTask;
import base.formax.utils.DeviceUtils;
import base.formax.utils.FileProviderUtils;
import base.formax.utils.IoUtils;
import base.formax.utils.Logger;
import base.formax.utils.NetworkUtils;

import com.sylabex.credit.app.net.check.NetInfoCollector;

import formax.ip.IpType2Provider;
import formax.ip.IpType3Provider;
import formax.ip.IpType4Provider;
import formax.ip.IpType5Provider;
import formax.ip.IpType6Provider;
import formax.ip.IpType8Provider;
import formax.ip.IpTypeOneProvider;
import formax.ip.config.IpService;
import formax.login.UserSession;
import formax.utils.AppContext;
import formax.utils.AppInfo;
import formax.utils.ChannelRegistry;
import formax.utils.TerminalInfoFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NetCheckTask implements Runnable {

    /**
     * Shared by appendTimestamp and zipReport to stamp the start and end of a check;
     * SimpleDateFormat is not thread-safe, so one instance serves one run at a time.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /**
     * Names already pinged in the current runPing pass; cleared when the pass ends, so a repeated
     * name is pinged once per run.
     */
    private final List<String> pingedHosts = new ArrayList<String>();
    /**
     * Endpoints used by runPing and resolveHosts, filled by initTargets; every entry has a
     * non-empty name.
     */
    private List<ServerEndpoint> targets;
    /**
     * Files put into the zip: the tracer's logs found at construction plus the netCheck.log that
     * zipReport adds.
     */
    private final ArrayList<File> logFiles = new ArrayList<File>();
    /**
     * Report text built up during run; zipReport writes it out and clearReport empties it.
     */
    private StringBuilder report;

    public NetCheckTask () {
        // Log collection is skipped without error when there is no async tracer or config, so the
        // zip then holds only netCheck.log.
        AsyncTracer tracer = Tracer.getInstance().getAsyncTracer();
        if (tracer != null) {
            TracerConfig tracerConfig = tracer.getConfig();
            if (tracerConfig != null) {
                // ensureDir is given the current time, so the files listed are those in the
                // directory for now.
                File logDir = tracerConfig.ensureDir(System.currentTimeMillis());
                File[] files = tracerConfig.listFiles2(logDir);
                if (files != null && files.length > 0) {
                    for (File file : files) {
                        logFiles.add(file);
                    }
                }
            }
        }
        report = new StringBuilder();
        // Targets are built only here, so endpoint changes made after construction are not seen by
        // later runs.
        initTargets();
    }


    /**
     * Queries the providers in a fixed order, which is also the order in which pings and lookups
     * appear in the report.
     */
    private void initTargets() {
        if (null == targets) {
            targets = new ArrayList<ServerEndpoint>();
        }

        addTarget(IpTypeOneProvider.getIp());
        addTarget(IpType2Provider.getIp());
        addTarget(IpType3Provider.getIp());
        addTarget(IpType4Provider.getIp());
        addTarget(IpType5Provider.getIp());
        addTarget(IpType6Provider.getIp());
        addTarget(IpType8Provider.getIp());
    }

    private void addTarget(ServerEndpoint serverEndpoint) {
        // Endpoints with no name are dropped, so runPing never works on an empty name from this
        // list.
        if (serverEndpoint == null || TextUtils.isEmpty(serverEndpoint.name)) {
            return;
        }
        targets.add(serverEndpoint);
    }

    @Override
    public void run() {
        // The order matters: zipReport appends the end time and writes the whole buffer,
        // sendReport needs the zip path it returns, and clearReport empties the buffer only after
        // the file is written.
        Logger.info("开始执行");
        appendTimestamp();
        appendDeviceInfo();
        log(getUserInfo());
        appendBaseInfo();
        runEchoTest();
        runPing();
        resolveHosts();
        final String absPath = zipReport();
        sendReport(absPath);
        clearReport();
        Logger.info("执行完毕");
    }

    private void appendDeviceInfo() {
        report.append("设备信息:\n");
        if (TerminalInfoFactory.buildDefaultTerminalInfo() != null) {
            report.append(TerminalInfoFactory.buildDefaultTerminalInfo().toString());
        }
        report.append("APK版本号\n");
        report.append(AppInfo.getVersionName());
        report.append("\nAPK渠道号\n");
        report.append(ChannelRegistry.getChannelCode());
    }

    private void appendTimestamp() {
        report.append(dateFormat.format(new Date()));
        report.append("\n");
    }

    private void log(String log) {

    }

    /**
     * Returns the login result's text when a user is logged in, otherwise a fixed not-logged-in
     * message.
     */
    private String getUserInfo() {
        if (UserSession.isLoggedIn()) {
            return UserSession.getLoginReturn().toString();
        }
        return "用户未登录";
    }

    private void clearReport() {
        // Emptying the buffer lets a later run on this instance start a fresh report.
        if (report.length() > 0) {
            report.delete(0, report.length());
        }
    }

    private void sendReport(final String absPath) {
        // The subject holds the phone number, or the text "null" when there is no login info
        // proto, plus the uid; the zip is the only attachment.
        MailSender.send("网络诊断:" + "account=" + (UserSession.getLoginInfoProto() != null ? UserSession.getLoginInfoProto().getPhonenumber() : "null") + " uid=" + UserSession.getUid(),
                        "用户信息：\n", new String[] {absPath});
        Logger.info("doSendReport");
        // The zip is deleted as soon as send returns, so send must have read the file by then.
        FileProviderUtils.deleteFile(new File(absPath));
    }

    private String zipReport() {
        // The end marker and end time go into the buffer before it is written, so netCheck.log
        // shows both the start and end times.
        appendText("\ncheck end:");
        appendText(dateFormat.format(new Date()));
        String zipPath = FileProviderUtils.getCacheDir() + "/report.zip";
        String path = FileProviderUtils.getLogDir() + "/netCheck.log";
        // Writes the whole buffer to netCheck.log in the log dir; the next line adds that file to
        // the zip list.
        FileProviderUtils.writeFile(path, report.toString(), false);
        logFiles.add(new File(path));
        File[] allLogFiles = new File[0];
        // A failed zip is only logged; the path is returned either way, so sendReport always gets
        // a path.
        boolean success = FileProviderUtils.zipFiles(logFiles.toArray(allLogFiles), new File(zipPath));
        Logger.debug("NetCheckTask", "NetCheckTask, writeFile, zip是否成功: " + success);
        String logDir = FileProviderUtils.getLogDir();
        // The log dir is deleted after zipping; the zip goes to the cache dir path built above.
        FileProviderUtils.deleteFile(new File(logDir));
        return zipPath;
    }

    private void appendText(String text) {
        // Every piece of report text is also written to the info log.
        Logger.info("text:" + text);
        report.append(text);
    }

    private void runCommand(String command) {
        String s;
        Process P;
        BufferedReader br = null;
        InputStream inputStream = null;
        try {
            P = Runtime.getRuntime().exec(command);
            // waitFor blocks until the command exits, so output is read only after the process
            // ends; a non-zero exit is logged, but its output is still appended.
            int status = P.waitFor();
            if (status != 0) {
                Logger.warn("123456", "命令执行错误");
            }
            inputStream = P.getInputStream();
            //获得结果集（数据流）
            br = new BufferedReader(
                    new InputStreamReader(inputStream, "UTF-8"));
            // Each output line gets its newline back, because readLine strips it.
            while ((s = br.readLine()) != null) {
                appendText(s + "\n");
            }
        } catch (IOException | InterruptedException e) {
            // Failures are only logged, and any output already read stays in the report.
            Logger.error("Exception", "printStackTrace()--->", e);
        } finally {
            IoUtils.close(br);
            IoUtils.close(inputStream);
        }
    }

    private void runPing() {
        appendText("-------------------------------PING------------------------------- \n");
        final int size = targets.size();
        for (int i = 0; i < size; i++) {
            // Network availability is checked again for each target, so targets are skipped while
            // the network is down and checks resume if it comes back.
            if (!NetworkUtils.isAppNetworkAvailable()) {
                continue;
            }
            // Pings the endpoint's name field, which is what dedup and the empty check use.
            final String host = targets.get(i).name;
            String ip = targets.get(i).host;
            if (pingedHosts.contains(host)) {
                continue;
            }
            if (!TextUtils.isEmpty(host)) {
                // Sends 5 echo requests 0.2 s apart and stops after at most 10 s, following the
                // standard ping flags.
                String commandline = "ping -c 5 -i 0.2 -w 10 " + host;
                runCommand(commandline);
            }
            // Recorded even when empty, so a later duplicate is skipped.
            pingedHosts.add(host);
        }
        pingedHosts.clear();
    }

    private void resolveHosts() {
        appendText("-------------------------------HOST------------------------------- \n");
        final List<String> domainNames = new ArrayList<String>();
        final int size = targets.size();
        for (int i = 0; i < size; i++) {
            if (!NetworkUtils.isAppNetworkAvailable()) {
                continue;
            }
            InetAddress inetAddress = null;
            try {
                final String host = targets.get(i).host;
                // Lookups key on the host field; empty or already-seen hosts are skipped, so each
                // distinct host is listed once.
                if (TextUtils.isEmpty(host) || domainNames.contains(host)) {
                    continue;
                }
                // getByName can block on DNS; a failure is logged and leaves inetAddress null.
                inetAddress = InetAddress.getByName(host);
            } catch (Exception e) {
                Logger.error("Exception", "printStackTrace()--->", e);
            }
            // An unresolved host is still listed, with an empty address after the colon.
            String ip = "";
            if (null != inetAddress) {
                ip = inetAddress.getHostAddress();
            }
            appendText(targets.get(i).host + "：" + ip + "\n");
            domainNames.add(targets.get(i).host);
        }
        domainNames.clear();
    }

    private void appendBaseInfo() {
        appendText("\n-------------------------------BASEINFO------------------------------- \n");
        // The Application is passed to NetworkUtils to get the network and APN type names.
        final Application appContext = AppContext.getApplication();
        appendText("\n手机信息：\n");
        appendText(NetInfoCollector.getInstance().getDeviceInfo());
        appendText("\n网络类型：" + NetworkUtils.getNetworkTypeName(appContext) + "\n");
        appendText("APN类型：" + NetworkUtils.getProxyTypeName(appContext) + "\n");
        appendText("UID:" + UserSession.getUid() + "\n");
        appendText("Device:" + DeviceUtils.getDeviceId() + "\n");
        appendText("IPStrategy:" + IpService.getInstance().getIpListString() + "\n");
    }

    private void runEchoTest() {
        appendText("---------------------------START ECHO REQUEST----------------------------\n");
        // Sends an echo request carrying the bytes of "test" to the first provider's endpoint; the
        // request and response bytes are each appended only when non-empty.
        ProxyRequestTask task = new ProxyRequestTask("echo", "test".getBytes(), "", IpTypeOneProvider.getIp());
        byte[] bs = task.writeRequest();
        if (null != bs && bs.length > 0) {
            String reqString = bytesToString(bs);
            appendText("send:\n"+ reqString);
        }
        bs = task.getResponseBytes();
        if (null != bs && bs.length > 0) {
            String respString = bytesToString(bs);
            appendText("\nrecv:\n"+ respString + "\n");
        }
        appendText("---------------------------ECHO DONE----------------------------\n");
    }

    /**
     * Decodes bytes as UTF-8 after dropping one trailing "\n" or "\r\n"; e.g. the four bytes of
     * "ok\r\n" give endCut 2 and the string "ok". Returns null for null or empty input, and
     * retries with the platform default charset when UTF-8 gives an empty string.
     */
    public static String bytesToString(byte[] bytes) {
        String retValue = null;
        if (bytes != null && bytes.length != 0) {
            int endCut = 0;
            int length = bytes.length;
            if (length > 0 && bytes[length - 1] == '\n') {
                endCut++;
                if (length > 1 && bytes[length - 2] == '\r') {
                    endCut++;
                }
            }

            // Starts empty so that a failed UTF-8 decode falls through to the default-charset
            // retry below.
            retValue = "";

            try {
                retValue = new String(bytes, 0, length - endCut, "utf-8");
            } catch (Exception e) {

            }

            if (TextUtils.isEmpty(retValue)) {
                try {
                    retValue = new String(bytes, 0, length - endCut);
                } catch (Exception e) {
                    Logger.error("Exception", "printStackTrace()--->", e);
                }
            }
        }
        return retValue;
    }
}
