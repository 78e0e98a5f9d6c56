// A stand-in for the app's API server, which can't be had: a small working replacement that
// speaks the app's protocol on 127.0.0.1 and keeps everything in memory, starting from
// stubs/server/data.json. Not part of the app.
//
// Protocol: every call is POST / with the JSON body {enData, extk, version, token}, where enData is
// the call's parameters ({"opact": <action>, …}) encrypted as util.AesCrypto does it (AES/CBC/PKCS5,
// key = first 16 bytes of SHA-256 of the key string, 16-byte IV in front, Base64). The upload
// other/upImg is multipart (version, extk, enData, file). Replies are {code, msg, data}; 1000 is
// success, 1001 a refusal with a readable msg, 1005 an unknown or expired token. Files, images of
// the starting data, article and share pages are served over GET.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class ApiServer {

    /** The key string the app encrypts with (network/RequestBodyConverter, PlateApiImpl). */
    static final String KEY = "KEY_HERE";

    interface Handler {
        JsonElement handle(Req r) throws Req.Refusal;
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final Store store;
    private HttpServer http;

    /** Starts from stubs/server/data.json (or the file named by the system property apiserver.data). */
    public ApiServer() throws IOException {
        this(Paths.get(System.getProperty("apiserver.data", "stubs/server/data.json")));
    }

    public ApiServer(Path dataFile) throws IOException {
        store = new Store(dataFile);
        AccountApi.register(this);
        CompanyApi.register(this);
        PostApi.register(this);
        SocialApi.register(this);
        PageApi.register(this);
    }

    void on(String opact, Handler handler) {
        routes.put(opact, handler);
    }

    /** Listens on 127.0.0.1:port (0 picks a free port). */
    public synchronized void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.start();
        System.out.println("[apiserver] listening on " + url());
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address the app's API setting (AppConfig.apiUrl) points at. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The last SMS code sent to the phone (what its owner reads on the phone). */
    public synchronized String lastSmsCode(String phone) {
        return store.lastSmsCode(phone);
    }

    /** Sets how long a company application or certification waits for review (30 s by default). */
    public synchronized void setReviewDelay(long ms) {
        store.reviewDelayMs = ms;
    }

    /** Arguments: port [dataFile]. */
    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: apiserver.ApiServer port [dataFile]");
            System.exit(2);
        }
        ApiServer server = args.length > 1 ? new ApiServer(Paths.get(args[1])) : new ApiServer();
        server.start(Integer.parseInt(args[0]));
    }

    // ------------------------------------------------------------------ HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            byte[] body = readAll(ex.getRequestBody());
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
            if ("GET".equals(ex.getRequestMethod())) {
                get(ex, ex.getRequestURI().getPath().substring(1), base);
                return;
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            JsonObject reply;
            synchronized (this) {
                reply = type != null && type.startsWith("multipart/form-data") ? upload(type, body, base) : call(body, base);
            }
            send(ex, 200, "application/json; charset=UTF-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject call(byte[] body, String base) {
        JsonObject outer;
        JsonObject params;
        try {
            outer = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            params = JsonParser.parseString(decrypt(Json.str(outer, "enData"))).getAsJsonObject();
        } catch (RuntimeException e) {
            return reply(1001, "请求格式不正确", null);
        }
        return dispatch(params, Json.str(outer, "token"), Json.str(outer, "version"), base);
    }

    private JsonObject dispatch(JsonObject params, String token, String version, String base) {
        String opact = Json.str(params, "opact");
        Handler handler = routes.get(opact);
        JsonObject reply;
        if (handler == null) {
            reply = reply(1001, "未知的操作: " + opact, null);
        } else {
            store.runDueReviews();
            try {
                JsonElement data = handler.handle(new Req(store, params, token, version, base));
                reply = reply(1000, "成功", data == null ? new JsonObject() : data);
            } catch (Req.Refusal refusal) {
                reply = reply(refusal.code, refusal.getMessage(), null);
            }
        }
        System.out.println("[apiserver] " + opact + " -> " + Json.str(reply, "code") + " " + Json.str(reply, "msg"));
        return reply;
    }

    private static JsonObject reply(int code, String msg, JsonElement data) {
        return Json.obj("code", code, "msg", msg, "data", data == null ? JsonNull.INSTANCE : data);
    }

    /** other/upImg: stores the file part and answers ImageUrlBean {src, fullSrc}. */
    private JsonObject upload(String contentType, byte[] body, String base) {
        Map<String, byte[]> parts = new HashMap<>();
        Map<String, String> partTypes = new HashMap<>();
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int headStart = at + delimiter.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(body, delimiter, headStart);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            String name = between(head, "name=\"", "\"");
            parts.put(name, Arrays.copyOfRange(body, headEnd + 4, next - 2));
            String partType = between(head.toLowerCase(), "content-type:", "\r\n").trim();
            partTypes.put(name, partType.isEmpty() ? "application/octet-stream" : partType);
            at = next;
        }
        JsonObject params;
        try {
            params = JsonParser.parseString(decrypt(new String(parts.get("enData"), StandardCharsets.UTF_8))).getAsJsonObject();
        } catch (RuntimeException e) {
            return reply(1001, "请求格式不正确", null);
        }
        if (!"other/upImg".equals(Json.str(params, "opact"))) return dispatch(params, "", "", base);
        byte[] file = parts.get("file");
        if (file == null || file.length == 0) return reply(1001, "请选择要上传的图片", null);
        String src = "upload/" + store.newId() + ".jpg";
        store.files.put(src, file);
        store.fileTypes.put(src, partTypes.get("file"));
        System.out.println("[apiserver] other/upImg -> 1000 " + src + " (" + file.length + " bytes)");
        return reply(1000, "上传成功", Json.obj("src", src, "fullSrc", base + src));
    }

    private void get(HttpExchange ex, String path, String base) throws IOException {
        byte[] file;
        String type;
        synchronized (this) {
            file = store.files.get(path);
            type = store.fileTypes.get(path);
        }
        if (file != null) {
            send(ex, 200, type, file);
        } else if (path.startsWith("img/")) {
            send(ex, 200, "image/png", block(path));
        } else {
            String page;
            synchronized (this) {
                page = Pages.page(store, path, base);
            }
            if (page == null) {
                send(ex, 404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "text/html; charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /** A plain colour block standing for a picture of the starting data; the colour follows the name. */
    private static byte[] block(String name) throws IOException {
        BufferedImage image = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65535f, 0.35f, 0.8f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static String between(String s, String start, String end) {
        int a = s.indexOf(start);
        if (a < 0) return "";
        a += start.length();
        int b = s.indexOf(end, a);
        return b < 0 ? s.substring(a) : s.substring(a, b);
    }

    /** The reverse of util.AesCrypto.encrypt. */
    static String decrypt(String cipherText) {
        try {
            byte[] in = Base64.getDecoder().decode(cipherText);
            byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(KEY.getBytes(StandardCharsets.UTF_8)), 16);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(Arrays.copyOf(in, 16)));
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("enData cannot be decrypted", e);
        }
    }
}
