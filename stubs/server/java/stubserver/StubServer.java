// Stand-in replacement of the business server the app talks to (which can't be had here): login,
// SSO, two-factor, the REST API over an in-memory store loaded from stubs/server/data.json, documents,
// sign-off pages, and the logging/feedback endpoints. HTTPS on 127.0.0.1 with a certificate made at
// start for IP 127.0.0.1. Start: main([port]) or StubServer.start(port) from a test.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.time.Instant;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.*;

public final class StubServer {
    static final String CB = "v4_6_release";
    private static final String PASS = "changeit";
    private final HttpsServer http;
    private final Store store;
    private final Map<String, String> sessions = new ConcurrentHashMap<>(), emailCodes = new ConcurrentHashMap<>();
    private final Set<String> preSso = ConcurrentHashMap.newKeySet();
    private final Map<String, List<byte[]>> signatures = new ConcurrentHashMap<>();
    private final AtomicInteger open = new AtomicInteger(), answered = new AtomicInteger();

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8443);
        start(port);
        System.out.println("[stub] listening on https://127.0.0.1:" + port + "  trust store: " + trustStorePath());
    }

    /** Starts an HTTPS server on 127.0.0.1:port with a fresh store. */
    public static StubServer start(int port) throws Exception { return new StubServer(port); }

    public void stop() { http.stop(0); }

    public Store store() { return store; }

    /** Current session hash per member (lower-case id); a missing entry means signed out. */
    public Map<String, String> sessions() { return sessions; }

    public int port() { return http.getAddress().getPort(); }

    /** Calls being handled now, and calls answered so far: a test waits on them for the app's calls to end. */
    public int open() { return open.get(); }

    public int answered() { return answered.get(); }

    /** The code a two-factor member would type now: the last e-mailed code, or the current TOTP. */
    public String mfaCode(String member) {
        ObjectNode m = store.find("members", member);
        return "Email".equalsIgnoreCase(m.path("$auth").asText()) ? emailCodes.get(member.toLowerCase()) : totp(m.path("$secret").asText(), Instant.now().getEpochSecond() / 30);
    }

    /** Trust store (PKCS12, password changeit) holding the server's certificate as a trusted CA. */
    public static Path trustStorePath() throws Exception { return certs().resolve("trust.p12"); }

    /** Makes this JVM's default trust managers (OkHttp's, the app's) trust the server's certificate. */
    public static void trustApp() throws Exception {
        System.setProperty("javax.net.ssl.trustStore", trustStorePath().toString());
        System.setProperty("javax.net.ssl.trustStorePassword", PASS);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    private StubServer(int port) throws Exception {
        Path data = Path.of("stubs/server/data.json").toAbsolutePath();
        for (Path d = Path.of("").toAbsolutePath(); !Files.exists(data) && d != null; d = d.getParent()) data = d.resolve("stubs/server/data.json");
        store = new Store(data);
        InetSocketAddress at = new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(certs().resolve("server.p12"))) { ks.load(in, PASS.toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASS.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        http = HttpsServer.create(at, 0);
        http.setHttpsConfigurator(new HttpsConfigurator(ctx));
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** The key and trust stores, made once per directory with the JDK's keytool. */
    private static synchronized Path certs() throws Exception {
        Path dir = Path.of(System.getProperty("java.io.tmpdir"), "stubserver-cert");
        if (Files.exists(dir.resolve("trust.p12"))) return dir;
        Files.createDirectories(dir);
        String kt = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        String ks = dir.resolve("server.p12").toString(), cer = dir.resolve("server.cer").toString();
        Files.deleteIfExists(Path.of(ks));
        run(kt, "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=127.0.0.1",
            "-ext", "SAN=ip:127.0.0.1", "-ext", "BC=ca:true", "-storetype", "PKCS12", "-keystore", ks, "-storepass", PASS, "-keypass", PASS);
        run(kt, "-exportcert", "-alias", "stub", "-keystore", ks, "-storepass", PASS, "-file", cer);
        run(kt, "-importcert", "-noprompt", "-alias", "stub", "-file", cer, "-storetype", "PKCS12", "-keystore", dir.resolve("trust.p12").toString(), "-storepass", PASS);
        return dir;
    }

    private static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
    }

    // ---- request plumbing ----

    private record Req(HttpExchange x, String method, String path, String[] segs, Map<String, String> q, byte[] body) {
        String seg(int i) { return segs[i]; }
        String lc() { return path.toLowerCase(); }
        Map<String, String> form() { return decodeForm(new String(body, StandardCharsets.UTF_8)); }
        JsonNode json() throws IOException { return Store.M.readTree(body); }
    }

    private record Res(int code, String type, byte[] body, Map<String, String> headers) {
        static Res json(int code, Object o) {
            try { return new Res(code, "application/json", Store.M.writeValueAsBytes(o instanceof JsonNode n ? Store.out(n) : o), Map.of()); }
            catch (IOException e) { throw new UncheckedIOException(e); }
        }
        static Res of(int code, String type, String body) { return new Res(code, type, body.getBytes(StandardCharsets.UTF_8), Map.of()); }
    }

    private void handle(HttpExchange x) throws IOException {
        open.incrementAndGet();
        try { answer(x); } finally { open.decrementAndGet(); answered.incrementAndGet(); }
    }

    private void answer(HttpExchange x) throws IOException {
        Res res;
        String[] uri = x.getRequestURI().toString().split("\\?", 2); // not getRawPath: "//cb//..." would read as an authority
        String raw = uri[0].replaceAll("/+", "/").replaceAll("^/|/$", "");
        Req r = null;
        try {
            Map<String, String> q = new LinkedHashMap<>();
            String rq = uri.length > 1 ? uri[1] : null;
            if (rq != null) for (String kv : rq.split("&")) { int i = kv.indexOf('='); if (i > 0) q.put(kv.substring(0, i), pct(kv.substring(i + 1))); else if (!kv.isEmpty()) q.put(kv, ""); }
            String path = pct(raw);
            r = new Req(x, x.getRequestMethod(), path, path.isEmpty() ? new String[0] : path.split("/"), q, x.getRequestBody().readAllBytes());
            synchronized (store) { res = route(r); } // one request at a time over the store
        } catch (IllegalArgumentException e) {
            res = error(400, "InvalidObject", e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            res = error(500, "UnexpectedError", String.valueOf(e));
        }
        if (res == null) {
            System.out.println("[stub] 404 unknown endpoint: " + x.getRequestMethod() + " " + x.getRequestURI());
            res = error(404, "NotFound", "Unknown endpoint " + raw);
        }
        System.out.println("[stub] " + x.getRequestMethod() + " " + x.getRequestURI() + " -> " + res.code);
        res.headers.forEach((k, v) -> x.getResponseHeaders().add(k, v));
        if (res.type != null) x.getResponseHeaders().set("Content-Type", res.type);
        boolean empty = res.code == 204 || res.body.length == 0;
        x.sendResponseHeaders(res.code, empty ? -1 : res.body.length);
        if (!empty) try (OutputStream o = x.getResponseBody()) { o.write(res.body); }
        x.close();
    }

    private static Res error(int code, String c, String msg) {
        ObjectNode e = Store.M.createObjectNode().put("code", c).put("message", msg);
        e.putArray("errors").addObject().put("message", msg);
        return Res.json(code, e);
    }

    /** Lenient percent-decoding that keeps `+` as a plus. */
    private static String pct(String s) {
        if (s.indexOf('%') < 0) return s;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length() && isHex(s.charAt(i + 1)) && isHex(s.charAt(i + 2))) {
                b.write(Integer.parseInt(s.substring(i + 1, i + 3), 16)); i += 2;
            } else b.writeBytes(String.valueOf(c).getBytes(StandardCharsets.UTF_8));
        }
        return b.toString(StandardCharsets.UTF_8);
    }

    private static boolean isHex(char c) { return Character.digit(c, 16) >= 0; }

    private static Map<String, String> decodeForm(String s) {
        Map<String, String> m = new HashMap<>();
        for (String kv : s.split("&")) { int i = kv.indexOf('='); if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8)); }
        return m;
    }

    private String host(Req r) { return r.x.getRequestHeaders().getFirst("Host"); }

    private String base(Req r) { return "https://" + host(r); }

    private Res route(Req r) throws Exception {
        String p = r.lc(), m = r.method;
        if (p.isEmpty() && m.equals("PUT")) return received("logs", r);
        if (p.equals("feedback/android") && m.equals("POST")) return received("feedback", r);
        if (p.startsWith("login/companyinfo/")) return companyInfo(r, r.seg(2));
        if (p.startsWith("internal/")) return internal(r);
        if (!p.startsWith(CB.toLowerCase() + "/")) return null;
        String s = p.substring(CB.length() + 1);
        if (s.startsWith("apis/3.0/")) { String who = member(r); return who == null ? unauthorized() : api(r, who, 3); }
        if (s.equals("login/auth/getmemberauthservice.rails")) return authService(r);
        if (s.equals("login/login.aspx")) return login(r);
        if (s.equals("login/auth/authenticatebeforesso.rails")) return beforeSso(r);
        if (s.equals("system/logout/logout.rails")) { String who = member(r); if (who != null) sessions.remove(who.toLowerCase()); return Res.of(200, "text/plain", "OK"); }
        if (s.startsWith("services/system_io/reports/servicesignoff/")) { String who = member(r); return who == null ? unauthorized() : signOffPage(r, s.endsWith("html.aspx")); }
        if (s.startsWith("auth/") && r.segs.length == 4) {
            String co = r.seg(2), act = r.seg(3).toLowerCase();
            if (act.equals("settings")) return ssoSettings(r, co);
            if (act.equals("initmfa")) return initMfa(r);
            if (act.equals("ssosignout")) { sessions.remove(r.q.getOrDefault("memberId", "").toLowerCase()); return Res.of(200, "text/html", "<html><body>Signed out</body></html>"); }
            if (act.equals("ssosignin") || act.equals("cwssocreatesession") || act.equals("samlcreatesession")) return ssoSignIn(r, co);
        }
        return null;
    }

    private Res received(String col, Req r) throws IOException {
        JsonNode b = r.json();
        if (col.equals("logs") && b.has("logs")) for (JsonNode l : b.get("logs")) store.insert(col, (ObjectNode) l.deepCopy(), null, false);
        else store.insert(col, (ObjectNode) b.deepCopy(), null, false);
        return Res.of(200, "application/json", "{}");
    }

    // ---- login ----

    private boolean isCompany(String co) { return co != null && co.equalsIgnoreCase(store.settings().path("companyName").asText()); }

    private Res companyInfo(Req r, String co) {
        if (!isCompany(co)) return Res.of(200, "application/json", "null");
        ObjectNode s = store.settings(), o = Store.M.createObjectNode();
        o.put("CompanyName", s.get("companyName").asText()).put("Codebase", CB + "/").put("IsCloud", "false")
            .put("VersionCode", s.get("versionCode").asText()).put("VersionNumber", s.get("versionNumber").asText())
            .put("SiteUrl", host(r)).put("EnvironmentType", s.path("environmentType").asText("Production"));
        return Res.json(200, o);
    }

    private ObjectNode checkPassword(String co, String member, String password) {
        ObjectNode m = member == null ? null : store.find("members", member);
        return isCompany(co) && m != null && m.has("$password") && m.get("$password").asText().equals(password) ? m : null;
    }

    private Res authService(Req r) {
        ObjectNode m = checkPassword(r.q.get("cpy"), r.q.get("mem"), r.form().get("Password"));
        ObjectNode o = Store.M.createObjectNode().put("success", isCompany(r.q.get("cpy")));
        if (m != null && m.has("$auth")) o.putObject("Data").putObject("Service").put("AuthenticationServiceId", m.get("$auth").asText());
        else o.putNull("Data");
        return Res.json(200, o);
    }

    private Res initMfa(Req r) {
        Map<String, String> f = r.form();
        ObjectNode m = checkPassword(f.get("Company"), f.get("MemberId"), f.get("Password"));
        ObjectNode o = Store.M.createObjectNode();
        if (m == null || !"Email".equalsIgnoreCase(m.path("$auth").asText())) return Res.json(200, o.put("success", false));
        String code = String.format("%06d", new Random().nextInt(1_000_000));
        emailCodes.put(m.get("identifier").asText().toLowerCase(), code);
        System.out.println("[stub] e-mail to " + m.path("officeEmail").asText() + ": sign-in code " + code);
        o.put("success", true).putObject("Data").put("Message", "A code was sent to " + m.path("officeEmail").asText());
        return Res.json(200, o);
    }

    private Res login(Req r) {
        Map<String, String> f = r.form();
        ObjectNode m = checkPassword(f.get("companyName"), f.get("username"), f.get("password"));
        ObjectNode o = Store.M.createObjectNode(), mi = o.putObject("MobileInfo");
        boolean license = m == null || m.path("$mobileLicense").asBoolean(true);
        long holders = store.list("members").stream().filter(x -> x.path("$mobileLicense").asBoolean(true)).count();
        boolean exceeded = license && holders > store.settings().path("mobileLicenseCount").asInt();
        mi.put("IsValidMobileLicense", license).put("MobileLicenseCountExceeded", exceeded).put("InvalidLicenseMsg", license ? "" : "No mobile license")
            .put("LicenseCountExceededMsg", exceeded ? "All mobile licenses are in use" : "").put("LoginFailedMsg", m == null ? "Invalid username or password" : "");
        String fail = null, reason = "";
        if (m == null) { fail = "badcreds"; reason = "Invalid username or password"; }
        else if (m.has("$auth")) {
            String pin = f.getOrDefault("auth_pin", ""), token = f.getOrDefault("auth_token", ""), id = m.get("identifier").asText().toLowerCase();
            String auth = m.get("$auth").asText();
            boolean ok = switch (auth) {
                case "Email" -> !pin.isEmpty() && pin.equals(emailCodes.get(id));
                case "AuthAnvil" -> pin.equals(m.path("$pin").asText()) && validTotp(m.path("$secret").asText(), token);
                default -> validTotp(m.path("$secret").asText(), pin);
            };
            if (!ok) { fail = "multifactorauthentication"; reason = pin.isEmpty() ? "Two-factor authentication is required" : "The authentication code is not valid"; }
            else emailCodes.remove(id);
        }
        o.put("Success", fail == null ? "true" : "false").put("FailureType", fail == null ? "" : fail).put("FailureReason", reason);
        if (fail == null && license && !exceeded) {
            String hash = UUID.randomUUID().toString().replace("-", "");
            sessions.put(m.get("identifier").asText().toLowerCase(), hash);
            o.put("MemberID", m.get("identifier").asText()).put("Hash", hash);
        }
        return Res.json(200, o);
    }

    private Res ssoSettings(Req r, String co) {
        ObjectNode m = store.find("members", r.q.getOrDefault("memberId", "-"));
        ObjectNode o = Store.M.createObjectNode().put("success", true), d = o.putObject("Data");
        boolean on = isCompany(co) && m != null && m.path("$sso").asBoolean();
        d.put("Enabled", on).put("PasswordRequired", on && m.path("$ssoPasswordRequired").asBoolean());
        if (on) d.put("SignInUrl", base(r) + "/" + CB + "/auth/" + co + "/SsoSignIn?memberId=" + m.get("identifier").asText());
        return Res.json(200, o);
    }

    private Res beforeSso(Req r) {
        Map<String, String> f = r.form();
        ObjectNode m = checkPassword(f.get("Company"), f.get("MemberId"), f.get("Password"));
        ObjectNode o = Store.M.createObjectNode().put("success", true);
        o.putObject("Data").put("Success", m != null);
        if (m == null) return Res.json(200, o);
        preSso.add(m.get("identifier").asText().toLowerCase());
        return new Res(200, "application/json", o.toString().getBytes(), Map.of("Set-Cookie", "SsoPreAuth=" + UUID.randomUUID() + "; Path=/"));
    }

    /** The identity provider's sign-in page: a form, then a redirect to the app's deep link. */
    private Res ssoSignIn(Req r, String co) {
        String who = r.q.getOrDefault("memberId", ""), pw = r.q.get("password");
        ObjectNode m = store.find("members", who.isEmpty() ? "-" : who);
        boolean sso = isCompany(co) && m != null && m.path("$sso").asBoolean();
        if (sso && (pw != null ? checkPassword(co, who, pw) != null : preSso.contains(who.toLowerCase()))) {
            String id = m.get("identifier").asText(), hash = UUID.randomUUID().toString().replace("-", "");
            preSso.remove(id.toLowerCase());
            sessions.put(id.toLowerCase(), hash);
            String out = base(r) + "/" + CB + "/auth/" + co + "/SsoSignOut?memberId=" + id;
            String link = "galritracompanion://sso?ssoAuthStatus=success&memberId=" + enc(id) + "&memberHash=" + hash + "&companyName=" + enc(co)
                + "&signOutUrl=" + enc(out) + "&type=" + (r.lc().contains("saml") ? "s" : "c");
            return new Res(302, "text/html", new byte[0], Map.of("Location", link));
        }
        String msg = pw != null ? "<p>Sign-in failed.</p>" : "";
        return Res.of(200, "text/html", "<html><body><h1>Sign in</h1>" + msg + "<form method=\"get\"><input name=\"memberId\" value=\"" + who
            + "\"><input type=\"password\" name=\"password\"><button type=\"submit\">Sign in</button></form></body></html>");
    }

    private static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    private static boolean validTotp(String secret, String code) {
        long step = Instant.now().getEpochSecond() / 30;
        for (long s = step - 1; s <= step + 1; s++) if (!secret.isEmpty() && totp(secret, s).equals(code)) return true;
        return false;
    }

    /** RFC 6238 TOTP (HMAC-SHA1, 6 digits) over a base32 secret. */
    static String totp(String secret, long step) {
        try {
            ByteArrayOutputStream key = new ByteArrayOutputStream();
            int buf = 0, bits = 0;
            for (char c : secret.toUpperCase().toCharArray()) {
                int v = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(c);
                if (v < 0) continue;
                buf = buf << 5 | v; bits += 5;
                if (bits >= 8) { key.write(buf >> (bits - 8) & 0xff); bits -= 8; }
            }
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.toByteArray(), "HmacSHA1"));
            byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
            int o = h[h.length - 1] & 0xf;
            int n = ((h[o] & 0x7f) << 24 | (h[o + 1] & 0xff) << 16 | (h[o + 2] & 0xff) << 8 | h[o + 3] & 0xff) % 1_000_000;
            return String.format("%06d", n);
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** The cookie's member when its hash is the one of that member's current login, else null. */
    private String member(Req r) {
        Map<String, String> c = new HashMap<>();
        for (String h : r.x.getRequestHeaders().getOrDefault("Cookie", List.of()))
            for (String kv : h.split(";")) { int i = kv.indexOf('='); if (i > 0) c.put(kv.substring(0, i).trim().toLowerCase(), kv.substring(i + 1).trim()); }
        String id = c.get("memberid"), hash = c.get("memberhash");
        if (id == null || hash == null || !hash.equals(sessions.get(id.toLowerCase()))) return null;
        ObjectNode m = store.find("members", id);
        return m == null ? null : m.get("identifier").asText();
    }

    private static Res unauthorized() { return error(401, "Unauthorized", "The member's session is not valid. Please sign in again."); }

    // ---- API ----

    private Res api(Req r, String who, int from) throws Exception {
        String[] s = Arrays.copyOfRange(r.segs, from, r.segs.length);
        String p = String.join("/", s).toLowerCase(), m = r.method;
        switch (m + " " + p) {
            case "GET system/info": return Res.json(200, store.settings().get("info"));
            case "GET system/mymembers": return Res.json(200, store.find("members", who));
            case "GET system/reports/communicationtype": return report(store.list("communicationTypes"), "id,name,defaultFlag,phoneFlag,faxFlag,emailFlag");
            case "GET system/reports/userdefinedfield": return report(store.query("userDefinedFields", Query.parse(r.q.get("conditions"))),
                "id,fieldTypeIdentifier,entryTypeIdentifier,numberDecimals,caption,requiredFlag,podId,-,sequenceNumber,displayOnScreenFlag,-,readOnlyFlag,listViewFlag,-,-,-,-,-,helpText,buttonUrl");
            case "GET system/reports/configs": {
                Predicate<JsonNode> w = Query.parse(r.q.get("conditions"));
                ArrayNode rows = Store.M.createArrayNode();
                store.list("ticketConfigurations").stream().filter(w).forEach(l -> rows.addArray().add(l.get("ticketId").asText()));
                return Res.json(200, Store.M.createObjectNode().set("row_values", rows));
            }
            case "POST time/entries/defaults": return Res.json(200, timeDefaults((ObjectNode) r.json(), who));
            case "POST system/documents": return upload(r, who);
            case "GET system/documents": {
                List<ObjectNode> docs = store.query("documents", Query.parse(r.q.get("conditions")).and(d ->
                    (!r.q.containsKey("recordType") || d.path("recordType").asText().equalsIgnoreCase(r.q.get("recordType")))
                        && (!r.q.containsKey("recordId") || d.path("recordId").asText().equals(r.q.get("recordId")))));
                return Res.json(200, Store.M.valueToTree(docs));
            }
            default:
        }
        if (m.equals("POST") && s.length == 4 && s[3].equalsIgnoreCase("submit") && (p.startsWith("time/sheets/") || p.startsWith("expense/reports/")))
            return submit(p.startsWith("time") ? "timeSheets" : "expenseReports", s[2], who);
        if (m.equals("GET") && s.length == 4 && p.startsWith("system/documents/")) {
            ObjectNode d = store.find("documents", s[2]);
            byte[] b = d == null ? null : store.files.get("documents/" + d.get("id").asInt());
            if (b == null) return error(404, "NotFound", "Document not found");
            return new Res(200, mime(d.path("fileName").asText()), b, Map.of("Content-Disposition", "attachment; filename=\"" + d.path("fileName").asText() + "\""));
        }
        return generic(r, s, who);
    }

    private static Res report(List<ObjectNode> recs, String cols) {
        ArrayNode rows = Store.M.createArrayNode();
        String[] c = cols.split(",");
        for (ObjectNode rec : recs) { ArrayNode row = rows.addArray(); for (String k : c) row.add(k.equals("-") ? null : rec.get(k)); }
        ObjectNode o = Store.M.createObjectNode();
        o.putArray("column_definitions");
        o.set("row_values", rows);
        return new Res(200, "application/json", o.toString().getBytes(StandardCharsets.UTF_8), Map.of());
    }

    /** Generic collection API: list (conditions/orderBy/page), count, by id, create, JSON-Patch update, delete. */
    private Res generic(Req r, String[] s, String who) throws Exception {
        for (int pass = 0; pass < 3; pass++)
            for (String[] route : Store.ROUTES) {
                String[] pat = route[0].split("/");
                int extra = pass == 0 ? 0 : 1;
                if (s.length != pat.length + extra) continue;
                if (pass == 1 && !s[s.length - 1].equalsIgnoreCase("count")) continue;
                List<String> ids = new ArrayList<>();
                boolean ok = true;
                for (int i = 0; i < pat.length && ok; i++) {
                    if (pat[i].equals("*")) { ids.add(s[i]); ok = s[i].matches("-?\\d+"); }
                    else ok = pat[i].equalsIgnoreCase(s[i]);
                }
                if (!ok) continue;
                return collection(r, route, ids, pass == 0 ? null : pass == 1 ? "count" : s[s.length - 1], who);
            }
        return null;
    }

    private Res collection(Req r, String[] route, List<String> ids, String item, String who) throws Exception {
        String col = route[1];
        String[] parents = route.length > 2 && route[2] != null ? route[2].split(",", -1) : new String[0];
        Predicate<JsonNode> scope = route.length > 3 ? Query.parse(route[3]) : x -> true;
        for (int i = 0; i < parents.length; i++) {
            String f = parents[i], v = ids.get(i);
            if (!f.isEmpty()) scope = scope.and(x -> Query.cmp(Query.get(x, f), v) == 0);
        }
        if (col.equals("security")) scope = scope.and(x -> x.path("member").path("identifier").asText().equalsIgnoreCase(who)); // the session member's rights
        Predicate<JsonNode> inScope = scope;
        String m = r.method;
        if (item == null && m.equals("GET") || "count".equals(item)) {
            List<ObjectNode> all = store.query(col, inScope.and(Query.parse(r.q.get("conditions"))));
            if (item != null) return Res.json(200, Store.M.createObjectNode().put("count", all.size()));
            String ob = r.q.get("orderBy");
            all.sort(Query.order(ob == null || ob.isBlank() ? "id" : ob + ",id"));
            String ps = r.q.getOrDefault("pageSize", ""), pg = r.q.getOrDefault("page", "");
            int size = Math.min(1000, ps.isBlank() ? 25 : Integer.parseInt(ps.trim())), page = Math.max(1, pg.isBlank() ? 1 : Integer.parseInt(pg.trim()));
            List<ObjectNode> out = all.stream().skip((long) (page - 1) * size).limit(size).collect(Collectors.toList());
            return Res.json(200, Store.M.valueToTree(out));
        }
        if (item == null && m.equals("POST")) {
            ObjectNode body = (ObjectNode) r.json();
            for (String f : Store.REQUIRED.getOrDefault(col, new String[0]))
                if (!body.hasNonNull(f) || body.get(f).isObject() && body.get(f).path("id").asInt() <= 0 || body.get(f).isNumber() && body.get(f).asInt() <= 0
                    || body.get(f).isTextual() && body.get(f).asText().isBlank())
                    return error(400, "InvalidObject", f + " may not be empty");
            for (int i = 0; i < parents.length; i++) if (!parents[i].isEmpty()) setPath(body, parents[i], Integer.parseInt(ids.get(i)));
            if (col.equals("ticketConfigurations")) {
                int cid = body.path("id").asInt();
                if (store.find("configurations", cid) == null) return error(400, "InvalidObject", "configuration " + cid + " not found");
                Optional<ObjectNode> have = store.query(col, inScope).stream().filter(x -> x.path("id").asInt() == cid).findFirst();
                return Res.json(200, have.orElseGet(() -> store.insert(col, body, who, true)));
            }
            return Res.json(201, store.insert(col, body, who, false));
        }
        if (item == null) return null;
        ObjectNode rec = Store.find(store.query(col, inScope), item);
        if (rec == null) return error(404, "NotFound", col + " " + item + " not found");
        return switch (m) {
            case "GET" -> Res.json(200, rec);
            case "PATCH" -> Res.json(200, store.patch(col, rec, r.json(), who));
            case "DELETE" -> { store.delete(col, rec); yield new Res(204, null, new byte[0], Map.of()); }
            default -> null;
        };
    }

    private static void setPath(ObjectNode o, String path, int v) {
        String[] p = path.split("/");
        for (int i = 0; i < p.length - 1; i++) o = o.get(p[i]) instanceof ObjectNode c ? c : o.putObject(p[i]);
        o.put(p[p.length - 1], v);
    }

    /** Time entry defaults for a member and charge-to; one reply serves both request forms. */
    private JsonNode timeDefaults(ObjectNode body, String who) {
        ObjectNode member = store.find("members", body.path("member").path("id").asInt());
        if (member == null) member = store.find("members", who);
        String type = body.path("chargeToType").asText();
        int chargeId = body.path("chargeToId").asInt(body.path("chargeToId_2").asInt());
        ObjectNode charge = store.find(type.endsWith("Ticket") ? "tickets" : type.equals("Activity") ? "activities" : type.equals("ChargeCode") ? "chargeCodes" : "-", chargeId);
        ObjectNode board = charge == null ? null : store.find("boards", charge.path("board").path("id").asInt());
        JsonNode workType = pick(board, member, "workType"), workRole = pick(board, member, "workRole");
        if (workType == null) workType = store.query("workTypes", x -> x.path("overallDefaultFlag").asBoolean()).stream().findFirst().map(this::brief).orElse(null);
        JsonNode loc = pick(board, member, "location"), dep = pick(board, member, "department");
        ObjectNode o = body.deepCopy();
        if (workType != null) { o.set("workType", workType); o.put("ActivityTypeRecID", workType.path("id").asInt()).put("ActivityTypeDescription", workType.path("name").asText()); }
        if (workRole != null) { o.set("workRole", workRole); o.put("workRoleRecId", workRole.path("id").asInt()).put("workRoleName", workRole.path("name").asText())
            .put("ActivityClassRecID", workRole.path("id").asInt()).put("ActivityClassDescription", workRole.path("name").asText()); }
        if (loc != null) o.put("locationId", loc.path("id").asInt()).put("OwnerLevelRecID", loc.path("id").asInt());
        if (dep != null) o.put("departmentId", dep.path("id").asInt()).put("businessUnitId", dep.path("id").asInt()).put("BillingUnitRecID", dep.path("id").asInt());
        if (!o.has("member") && member != null) o.set("member", store.memberRef(member.get("identifier").asText()));
        if (charge != null && charge.has("company")) o.set("company", charge.get("company"));
        o.put("billableOption", board != null ? board.path("billTime").asText("Billable") : "Billable");
        return o;
    }

    private JsonNode pick(ObjectNode board, ObjectNode member, String f) {
        if (board != null && board.path(f).path("id").asInt() > 0) return board.get(f);
        String mf = f.startsWith("work") ? f : "default" + Character.toUpperCase(f.charAt(0)) + f.substring(1);
        return member != null && member.path(mf).path("id").asInt() > 0 ? member.get(mf) : null;
    }

    private JsonNode brief(ObjectNode rec) { return Store.M.createObjectNode().put("id", rec.get("id").asInt()).put("name", rec.path("name").asText()); }

    private Res submit(String col, String id, String who) {
        ObjectNode p = store.find(col, id);
        if (p == null) return error(404, "NotFound", col + " " + id + " not found");
        String entries = col.equals("timeSheets") ? "timeEntries" : "expenseEntries", link = col.equals("timeSheets") ? "timeSheet" : "expenseReport";
        List<ObjectNode> es = store.query(entries, e -> e.path(link).path("id").asInt() == p.get("id").asInt());
        ObjectNode o = Store.M.createObjectNode();
        String st = p.path("status").asText();
        if (!(st.equals("Open") || st.startsWith("Reject") || st.equals("ErrorsCorrected"))) return Res.json(200, o.put("success", false).put("message", "Already submitted."));
        if (es.isEmpty()) return Res.json(200, o.put("success", false).put("message", "There are no entries to submit."));
        JsonNode ops = Store.M.createArrayNode().add(Store.M.createObjectNode().put("op", "replace").put("path", "/status").put("value", "PendingApproval"));
        store.patch(col, p, ops, who);
        for (ObjectNode e : es) store.patch(entries, e, ops, who);
        return Res.json(200, o.put("success", true));
    }

    // ---- documents and sign-off ----

    private record Part(String filename, byte[] data) { String text() { return new String(data, StandardCharsets.UTF_8); } }

    private static Map<String, Part> multipart(Req r) {
        String ct = r.x.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] b = r.body, sep = boundary.getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new HashMap<>();
        int at = indexOf(b, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2, next = indexOf(b, sep, start);
            if (next < 0) break;
            int hdrEnd = indexOf(b, "\r\n\r\n".getBytes(), start);
            String head = new String(b, start, hdrEnd - start, StandardCharsets.UTF_8);
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            String fn = head.contains("filename=\"") ? head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") : null;
            parts.put(name, new Part(fn, Arrays.copyOfRange(b, hdrEnd + 4, next - 2)));
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] b, byte[] p, int from) {
        outer:
        for (int i = from; i <= b.length - p.length; i++) { for (int j = 0; j < p.length; j++) if (b[i + j] != p[j]) continue outer; return i; }
        return -1;
    }

    private Res upload(Req r, String who) {
        Map<String, Part> parts = multipart(r);
        Part file = parts.get("file");
        if (file == null) return error(400, "InvalidObject", "file may not be empty");
        ObjectNode d = Store.M.createObjectNode();
        String fn = file.filename() != null ? file.filename() : "file";
        d.put("title", parts.containsKey("title") ? parts.get("title").text() : fn).put("fileName", fn)
            .put("recordType", parts.containsKey("recordType") ? parts.get("recordType").text() : "")
            .put("recordId", parts.containsKey("recordId") ? Integer.parseInt(parts.get("recordId").text().trim()) : 0)
            .put("linkFlag", false).put("readOnlyFlag", false).put("imageFlag", mime(fn).startsWith("image/")).put("size", file.data().length);
        store.insert("documents", d, who, false);
        store.files.put("documents/" + d.get("id").asInt(), file.data());
        return Res.json(200, d);
    }

    private static String mime(String fn) {
        String t = URLConnection.guessContentTypeFromName(fn);
        return t != null ? t : fn.toLowerCase().endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
    }

    /** internal/service/tickets/{ticket}/stitchImageToPdf/{signOff}: adds the signature to the ticket's sign-off document. */
    private Res internal(Req r) throws Exception {
        String who = member(r);
        String[] s = Arrays.copyOfRange(r.segs, 1, r.segs.length);
        if (!(r.method.equals("POST") && s.length == 5 && String.join("/", s).toLowerCase().matches("service/tickets/\\d+/stitchimagetopdf/\\d+"))) return null;
        if (who == null) return unauthorized();
        ObjectNode t = store.find("tickets", s[2]), so = store.find("signOffs", s[4]);
        if (t == null || so == null) return error(404, "NotFound", "ticket or sign-off not found");
        Part img = multipart(r).get("file");
        if (img == null) return error(400, "InvalidObject", "file may not be empty");
        String key = s[2] + "/" + s[4];
        signatures.computeIfAbsent(key, k -> new ArrayList<>()).add(img.data());
        byte[] pdf = pdf(t, so, signatures.get(key));
        String title = "Sign-off " + so.path("name").asText() + " " + t.get("id").asInt();
        ObjectNode d = store.query("documents", x -> x.path("title").asText().equals(title)).stream().findFirst().orElse(null);
        if (d == null) {
            d = Store.M.createObjectNode().put("title", title).put("fileName", "signoff_" + key.replace('/', '_') + ".pdf")
                .put("recordType", "Ticket").put("recordId", t.get("id").asInt()).put("imageFlag", false).put("linkFlag", false).put("readOnlyFlag", true);
            store.insert("documents", d, who, false);
        }
        d.put("size", pdf.length);
        store.files.put("documents/" + d.get("id").asInt(), pdf);
        return new Res(200, null, new byte[0], Map.of());
    }

    private List<String> signOffLines(ObjectNode t, ObjectNode so) {
        List<String> l = new ArrayList<>(List.of(so.path("name").asText("Service sign-off"), "Ticket #" + t.get("id").asInt() + ": " + t.path("summary").asText(),
            "Company: " + t.path("company").path("name").asText(""), "Contact: " + t.path("contact").path("name").asText(t.path("contactName").asText("")),
            "Status: " + t.path("status").path("name").asText("")));
        for (ObjectNode n : store.query("ticketNotes", x -> x.path("ticketId").asInt() == t.get("id").asInt())) l.add("Note: " + n.path("text").asText());
        for (ObjectNode e : store.query("timeEntries", x -> x.path("chargeToId").asInt() == t.get("id").asInt() && x.path("chargeToType").asText().endsWith("Ticket")))
            l.add("Time: " + e.path("member").path("name").asText() + " " + e.path("actualHours").asDouble() + " h " + e.path("notes").asText(""));
        return l;
    }

    private Res signOffPage(Req r, boolean html) {
        ObjectNode t = store.find("tickets", r.q.getOrDefault("SRServiceRecID", "0")), so = store.find("signOffs", r.q.getOrDefault("SRSignoffRecID", "0"));
        if (t == null || so == null) return error(404, "NotFound", "ticket or sign-off not found");
        List<byte[]> sigs = signatures.getOrDefault(t.get("id").asInt() + "/" + so.get("id").asInt(), List.of());
        if (!html) return new Res(200, "application/pdf", pdf(t, so, sigs), Map.of());
        StringBuilder b = new StringBuilder("<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>");
        for (String line : signOffLines(t, so)) b.append("<p>").append(line.replace("&", "&amp;").replace("<", "&lt;")).append("</p>");
        for (byte[] s : sigs) b.append("<img alt=\"signature\" src=\"data:image/jpeg;base64,").append(Base64.getEncoder().encodeToString(s)).append("\">");
        return Res.of(200, "text/html", b.append("</body></html>").toString());
    }

    /** A one-page PDF: the sign-off text and, below it, each JPEG signature. */
    private byte[] pdf(ObjectNode t, ObjectNode so, List<byte[]> sigs) {
        StringBuilder c = new StringBuilder("BT /F1 12 Tf 50 800 Td 16 TL\n");
        List<String> lines = signOffLines(t, so);
        for (String line : lines) c.append('(').append(line.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        c.append("ET\n");
        List<byte[]> jpgs = new ArrayList<>();
        List<int[]> dims = new ArrayList<>();
        int y = 700 - 16 * lines.size();
        for (byte[] s : sigs) {
            int[] wh = jpegSize(s);
            if (wh == null) continue;
            int w = 200, h = Math.max(1, wh[1] * 200 / Math.max(1, wh[0]));
            y -= h + 10;
            c.append("q ").append(w).append(" 0 0 ").append(h).append(" 50 ").append(Math.max(0, y)).append(" cm /Im").append(jpgs.size()).append(" Do Q\n");
            jpgs.add(s); dims.add(wh);
        }
        List<byte[]> objs = new ArrayList<>();
        StringBuilder xo = new StringBuilder();
        for (int i = 0; i < jpgs.size(); i++) xo.append("/Im").append(i).append(' ').append(6 + i).append(" 0 R ");
        objs.add(latin("<< /Type /Catalog /Pages 2 0 R >>"));
        objs.add(latin("<< /Type /Pages /Kids [3 0 R] /Count 1 >>"));
        objs.add(latin("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 5 0 R /Resources << /Font << /F1 4 0 R >> /XObject << " + xo + ">> >> >>"));
        objs.add(latin("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"));
        objs.add(stream("", latin(c.toString())));
        for (int i = 0; i < jpgs.size(); i++)
            objs.add(stream("/Type /XObject /Subtype /Image /Width " + dims.get(i)[0] + " /Height " + dims.get(i)[1] + " /ColorSpace /" + (dims.get(i)[2] == 1 ? "DeviceGray" : "DeviceRGB") + " /BitsPerComponent 8 /Filter /DCTDecode ", jpgs.get(i)));
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.writeBytes(latin("%PDF-1.4\n"));
        List<Integer> offs = new ArrayList<>();
        for (int i = 0; i < objs.size(); i++) { offs.add(o.size()); o.writeBytes(latin((i + 1) + " 0 obj\n")); o.writeBytes(objs.get(i)); o.writeBytes(latin("\nendobj\n")); }
        int xref = o.size();
        StringBuilder x = new StringBuilder("xref\n0 " + (objs.size() + 1) + "\n0000000000 65535 f \n");
        for (int off : offs) x.append(String.format("%010d 00000 n \n", off));
        x.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        o.writeBytes(latin(x.toString()));
        return o.toByteArray();
    }

    private static byte[] latin(String s) { return s.getBytes(StandardCharsets.ISO_8859_1); }

    private static byte[] stream(String dict, byte[] data) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.writeBytes(latin("<< " + dict + "/Length " + data.length + " >>\nstream\n"));
        o.writeBytes(data);
        o.writeBytes(latin("\nendstream"));
        return o.toByteArray();
    }

    /** Width, height and components of a baseline/progressive JPEG, or null when it isn't one. */
    private static int[] jpegSize(byte[] b) {
        if (b.length < 4 || (b[0] & 0xff) != 0xff || (b[1] & 0xff) != 0xd8) return null;
        for (int i = 2; i + 9 < b.length; ) {
            if ((b[i] & 0xff) != 0xff) return null;
            int mk = b[i + 1] & 0xff, len = (b[i + 2] & 0xff) << 8 | b[i + 3] & 0xff;
            if (mk >= 0xc0 && mk <= 0xcf && mk != 0xc4 && mk != 0xc8 && mk != 0xcc)
                return new int[]{(b[i + 7] & 0xff) << 8 | b[i + 8] & 0xff, (b[i + 5] & 0xff) << 8 | b[i + 6] & 0xff, b[i + 9] & 0xff};
            i += 2 + len;
        }
        return null;
    }
}
