// Stand-in for the vendor cloud: the HTTPS REST server that the app reaches at
// "https://rest" + domain (app.resources.ApiUrls, app.api2.ApiService, the app.api3 helpers).
// A small HTTPS server on loopback, answering each endpoint from the state it keeps (CloudState).
// Endpoints are grouped by area (AccountsArea, DevicesArea, ...): an area registers its paths here.
package cloudstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * One server per JVM (per class loader: a Robolectric sandbox has its own), see {@link #start()}.
 * The app is pointed at it through its domain setting ("logincounty") set to {@link #domain()};
 * the JVM is given a hosts file that maps the host names to this machine (-Djdk.net.hosts.file),
 * the server's key (-Dcloudstub.keystore, PKCS12, password "cloudstub") and a trust store of its
 * certificate (-Djavax.net.ssl.trustStore): the build makes all three (pom.xml, cloudstub-keys).
 */
public final class CloudStub {

    /**
     * Domain that the app's URLs are built on: "https://rest" + DOMAIN + ":" + port. Its form is the
     * app's own ("cn.cloudhost.example", no leading dot): the sound-wave pairing sends its first label.
     */
    public static final String DOMAIN = "cn.cloudstub.test";
    /** Host prefixes that ApiUrls builds on the domain. */
    public static final String[] HOSTS = {"rest", "mall", "order", "failure"};

    /** Areas answered by the server; an area helper adds its own here. */
    static List<Area> areas() {
        List<Area> list = new ArrayList<>();
        list.add(new AccountsArea());
        list.add(new DevicesArea());
        list.add(new GroupsArea());
        list.add(new PackagesArea());
        list.add(new GeneralArea());
        list.add(new LiveArea());
        list.add(new SignInArea());
        list.add(new PushConfigArea());
        list.add(new FirmwareArea());
        list.add(new AlarmsArea());
        list.add(new PlaybackArea());
        list.add(new SharesArea());
        list.add(new AccountBindArea());
        list.add(new AiPackagesArea());
        list.add(new BindArea());
        list.add(new TimeMachineArea());
        list.add(new ScenesArea());
        list.add(new FacesArea());
        list.add(new SensorsArea());
        list.add(new ThirdPartyArea());
        list.add(new CouponsArea());
        list.add(new TipsArea());
        list.add(new CoversArea());
        return list;
    }

    public interface Handler {
        /** Returns the JSON answer (a Map or bean), or null for "no such endpoint". */
        Object handle(CloudCall call);
    }

    public interface Area {
        void register(CloudStub stub);
    }

    private static CloudStub running;

    public final CloudState state = new CloudState();
    private final Map<String, Handler> exact = new LinkedHashMap<>();
    private final Map<String, Handler> templates = new LinkedHashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private static final char[] PASSWORD = "cloudstub".toCharArray();
    private HttpsServer server;
    private ExecutorService executor;

    /** Starts the server of this JVM once (seeded from -Dcloudstub.seed when given) and returns it. */
    public static synchronized CloudStub start() {
        if (running == null) {
            CloudStub stub = new CloudStub();
            for (Area area : areas()) area.register(stub);
            String seed = System.getProperty("cloudstub.seed");
            try {
                if (seed != null && !seed.isEmpty()) {
                    try (Reader in = Files.newBufferedReader(new File(seed).toPath(), StandardCharsets.UTF_8)) {
                        stub.state.seed(in);
                    }
                }
                stub.listen(Integer.getInteger("cloudstub.port", 0));
            } catch (Exception e) {
                throw new IllegalStateException("cloud stand-in failed to start", e);
            }
            running = stub;
        }
        return running;
    }

    /** The running server of this JVM, or null. */
    public static synchronized CloudStub get() {
        return running;
    }

    /** Registers a path; "{name}" segments match any one segment, read from call.vars. */
    public void on(String path, Handler handler) {
        (path.contains("{") ? templates : exact).put(path, handler);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value of the app's domain setting that points it here, e.g. ".cloudstub.test:41234". */
    public String domain() {
        return DOMAIN + ":" + port();
    }

    public String restUrl() {
        return "https://rest" + domain();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running.executor.shutdownNow();
            running = null;
        }
    }

    private void listen(int port) throws Exception {
        String keystore = System.getProperty("cloudstub.keystore", "target/cloudstub/server.p12");
        KeyStore keys = KeyStore.getInstance("PKCS12", "SUN");
        try (InputStream in = new FileInputStream(keystore)) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keyManagers.init(keys, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(keyManagers.getKeyManagers(), null, null);
        initJdkTls(context);

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "cloudstub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        // the server's dispatcher thread takes the daemon state of the thread that starts it
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        starter.join();
    }

    /**
     * The JDK's TLS sets up its named groups once per JVM from the first security provider; under
     * Robolectric that is Conscrypt, which refuses some of them. Sets them up with it set aside.
     */
    private static void initJdkTls(SSLContext context) {
        synchronized (Security.class) {
            Provider[] providers = Security.getProviders();
            Provider conscrypt = providers[0].getName().equals("Conscrypt") ? providers[0] : null;
            if (conscrypt != null) Security.removeProvider(conscrypt.getName());
            try {
                context.createSSLEngine().getSession();
            } finally {
                if (conscrypt != null) Security.insertProviderAt(conscrypt, 1);
            }
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            CloudCall call = new CloudCall(this, exchange);
            Handler handler = route(call);
            answer = handler == null ? null : handler.handle(call);
            if (answer == null) {
                status = 404;
                System.err.println("cloudstub: no endpoint " + call.method + " " + call.path);
                answer = error(4004, "no such endpoint");
            }
        } catch (CloudCall.Refusal refusal) {
            answer = refusal.answer;
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = error(5500, String.valueOf(e));
        }
        byte[] body = (answer instanceof byte[]) ? (byte[]) answer : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                (answer instanceof byte[]) ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Handler route(CloudCall call) {
        Handler handler = exact.get(call.path);
        if (handler != null) return handler;
        String[] parts = call.path.split("/");
        for (Map.Entry<String, Handler> entry : templates.entrySet()) {
            String[] pattern = entry.getKey().split("/");
            if (pattern.length != parts.length) continue;
            Map<String, String> vars = new LinkedHashMap<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                if (pattern[i].startsWith("{")) vars.put(pattern[i].substring(1, pattern[i].length() - 1), parts[i]);
                else match = pattern[i].equals(parts[i]);
            }
            if (match) {
                call.vars.putAll(vars);
                return entry.getValue();
            }
        }
        return null;
    }

    /** A success answer: code 2000, to which the handler adds its fields. */
    public static Map<String, Object> ok() {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", 2000);
        answer.put("msg", "success");
        return answer;
    }

    public static Map<String, Object> error(int code, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }
}
