// Part of the stand-in for the app's API server (see ApiServer): what users and companies post —
// supply posts and their comments, goods (circle posts), cases, qualifications: add, edit,
// delete, lists (paged, filtered) and detail pages.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import apiserver.Req.Refusal;

final class PostApi {

    private PostApi() {
    }

    static void register(ApiServer s) {
        s.on("Supply/supplyType", PostApi::supplyTypes);
        s.on("Supply/supplyHeadPage", r -> Json.obj("banner_list", Views.banners(r, "supply"),
                "quality_company_ad_list", Views.banners(r, "quality"), "supply_type_list", supplyTypes(r),
                "province_list", supplyProvinces(r)));
        s.on("Supply/supplyList", r -> supplies(r, s2 -> true));
        s.on("Supply/mySupplyList", r -> {
            String uid = Json.str(r.user(), "user_id");
            return supplies(r, s2 -> Json.str(s2, "uid").equals(uid));
        });
        s.on("Supply/supplyDetail", r -> Views.supply(r, supply(r, "id")));
        s.on("Supply/addSupply", PostApi::addSupply);
        s.on("Supply/delSupply", PostApi::deleteSupply);
        s.on("UserComment/addComment", PostApi::addComment);

        s.on("goods/goodsUnitName", PostApi::units);
        s.on("goods/addGoods", r -> saveGoods(r, false));
        s.on("goods/editGoods", r -> saveGoods(r, true));
        s.on("goods/delGoods", r -> deleteOwn(r, "goods", "goods_id"));
        s.on("goods/frontSort", PostApi::pinGoods);
        s.on("goods/myGoodsList", r -> {
            String companyId = Json.str(r.company(), "company_id");
            String keyword = r.str("keywords");
            return goodsList(r, g -> Json.str(g, "company_id").equals(companyId) && Json.str(g, "title").contains(keyword));
        });
        s.on("goods/myGoodsListByCompanyId", r -> {
            String companyId = r.need("company_id", "企业");
            return goodsList(r, g -> Json.str(g, "company_id").equals(companyId));
        });
        s.on("goods/myGoodsInfo", r -> goodsInfo(r, true));
        s.on("goods/goodsInfo", r -> goodsInfo(r, false));

        s.on("Cases/casesType", PostApi::caseTypes);
        s.on("Cases/casesCut", PostApi::caseTypes);
        s.on("Cases/casesAppSpace", PostApi::caseSpaces);
        s.on("Cases/addCases", r -> saveCase(r, false));
        s.on("Cases/editCases", r -> saveCase(r, true));
        s.on("Cases/delCases", r -> deleteOwn(r, "cases", "cases_id"));
        s.on("Cases/myCasesList", r -> {
            String companyId = Json.str(r.company(), "company_id");
            return caseList(r, k -> Json.str(k, "company_id").equals(companyId), false);
        });
        s.on("Cases/casesListByCompanyId", r -> {
            String companyId = r.need("company_id", "企业");
            return caseList(r, k -> Json.str(k, "company_id").equals(companyId), false);
        });
        s.on("homePage/homePageCasesList", r -> {
            String typeId = r.str("type_id");
            return caseList(r, k -> typeId.isEmpty() || Json.str(k, "type_id").equals(typeId), false);
        });
        s.on("homePage/recommendCases", r -> caseList(r, k -> true, true));
        s.on("Cases/myCasesInfo", r -> caseInfo(r, true));
        s.on("homePage/homePageCasesInfo", r -> caseInfo(r, false));

        s.on("company/addQualification", r -> saveQualification(r, false));
        s.on("company/editQualification", r -> saveQualification(r, true));
        s.on("company/delQualification", r -> deleteOwn(r, "qualifications", "qualification_id"));
        s.on("company/myQualificationList", r -> {
            String companyId = Json.str(r.company(), "company_id");
            return qualifications(r, companyId);
        });
        s.on("company/qualificationListByCompanyId", r -> qualifications(r, r.need("company_id", "企业")));
        s.on("company/myQualificationInfo", r -> qualificationInfo(r, true));
        s.on("company/qualificationInfo", r -> qualificationInfo(r, false));
    }

    // ------------------------------------------------------------------ supply posts

    private static JsonElement supplyTypes(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject t : r.store.ref("supply_types")) {
            out.add(Json.obj("id", Json.str(t, "type_id"), "type_id", Json.str(t, "type_id"), "title", Json.str(t, "title"),
                    "logo", r.url(Json.str(t, "logo")), "summary", Json.str(t, "summary"), "color", Json.str(t, "color")));
        }
        return out;
    }

    /** AddrProvinceBean list of the provinces that have supply posts, in region order. */
    private static JsonElement supplyProvinces(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject p : r.store.ref("regions")) {
            String id = Json.str(p, "province_id");
            if (!r.store.where("supplies", s -> Json.str(s, "province_id").equals(id)).isEmpty()) {
                out.add(Json.obj("province_id", id, "province_name", Json.str(p, "province_name")));
            }
        }
        return out;
    }

    private static JsonObject supply(Req r, String key) throws Refusal {
        JsonObject s = r.store.find("supplies", "id", r.need(key, "供求信息"));
        if (s == null) throw new Refusal(1001, "该供求信息已删除");
        return s;
    }

    /** Filtered by type and province when given; pinned first, then the newest. */
    private static JsonElement supplies(Req r, Predicate<JsonObject> filter) {
        String typeId = r.str("type_id");
        String provinceId = r.str("province_id");
        List<JsonObject> list = r.store.where("supplies", s -> filter.test(s)
                && (typeId.isEmpty() || typeId.equals("0") || Json.str(s, "type_id").equals(typeId))
                && (provinceId.isEmpty() || Json.str(s, "province_id").equals(provinceId)));
        Views.newestFirst(list, "is_top");
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject s : list) out.add(Views.supply(r, s));
        return r.page(out);
    }

    private static JsonElement addSupply(Req r) throws Refusal {
        JsonObject user = r.user();
        String typeId = r.need("type_id", "供求类型");
        if (r.store.ref("supply_types", "type_id", typeId) == null) throw new Refusal(1001, "请选择供求类型");
        String content = r.need("content", "供求内容");
        String provinceId = r.str("province_id");
        String cityId = r.str("city_id");
        r.store.insert("supplies", "id", Json.obj("uid", Json.str(user, "user_id"), "type_id", typeId, "content", content,
                "img_arr", Json.split(r.str("img_str")), "province_id", provinceId, "city_id", cityId,
                "province", r.str("province").isEmpty() ? r.store.provinceName(provinceId) : r.str("province"),
                "city", r.str("city").isEmpty() ? r.store.cityName(cityId) : r.str("city"), "is_top", 0));
        return null;
    }

    private static JsonElement deleteSupply(Req r) throws Refusal {
        JsonObject s = supply(r, "id");
        if (!Json.str(s, "uid").equals(Json.str(r.user(), "user_id"))) throw new Refusal(1001, "只能删除自己发布的信息");
        r.store.table("supplies").remove(s);
        String id = Json.str(s, "id");
        r.store.removeWhere("comments", c -> Json.str(c, "content_id").equals(id));
        return null;
    }

    private static JsonElement addComment(Req r) throws Refusal {
        JsonObject user = r.user();
        JsonObject s = supply(r, "content_id");
        String text = r.need("comment", "评论内容");
        String uid = Json.str(user, "user_id");
        String toUid = r.str("to_uid");
        r.store.insert("comments", "id", Json.obj("uid", uid, "to_uid", toUid, "type", 1,
                "content_id", Json.str(s, "id"), "comment", text));
        String about = "「" + Json.str(s, "content") + "」";
        String owner = Json.str(s, "uid");
        if (!owner.equals(uid)) r.store.message(owner, "收到新评论", Json.str(user, "nickname") + " 评论了您的供求" + about + "：" + text, "");
        if (!toUid.isEmpty() && !toUid.equals(uid) && !toUid.equals(owner)) {
            r.store.message(toUid, "收到新回复", Json.str(user, "nickname") + " 在供求" + about + "中回复了您：" + text, "");
        }
        return null;
    }

    // ------------------------------------------------------------------ company posts (goods, cases, qualifications)

    /** The caller's company's record named by idKey; refused when missing or someone else's. */
    private static JsonObject own(Req r, String table, String idKey) throws Refusal {
        String companyId = Json.str(r.company(), "company_id");
        JsonObject o = r.store.find(table, idKey, r.need(idKey, "要修改的内容"));
        if (o == null || !Json.str(o, "company_id").equals(companyId)) throw new Refusal(1001, "内容不存在或已删除");
        return o;
    }

    /** Adds a record for the caller's company, or (edit) overwrites the given fields of an own one. */
    private static void save(Req r, String table, String idKey, boolean edit, JsonObject values) throws Refusal {
        if (edit) {
            JsonObject o = own(r, table, idKey);
            for (String key : values.keySet()) o.add(key, values.get(key));
        } else {
            values.addProperty("company_id", Json.str(r.company(), "company_id"));
            values.addProperty("read_num", 0);
            r.store.insert(table, idKey, values);
        }
    }

    private static JsonElement deleteOwn(Req r, String table, String idKey) throws Refusal {
        JsonObject o = own(r, table, idKey);
        r.store.table(table).remove(o);
        return null;
    }

    private static JsonObject published(Req r, String table, String idKey) throws Refusal {
        JsonObject o = r.store.find(table, idKey, r.need(idKey, "内容"));
        if (o == null) throw new Refusal(1001, "内容不存在或已删除");
        return o;
    }

    // goods

    private static JsonElement units(Req r) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement unit : r.store.data.getAsJsonArray("goods_units")) out.add(Json.obj("unit_name", unit.getAsString()));
        return r.page(out);
    }

    private static JsonElement saveGoods(Req r, boolean edit) throws Refusal {
        String title = r.need("title", "产品名称");
        String stoneId = r.str("stone_id");
        if (!stoneId.isEmpty() && !stoneId.equals("0") && r.store.find("stones", "stone_id", stoneId) == null) {
            throw new Refusal(1001, "关联的石材不存在");
        }
        save(r, "goods", "goods_id", edit, Json.obj("title", title, "desc", r.str("desc"),
                "goods_banner", Json.split(r.str("goods_banner")), "stone_id", stoneId, "unit_name", r.str("unit_name"),
                "min_price", r.str("min_price"), "max_price", r.str("max_price"),
                "province_id", r.str("province_id"), "city_id", r.str("city_id")));
        return null;
    }

    /** Pins the goods to the top of the company's list, or unpins it. */
    private static JsonElement pinGoods(Req r) throws Refusal {
        JsonObject g = own(r, "goods", "goods_id");
        g.addProperty("is_recommend", Json.num(g, "is_recommend") == 1 ? 0 : 1);
        return null;
    }

    private static JsonElement goodsList(Req r, Predicate<JsonObject> filter) {
        List<JsonObject> list = r.store.where("goods", filter);
        Views.newestFirst(list, "is_recommend");
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject g : list) out.add(Views.goods(r, g));
        return r.page(out);
    }

    private static JsonElement goodsInfo(Req r, boolean mine) throws Refusal {
        JsonObject g = mine ? own(r, "goods", "goods_id") : published(r, "goods", "goods_id");
        String id = Json.str(g, "goods_id");
        if (!mine) g.addProperty("read_num", Json.num(g, "read_num") + 1);
        JsonObject c = r.store.find("companies", "company_id", Json.str(g, "company_id"));
        JsonObject stone = r.store.find("stones", "stone_id", Json.str(g, "stone_id"));
        JsonArray others = new JsonArray();
        for (JsonObject o : r.store.where("goods", o -> Json.str(o, "company_id").equals(Json.str(g, "company_id")) && o != g)) {
            if (others.size() < 4) others.add(Views.goods(r, o));
        }
        JsonObject out = Views.goods(r, g);
        List<String> banner = Json.strings(g, "goods_banner");
        out.addProperty("desc", Json.str(g, "desc"));
        out.addProperty("content", Json.str(g, "desc"));
        out.addProperty("goods_banner", String.join(",", banner));
        out.add("absolute_goods_banner", Json.of(r.urls(banner)));
        out.addProperty("stone_id", stone == null ? "" : Json.str(stone, "stone_id"));
        out.add("stone_info", stone == null ? null : Views.stone(r, stone));
        out.add("company_info", c == null ? null : Views.companyCard(r, c));
        for (String key : new String[]{"unit_name", "min_price", "max_price", "province_id", "city_id"}) out.addProperty(key, Json.str(g, key));
        out.addProperty("unit_id", Json.str(g, "unit_name"));
        out.addProperty("province", r.store.provinceName(Json.str(g, "province_id")));
        out.addProperty("city", r.store.cityName(Json.str(g, "city_id")));
        out.addProperty("is_new", Store.date(g).equals(Store.now().substring(0, 10)) ? 1 : 0);
        out.addProperty("is_collection", Views.marked(r, "collects", Views.COLLECT_GOODS, id));
        out.addProperty("sum_collection", String.valueOf(Views.count(r, "collects", Views.COLLECT_GOODS, id)));
        out.addProperty("is_like", Views.marked(r, "likes", Views.LIKE_GOODS, id));
        out.addProperty("sum_like", String.valueOf(Views.count(r, "likes", Views.LIKE_GOODS, id)));
        out.add("rec_goods_list", others);
        return out;
    }

    // cases

    private static JsonElement caseTypes(Req r) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject t : r.store.ref("case_types")) {
            out.add(Json.obj("type_id", Json.str(t, "type_id"), "name", Json.str(t, "name"), "desc", Json.str(t, "desc"),
                    "logo", r.url(Json.str(t, "logo"))));
        }
        return r.page(out);
    }

    private static JsonObject space(JsonObject s) {
        return Json.obj("space_id", Json.str(s, "space_id"), "space_name", Json.str(s, "space_name"), "name", Json.str(s, "space_name"));
    }

    private static JsonElement caseSpaces(Req r) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject s : r.store.ref("case_spaces")) out.add(space(s));
        return r.page(out);
    }

    private static JsonElement saveCase(Req r, boolean edit) throws Refusal {
        String title = r.need("title", "案例名称");
        String typeId = r.need("type_id", "案例类型");
        if (r.store.ref("case_types", "type_id", typeId) == null) throw new Refusal(1001, "请选择案例类型");
        List<String> banner = Json.split(r.need("banner_img", "案例图片"));
        JsonElement materials;
        try {
            materials = JsonParser.parseString(r.need("material_list", "案例用材"));
        } catch (RuntimeException e) {
            throw new Refusal(1001, "案例用材格式不正确");
        }
        if (!materials.isJsonArray() || materials.getAsJsonArray().size() == 0) throw new Refusal(1001, "请填写案例用材");
        save(r, "cases", "cases_id", edit, Json.obj("title", title, "desc", r.str("desc"), "type_id", typeId,
                "banner_img", banner, "space_ids", r.need("space_ids", "应用空间"), "material_list", materials));
        return null;
    }

    private static JsonElement caseList(Req r, Predicate<JsonObject> filter, boolean mostRead) {
        List<JsonObject> list = r.store.where("cases", filter);
        Views.newestFirst(list, "is_top");
        if (mostRead) list.sort((a, b) -> Json.num(b, "read_num") - Json.num(a, "read_num"));
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject k : list) out.add(Views.caseItem(r, k));
        return r.page(out);
    }

    private static JsonElement caseInfo(Req r, boolean mine) throws Refusal {
        JsonObject k = mine ? own(r, "cases", "cases_id") : published(r, "cases", "cases_id");
        String id = Json.str(k, "cases_id");
        if (!mine) k.addProperty("read_num", Json.num(k, "read_num") + 1);
        JsonObject c = r.store.find("companies", "company_id", Json.str(k, "company_id"));
        JsonObject type = r.store.ref("case_types", "type_id", Json.str(k, "type_id"));
        JsonArray spaces = new JsonArray();
        for (String spaceId : Json.split(Json.str(k, "space_ids"))) {
            JsonObject s = r.store.ref("case_spaces", "space_id", spaceId);
            if (s != null) spaces.add(space(s));
        }
        JsonArray materials = k.getAsJsonArray("material_list").deepCopy();
        for (JsonElement m : materials) {
            JsonObject material = m.getAsJsonObject();
            material.addProperty("logo", r.url(Json.str(material, "logo")));
        }
        JsonObject out = Views.caseItem(r, k);
        List<String> banner = Json.strings(k, "banner_img");
        out.addProperty("type_id", Json.str(k, "type_id"));
        out.addProperty("type_name", Json.str(type, "name"));
        out.addProperty("banner_img", String.join(",", banner));
        out.add("absolute_banner_img", Json.of(r.urls(banner)));
        out.addProperty("space_ids", Json.str(k, "space_ids"));
        out.add("space_info", spaces);
        out.add("material_list", materials);
        out.add("material_list_info", materials);
        out.addProperty("company_logo", c == null ? "" : r.url(Json.str(c, "logo_img")));
        out.add("company_info", c == null ? null : Views.companyCard(r, c));
        out.addProperty("is_collection", Views.marked(r, "collects", Views.COLLECT_CASE, id));
        return out;
    }

    // qualifications

    private static JsonElement saveQualification(Req r, boolean edit) throws Refusal {
        String title = r.need("title", "资质名称");
        List<String> banner = Json.split(r.need("banner_img", "资质图片"));
        save(r, "qualifications", "qualification_id", edit, Json.obj("title", title, "desc", r.str("desc"), "banner_img", banner));
        return null;
    }

    private static JsonElement qualifications(Req r, String companyId) {
        List<JsonObject> list = r.store.where("qualifications", q -> Json.str(q, "company_id").equals(companyId));
        Views.newestFirst(list, "is_top");
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject q : list) out.add(Views.qualification(r, q));
        return r.page(out);
    }

    private static JsonElement qualificationInfo(Req r, boolean mine) throws Refusal {
        JsonObject q = mine ? own(r, "qualifications", "qualification_id") : published(r, "qualifications", "qualification_id");
        JsonObject c = r.store.find("companies", "company_id", Json.str(q, "company_id"));
        JsonObject out = Views.qualification(r, q);
        List<String> banner = Json.strings(q, "banner_img");
        out.addProperty("desc", Json.str(q, "desc"));
        out.addProperty("cover_img", banner.isEmpty() ? "" : banner.get(0));
        out.addProperty("banner_img", String.join(",", banner));
        out.add("absolute_banner_img", Json.of(r.urls(banner)));
        out.add("company_info", c == null ? null : Views.companyCard(r, c));
        return out;
    }
}
