/*
 * Stand-in for the remote switch server that FlashScreenActivity asks first (Constants.url, host
 * appmockapi.com, pointed at this machine by stubs/hosts). It answers
 * /appactivities/getAppActivityByAppIdAndName?appId=..&name=.. with the app activity that its
 * data file holds for that appId and name (stubs/remote-switch.properties, read on each request),
 * or 404 with no body when it holds none.
 * Run alone: java stubs/remoteswitch/RemoteSwitchServer.java [data file]
 */
package remoteswitch;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class RemoteSwitchServer {
    public static final int PORT = 8090;
    private final HttpServer server;

    public RemoteSwitchServer(final Path data) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/appactivities/getAppActivityByAppIdAndName", exchange -> {
            Map<String, String> query = new HashMap<>();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                        keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
            Properties activities = new Properties();
            try (Reader reader = Files.newBufferedReader(data, StandardCharsets.UTF_8)) {
                activities.load(reader);
            }
            String activity = activities.getProperty(query.get("appId") + "/" + query.get("name"));
            byte[] body = activity == null ? new byte[0] : activity.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(activity == null ? 404 : 200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Path data = Paths.get(args.length > 0 ? args[0] : "stubs/remote-switch.properties");
        new RemoteSwitchServer(data);
        System.out.println("Remote switch on 127.0.0.1:" + PORT + ", data " + data.toAbsolutePath());
    }
}
