// Stand-in for the quiz server, which can't be had here: a small HTTP server on loopback that
// answers GET /QuizMst.ashx?SrNo=N with a JSON array of the questions in questions.json whose SrNo
// is greater than N. It serves the start and the tests; it is not part of the app.
package quizserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class QuizServer {
    private final JsonArray questions;
    private final HttpServer server;

    public QuizServer() throws IOException {
        try (InputStreamReader reader = new InputStreamReader(
                QuizServer.class.getResourceAsStream("questions.json"), StandardCharsets.UTF_8)) {
            questions = JsonParser.parseReader(reader).getAsJsonArray();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/QuizMst.ashx", this::answer);
        server.start();
    }

    /** The base address that the quiz.server setting takes. */
    public String address() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        int status = 200;
        JsonArray found = new JsonArray();
        if (!"GET".equals(exchange.getRequestMethod())) {
            status = 405;
        } else if (query == null || !query.matches("SrNo=-?\\d+")) {
            status = 400;
        } else {
            long after = Long.parseLong(query.substring("SrNo=".length()));
            for (JsonElement question : questions) {
                if (question.getAsJsonObject().get("SrNo").getAsLong() > after) {
                    found.add(question);
                }
            }
        }
        byte[] body = (status == 200 ? found.toString() : "").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
