/*
 * Serves the camera screen's recognition calls from a local JDK HTTP server: token requests fill
 * an in-memory token list, and each image call must carry one of those tokens before its base64
 * picture is decoded, labelled from sampled colours and size, or sent back processed.
 */
package recognition;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * STAND-IN for the recognition web service the camera screen calls (app.network.HttpManager,
 * viewmodel.CameraPresenter): a small local HTTP server (JDK only) that hands out access tokens,
 * labels a picture from its dominant colours and size, names notes and wines by colour, and sends
 * back processed pictures (contrast stretched, sepia, or denoised). Requests it cannot serve get the
 * service's error shape. Start: {@code java stubs/recognition/RecognitionServer.java [port]}, then
 * point the app at it with the setting {@code -Dscan.service=http://127.0.0.1:PORT/}.
 */
public final class RecognitionServer {
    private static final String[] COLOURS = {"红色", "橙色", "黄色", "绿色", "青色", "蓝色", "紫色", "白色", "灰色", "黑色"};
    private static final Map<String, String> ROOTS = Map.of("animal", "动物", "plant", "植物", "logo", "商标",
            "dish", "菜品", "advanced_general", "颜色");
    private static final Map<String, String[]> NOTES = Map.of("红色", new String[]{"100元", "100 yuan"},
            "绿色", new String[]{"50元", "50 yuan"}, "橙色", new String[]{"20元", "20 yuan"},
            "蓝色", new String[]{"10元", "10 yuan"}, "紫色", new String[]{"5元", "5 yuan"});
    private final List<String> tokens = new ArrayList<>();
    private long logId = 1000;

    public static HttpServer start(int port) throws IOException {
        RecognitionServer service = new RecognitionServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", service::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8990);
        System.out.println("recognition stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String reply;
        try {
            reply = answer(exchange.getRequestURI().getPath(), query(exchange.getRequestURI().getRawQuery()),
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            reply = error(282000, "internal error: " + e);
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String answer(String path, Map<String, String> query, String body) throws IOException {
        if (path.equals("/oauth/2.0/token")) {
            String id = query.getOrDefault("client_id", ""), secret = query.getOrDefault("client_secret", "");
            // Any non-empty client id and secret get a token here, while the real token service
            // issues tokens only to registered clients.
            if (!"client_credentials".equals(query.get("grant_type")) || id.isEmpty() || secret.isEmpty()) {
                return "{\"error\":\"invalid_client\",\"error_description\":\"unknown client id\"}";
            }
            // Tokens live only in this list and never expire, although the reply states an
            // expires_in period after which the real service no longer accepts them.
            String token = "24." + Integer.toHexString((id + ":" + secret).hashCode()) + "." + tokens.size();
            tokens.add(token);
            return "{\"access_token\":\"" + token + "\",\"expires_in\":2592000}";
        }
        if (path.startsWith("/v1/landscape_denoise")) {
            if (query.getOrDefault("api_key", "").isEmpty()) return "{\"ErrorCode\":20001,\"ErrorMsg\":\"api_key missing\"}";
            Matcher m = Pattern.compile("\"media_data\"\\s*:\\s*\"([^\"]*)\"").matcher(body);
            BufferedImage image = m.find() ? decode(m.group(1).replace("\\/", "/").replace("\\u003d", "=")) : null;
            if (image == null) return "{\"ErrorCode\":20003,\"ErrorMsg\":\"media_data is not a picture\"}";
            return "{\"media_info_list\":[{\"media_data\":\"" + encode(denoise(image))
                    + "\",\"media_profiles\":{\"media_data_type\":\"jpg\"}}],\"parameter\":{\"rsp_media_type\":\"jpg\"}}";
        }
        Matcher api = Pattern.compile("/rest/2\\.0/(image-classify|image-process)/(v\\d)/(\\w+)").matcher(path);
        if (!api.matches()) return error(3, "Unsupported openapi method");
        if (!tokens.contains(query.getOrDefault("access_token", ""))) return error(110, "Access token invalid or no longer valid");
        BufferedImage image = decode(query(body).getOrDefault("image", ""));
        if (image == null) return error(216201, "image format error");
        String kind = api.group(3), head = "{\"log_id\":" + (++logId);
        // Labels, notes and wines are chosen only from sampled pixel colours and the picture's
        // size, not by recognising what the picture shows as the real service does.
        List<String> colours = dominantColours(image);
        if (api.group(1).equals("image-process")) {
            // colourize only tints grey levels to sepia instead of recolouring the picture, and
            // every other image-process method gets the same per-channel contrast stretch.
            BufferedImage done = kind.equals("colourize") ? sepia(image) : stretch(image);
            return head + ",\"image_processed\":\"" + encode(done) + "\"}";
        }
        if (kind.equals("currency")) {
            String[] note = NOTES.get(colours.get(0));
            String fields = note == null ? "\"hasdetail\":0,\"currencyName\":\"\""
                    : "\"hasdetail\":1,\"currencyName\":\"人民币\",\"currencyCode\":\"CNY\",\"currencyDenomination\":\""
                    + note[0] + "\",\"currencyDenominationEn\":\"" + note[1] + "\",\"year\":\"2019\"";
            return api.group(2).equals("v2") ? head + "," + fields + "}" : head + ",\"result\":{" + fields + "}}";
        }
        if (kind.equals("redwine")) {
            String c = colours.get(0);
            String name = c.equals("红色") || c.equals("紫色") ? "红葡萄酒" : c.equals("黄色") || c.equals("白色") ? "白葡萄酒" : "";
            return head + ",\"result\":{\"wineNameCn\":\"" + name + "\",\"hasdetail\":" + (name.isEmpty() ? 0 : 1) + "}}";
        }
        String root = ROOTS.get(kind);
        if (root == null) return error(3, "Unsupported openapi method");
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < colours.size(); i++) {
            String keyword = kind.equals("advanced_general") ? colours.get(i) : colours.get(i) + root;
            result.append(i == 0 ? "" : ",").append("{\"keyword\":\"").append(keyword).append("\",\"root\":\"")
                    .append(root).append("\",\"score\":").append(String.format("%.2f", 0.9 - i * 0.2)).append('}');
        }
        String shape = image.getWidth() > image.getHeight() ? "横幅图片" : image.getWidth() < image.getHeight() ? "竖幅图片" : "方形图片";
        result.append(",{\"keyword\":\"").append(shape).append(' ').append(image.getWidth()).append('x')
                .append(image.getHeight()).append("\",\"root\":\"图像\",\"score\":0.50}");
        return head + ",\"result_num\":" + (colours.size() + 1) + ",\"result\":[" + result + "]}";
    }

    private static String error(int code, String message) {
        return "{\"error_code\":" + code + ",\"error_msg\":\"" + message.replace("\"", "'") + "\"}";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static BufferedImage decode(String base64) {
        try {
            return ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    private static String encode(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** Up to three colour names, the most frequent first (those covering at least a tenth of the picture). */
    private static List<String> dominantColours(BufferedImage image) {
        int[] counts = new int[COLOURS.length];
        int step = Math.max(1, Math.max(image.getWidth(), image.getHeight()) / 64), total = 0;
        for (int y = 0; y < image.getHeight(); y += step) {
            for (int x = 0; x < image.getWidth(); x += step) {
                counts[colourOf(image.getRGB(x, y))]++;
                total++;
            }
        }
        List<String> names = new ArrayList<>();
        while (names.size() < 3) {
            int best = 0;
            for (int i = 1; i < counts.length; i++) if (counts[i] > counts[best]) best = i;
            if (counts[best] * 10 < total && !names.isEmpty()) break;
            names.add(COLOURS[best]);
            counts[best] = -1;
        }
        return names;
    }

    private static int colourOf(int rgb) {
        float[] hsb = java.awt.Color.RGBtoHSB((rgb >> 16) & 0xff, (rgb >> 8) & 0xff, rgb & 0xff, null);
        if (hsb[2] < 0.2f) return 9;
        if (hsb[1] < 0.2f) return hsb[2] > 0.8f ? 7 : 8;
        float hue = hsb[0] * 360;
        if (hue < 15 || hue >= 330) return 0;
        if (hue < 45) return 1;
        if (hue < 70) return 2;
        if (hue < 160) return 3;
        if (hue < 200) return 4;
        if (hue < 260) return 5;
        return 6;
    }

    /** Stretches each channel to the full 0..255 range (dehazing, contrast). */
    private static BufferedImage stretch(BufferedImage image) {
        int[] lo = {255, 255, 255}, hi = {0, 0, 0};
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                for (int c = 0; c < 3; c++) {
                    int v = (rgb >> (16 - 8 * c)) & 0xff;
                    lo[c] = Math.min(lo[c], v);
                    hi[c] = Math.max(hi[c], v);
                }
            }
        }
        BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y), result = 0;
                for (int c = 0; c < 3; c++) {
                    int v = (rgb >> (16 - 8 * c)) & 0xff;
                    int s = hi[c] > lo[c] ? (v - lo[c]) * 255 / (hi[c] - lo[c]) : v;
                    result |= s << (16 - 8 * c);
                }
                out.setRGB(x, y, result);
            }
        }
        return out;
    }

    /** Warm brown tones from the grey level (colourising stand-in). */
    private static BufferedImage sepia(BufferedImage image) {
        BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                int g = (((rgb >> 16) & 0xff) * 30 + ((rgb >> 8) & 0xff) * 59 + (rgb & 0xff) * 11) / 100;
                out.setRGB(x, y, (Math.min(255, g + 40) << 16) | (Math.min(255, g + 20) << 8) | g);
            }
        }
        return out;
    }

    /** 3x3 mean filter. */
    private static BufferedImage denoise(BufferedImage image) {
        int w = image.getWidth(), h = image.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int[] sum = new int[3];
                int n = 0;
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int xx = x + dx, yy = y + dy;
                        if (xx < 0 || yy < 0 || xx >= w || yy >= h) continue;
                        int rgb = image.getRGB(xx, yy);
                        for (int c = 0; c < 3; c++) sum[c] += (rgb >> (16 - 8 * c)) & 0xff;
                        n++;
                    }
                }
                out.setRGB(x, y, (sum[0] / n << 16) | (sum[1] / n << 8) | sum[2] / n);
            }
        }
        return out;
    }
}
