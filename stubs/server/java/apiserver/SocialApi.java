// Part of the stand-in for the app's API server (see ApiServer): collect and like toggles with
// their counts, the favourites list by type, messages with the red dot, and share info.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import apiserver.Req.Refusal;

final class SocialApi {

    /** Per collect type: table, id key, title key, image key. */
    private static final String[] TARGETS = {"", "stones stone_id name cover_img", "products product_id name logo",
            "goods goods_id title goods_banner", "companies company_id company_name logo_img", "supplies id content img_arr",
            "cases cases_id title banner_img", "news news_id title logo"};

    private SocialApi() {
    }

    static void register(ApiServer s) {
        s.on("UserCollect/collectAction", r -> toggle(r, "collects", collectTarget(r, r.integer("type"), r.str("content_id"))));
        s.on("UserLike/likeAction", r -> toggle(r, "likes", likeTarget(r)));
        s.on("UserCollect/myCollectList", SocialApi::favourites);
        s.on("other/notice", SocialApi::messages);
        s.on("other/noticeRead", r -> Json.obj("red_dot", r.guest() == null ? 0
                : r.store.where("messages", m -> Json.str(m, "uid").equals(r.uid()) && Json.num(m, "is_read") == 0).size()));
        s.on("Share/companyShare", r -> share(r, "company"));
        s.on("Share/newsShare", r -> share(r, "news"));
        s.on("Share/supplyShare", r -> share(r, "supply"));
        s.on("Share/inviteFriendShare", r -> Json.obj("share_url", r.base + "invite/" + Json.str(r.user(), "user_id"),
                "title", "邀请您加入石材平台", "desc", "找材料、找加工、发布供求，注册即可使用。", "imgurl_text", r.url("img/invite.png")));
    }

    /**
     * The collected item as FavorBean {content_id, type, title, logo}, or null when it does not
     * exist. Types: 1 stone, 2 product, 3 goods, 4 company, 5 supply, 6 case, 7 news.
     */
    static JsonObject collectTarget(Req r, int type, String id) {
        if (type < 1 || type > 7) return null;
        String[] spec = TARGETS[type].split(" ");
        JsonObject o = r.store.find(spec[0], spec[1], id);
        if (o == null) return null;
        String logo = o.get(spec[3]) != null && o.get(spec[3]).isJsonArray() ? Views.firstOf(o, spec[3]) : Json.str(o, spec[3]);
        if (logo.isEmpty() && type == Views.COLLECT_SUPPLY) logo = Json.str(Views.user(r, Json.str(o, "uid")), "headimg");
        return Json.obj("content_id", id, "type", String.valueOf(type), "title", Json.str(o, spec[2]), "logo", r.url(logo),
                "owner", type == Views.COLLECT_SUPPLY ? Json.str(o, "uid") : "");
    }

    /** Like types: 1 supply, 2 company, 3 news, 4 goods, 5 stone (mapped onto the collect types). */
    private static JsonObject likeTarget(Req r) {
        int[] asCollect = {0, Views.COLLECT_SUPPLY, Views.COLLECT_COMPANY, Views.COLLECT_NEWS, Views.COLLECT_GOODS, Views.COLLECT_STONE};
        int type = r.integer("type");
        if (type < 1 || type > 5) return null;
        JsonObject target = collectTarget(r, asCollect[type], r.str("content_id"));
        if (target != null) target.addProperty("type", String.valueOf(type));
        return target;
    }

    /** Collects or uncollects (likes or unlikes) for the caller: LikeBean {status, num}. */
    private static JsonElement toggle(Req r, String table, JsonObject target) throws Refusal {
        JsonObject user = r.user();
        if (target == null) throw new Refusal(1001, "内容不存在或已删除");
        String uid = Json.str(user, "user_id");
        int type = Json.num(target, "type");
        String id = Json.str(target, "content_id");
        boolean was = Views.marked(r, table, type, id) == 1;
        if (was) {
            r.store.removeWhere(table, o -> Json.str(o, "uid").equals(uid) && Json.num(o, "type") == type && Json.str(o, "content_id").equals(id));
        } else {
            r.store.insert(table, "id", Json.obj("uid", uid, "type", type, "content_id", id));
            String owner = Json.str(target, "owner");
            if (table.equals("likes") && !owner.isEmpty() && !owner.equals(uid)) {
                r.store.message(owner, "收到新的赞", Json.str(user, "nickname") + " 赞了您的供求「" + Json.str(target, "title") + "」", "");
            }
        }
        return Json.obj("status", was ? 0 : 1, "num", String.valueOf(Views.count(r, table, type, id)));
    }

    private static JsonElement favourites(Req r) throws Refusal {
        String uid = Json.str(r.user(), "user_id");
        int type = r.integer("type");
        List<JsonObject> marks = r.store.where("collects", o -> Json.str(o, "uid").equals(uid) && (type == 0 || Json.num(o, "type") == type));
        Collections.reverse(marks);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject mark : marks) {
            JsonObject item = collectTarget(r, Json.num(mark, "type"), Json.str(mark, "content_id"));
            if (item != null) {
                item.remove("owner");
                item.addProperty("c_time", Json.str(mark, "c_time"));
                out.add(item);
            }
        }
        return r.page(out);
    }

    /** The caller's messages, newest first; the ones on the page are read from now on. */
    private static JsonElement messages(Req r) throws Refusal {
        String uid = Json.str(r.user(), "user_id");
        List<JsonObject> list = r.store.where("messages", m -> Json.str(m, "uid").equals(uid));
        Collections.reverse(list);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject m : list) {
            out.add(Json.obj("id", Json.str(m, "id"), "title", Json.str(m, "title"), "desc", Json.str(m, "desc"),
                    "c_time", Json.str(m, "c_time"), "is_read", Json.num(m, "is_read"), "jump_url", r.url(Json.str(m, "jump_url"))));
        }
        JsonObject page = r.page(out);
        for (JsonElement shown : page.getAsJsonArray("list")) {
            JsonObject m = r.store.find("messages", "id", Json.str(shown.getAsJsonObject(), "id"));
            if (m != null) m.addProperty("is_read", 1);
        }
        return page;
    }

    private static JsonElement share(Req r, String kind) throws Refusal {
        JsonObject share = shareOf(r.store, kind, r.need("id", "分享内容"), r.base);
        if (share == null) throw new Refusal(1001, "内容不存在或已删除");
        return share;
    }

    /** ShareBean of a company, news item or supply post; its page is served by Pages. */
    static JsonObject shareOf(Store store, String kind, String id, String base) {
        String title;
        String desc;
        String image;
        if (kind.equals("company")) {
            JsonObject c = store.find("companies", "company_id", id);
            if (c == null) return null;
            title = Json.str(c, "company_name");
            desc = Json.str(c, "company_profile");
            image = Json.str(c, "logo_img");
        } else if (kind.equals("news")) {
            JsonObject n = store.find("news", "news_id", id);
            if (n == null) return null;
            title = Json.str(n, "title");
            desc = Json.str(n, "desc");
            image = Json.str(n, "logo");
        } else if (kind.equals("supply")) {
            JsonObject s = store.find("supplies", "id", id);
            if (s == null) return null;
            JsonObject type = store.ref("supply_types", "type_id", Json.str(s, "type_id"));
            title = "【" + Json.str(type, "title") + "】" + Json.str(s, "city");
            desc = Json.str(s, "content");
            image = Views.firstOf(s, "img_arr");
        } else {
            return null;
        }
        if (image.isEmpty()) image = "img/share-" + kind + ".png";
        return Json.obj("share_url", base + "share/" + kind + "/" + id, "title", title, "desc", desc,
                "imgurl_text", image.startsWith("http") ? image : base + image);
    }
}
