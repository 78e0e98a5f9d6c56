/*
 * Runs a JDK HttpServer on the loopback address, on a free port the system picks. It appends each
 * request body, read as UTF-8, to a list the test can read, and answers each request with status
 * 200, a JSON content type and whatever reply holds at that moment. The constructor points
 * AppConfig.apiUrl at the chosen port, and stop shuts the server down at once.
 */
package com.melviria.plateset.network;

import com.melviria.plateset.app.AppConfig;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Test server on a loopback port that keeps each request body and answers with the reply the test
 * sets; AppConfig.apiUrl is pointed at it.
 */
public class LoopbackServer {

    /**
     * A copy-on-write list, because the server's dispatch thread adds bodies while the test thread
     * reads them.
     */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Read once per request, so changing it between two calls changes only the later reply.
     */
    public volatile String reply;
    private final HttpServer server;

    public LoopbackServer() throws IOException {
        // Port 0 lets the system choose a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The exact byte count gives a fixed-length body, and the headers must go out before
            // the body stream is written.
            exchange.sendResponseHeaders(200, body.length);
            // Closing the body stream finishes the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The port is read back from the bound address, because the one asked for was 0.
        AppConfig.apiUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }
}
