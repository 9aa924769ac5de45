/*
 * Stand-in for the app's backend, which does not exist: a small working replacement on the JDK's
 * HTTP server with Gson. Every path of api/TmService is a form POST at /api/<path>, answered with
 * HTTP 200 and {"code":0,"msg":"","data":<T>}; code 1000 = not logged in, 1030 = unknown access
 * token, 100 = third-party account not bound, 1 = any other refusal (msg says why). All state is in
 * memory, per instance; the data nothing in the app can create ships in data/backend/*.json.
 * Seeded account: +86 13800000000, password 123456 (see SEEDED_*); content.json "seed" gives it
 * coupons, scores, favourite drivers and an insured person.
 * The public methods below that are not start/stop/baseUrl are control calls for tests: they make
 * happen what happens outside the app (paying, a driver taking and finishing a trip).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

public class ReplacementServer {
    public static final String SEEDED_COUNTRY_CODE = "86";
    public static final String SEEDED_MOBILE = "13800000000";
    public static final String SEEDED_PASSWORD = "123456";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A refusal: answered as HTTP 200 with this code and msg. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail(1, msg);
    }

    /** One access token: an anonymous device session until login binds a passenger to it. */
    static class Session {
        final String token = UUID.randomUUID().toString().replace("-", "");
        Accounts.Passenger passenger;
        final Map<String, Integer> seenVersion = new HashMap<>();
    }

    /** One form request. */
    static class Req {
        final String path;
        final Map<String, List<String>> form;
        Session session;

        Req(String path, Map<String, List<String>> form) {
            this.path = path;
            this.form = form;
        }

        String get(String key) {
            for (String v : form.getOrDefault(key, Collections.<String>emptyList())) {
                if (!v.trim().isEmpty()) return v.trim();
            }
            return "";
        }

        String need(String key, String msg) {
            String v = get(key);
            if (v.isEmpty()) throw fail(msg);
            return v;
        }

        int num(String key, int def) {
            try {
                return Integer.parseInt(get(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        boolean flag(String key) {
            return "1".equals(get(key));
        }

        /** The signed-in passenger, or code 1000. */
        Accounts.Passenger user() {
            if (session == null || session.passenger == null) throw new Fail(1000, "请先登录");
            return session.passenger;
        }

        Accounts.Passenger userOrNull() {
            return session == null ? null : session.passenger;
        }
    }

    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Function<Req, Object>> routes = new HashMap<>();
    final Catalog catalog = new Catalog();
    final Accounts accounts = new Accounts(this);
    final Travel travel = new Travel(this);
    final Orders orders = new Orders(this);
    private HttpServer http;

    public static ReplacementServer start(int port) throws IOException {
        ReplacementServer s = new ReplacementServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws Exception {
        ReplacementServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Replacement backend at " + s.baseUrl());
        Thread.currentThread().join();
    }

    ReplacementServer() {
        routes.put("init/get-access-token", r -> {
            Session s = new Session();
            sessions.put(s.token, s);
            return map("accessToken", s.token);
        });
        accounts.routes(routes);
        travel.routes(routes);
        orders.routes(routes);
        catalog.routes(routes);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public void stop() {
        http.stop(0);
    }

    // ---- control calls (tests only) ----

    /** The last SMS code sent to this mobile number (any country code and purpose), or null. */
    public synchronized String lastSmsCode(String mobile) {
        return accounts.lastCode.get(mobile);
    }

    /** The payment provider reports the order paid. */
    public synchronized void markPaid(String orderNumber) {
        orders.markPaid(orderNumber);
    }

    /** A driver (driverId, or null for the first free one serving the airport) takes a paid order. */
    public synchronized void driverTakes(String orderNumber, String driverId) {
        orders.driverTakes(orderNumber, driverId);
    }

    /** The driver ends the trip: the order is finished and the passenger may review the driver. */
    public synchronized void driverFinishes(String orderNumber) {
        orders.driverFinishes(orderNumber);
    }

    public synchronized void driverTakesAndFinishes(String orderNumber) {
        orders.driverTakes(orderNumber, null);
        orders.driverFinishes(orderNumber);
    }

    /** The status code of an order ("100" unpaid .. "500" cancelled), or null if unknown. */
    public synchronized String orderStatus(String orderNumber) {
        Orders.Order o = orders.byNumber.get(orderNumber);
        return o == null ? null : o.status;
    }

    /** Numbers of the orders a passenger (by mobile) has made, oldest first. */
    public synchronized List<String> orderNumbers(String mobile) {
        List<String> out = new ArrayList<>();
        for (Orders.Order o : orders.all) if (o.owner.mobile.equals(mobile)) out.add(o.orderNumber);
        return out;
    }

    /** Feedback received by public/feedback, oldest first (keys mobile, email, content, time). */
    public synchronized List<Map<String, String>> feedback() {
        return new ArrayList<>(accounts.feedback);
    }

    /** What init/save-app-push-token and position/save kept, per device (keys pushToken, latitude, longitude). */
    public synchronized Map<String, Map<String, String>> devices() {
        return new HashMap<>(accounts.devices);
    }

    /** The version record now names this version, so older apps are offered the update. */
    public synchronized void publishVersion(String version) {
        catalog.content.version.put("version", version);
    }

    /** What passenger/upload-avatar kept for a passenger (by mobile), or null if unknown. */
    public synchronized String avatar(String mobile) {
        for (Accounts.Passenger p : accounts.byPhone.values()) if (p.mobile.equals(mobile)) return p.avatar;
        return null;
    }

    /** A passenger's (by mobile) score: the sum of their ledger. */
    public synchronized int score(String mobile) {
        for (Accounts.Passenger p : accounts.byPhone.values()) if (p.mobile.equals(mobile)) return p.score();
        return 0;
    }

    // ---- transport ----

    private void handle(HttpExchange ex) throws IOException {
        String body;
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").trim();
            if (!path.startsWith("/api/")) throw fail("unknown path " + path);
            Map<String, List<String>> form = parseForm(ex.getRequestURI().getRawQuery());
            parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)).forEach(
                    (k, v) -> form.computeIfAbsent(k, x -> new ArrayList<>()).addAll(v));
            Req r = new Req(path.substring(5).trim(), form);
            synchronized (this) {
                body = envelope(0, "", dispatch(r));
            }
        } catch (Fail f) {
            body = envelope(f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            body = envelope(1, "服务器错误: " + e, null);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(Req r) {
        Function<Req, Object> route = routes.get(r.path);
        if (route == null) throw fail("unknown path " + r.path);
        if (!r.path.equals("init/get-access-token")) {
            // The token may come twice (default params and the call's own map): take a known one.
            List<String> tokens = r.form.getOrDefault("accessToken", Collections.<String>emptyList());
            for (String t : tokens) if (r.session == null) r.session = sessions.get(t.trim());
            boolean sent = false;
            for (String t : tokens) sent |= !t.trim().isEmpty();
            if (r.session == null && sent) throw new Fail(1030, "accessToken 已失效，请重新获取");
        }
        return route.apply(r);
    }

    static String envelope(int code, String msg, Object data) {
        return "{\"code\":" + code + ",\"msg\":" + GSON.toJson(msg == null ? "" : msg)
                + ",\"data\":" + (data == null ? "null" : GSON.toJson(data)) + "}";
    }

    static Map<String, List<String>> parseForm(String s) {
        Map<String, List<String>> form = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return form;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                form.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            } catch (IOException | IllegalArgumentException e) {
                throw fail("bad form field " + pair);
            }
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- helpers shared by the areas ----

    /** map("k1", v1, "k2", v2, ...) as an ordered JSON object. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The acknowledgement object for TmBaseMessage answers. */
    static Map<String, Object> ack() {
        return map("message", "ok");
    }

    /** Page pageNo (from 1) of list, size per page. */
    static <T> List<T> page(List<T> list, int pageNo, int size) {
        int from = Math.max(0, (pageNo - 1) * size);
        return from >= list.size() ? new ArrayList<T>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    static String pageCount(int n, int size) {
        return String.valueOf(Math.max(1, (n + size - 1) / size));
    }

    static String money(double v) {
        return String.format(java.util.Locale.US, "%.2f", v);
    }

    /** A data file shipped in data/backend/, parsed into type. */
    static <T> T load(String name, Class<T> type) {
        InputStream in = ReplacementServer.class.getResourceAsStream("/backend/" + name);
        if (in == null) throw new IllegalStateException("missing data file backend/" + name);
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonElement json = JsonParser.parseReader(reader);
            return GSON.fromJson(json, type);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
