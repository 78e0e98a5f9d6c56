// Part of the stand-in for the app's API server (see ApiServer): companies — find and bind,
// register (both pass review after a short delay), the company's own settings, contacts,
// addresses, main stones and products, and the public company page.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import apiserver.Req.Refusal;

final class CompanyApi {

    private CompanyApi() {
    }

    static void register(ApiServer s) {
        s.on("Company/seachCompanyToBlind", CompanyApi::searchToBind);
        s.on("Company/blindCompany", CompanyApi::bind);
        s.on("Company/companyRoleList", CompanyApi::roles);
        s.on("Company/companyCateList", CompanyApi::cates);
        s.on("Company/regCompany", CompanyApi::registerCompany);
        s.on("Company/companyInfoPage", CompanyApi::infoPage);
        s.on("Company/editCompanyInfo", CompanyApi::edit);
        s.on("Company/busiLicenseUpload", r -> certify(r, "license_imgs", "is_auth_company", "auth_company_status"));
        s.on("Company/companyBrandUpload", r -> certify(r, "brand_imgs", "is_auth_brand", "auth_brand_status"));
        s.on("Company/addEditCompanyCate", CompanyApi::saveCates);
        s.on("Company/contractPersonList", r -> contacts(r, Json.str(r.company(), "company_id")));
        s.on("Company/contractPersonListByCompanyId", r -> contacts(r, r.need("company_id", "企业")));
        s.on("Company/addContractPerson", CompanyApi::saveContact);
        s.on("Company/editContractPerson", CompanyApi::saveContact);
        s.on("Company/delContractPerson", r -> delete(r, "contacts", "person_id"));
        s.on("Company/addressList", r -> addresses(r, Json.str(r.company(), "company_id")));
        s.on("Company/addressListByCompanyId", r -> addresses(r, r.need("company_id", "企业")));
        s.on("Company/addAddress", CompanyApi::saveAddress);
        s.on("Company/editAddress", CompanyApi::saveAddress);
        s.on("Company/delAddress", r -> delete(r, "addresses", "address_id"));
        s.on("company/mainStoneCate", r -> mainCates(r, "stone_cates", "stone_cate_id", "main_stone_cate_id", "name"));
        s.on("company/mainProductCate", r -> mainCates(r, "product_cates", "product_cate_id", "main_product_cate_id", "cate_name"));
        s.on("company/mainStone", r -> mainPlates(r, true));
        s.on("company/mainProduct", r -> mainPlates(r, false));
        s.on("Company/addMainStone", r -> changeMain(r, "main_stone_ids", "stone_ids", "stones", "stone_id", true));
        s.on("Company/addMainProduct", r -> changeMain(r, "main_product_ids", "product_ids", "products", "product_id", true));
        s.on("Company/delMainStone", r -> changeMain(r, "main_stone_ids", "main_stone_ids", "stones", "stone_id", false));
        s.on("Company/delMainProduct", r -> changeMain(r, "main_product_ids", "main_product_ids", "products", "product_id", false));
        s.on("stone/stone", r -> pickList(r, "stones", "stone_id", "main_stone_ids"));
        s.on("stone/stoneProduct", r -> pickList(r, "products", "product_id", "main_product_ids"));
        s.on("CompanyHomePage/companyDetailPage", CompanyApi::detailPage);
        s.on("Stone/companyMainStoneList", r -> companyMain(r, "main_stone_ids", "stones", "stone_id"));
        s.on("Stone/companyMainStoneProductList", r -> companyMain(r, "main_product_ids", "products", "product_id"));
    }

    // ------------------------------------------------------------------ bind and register

    private static JsonElement searchToBind(Req r) throws Refusal {
        String name = r.need("company_name", "企业名称");
        List<JsonElement> found = new ArrayList<>();
        for (JsonObject c : Views.approvedCompanies(r)) {
            if (Json.str(c, "company_name").contains(name)) found.add(Views.company(r, c));
        }
        return r.page(found);
    }

    private static void checkFree(JsonObject user) throws Refusal {
        int state = AccountApi.companyState(user);
        if (state == 1) throw new Refusal(1001, "您已绑定企业");
        if (state == 2) throw new Refusal(1001, "您的企业申请正在审核中");
    }

    /** The user joins the company once the review passes. */
    private static JsonElement bind(Req r) throws Refusal {
        JsonObject user = r.user();
        checkFree(user);
        JsonObject c = r.store.find("companies", "company_id", r.need("company_id", "企业"));
        if (c == null || !"ok".equals(Json.str(c, "status"))) throw new Refusal(1001, "企业不存在");
        apply(r, user, c, () -> { });
        return Json.obj("company_name", Json.str(c, "company_name"));
    }

    private static void apply(Req r, JsonObject user, JsonObject c, Runnable onPass) {
        String name = Json.str(c, "company_name");
        user.addProperty("apply_company_id", Json.str(c, "company_id"));
        user.addProperty("apply_company_name", name);
        r.store.review(() -> {
            onPass.run();
            user.addProperty("company_id", Json.str(c, "company_id"));
            user.remove("apply_company_id");
            user.remove("apply_company_name");
            r.store.message(Json.str(user, "user_id"), "企业审核通过", "您已成为「" + name + "」的成员，可以管理企业信息了。", "");
        });
    }

    private static JsonElement roles(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject role : r.store.ref("company_roles")) {
            out.add(Json.obj("role_id", Json.str(role, "role_id"), "role_name", Json.str(role, "role_name"), "is_checked", 0));
        }
        return out;
    }

    private static JsonElement cates(Req r) {
        List<String> roleIds = Json.split(r.str("company_role_ids"));
        JsonObject user = r.guest();
        JsonObject c = user == null ? null : r.store.find("companies", "company_id", Json.str(user, "company_id"));
        List<String> checked = Json.split(Json.str(c, "cate_ids"));
        JsonArray out = new JsonArray();
        for (JsonObject cate : r.store.ref("company_cates")) {
            if (roleIds.isEmpty() || roleIds.contains(Json.str(cate, "role_id"))) {
                out.add(Json.obj("cate_id", Json.str(cate, "cate_id"), "title", Json.str(cate, "title"),
                        "is_checked", checked.contains(Json.str(cate, "cate_id")) ? 1 : 0));
            }
        }
        return out;
    }

    private static JsonElement registerCompany(Req r) throws Refusal {
        JsonObject user = r.user();
        checkFree(user);
        String name = r.need("company_name", "企业名称");
        String person = r.need("person_name", "联系人");
        String personPhone = r.need("person_phone", "联系电话");
        String provinceId = r.need("province_id", "所在省份");
        String cityId = r.need("city_id", "所在城市");
        String roleIds = r.need("role_ids", "企业类型");
        if (r.store.find("companies", "company_name", name) != null) throw new Refusal(1001, "该企业已存在，请直接搜索绑定");
        JsonObject c = r.store.insert("companies", "company_id", Json.obj("company_name", name, "role_ids", roleIds,
                "cate_ids", r.str("cate_ids"), "province_id", provinceId, "city_id", cityId, "address", r.str("address"),
                "logo_img", "", "company_cover", new JsonArray(), "company_profile", "", "line_phone", "", "web_url", "",
                "is_auth_company", 0, "is_auth_permit", 0, "is_auth_brand", 0, "is_quality_sup", 0,
                "auth_company_status", 0, "auth_brand_status", 0,
                "main_stone_ids", new JsonArray(), "main_product_ids", new JsonArray(), "read_num", 0, "status", "pending"));
        String companyId = Json.str(c, "company_id");
        r.store.insert("contacts", "person_id", Json.obj("company_id", companyId, "name", person, "phone", personPhone, "is_default", 1));
        r.store.insert("addresses", "address_id", Json.obj("company_id", companyId, "province_id", provinceId, "city_id", cityId,
                "address", r.str("address"), "is_default", 1));
        apply(r, user, c, () -> c.addProperty("status", "ok"));
        return null;
    }

    // ------------------------------------------------------------------ the company's own settings

    private static JsonObject contact(Req r, JsonObject p) {
        JsonObject c = r.store.find("companies", "company_id", Json.str(p, "company_id"));
        return Json.obj("person_id", Json.str(p, "person_id"), "name", Json.str(p, "name"), "phone", Json.str(p, "phone"),
                "is_default", Json.num(p, "is_default"), "province", r.store.provinceName(Json.str(c, "province_id")),
                "city", r.store.cityName(Json.str(c, "city_id")), "address", Json.str(c, "address"));
    }

    /** ContactAddressBean and AddrItemBean keys in one; the map position is the city's. */
    private static JsonObject address(Req r, JsonObject a) {
        JsonObject city = r.store.city(Json.str(a, "city_id"));
        JsonObject c = r.store.find("companies", "company_id", Json.str(a, "company_id"));
        JsonObject person = defaultOf(r, "contacts", Json.str(a, "company_id"));
        return Json.obj("address_id", Json.str(a, "address_id"), "address", Json.str(a, "address"),
                "province_id", Json.str(a, "province_id"), "province", r.store.provinceName(Json.str(a, "province_id")),
                "city_id", Json.str(a, "city_id"), "city", r.store.cityName(Json.str(a, "city_id")), "is_default", Json.num(a, "is_default"),
                "lat", city == null ? "" : Json.str(city, "lat"), "lng", city == null ? "" : Json.str(city, "lng"),
                "name", person != null ? Json.str(person, "name") : Json.str(c, "company_name"),
                "phone", person != null ? Json.str(person, "phone") : Json.str(c, "line_phone"));
    }

    private static JsonObject defaultOf(Req r, String table, String companyId) {
        List<JsonObject> list = r.store.where(table, o -> Json.str(o, "company_id").equals(companyId));
        for (JsonObject o : list) {
            if (Json.num(o, "is_default") == 1) return o;
        }
        return list.isEmpty() ? null : list.get(0);
    }

    /** Share of the settings filled in, in percent. */
    private static int finished(Req r, JsonObject c) {
        String id = Json.str(c, "company_id");
        boolean[] filled = {!Json.str(c, "logo_img").isEmpty(), !Json.strings(c, "company_cover").isEmpty(),
                !Json.str(c, "company_profile").isEmpty(), !Json.str(c, "line_phone").isEmpty(), !Json.str(c, "web_url").isEmpty(),
                !Json.strings(c, "license_imgs").isEmpty(), !Json.strings(c, "brand_imgs").isEmpty(),
                !Json.str(c, "cate_ids").isEmpty(), !Json.strings(c, "main_stone_ids").isEmpty(),
                defaultOf(r, "contacts", id) != null, defaultOf(r, "addresses", id) != null};
        int n = 0;
        for (boolean f : filled) n += f ? 1 : 0;
        return n * 100 / filled.length;
    }

    private static JsonElement infoPage(Req r) throws Refusal {
        JsonObject c = r.company();
        String id = Json.str(c, "company_id");
        JsonObject person = defaultOf(r, "contacts", id);
        JsonObject address = defaultOf(r, "addresses", id);
        List<String> cateNames = new ArrayList<>();
        for (String cateId : Json.split(Json.str(c, "cate_ids"))) {
            cateNames.add(Json.str(r.store.ref("company_cates", "cate_id", cateId), "title"));
        }
        return Json.obj("company_id", id, "company_name", Json.str(c, "company_name"), "logo_img", r.url(Json.str(c, "logo_img")),
                "line_phone", Json.str(c, "line_phone"), "web_url", Json.str(c, "web_url"), "company_profile", Json.str(c, "company_profile"),
                "company_cover", String.join(",", Json.strings(c, "company_cover")), "company_cover_arr", r.urls(Json.strings(c, "company_cover")),
                "company_auth_img_str", String.join(",", Json.strings(c, "license_imgs")), "company_auth_img", r.urls(Json.strings(c, "license_imgs")),
                "company_brand_auth_img_str", String.join(",", Json.strings(c, "brand_imgs")), "company_brand_auth_img", r.urls(Json.strings(c, "brand_imgs")),
                "auth_company_status", Json.num(c, "auth_company_status"), "auth_brand_status", Json.num(c, "auth_brand_status"),
                "main_stone_str", Views.mainStoneNames(r, c), "company_cate_str", String.join(",", cateNames),
                "company_role_ids", Json.str(c, "role_ids"), "company_qrcode", r.url("img/qrcode-" + id + ".png"),
                "company_finish_percent", finished(r, c),
                "contact_person_id", Json.str(person, "person_id"), "contact_person", person == null ? null : contact(r, person),
                "contact_address_id", Json.str(address, "address_id"), "contact_address", address == null ? null : address(r, address));
    }

    private static JsonElement edit(Req r) throws Refusal {
        JsonObject c = r.company();
        String step = r.need("step", "修改项");
        switch (step) {
            case "logo":
                c.addProperty("logo_img", r.need("logo", "企业标志"));
                break;
            case "company_cover":
                c.add("company_cover", Json.of(Json.split(r.str("company_cover"))));
                break;
            case "company_profile":
            case "line_phone":
            case "web_url":
                c.addProperty(step, r.str(step));
                break;
            default:
                throw new Refusal(1001, "未知的修改项");
        }
        return null;
    }

    /** Stores the certificate images; the certification passes after review. */
    private static JsonElement certify(Req r, String imagesKey, String flagKey, String statusKey) throws Refusal {
        JsonObject c = r.company();
        List<String> images = Json.split(r.str("img_str"));
        c.add(imagesKey, Json.of(images));
        c.addProperty(statusKey, 0);
        c.addProperty(flagKey, 0);
        if (!images.isEmpty()) {
            r.store.review(() -> {
                c.addProperty(statusKey, 1);
                c.addProperty(flagKey, 1);
            });
        }
        return null;
    }

    private static JsonElement saveCates(Req r) throws Refusal {
        JsonObject c = r.company();
        List<String> ids = Json.split(r.str("cate_id_str"));
        if (ids.isEmpty()) throw new Refusal(1001, "请至少选择一项经营范围");
        c.addProperty("cate_ids", String.join(",", ids));
        return null;
    }

    private static JsonElement contacts(Req r, String companyId) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject p : r.store.where("contacts", p -> Json.str(p, "company_id").equals(companyId))) out.add(contact(r, p));
        return r.page(out);
    }

    private static JsonElement addresses(Req r, String companyId) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject a : r.store.where("addresses", a -> Json.str(a, "company_id").equals(companyId))) out.add(address(r, a));
        return r.page(out);
    }

    /** Adds (no id) or edits (id) an own record; the first one, or one marked default, becomes the default. */
    private static JsonObject upsert(Req r, String table, String idKey, JsonObject values) throws Refusal {
        String companyId = Json.str(r.company(), "company_id");
        String id = r.str(idKey);
        List<JsonObject> own = r.store.where(table, o -> Json.str(o, "company_id").equals(companyId));
        JsonObject record;
        if (id.isEmpty()) {
            values.addProperty("company_id", companyId);
            record = r.store.insert(table, idKey, values);
        } else {
            record = r.store.find(table, idKey, id);
            if (record == null || !own.contains(record)) throw new Refusal(1001, "记录不存在");
            for (String key : values.keySet()) record.add(key, values.get(key));
        }
        if (own.isEmpty() || Json.num(record, "is_default") == 1) {
            for (JsonObject o : own) o.addProperty("is_default", 0);
            record.addProperty("is_default", 1);
        }
        return record;
    }

    private static JsonElement saveContact(Req r) throws Refusal {
        String phone = r.need("phone", "联系电话");
        upsert(r, "contacts", "person_id", Json.obj("name", r.need("name", "联系人"), "phone", phone, "is_default", r.integer("is_default")));
        return null;
    }

    private static JsonElement saveAddress(Req r) throws Refusal {
        String provinceId = r.need("province_id", "所在省份");
        String cityId = r.need("city_id", "所在城市");
        if (r.store.province(provinceId) == null || r.store.city(cityId) == null) throw new Refusal(1001, "请选择正确的省市");
        upsert(r, "addresses", "address_id", Json.obj("province_id", provinceId, "city_id", cityId,
                "address", r.need("address", "详细地址"), "is_default", r.integer("is_default")));
        return null;
    }

    /** Deletes an own record; when it was the default, the next one takes over. */
    private static JsonElement delete(Req r, String table, String idKey) throws Refusal {
        String companyId = Json.str(r.company(), "company_id");
        JsonObject record = r.store.find(table, idKey, r.need(idKey, "要删除的记录"));
        if (record == null || !Json.str(record, "company_id").equals(companyId)) throw new Refusal(1001, "记录不存在");
        r.store.table(table).remove(record);
        JsonObject next = defaultOf(r, table, companyId);
        if (next != null) next.addProperty("is_default", 1);
        return null;
    }

    // ------------------------------------------------------------------ main stones and products

    private static JsonElement mainCates(Req r, String refKey, String idKey, String outKey, String nameKey) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject cate : r.store.ref(refKey)) {
            out.add(Json.obj(outKey, Json.str(cate, idKey), "cate_name", Json.str(cate, nameKey)));
        }
        return r.page(out);
    }

    /** MainPlateBean list of the company's main stones (or products) in one category. */
    private static JsonElement mainPlates(Req r, boolean stones) throws Refusal {
        JsonObject c = r.company();
        String cateId = r.str(stones ? "main_stone_cate_id" : "main_product_cate_id");
        List<JsonElement> out = new ArrayList<>();
        for (String id : Json.strings(c, stones ? "main_stone_ids" : "main_product_ids")) {
            JsonObject item = stones ? r.store.find("stones", "stone_id", id) : r.store.find("products", "product_id", id);
            if (item == null) continue;
            JsonObject view = stones ? Views.stone(r, item) : Views.product(r, item);
            String itemCate = stones ? Json.str(item, "stone_cate_id") : Json.str(item, "product_cate_id");
            if (!cateId.isEmpty() && !cateId.equals(itemCate)) continue;
            view.addProperty(stones ? "main_stone_id" : "main_product_id", id);
            view.addProperty(stones ? "main_stone_cate_id" : "main_product_cate_id", itemCate);
            out.add(view);
        }
        return r.page(out);
    }

    private static JsonElement changeMain(Req r, String listKey, String param, String table, String idKey, boolean add) throws Refusal {
        JsonObject c = r.company();
        List<String> ids = Json.split(r.str(param));
        if (ids.isEmpty()) throw new Refusal(1001, "请选择石材或产品");
        List<String> list = Json.strings(c, listKey);
        for (String id : ids) {
            if (add && r.store.find(table, idKey, id) == null) throw new Refusal(1001, "所选项目不存在");
            list.remove(id);
            if (add) list.add(id);
        }
        c.add(listKey, Json.of(list));
        return null;
    }

    /** Stones (or products) to pick from by keyword, marked when already among the company's main ones. */
    private static JsonElement pickList(Req r, String table, String idKey, String listKey) {
        String keyword = r.str("keywords");
        JsonObject user = r.guest();
        JsonObject c = user == null ? null : r.store.find("companies", "company_id", Json.str(user, "company_id"));
        List<String> mine = Json.strings(c, listKey);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject item : r.store.table(table)) {
            JsonObject view = table.equals("stones") ? Views.stone(r, item) : Views.product(r, item);
            if (!keyword.isEmpty() && !Json.str(view, "name").contains(keyword) && !Json.str(view, "alias_name").toLowerCase().contains(keyword.toLowerCase())) continue;
            view.addProperty("is_checked", mine.contains(Json.str(item, idKey)) ? 1 : 0);
            out.add(view);
        }
        return r.page(out);
    }

    // ------------------------------------------------------------------ the public company page

    private static JsonElement detailPage(Req r) throws Refusal {
        JsonObject c = r.store.find("companies", "company_id", r.need("company_id", "企业"));
        if (c == null || !"ok".equals(Json.str(c, "status"))) throw new Refusal(1001, "企业不存在");
        String id = Json.str(c, "company_id");
        c.addProperty("read_num", Json.num(c, "read_num") + 1);
        JsonObject view = Views.company(r, c);
        List<String> cateNames = new ArrayList<>();
        for (String cateId : Json.split(Json.str(c, "cate_ids"))) {
            cateNames.add(Json.str(r.store.ref("company_cates", "cate_id", cateId), "title"));
        }
        view.addProperty("company_profile", Json.str(c, "company_profile"));
        view.addProperty("web_url", Json.str(c, "web_url"));
        view.addProperty("line_phone", Json.str(c, "line_phone"));
        view.addProperty("company_cate_str", String.join(",", cateNames));
        view.addProperty("store_num", String.valueOf(Json.strings(c, "main_stone_ids").size()));
        view.addProperty("store_name", Views.mainStoneNames(r, c));
        view.addProperty("read_num", String.valueOf(Json.num(c, "read_num")));
        view.addProperty("collect_num", String.valueOf(Views.count(r, "collects", Views.COLLECT_COMPANY, id)));
        view.addProperty("is_collect", Views.marked(r, "collects", Views.COLLECT_COMPANY, id));
        view.addProperty("like_num", String.valueOf(Views.count(r, "likes", Views.LIKE_COMPANY, id)));
        view.addProperty("is_like", Views.marked(r, "likes", Views.LIKE_COMPANY, id));
        return view;
    }

    /** BusStoneBean list of a company's main stones (or products). */
    private static JsonElement companyMain(Req r, String listKey, String table, String idKey) throws Refusal {
        JsonObject c = r.store.find("companies", "company_id", r.need("company_id", "企业"));
        List<JsonElement> out = new ArrayList<>();
        for (String id : Json.strings(c, listKey)) {
            JsonObject item = r.store.find(table, idKey, id);
            if (item != null) out.add(table.equals("stones") ? Views.stone(r, item) : Views.product(r, item));
        }
        return r.page(out);
    }
}
