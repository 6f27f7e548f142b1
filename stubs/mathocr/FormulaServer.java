package mathocr;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the formula-recognition server that casio.mathocr.MathImageRequest posts pictures
 * to, a server that can't be had. It listens on loopback and answers each POST whose JSON body
 * carries a picture as Base64 in "src" (after the comma of a data URI) in the JSON form that
 * casio.mathocr.ScanResult reads: "latex" and "latex_confidence" for a picture that its data
 * knows, "error" and "error_info" otherwise. It reads no formulas: its data, formulas.tsv beside
 * this file, gives a picture's background colour (RRGGBB), a tab, then the LaTeX the picture
 * shows. A picture's background is its most frequent colour; the first one in the data within
 * {@value #TOLERANCE} on each channel, gives the answer.
 * <p>
 * From the project's folder: {@code java stubs/mathocr/FormulaServer.java [port]} (default
 * {@value #DEFAULT_PORT}); then the app's system property mathocr.url is
 * http://127.0.0.1:PORT/
 */
public class FormulaServer {
    public static final int DEFAULT_PORT = 8790;
    public static final String DATA = "stubs/mathocr/formulas.tsv";
    static final int TOLERANCE = 40;

    private final Map<Integer, String> formulas = new LinkedHashMap<>();
    private final HttpServer server;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        FormulaServer server = new FormulaServer(port, new File(DATA));
        System.out.println("Formula server on http://127.0.0.1:" + server.getPort() + "/");
    }

    /**
     * Starts serving at once, on a free port when port is 0.
     */
    public FormulaServer(int port, File data) throws IOException {
        for (String line : Files.readAllLines(data.toPath(), StandardCharsets.UTF_8)) {
            String[] fields = line.split("\t", 2);
            if (fields.length == 2 && !line.startsWith("#")) {
                formulas.put(Integer.parseInt(fields[0].trim(), 16), fields[1].trim());
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        byte[] reply = answer(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    String answer(String body) {
        BufferedImage image = null;
        int start = body.indexOf("\"src\"");
        if (start >= 0) {
            String src = readString(body, body.indexOf('"', body.indexOf(':', start)) + 1);
            try {
                byte[] bytes = Base64.getMimeDecoder().decode(src.substring(src.lastIndexOf(',') + 1));
                image = ImageIO.read(new ByteArrayInputStream(bytes));
            } catch (IllegalArgumentException | IOException e) {
                image = null;
            }
        }
        if (image == null) {
            return error("image_decode_error", "The picture could not be read");
        }
        String latex = formulas.get(match(background(image)));
        if (latex == null) {
            return error("image_no_content", "No formula found in the picture");
        }
        // The confidence is always 1.0 in this stub. A server that really reads the picture gives
        // a value that varies with how sure its recognition is.
        return "{\"latex\":" + quote(latex) + ",\"latex_confidence\":1.0}";
    }

    /**
     * The JSON string that starts at start, after its opening quote, with its escapes undone.
     */
    private static String readString(String json, int start) {
        StringBuilder text = new StringBuilder();
        for (int i = start; json.charAt(i) != '"'; i++) {
            char c = json.charAt(i);
            if (c == '\\') {
                c = json.charAt(++i);
                if (c == 'u') {
                    c = (char) Integer.parseInt(json.substring(i + 1, i + 5), 16);
                    i += 4;
                } else if ("bfnrt".indexOf(c) >= 0) {
                    c = "\b\f\n\r\t".charAt("bfnrt".indexOf(c));
                }
            }
            text.append(c);
        }
        return text.toString();
    }

    /**
     * The most frequent colour, each channel taken to its nearest multiple of 16 first.
     */
    static int background(BufferedImage image) {
        Map<Integer, Integer> counts = new HashMap<>();
        int best = 0;
        int bestCount = 0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                int key = 0;
                for (int shift = 16; shift >= 0; shift -= 8) {
                    key = key << 8 | Math.min(255, ((rgb >> shift & 0xff) + 8) / 16 * 16);
                }
                int count = counts.merge(key, 1, Integer::sum);
                if (count > bestCount) {
                    best = key;
                    bestCount = count;
                }
            }
        }
        return best;
    }

    private Integer match(int colour) {
        for (Integer known : formulas.keySet()) {
            boolean near = true;
            for (int shift = 16; shift >= 0; shift -= 8) {
                near &= Math.abs((known >> shift & 0xff) - (colour >> shift & 0xff)) <= TOLERANCE;
            }
            if (near) return known;
        }
        return null;
    }

    private static String error(String id, String message) {
        return "{\"error\":" + quote(message) + ",\"error_info\":{\"id\":" + quote(id)
                + ",\"message\":" + quote(message) + "}}";
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
