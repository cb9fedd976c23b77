// Stand-in for the weather backend (its servers can't be had here): a small HTTP server on this machine
// (JDK com.sun.net.httpserver) that answers from the data files under stubs/data. GET /<path>?code=<code>
// answers stubs/data/<path>/<code>.json (stubs/data/<path>.json when no code is asked); POST with a code
// keeps the body as that code's answer for later GETs; anything else is a 404 error.
package com.obraren.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class WeatherBackend {

    private static HttpServer server;
    private static final Map<String, byte[]> POSTED = new ConcurrentHashMap<>();

    /** Starts the server on a free port once, and points the app's setting weather.api.url at it. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", WeatherBackend::handle);
            server.start();
            System.setProperty("weather.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        }
        return System.getProperty("weather.api.url");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        String code = null;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("code=")) {
                    code = URLDecoder.decode(pair.substring(5), "UTF-8");
                }
            }
        }
        String key = code == null ? path : path + "/" + code;
        if ("POST".equals(exchange.getRequestMethod())) {
            byte[] body = exchange.getRequestBody().readAllBytes();
            POSTED.put(key, body);
            answer(exchange, 200, body);
            return;
        }
        byte[] body = POSTED.get(key);
        File file = new File("stubs/data/" + key + ".json");
        if (body == null && file.isFile()) {
            body = Files.readAllBytes(file.toPath());
        }
        if (body == null) {
            answer(exchange, 404, ("{\"msg\":\"no data for " + key + "\"}").getBytes(StandardCharsets.UTF_8));
        } else {
            answer(exchange, 200, body);
        }
    }

    private static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
