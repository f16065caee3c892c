// Stand-in for the remote wallpaper list server (not reachable here): a loopback HTTP server that
// serves the lists and images in a folder (stubs/data), 404 for a missing file. Image addresses
// in the lists start with "{server}", replaced with this server's address.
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

    /** Serves dir on a free port and points the setting MyVTBUrl reads ("wallpaper.url") at it. */
    public static WallpaperListServer start(File dir) throws IOException {
        WallpaperListServer listServer = new WallpaperListServer(dir);
        System.setProperty("wallpaper.url", listServer.address + "/");
        return listServer;
    }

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
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
