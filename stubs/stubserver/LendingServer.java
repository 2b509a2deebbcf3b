// Stand-in for the app's lending backend, which can't be had: a loopback server speaking the app's
// wire framing (HTTP/1.0-style POST /<tag> with the request's protobuf-nano bytes as body, a reply
// framed by Content-Length), one thread per connection, connections kept open until the client
// closes them.
package stubserver;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class LendingServer {
    private static final String HOST = "127.0.0.1";

    private final ServerSocket serverSocket;
    private final LendingState state = new LendingState();
    private final LendingDispatcher dispatcher;
    private final Set<Socket> connections = Collections.synchronizedSet(new HashSet<Socket>());
    private volatile boolean running = true;

    private LendingServer(int port) throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.bind(new InetSocketAddress(InetAddress.getByName(HOST), port));
        dispatcher = new LendingDispatcher(state, HOST, serverSocket.getLocalPort());
        Thread acceptor = new Thread(new Runnable() {
            @Override
            public void run() {
                acceptLoop();
            }
        }, "lending-server-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Starts the server on 127.0.0.1 at the port, or at a free port the system picks when it is 0. */
    public static LendingServer start(int port) throws IOException {
        return new LendingServer(port);
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    public String host() {
        return HOST;
    }

    /** Closes the listening socket and every open connection. */
    public void stop() {
        running = false;
        try {
            serverSocket.close();
        } catch (IOException ignored) {
            // already closed
        }
        synchronized (connections) {
            for (Socket socket : connections) {
                closeQuietly(socket);
            }
            connections.clear();
        }
    }

    // ---------------------------------------------------------------- hooks for tests and the start command

    /** The last SMS code the stand-in "sent" to the phone (registration, password reset, card, repayment), or null. */
    public String lastSmsCode(String phone) {
        synchronized (state) {
            return state.lastCodes.get(phone);
        }
    }

    /** Requires a picture code before a registration SMS code is sent (off by default). */
    public void setPictureCodeRequired(boolean required) {
        synchronized (state) {
            state.pictureCodeRequired = required;
        }
    }

    /**
     * Keeps completed cash applications in review (Home reports them as "审核中") until approve(phone),
     * instead of granting the credit line when the personal information is saved (off by default).
     */
    public void setReviewRequired(boolean required) {
        synchronized (state) {
            state.reviewRequired = required;
        }
    }

    /** The reviewer approves the phone's cash application in review: its credit line is granted. */
    public void approve(String phone) {
        synchronized (state) {
            state.approve(phone);
        }
    }

    /** Grants the phone's account the credit line at once, as an approved cash application does. */
    public void grantCreditLine(String phone) {
        synchronized (state) {
            state.grantCreditLine(state.accounts.get(phone));
        }
    }

    /**
     * The reviewer asks the phone's application of the type (1 cash, 2 education instalments; opened
     * if there is none) for more material: for an education application the items are
     * CRGetEduSupplInfo's flags without "isShow" ("KinshipUser", "FrontIdcard", ...); a cash
     * supplement is the phone's service password. Returns the application id (the applyId of the
     * cashSupplInfo and eduSupplInfo links).
     */
    public String askSupplement(String phone, int applyType, String... items) {
        synchronized (state) {
            LendingState.Application application = state.application(state.accounts.get(phone), applyType);
            for (String item : items) {
                if (applyType == 2 && !LendingDispatcher.SUPPLEMENT_ITEMS.containsKey(item)) {
                    throw new IllegalArgumentException("no such supplement item: " + item);
                }
                application.supplementAsked.add(item);
            }
            application.supplementSent = false;
            return application.id;
        }
    }

    /**
     * What the phone's application of the type holds under the entry name, or null: the personal
     * information (supplement item names, "ServicePassword") and the supplied material.
     */
    public String applicationEntry(String phone, int applyType, String name) {
        synchronized (state) {
            LendingState.Account user = state.accounts.get(phone);
            LendingState.Application application = user == null ? null : user.application(applyType);
            return application == null ? null : application.entries.get(name);
        }
    }

    /** The picture code issued under a registration session key, or null. */
    public String pictureCode(String regSessionKey) {
        synchronized (state) {
            return state.pictureCodes.get(regSessionKey);
        }
    }

    /** Makes the phone's next SSO exchanges answer 90104 (abnormal login) until an SMS check passes. */
    public void requireLoginCheck(String phone) {
        synchronized (state) {
            state.loginChecks.add(phone);
        }
    }

    /** Ends the phone's sessions as a kick-out: each one's next call gets the service-error status (90041). */
    public void kickOut(String phone) {
        synchronized (state) {
            state.endSessions(phone, true);
        }
    }

    /** Ends the phone's sessions as expired: their next calls get the auth-error status (2). */
    public void expireSessions(String phone) {
        synchronized (state) {
            state.endSessions(phone, false);
        }
    }

    /**
     * Sets a value GetAppConfig answers for the key. CRCheckUpdate reads "update_version",
     * "update_force", "update_whats_new" and "update_apk_urls" from here too.
     */
    public void setConfig(String key, String value) {
        synchronized (state) {
            state.config.put(key, value);
        }
    }

    /** Serves the bytes at GET /files/<name> (e.g. an update APK) and returns that URL. */
    public String putFile(String name, byte[] data) {
        synchronized (state) {
            state.files.put(name, data);
        }
        return "http://" + HOST + ":" + port() + "/files/" + name;
    }

    /** Adds a message to the phone's message centre (SVGetCommonSysNotice), as the server's own notices are added. */
    public void addNotice(String phone, String title, String content, String schema) {
        synchronized (state) {
            state.notice(state.accounts.get(phone), title, content, schema);
        }
    }

    /**
     * Gives the registered phone's account the e-mail address (the app has no screen that binds one):
     * it then signs in by e-mail, and password resets find it by the address.
     */
    public void setEmail(String phone, String email) {
        synchronized (state) {
            state.accounts.get(phone).email = email;
        }
    }

    public boolean isRegistered(String phone) {
        synchronized (state) {
            return state.accounts.containsKey(phone);
        }
    }

    // ---------------------------------------------------------------- connections

    private void acceptLoop() {
        while (running) {
            final Socket socket;
            try {
                socket = serverSocket.accept();
            } catch (IOException e) {
                return;
            }
            connections.add(socket);
            Thread worker = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        serve(socket);
                    } catch (IOException ignored) {
                        // the client went away
                    } finally {
                        connections.remove(socket);
                        closeQuietly(socket);
                    }
                }
            }, "lending-server-" + socket.getPort());
            worker.setDaemon(true);
            worker.start();
        }
    }

    /** Answers requests one after another on the connection until the client closes it. */
    private void serve(Socket socket) throws IOException {
        DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
        OutputStream out = socket.getOutputStream();
        while (true) {
            String requestLine = readLine(in);
            while (requestLine != null && requestLine.isEmpty()) {
                requestLine = readLine(in);
            }
            if (requestLine == null) {
                return;
            }
            int contentLength = 0;
            String header;
            while ((header = readLine(in)) != null && !header.isEmpty()) {
                int colon = header.indexOf(':');
                if (colon > 0 && header.substring(0, colon).trim().equalsIgnoreCase("Content-Length")) {
                    contentLength = Integer.parseInt(header.substring(colon + 1).trim());
                }
            }
            byte[] body = new byte[contentLength];
            in.readFully(body);

            String[] parts = requestLine.split(" ");
            String method = parts[0].toUpperCase(Locale.US);
            String path = parts.length > 1 ? parts[1] : "/";
            int query = path.indexOf('?');
            if (query >= 0) {
                path = path.substring(0, query);
            }
            if (method.equals("POST")) {
                String tag = path.startsWith("/") ? path.substring(1) : path;
                reply(out, "200 OK", tag.equals("echo") ? body : dispatcher.dispatch(tag, body));
            } else {
                byte[] found = method.equals("GET") ? dispatcher.get(path) : null;
                reply(out, found == null ? "404 Not Found" : "200 OK", found == null ? new byte[0] : found);
            }
        }
    }

    private static void reply(OutputStream out, String status, byte[] body) throws IOException {
        String head = "HTTP/1.0 " + status + "\r\nContent-Length: " + body.length + "\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }

    /** One header line, without its "\r\n" or "\n"; null at the end of the stream. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            if (b == '\n') {
                break;
            }
            line.write(b);
        }
        if (b == -1 && line.size() == 0) {
            return null;
        }
        String text = new String(line.toByteArray(), StandardCharsets.UTF_8);
        return text.endsWith("\r") ? text.substring(0, text.length() - 1) : text;
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** Starts the stand-in on the port given as the first argument (free port if none) and prints the port. */
    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        LendingServer server = start(port);
        System.out.println(server.port());
        System.out.flush();
        Thread.currentThread().join();
    }
}
