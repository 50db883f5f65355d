package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the app's own server (the host the code names as http://203.0.113.10): serves the "more apps"
 * list /FirstScreenAd.json, the grid list /exitads/exitad_new.xml, the icons they point to (/icons/*.png) and
 * the pages /privacypolicynew.php and /termandconditions.php, all from the files under stubs/server/data
 * (the directory can be changed with -Dcarsapp.server.data). Listens on 127.0.0.1 only. "{{base}}" in the
 * JSON, XML and pages is replaced at serve time with this server's own address, so icon URLs point back here.
 * Runs and tests set app.ui.AppState.serverUrl to url().
 */
public final class AppServer {
    public final HttpServer httpServer;
    public final File dataDir;

    private AppServer(HttpServer httpServer, File dataDir) {
        this.httpServer = httpServer;
        this.dataDir = dataDir;
    }

    /** Starts the server on 127.0.0.1 at the given port (0 picks a free one). */
    public static AppServer start(int port) throws IOException {
        File dataDir = new File(System.getProperty("carsapp.server.data", "stubs/server/data"));
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        AppServer server = new AppServer(httpServer, dataDir);
        httpServer.createContext("/", server::handle);
        httpServer.start();
        return server;
    }

    /** The base address, e.g. http://127.0.0.1:40123 (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + httpServer.getAddress().getPort();
    }

    public void stop() {
        httpServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            File file = new File(dataDir, path).getCanonicalFile();
            // The canonical path must lie under dataDir plus a separator, so "../" paths, a
            // sibling like "data2" and a bare "/" all get 404.
            if (!file.getPath().startsWith(dataDir.getCanonicalPath() + File.separator) || !file.isFile()) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] body = Files.readAllBytes(file.toPath());
            String name = file.getName();
            String type;
            if (name.endsWith(".png")) {
                type = "image/png";
            } else {
                type = name.endsWith(".json") ? "application/json" : name.endsWith(".xml") ? "text/xml" : "text/html";
                // Only text files get "{{base}}" replaced; PNG bytes pass through unchanged.
                String text = new String(body, StandardCharsets.UTF_8).replace("{{base}}", url());
                body = text.getBytes(StandardCharsets.UTF_8);
                type = type + "; charset=utf-8";
            }
            send(exchange, 200, type, body);
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** Runs the stand-in: java server.AppServer [port]; prints the address to use as -Dcarsapp.server. */
    public static void main(String[] args) throws IOException {
        AppServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }
}
