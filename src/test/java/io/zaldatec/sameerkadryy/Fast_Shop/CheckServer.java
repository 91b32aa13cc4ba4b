/*
 * Serves Internet's connection check from a loopback port that the system picks. It counts every
 * request, whatever its path, and answers from the status and stall fields, which tests may change
 * while the server runs. Status 200 returns the picture, and any other status returns headers
 * only. A test builds the server, calls pointAt before the checks start so that the component's
 * private testUrl points here, and calls close to release stalled answers and stop listening.
 */
package io.zaldatec.sameerkadryy.Fast_Shop;

import com.fast.shop.Internet;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** An HTTP server on 127.0.0.1 that answers Internet's connection check with a status and a picture. */
class CheckServer implements AutoCloseable {
    /**
     * Read relative to the working directory, so tests must run from the project root or
     * construction throws.
     */
    final byte[] picture = Files.readAllBytes(Paths.get("src/main/assets/sosa.png"));
    final AtomicInteger requests = new AtomicInteger();
    volatile int status;
    /** When set, a check gets the start of the picture and then nothing until the server closes. */
    volatile boolean stall;
    private final CountDownLatch closed = new CountDownLatch(1);
    private final HttpServer server;

    CheckServer(int status) throws IOException {
        this.status = status;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            if (stall) {
                exchange.sendResponseHeaders(200, 0);
                // A length of 0 selects chunked transfer, so these 10 bytes arrive as the start of
                // a body that never ends.
                exchange.getResponseBody().write(picture, 0, 10);
                exchange.getResponseBody().flush();
                try {
                    // The exchange is held open until close releases it, or for 15 s at most.
                    closed.await(15, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                exchange.close();
                return;
            }
            byte[] body = this.status == 200 ? picture : new byte[0];
            // A length of -1 sends no body, so a non-200 check gets headers only.
            exchange.sendResponseHeaders(this.status, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    /** Points the check at this server (the built-in address is a placeholder). */
    void pointAt(Internet internet) throws ReflectiveOperationException {
        Field testUrl = Internet.class.getDeclaredField("testUrl");
        testUrl.setAccessible(true);
        testUrl.set(internet, "http://127.0.0.1:" + server.getAddress().getPort() + "/tiny_image.png");
    }

    @Override
    public void close() {
        // Counting down first lets stalled exchanges finish before stop(0) shuts the server.
        closed.countDown();
        server.stop(0);
    }
}
