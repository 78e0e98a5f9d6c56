// Part of the stand-in for the app's API server (see ApiServer): one decrypted call, with its
// parameters, its caller and the server's address for the URLs it hands out.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class Req {

    /** A refusal: the reply carries this code and message and no data. */
    static final class Refusal extends Exception {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final int PAGE_SIZE = 10;

    final Store store;
    final JsonObject params;
    /** Base URL of this server as the caller reached it, ending in "/". */
    final String base;
    /** The token the call came with ("" when none). */
    final String token;
    /** The app version the call came with, as "1_0_2" ("" when none). */
    final String version;
    private final JsonObject caller;
    private final boolean badToken;

    Req(Store store, JsonObject params, String token, String version, String base) {
        this.store = store;
        this.params = params;
        this.base = base;
        this.token = token == null ? "" : token;
        this.version = version;
        this.caller = store.userByToken(token);
        this.badToken = caller == null && token != null && !token.isEmpty();
    }

    String str(String key) {
        return Json.str(params, key);
    }

    int integer(String key) {
        return Json.num(params, key);
    }

    /** A parameter that must be given. */
    String need(String key, String what) throws Refusal {
        String v = str(key).trim();
        if (v.isEmpty()) throw new Refusal(1001, "请填写" + what);
        return v;
    }

    /** The logged-in caller, or null for a guest (an unknown token also counts as a guest here). */
    JsonObject guest() {
        return caller;
    }

    String uid() {
        return caller == null ? "" : Json.str(caller, "user_id");
    }

    /** The logged-in caller; a call without a valid token is refused with 1005. */
    JsonObject user() throws Refusal {
        if (caller != null) return caller;
        throw new Refusal(1005, badToken ? "登录已过期，请重新登录" : "请先登录");
    }

    /** The company the caller is bound to; refused when there is none yet. */
    JsonObject company() throws Refusal {
        JsonObject c = store.find("companies", "company_id", Json.str(user(), "company_id"));
        if (c == null) throw new Refusal(1001, "您还没有绑定企业，或企业尚在审核中");
        return c;
    }

    /** Full URL for a stored image path; absolute URLs and "" pass unchanged. */
    String url(String src) {
        if (src == null || src.isEmpty() || src.startsWith("http://") || src.startsWith("https://")) return src == null ? "" : src;
        return base + src;
    }

    List<String> urls(List<String> srcs) {
        srcs.replaceAll(this::url);
        return srcs;
    }

    /**
     * One page of the list as {"list":[…]}: page (from 1) of PAGE_SIZE items, or the first "limit"
     * items, or everything when the call names neither.
     */
    JsonObject page(List<? extends JsonElement> all) {
        int page = integer("page");
        int limit = integer("limit");
        int from = 0;
        int to = all.size();
        if (limit > 0) {
            to = Math.min(limit, all.size());
        } else if (params.has("page")) {
            int size = PAGE_SIZE;
            from = Math.min(Math.max(page - 1, 0) * size, all.size());
            to = Math.min(from + size, all.size());
        }
        return Json.obj("list", Json.array(all.subList(from, to)), "total", all.size());
    }
}
