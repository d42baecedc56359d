// Stand-in for the app's update server (a local HTTP server, not the real service).
// It keeps the upgrade records it is given and answers the update module's request:
//   POST /records                                  body: one upgrade record as JSON; it is kept
//   GET  /upgrade?packageName=P&versionCode=N      200 with the newest kept record of package P
//                                                   (versionInfo.packageName) whose versionCode > N,
//                                                   204 when there is none
// Start: mvn -q compile exec:java -Dexec.mainClass=updateserver.UpdateServer [-Dexec.arguments=PORT]
package updateserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class UpdateServer {

    private final HttpServer server;
    private final List<JsonObject> records = new ArrayList<>();
    /** Upgrade requests answered so far. */
    public final AtomicInteger requests = new AtomicInteger();

    /** Listens on the loopback address; port 0 takes a free one. */
    public UpdateServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/records", exchange -> {
            add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            reply(exchange, 200, "ok");
        });
        server.createContext("/upgrade", exchange -> {
            requests.incrementAndGet();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            JsonObject newest = newest(query.get("packageName"), Integer.parseInt(query.getOrDefault("versionCode", "0")));
            reply(exchange, newest == null ? 204 : 200, newest == null ? null : newest.toString());
        });
        server.start();
    }

    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public synchronized void add(String recordJson) {
        records.add(JsonParser.parseString(recordJson).getAsJsonObject());
    }

    private synchronized JsonObject newest(String packageName, int versionCode) {
        JsonObject newest = null;
        for (JsonObject record : records) {
            JsonObject versionInfo = record.getAsJsonObject("versionInfo");
            int code = record.get("versionCode").getAsInt();
            if (versionInfo != null && String.valueOf(packageName).equals(versionInfo.get("packageName").getAsString())
                    && code > versionCode && (newest == null || code > newest.get("versionCode").getAsInt())) {
                newest = record;
            }
        }
        return newest;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, code == 204 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        UpdateServer server = new UpdateServer(args.length > 0 ? Integer.parseInt(args[0]) : 8091);
        System.out.println("update server at " + server.url());
    }
}
