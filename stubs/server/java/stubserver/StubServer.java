// Stand-in server replacement for the app's backend: routing, request parsing and the {ret, msg, data} envelope.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StubServer {
    interface Handler {
        JSONObject run(Req r) throws Exception;
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        Store.User user;
        String msg = "success";

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        long l(String k) {
            try {
                return (long) Double.parseDouble(s(k).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int i(String k) {
            return (int) l(k);
        }
    }

    final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> authed = new HashSet<>();
    private HttpServer server;

    public static StubServer start(int port) {
        StubServer s = new StubServer();
        try {
            s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.store.base = "http://127.0.0.1:" + s.server.getAddress().getPort() + "/";
        UserApi.register(s, s.store);
        OrderApi.register(s, s.store);
        WalletApi.register(s, s.store);
        s.on("stub/staff/advance", false, r -> new JSONObject().put("tid", r.l("tid")).put("state", s.store.advance(r.l("tid"))));
        s.server.createContext("/", s::handle);
        s.server.start();
        System.out.println("[stub-server] listening on " + s.store.base);
        return s;
    }

    public void stop() {
        server.stop(0);
    }

    public String lastSmsCode(String mobile) {
        synchronized (store) {
            return store.lastSms.get(mobile);
        }
    }

    /** The washer's side: moves a paid order to the next service state (30, 40, 50) and returns it. */
    public int advanceOrder(long tid) {
        synchronized (store) {
            return store.advance(tid);
        }
    }

    /** The review held for an order: level, tags (label) and comment (content), joined by '|'. */
    public String review(long tid) {
        synchronized (store) {
            Store.Order o = store.order(null, tid);
            return o.level + "|" + o.label + "|" + o.content;
        }
    }

    /** Whether the server offers a version newer than the installed one (the seed's upgrade.newer). */
    public void offerUpgrade(boolean newer) {
        synchronized (store) {
            Store.set(store.seed.optJSONObject("upgrade"), "newer", newer);
        }
    }

    /** The feedback texts that the user has sent. */
    public List<String> feedback(String mobile) {
        List<String> out = new ArrayList<>();
        synchronized (store) {
            for (JSONObject f : store.users.get(mobile).feedback) {
                out.add(f.optString("content"));
            }
        }
        return out;
    }

    /** The user's reward (奖励金), which a referral raises. */
    public double reward(String mobile) {
        synchronized (store) {
            return store.users.get(mobile).reward;
        }
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
    }

    void on(String path, boolean auth, Handler h) {
        routes.put(path.toLowerCase(), h);
        if (auth) {
            authed.add(path.toLowerCase());
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            if (path.startsWith("uploads/") || path.startsWith("download/")) {
                byte[] b;
                synchronized (store) {
                    b = store.file(path);
                }
                send(ex, b == null ? 404 : 200, path.endsWith(".apk") ? "application/vnd.android.package-archive"
                        : path.endsWith(".png") ? "image/png" : "image/jpeg", b == null ? new byte[0] : b);
                return;
            }
            JSONObject out = new JSONObject();
            Handler h = routes.get(path.toLowerCase());
            if (h == null) {
                out.put("ret", 404).put("msg", "接口不存在: " + path).put("data", new JSONObject());
            } else {
                Req r = parse(ex);
                try {
                    synchronized (store) {
                        if (authed.contains(path.toLowerCase())) {
                            r.user = store.auth(r.s("username"), r.s("sso"));
                        }
                        JSONObject data = h.run(r);
                        out.put("ret", 0).put("msg", r.msg).put("data", data == null ? new JSONObject() : data);
                    }
                } catch (Fail f) {
                    out.put("ret", f.code).put("msg", f.getMessage()).put("data", new JSONObject());
                }
            }
            System.out.println("[stub-server] " + ex.getRequestMethod() + " " + path + " -> ret " + out.optInt("ret"));
            send(ex, 200, "application/json;charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            String body = "{\"ret\":500,\"msg\":\"服务器错误\",\"data\":{}}";
            send(ex, 200, "application/json;charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        form(ex.getRequestURI().getRawQuery(), r);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            multipart(body, "--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
        } else {
            form(new String(body, StandardCharsets.UTF_8), r);
        }
        return r;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bo.write(buf, 0, n);
        }
        return bo.toByteArray();
    }

    private static void form(String s, Req r) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) {
                r.p.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int pos = text.indexOf(boundary);
        while (pos >= 0) {
            int start = pos + boundary.length();
            if (text.startsWith("--", start)) {
                break;
            }
            int next = text.indexOf("\r\n" + boundary, start);
            int head = text.indexOf("\r\n\r\n", start);
            if (next < 0 || head < 0 || head > next) {
                break;
            }
            String headers = text.substring(start, head);
            String name = headers.replaceFirst("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            byte[] value = new byte[next - head - 4];
            System.arraycopy(body, head + 4, value, 0, value.length);
            if (headers.contains("filename=")) {
                r.files.put(name, value);
                r.fileNames.put(name, headers.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"));
            } else {
                r.p.put(name, new String(value, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
    }
}
