// Part of the stand-in for the app's API server (see ApiServer): the reply shapes (the app's
// beans) assembled from stored records. Keys follow the beans' JSON names.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Views {

    // Content types of collects and likes, as the app numbers them.
    static final int COLLECT_STONE = 1, COLLECT_PRODUCT = 2, COLLECT_GOODS = 3, COLLECT_COMPANY = 4,
            COLLECT_SUPPLY = 5, COLLECT_CASE = 6, COLLECT_NEWS = 7;
    static final int LIKE_SUPPLY = 1, LIKE_COMPANY = 2, LIKE_NEWS = 3, LIKE_GOODS = 4, LIKE_STONE = 5;

    private Views() {
    }

    // ------------------------------------------------------------------ collects and likes

    static int count(Req r, String table, int type, String contentId) {
        return r.store.where(table, o -> Json.num(o, "type") == type && Json.str(o, "content_id").equals(contentId)).size();
    }

    static int marked(Req r, String table, int type, String contentId) {
        String uid = r.uid();
        if (uid.isEmpty()) return 0;
        return r.store.where(table, o -> Json.num(o, "type") == type && Json.str(o, "content_id").equals(contentId)
                && Json.str(o, "uid").equals(uid)).isEmpty() ? 0 : 1;
    }

    // ------------------------------------------------------------------ companies

    static String coverOf(JsonObject c) {
        List<String> covers = Json.strings(c, "company_cover");
        return covers.isEmpty() ? "" : covers.get(0);
    }

    /** CircleCompanyBean. */
    static JsonObject companyCard(Req r, JsonObject c) {
        return Json.obj("company_id", Json.str(c, "company_id"), "company_name", Json.str(c, "company_name"),
                "company_logo", r.url(Json.str(c, "logo_img")), "company_address", address(r, c),
                "is_auth_company", Json.num(c, "is_auth_company"), "is_auth_permit", Json.num(c, "is_auth_permit"),
                "is_auth_brand", Json.num(c, "is_auth_brand"));
    }

    static String address(Req r, JsonObject c) {
        return r.store.provinceName(Json.str(c, "province_id")) + r.store.cityName(Json.str(c, "city_id")) + Json.str(c, "address");
    }

    /** SupplierBean, BusSearchBean, BusinessHomeBean and ProcessorBean keys in one. */
    static JsonObject company(Req r, JsonObject c) {
        String id = Json.str(c, "company_id");
        JsonArray goods = new JsonArray();
        for (JsonObject g : r.store.where("goods", g -> Json.str(g, "company_id").equals(id))) {
            if (goods.size() < 3) goods.add(Json.obj("id", Json.str(g, "goods_id"), "cover_img", r.url(firstOf(g, "goods_banner"))));
        }
        return Json.obj("company_id", id, "company_name", Json.str(c, "company_name"), "type", 1, "step", 1,
                "logo_img", r.url(Json.str(c, "logo_img")), "company_logo", r.url(Json.str(c, "logo_img")),
                "company_cover", r.url(coverOf(c)), "company_cover_arr", r.urls(Json.strings(c, "company_cover")),
                "province", r.store.provinceName(Json.str(c, "province_id")), "city", r.store.cityName(Json.str(c, "city_id")),
                "address", Json.str(c, "address"), "main_stone_name_str", mainStoneNames(r, c),
                "is_auth_company", Json.num(c, "is_auth_company"), "is_auth_permit", Json.num(c, "is_auth_permit"),
                "is_auth_brand", Json.num(c, "is_auth_brand"), "is_quality_sup", Json.num(c, "is_quality_sup"),
                "level", Json.num(c, "is_quality_sup"), "goods_list", goods);
    }

    static String mainStoneNames(Req r, JsonObject c) {
        List<String> names = new ArrayList<>();
        for (String stoneId : Json.strings(c, "main_stone_ids")) {
            JsonObject s = r.store.find("stones", "stone_id", stoneId);
            if (s != null) names.add(Json.str(s, "name"));
        }
        return String.join(",", names);
    }

    static List<JsonObject> approvedCompanies(Req r) {
        return r.store.where("companies", c -> "ok".equals(Json.str(c, "status")));
    }

    /** Quality suppliers first, then the most visited. */
    static void byStanding(List<JsonObject> companies) {
        companies.sort((a, b) -> Json.num(a, "is_quality_sup") != Json.num(b, "is_quality_sup")
                ? Json.num(b, "is_quality_sup") - Json.num(a, "is_quality_sup") : Json.num(b, "read_num") - Json.num(a, "read_num"));
    }

    // ------------------------------------------------------------------ stones and products

    static String firstOf(JsonObject o, String key) {
        List<String> list = Json.strings(o, key);
        return list.isEmpty() ? "" : list.get(0);
    }

    /** StoneBean, HomeProductBean, RecomBreedBean, SearchHotBean and CircleStoneBean keys in one. */
    static JsonObject stone(Req r, JsonObject s) {
        JsonObject cate = r.store.ref("stone_cates", "stone_cate_id", Json.str(s, "stone_cate_id"));
        JsonObject color = r.store.ref("stone_colors", "stone_color_id", Json.str(s, "stone_color_id"));
        JsonObject vein = r.store.ref("stone_veins", "stone_vein_id", Json.str(s, "stone_vein_id"));
        String id = Json.str(s, "stone_id");
        return Json.obj("stone_id", id, "id", id, "name", Json.str(s, "name"), "stone_name", Json.str(s, "name"),
                "alias_name", Json.str(s, "alias_name"), "first_letter", Json.str(s, "first_letter"),
                "cover_img", r.url(Json.str(s, "cover_img")), "logo", r.url(Json.str(s, "cover_img")), "desc", Json.str(s, "desc"),
                "rec_tag", Json.str(s, "rec_tag"), "rec_color", Json.str(s, "rec_color"), "step", 1,
                "stone_cate_id", Json.str(s, "stone_cate_id"), "cate_name", Json.str(cate, "name"),
                "stone_color_id", Json.str(s, "stone_color_id"), "color_name", Json.str(color, "name"),
                "stone_vein_id", Json.str(s, "stone_vein_id"), "vein_name", Json.str(vein, "name"),
                "attr_val_str", Json.str(cate, "name") + "/" + Json.str(color, "name") + "/" + Json.str(vein, "name"));
    }

    static JsonObject product(Req r, JsonObject p) {
        JsonObject cate = r.store.ref("product_cates", "product_cate_id", Json.str(p, "product_cate_id"));
        return Json.obj("product_id", Json.str(p, "product_id"), "name", Json.str(p, "name"), "logo", r.url(Json.str(p, "logo")),
                "cover_img", r.url(Json.str(p, "logo")), "desc", Json.str(p, "desc"), "stone_product_cate_id", Json.str(p, "product_cate_id"),
                "cate_name", Json.str(cate, "cate_name"), "attr_val_str", Json.str(cate, "cate_name"));
    }

    static List<JsonObject> suppliersOf(Req r, String listKey, String id) {
        List<JsonObject> out = approvedCompanies(r);
        out.removeIf(c -> !Json.strings(c, listKey).contains(id));
        byStanding(out);
        return out;
    }

    // ------------------------------------------------------------------ posts

    static JsonObject user(Req r, String uid) {
        JsonObject u = r.store.find("users", "user_id", uid);
        return u == null ? new JsonObject() : u;
    }

    /** CommentBean. */
    static JsonObject comment(Req r, JsonObject c) {
        JsonObject from = user(r, Json.str(c, "uid"));
        JsonObject to = user(r, Json.str(c, "to_uid"));
        return Json.obj("id", Json.str(c, "id"), "content_id", Json.str(c, "content_id"), "type", Json.num(c, "type"),
                "comment", Json.str(c, "comment"), "uid", Json.str(c, "uid"), "nickname", Json.str(from, "nickname"),
                "phone", Json.str(from, "phone"), "headimg", r.url(Json.str(from, "headimg")),
                "to_uid", Json.str(c, "to_uid"), "to_nickname", Json.str(to, "nickname"), "to_phone", Json.str(to, "phone"),
                "to_headimg", r.url(Json.str(to, "headimg")), "c_time", Json.str(c, "c_time"), "c_date", Store.date(c));
    }

    /** SupplyAdBean (and SupplyBean, SupplyLatestBean). */
    static JsonObject supply(Req r, JsonObject s) {
        String id = Json.str(s, "id");
        JsonObject owner = user(r, Json.str(s, "uid"));
        JsonObject type = r.store.ref("supply_types", "type_id", Json.str(s, "type_id"));
        List<String> likers = new ArrayList<>();
        for (JsonObject like : r.store.where("likes", l -> Json.num(l, "type") == LIKE_SUPPLY && Json.str(l, "content_id").equals(id))) {
            likers.add(Json.str(user(r, Json.str(like, "uid")), "nickname"));
        }
        JsonArray comments = new JsonArray();
        for (JsonObject c : r.store.where("comments", c -> Json.num(c, "type") == 1 && Json.str(c, "content_id").equals(id))) {
            comments.add(comment(r, c));
        }
        List<String> images = r.urls(Json.strings(s, "img_arr"));
        return Json.obj("id", id, "supply_id", id, "uid", Json.str(s, "uid"), "content", Json.str(s, "content"), "step", 1,
                "img_arr", images, "cover_img", images.isEmpty() ? "" : images.get(0),
                "type_id", Json.str(s, "type_id"), "type_text", Json.str(type, "title"),
                "type_label", Json.str(type, "title"), "type_label_color", Json.str(type, "color"),
                "province", Json.str(s, "province"), "city", Json.str(s, "city"), "is_top", Json.num(s, "is_top"),
                "c_date", Store.date(s), "c_time", Json.str(s, "c_time"),
                "nickname", Json.str(owner, "nickname"), "phone", Json.str(owner, "phone"), "headimg", r.url(Json.str(owner, "headimg")),
                "is_collect", marked(r, "collects", COLLECT_SUPPLY, id), "is_like", marked(r, "likes", LIKE_SUPPLY, id),
                "like_user_list", likers, "comment_list", comments);
    }

    /** Pinned first, then the newest. */
    static void newestFirst(List<JsonObject> list, String pinKey) {
        list.sort((a, b) -> Json.num(a, pinKey) != Json.num(b, pinKey) ? Json.num(b, pinKey) - Json.num(a, pinKey)
                : Json.str(b, "c_time").compareTo(Json.str(a, "c_time")) != 0 ? Json.str(b, "c_time").compareTo(Json.str(a, "c_time"))
                : Long.compare(Long.parseLong(idOf(b)), Long.parseLong(idOf(a))));
    }

    private static String idOf(JsonObject o) {
        for (String key : new String[]{"id", "goods_id", "cases_id", "qualification_id", "news_id"}) {
            if (o.has(key)) return Json.str(o, key);
        }
        return "0";
    }

    /** BusCircleBean. */
    static JsonObject goods(Req r, JsonObject g) {
        JsonObject c = r.store.find("companies", "company_id", Json.str(g, "company_id"));
        return Json.obj("goods_id", Json.str(g, "goods_id"), "title", Json.str(g, "title"), "c_time", Store.date(g),
                "company_id", Json.str(g, "company_id"), "company_name", Json.str(c, "company_name"),
                "is_recommend", Json.num(g, "is_recommend"), "absolute_cover_img", r.url(firstOf(g, "goods_banner")),
                "cover_img", r.url(firstOf(g, "goods_banner")), "read_num", Json.str(g, "read_num").isEmpty() ? "0" : Json.str(g, "read_num"));
    }

    /** BusCaseBean and HomeCaseBean. */
    static JsonObject caseItem(Req r, JsonObject k) {
        JsonObject c = r.store.find("companies", "company_id", Json.str(k, "company_id"));
        String id = Json.str(k, "cases_id");
        return Json.obj("cases_id", id, "case_id", id, "id", id, "title", Json.str(k, "title"), "desc", Json.str(k, "desc"), "step", 1,
                "company_id", Json.str(k, "company_id"), "company_name", Json.str(c, "company_name"),
                "read_num", String.valueOf(Json.num(k, "read_num")), "absolute_cover_img", r.url(firstOf(k, "banner_img")),
                "cover_img", r.url(firstOf(k, "banner_img")), "c_date", Store.date(k));
    }

    /** QuaItemBean. */
    static JsonObject qualification(Req r, JsonObject q) {
        return Json.obj("qualification_id", Json.str(q, "qualification_id"), "company_id", Json.str(q, "company_id"),
                "title", Json.str(q, "title"), "absolute_cover_img", r.url(firstOf(q, "banner_img")), "c_date", Store.date(q));
    }

    /** HomeInfoBean. */
    static JsonObject news(Req r, JsonObject n) {
        JsonObject label = r.store.ref("news_labels", "label_id", Json.str(n, "label_id"));
        return Json.obj("news_id", Json.str(n, "news_id"), "title", Json.str(n, "title"), "desc", Json.str(n, "desc"), "step", 1,
                "logo", r.url(Json.str(n, "logo")), "source", Json.str(n, "source"), "label_id", Json.str(n, "label_id"),
                "label_name", Json.str(label, "label_name"), "is_hot", Json.num(n, "is_hot"), "is_top", Json.num(n, "is_top"),
                "read_num", String.valueOf(Json.num(n, "read_num")), "c_time", Store.date(n));
    }

    /** BannerBean from a banner record. */
    static JsonObject banner(Req r, JsonObject b) {
        JsonObject out = b.deepCopy();
        out.remove("places");
        out.addProperty("imgurl_text", r.url(Json.str(b, "imgurl_text")));
        out.addProperty("type_text", new String[]{"", "企业", "石材", "资讯", "供求"}[Math.min(Json.num(b, "type"), 4)]);
        out.addProperty("step", 2);
        return out;
    }

    static JsonArray banners(Req r, String place) {
        JsonArray out = new JsonArray();
        for (JsonObject b : r.store.table("banners")) {
            if (Json.strings(b, "places").contains(place)) out.add(banner(r, b));
        }
        return out;
    }

    /** The rows with the place's ads mixed in: one after the first row, then one after every third. */
    static List<JsonElement> withAds(Req r, List<JsonElement> rows, String place) {
        JsonArray ads = banners(r, place);
        List<JsonElement> out = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            out.add(rows.get(i));
            if (ads.size() > 0 && i % 3 == 0) out.add(ads.get(i / 3 % ads.size()));
        }
        return out;
    }
}
