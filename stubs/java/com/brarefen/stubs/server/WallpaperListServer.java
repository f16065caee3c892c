// Stand-in for the remote wallpaper list server the app downloads its lists and images from (not
// reachable here): a loopback HTTP server that serves the files of a folder (stubs/data).
package com.brarefen.stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves the list files (*.json) and the images they name (img/*.png) from one folder; a missing
 * file is answered with 404. Image addresses in the lists start with "{server}", which is replaced
 * with this server's own address when a list is served.
 */
public class WallpaperListServer {
    private final HttpServer server;
    private final File dir;
    private final String address;
    private final AtomicInteger requestCount = new AtomicInteger();

    private WallpaperListServer(File dir) throws IOException {
        this.dir = dir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        address = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts serving dir on a free loopback port and points the app's list address (the system
     * property "wallpaper.url" that MyVTBUrl reads) at it.
     */
    public static WallpaperListServer start(File dir) throws IOException {
        WallpaperListServer listServer = new WallpaperListServer(dir);
        System.setProperty("wallpaper.url", listServer.address + "/");
        return listServer;
    }

    /**
     * The number of requests answered so far.
     */
    public int getRequestCount() {
        return requestCount.get();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        requestCount.incrementAndGet();
        File file = new File(dir, exchange.getRequestURI().getPath());
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        if (file.getName().endsWith(".json")) {
            body = new String(body, StandardCharsets.UTF_8).replace("{server}", address)
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        } else {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
