// Part of the stand-in for the app's API server (see ApiServer): everything the server holds, in
// memory, starting from the data file.
package apiserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

final class Store {

    static final long TOKEN_LIFETIME_MS = 30L * 24 * 3600 * 1000;
    static final long SMS_LIFETIME_MS = 10L * 60 * 1000;
    /** A company application or a certification passes review this long after it was sent. */
    static final long REVIEW_DELAY_MS = 30L * 1000;
    /** The review delay in use (ApiServer.setReviewDelay). */
    long reviewDelayMs = REVIEW_DELAY_MS;

    /** The data file as read: reference lists (regions, roles, categories, types, articles…). */
    final JsonObject data;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, String[]> tokens = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final List<Object[]> reviews = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;

    Store(Path dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        for (String name : new String[]{"users", "companies", "stones", "products", "supplies", "goods", "cases",
                "qualifications", "news", "banners"}) {
            tables.put(name, Json.objects(data, name));
        }
        for (String name : new String[]{"comments", "collects", "likes", "messages", "contacts", "addresses"}) {
            tables.put(name, new ArrayList<>());
        }
        for (JsonObject c : table("companies")) {
            c.addProperty("status", "ok");
            c.addProperty("auth_company_status", Json.num(c, "is_auth_company"));
            c.addProperty("auth_brand_status", Json.num(c, "is_auth_brand"));
            boolean first = true;
            for (JsonObject p : Json.objects(c, "contacts")) {
                insert("contacts", "person_id", Json.obj("company_id", Json.str(c, "company_id"), "name", Json.str(p, "name"),
                        "phone", Json.str(p, "phone"), "is_default", first ? 1 : 0));
                first = false;
            }
            c.remove("contacts");
            insert("addresses", "address_id", Json.obj("company_id", Json.str(c, "company_id"), "province_id", Json.str(c, "province_id"),
                    "city_id", Json.str(c, "city_id"), "address", Json.str(c, "address"), "is_default", 1));
        }
        for (JsonObject u : table("users")) {
            greet(u);
        }
    }

    // ------------------------------------------------------------------ tables

    List<JsonObject> table(String name) {
        return tables.get(name);
    }

    JsonObject find(String table, String idKey, String id) {
        if (id == null || id.isEmpty()) return null;
        for (JsonObject o : table(table)) {
            if (id.equals(Json.str(o, idKey))) return o;
        }
        return null;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) {
            if (test.test(o)) out.add(o);
        }
        return out;
    }

    /** Adds the record under a new id (kept in idKey) and stamps its creation time. */
    JsonObject insert(String table, String idKey, JsonObject record) {
        record.addProperty(idKey, newId());
        if (!record.has("c_time")) record.addProperty("c_time", now());
        table(table).add(record);
        return record;
    }

    void removeWhere(String table, Predicate<JsonObject> test) {
        table(table).removeIf(test);
    }

    synchronized String newId() {
        return String.valueOf(++nextId);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String date(JsonObject o) {
        String t = Json.str(o, "c_time");
        return t.length() >= 10 ? t.substring(0, 10) : t;
    }

    // ------------------------------------------------------------------ users and tokens

    JsonObject userByPhone(String phone) {
        return find("users", "phone", phone);
    }

    JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        String[] t = tokens.get(token);
        if (t == null) return null;
        if (Long.parseLong(t[1]) < System.currentTimeMillis()) {
            tokens.remove(token);
            return null;
        }
        return find("users", "user_id", t[0]);
    }

    String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, new String[]{Json.str(user, "user_id"), String.valueOf(System.currentTimeMillis() + TOKEN_LIFETIME_MS)});
        return token;
    }

    void dropToken(String token) {
        tokens.remove(token);
    }

    void dropTokens(String uid) {
        tokens.values().removeIf(t -> t[0].equals(uid));
    }

    // ------------------------------------------------------------------ SMS codes (the console stands for the gateway)

    String issueSmsCode(String phone, String purpose) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone + "|" + purpose, new String[]{code, String.valueOf(System.currentTimeMillis() + SMS_LIFETIME_MS)});
        lastSms.put(phone, code);
        System.out.println("[apiserver] SMS to " + phone + " (" + purpose + "): " + code);
        return code;
    }

    /** True once for a matching, unexpired code; the code is used up. */
    boolean takeSmsCode(String phone, String purpose, String code) {
        String[] c = smsCodes.get(phone + "|" + purpose);
        if (c == null || !c[0].equals(code) || Long.parseLong(c[1]) < System.currentTimeMillis()) return false;
        smsCodes.remove(phone + "|" + purpose);
        return true;
    }

    String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    // ------------------------------------------------------------------ reviews and messages

    /** Runs the action once the review delay has passed (checked at each call the server gets). */
    void review(Runnable action) {
        reviews.add(new Object[]{System.currentTimeMillis() + reviewDelayMs, action});
    }

    void runDueReviews() {
        long now = System.currentTimeMillis();
        for (Iterator<Object[]> it = reviews.iterator(); it.hasNext(); ) {
            Object[] r = it.next();
            if ((Long) r[0] <= now) {
                it.remove();
                ((Runnable) r[1]).run();
            }
        }
    }

    void message(String uid, String title, String desc, String jumpUrl) {
        insert("messages", "id", Json.obj("uid", uid, "title", title, "desc", desc, "jump_url", jumpUrl, "is_read", 0));
    }

    /** The data file's notices, for a new user. */
    void greet(JsonObject user) {
        for (JsonObject m : Json.objects(data, "messages")) {
            message(Json.str(user, "user_id"), Json.str(m, "title"), Json.str(m, "desc"), Json.str(m, "jump_url"));
        }
    }

    // ------------------------------------------------------------------ reference data

    /** A reference list of the data file, never null. */
    List<JsonObject> ref(String key) {
        return Json.objects(data, key);
    }

    JsonObject ref(String key, String idKey, String id) {
        for (JsonObject o : ref(key)) {
            if (Json.str(o, idKey).equals(id)) return o;
        }
        return null;
    }

    JsonObject province(String provinceId) {
        return ref("regions", "province_id", provinceId);
    }

    /** The city with its province's id and name added. */
    JsonObject city(String cityId) {
        for (JsonObject p : ref("regions")) {
            for (JsonObject c : Json.objects(p, "cities")) {
                if (Json.str(c, "city_id").equals(cityId)) {
                    JsonObject out = c.deepCopy();
                    out.addProperty("province_id", Json.str(p, "province_id"));
                    out.addProperty("province_name", Json.str(p, "province_name"));
                    return out;
                }
            }
        }
        return null;
    }

    List<JsonObject> cities() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : ref("regions")) {
            for (JsonObject c : Json.objects(p, "cities")) out.add(city(Json.str(c, "city_id")));
        }
        return out;
    }

    String provinceName(String provinceId) {
        JsonObject p = province(provinceId);
        return p == null ? "" : Json.str(p, "province_name");
    }

    String cityName(String cityId) {
        JsonObject c = city(cityId);
        return c == null ? "" : Json.str(c, "city_name");
    }

    /** The role kind ("material" or "process") of each of a company's roles. */
    boolean companyIs(JsonObject company, String kind) {
        for (String roleId : Json.split(Json.str(company, "role_ids"))) {
            JsonObject role = ref("company_roles", "role_id", roleId);
            if (role != null && kind.equals(Json.str(role, "kind"))) return true;
        }
        return false;
    }
}
