// Part of the stand-in for the app's API server (see ApiServer): the pages assembled from what it
// holds — start, home/recommend, news, product show, stone and product detail, supplier and
// processor index, search — plus regions, reverse geocoding, article URLs and update info.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Function;

import apiserver.Req.Refusal;

final class PageApi {

    private PageApi() {
    }

    static void register(ApiServer s) {
        s.on("homePage/homeStart", r -> {
            JsonArray start = Views.banners(r, "start");
            return start.size() == 0 ? new JsonObject() : start.get(0);
        });
        s.on("Other/appArticleUrl", r -> Json.obj("about_us", r.base + "article/about_us", "reg_contract", r.base + "article/reg_contract",
                "personal_secret_contract", r.base + "article/personal_secret_contract",
                "offcial_tel", Json.str(r.store.data, "official_tel"), "app_staus", 0));
        // is_updata: whether the stored latest version is newer than the one the call came with
        s.on("homePage/update", r -> {
            JsonObject update = r.store.data.getAsJsonObject("update").deepCopy();
            update.addProperty("is_updata", isNewer(Json.str(update, "version"), r.version) ? 1 : 0);
            update.addProperty("app_url", r.url(Json.str(update, "app_url")));
            return update;
        });

        s.on("Zone/provinceList", PageApi::provinces);
        s.on("Zone/cityList", PageApi::cities);
        s.on("Zone/countyList", PageApi::counties);
        s.on("Zone/cityListChange", PageApi::letteredCities);
        s.on("Api/getAddressByLatLng", PageApi::nearestCity);

        s.on("HomePage/homeRecommend", PageApi::homeRecommend);
        // the companies of the city the app has chosen (every call carries it), or all for 全国
        s.on("HomePage/homeRecommendCompanyList", r -> companies(r, c -> r.str("city").isEmpty()
                || r.store.cityName(Json.str(c, "city_id")).equals(r.str("city")), "1"));
        s.on("HomePage/uInterestListPage", r -> r.page(list(Views.banners(r, "interest"))));
        s.on("HomePage/materialCompanyRecommendList", r -> companies(r, c -> r.store.companyIs(c, "material"), "1"));
        s.on("HomePage/processCompanyRecommendList", r -> companies(r, c -> r.store.companyIs(c, "process"), "1"));
        s.on("CompanyHomePage/materialCompanyHeadPage", r -> companyIndex(r, "material"));
        s.on("CompanyHomePage/processCompanyHeadPage", r -> companyIndex(r, "process"));
        s.on("CompanyHomePage/materialCompanyList", r -> companyList(r, "material"));
        s.on("CompanyHomePage/processCompanyList", r -> companyList(r, "process"));

        s.on("homePage/homePageNewsList", PageApi::newsList);
        s.on("homePage/homePageNewsInfo", PageApi::newsInfo);
        s.on("homePage/productShowHeadPage", PageApi::productIndex);
        s.on("homePage/productShow", PageApi::productShow);
        s.on("homePage/homePageStoneInfo", PageApi::stoneInfo);
        s.on("homePage/stoneSupplierList", r -> suppliers(r, "main_stone_ids", r.need("stone_id", "石材")));
        s.on("homePage/homePageProductInfo", PageApi::productInfo);
        s.on("homePage/productSupplierList", r -> suppliers(r, "main_product_ids", r.need("product_id", "产品")));
        s.on("stone/stoneCate", r -> r.page(list(stoneCates(r))));
        s.on("homePage/recommendBreed", r -> {
            String cateId = r.str("stone_cate_id");
            return r.page(breeds(r, st -> cateId.isEmpty() || Json.str(st, "stone_cate_id").equals(cateId)));
        });

        s.on("Search/searchType", r -> r.page(list(r.store.data.getAsJsonArray("search_types"))));
        s.on("Search/guessLook", r -> r.page(breeds(r, st -> !Json.str(st, "rec_tag").isEmpty())));
        s.on("Search/search", PageApi::search);
    }

    /** Whether version {@code latest} ("1.0.3") is newer than {@code current} ("1_0_2"), part by part. */
    private static boolean isNewer(String latest, String current) {
        String[] a = latest.split("[._]");
        String[] b = current.split("[._]");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length && a[i].matches("\\d+") ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length && b[i].matches("\\d+") ? Integer.parseInt(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    private static List<JsonElement> list(JsonArray array) {
        List<JsonElement> out = new ArrayList<>();
        array.forEach(out::add);
        return out;
    }

    // ------------------------------------------------------------------ regions

    private static JsonElement provinces(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject p : r.store.ref("regions")) {
            out.add(Json.obj("province_id", Json.str(p, "province_id"), "province_name", Json.str(p, "province_name")));
        }
        return out;
    }

    private static JsonElement cities(Req r) throws Refusal {
        JsonObject p = r.store.province(r.need("province_id", "省份"));
        JsonArray out = new JsonArray();
        for (JsonObject c : Json.objects(p, "cities")) {
            out.add(Json.obj("city_id", Json.str(c, "city_id"), "city_name", Json.str(c, "city_name"), "province_id", Json.str(p, "province_id")));
        }
        return out;
    }

    private static JsonElement counties(Req r) throws Refusal {
        JsonObject c = r.store.city(r.need("city_id", "城市"));
        JsonArray out = new JsonArray();
        for (JsonObject county : Json.objects(c, "counties")) {
            out.add(Json.obj("county_id", Json.str(county, "county_id"), "county_name", Json.str(county, "county_name"),
                    "city_id", Json.str(c, "city_id")));
        }
        return out;
    }

    /** CityPickBean. */
    private static JsonObject cityPick(JsonObject c) {
        return Json.obj("id", Json.str(c, "city_id"), "city_id", Json.str(c, "city_id"), "city_name", Json.str(c, "city_name"),
                "letter", Json.str(c, "letter"), "province_id", Json.str(c, "province_id"), "province_name", Json.str(c, "province_name"));
    }

    /** CityListBean: the hot cities and every city under its initial letter. */
    private static JsonElement letteredCities(Req r) {
        JsonArray hot = new JsonArray();
        TreeMap<String, JsonArray> byLetter = new TreeMap<>();
        for (JsonObject c : r.store.cities()) {
            if (Json.num(c, "hot") == 1) hot.add(cityPick(c));
            byLetter.computeIfAbsent(Json.str(c, "letter"), k -> new JsonArray()).add(cityPick(c));
        }
        JsonArray zones = new JsonArray();
        byLetter.forEach((letter, cities) -> zones.add(Json.obj("letter", letter, "data", cities)));
        return Json.obj("hot_city_list", hot, "zone_list", zones);
    }

    /** AddressInfoBean of the known city nearest to the point. */
    private static JsonElement nearestCity(Req r) throws Refusal {
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(r.need("lat", "纬度"));
            lng = Double.parseDouble(r.need("lng", "经度"));
        } catch (NumberFormatException e) {
            throw new Refusal(1001, "定位坐标不正确");
        }
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonObject c : r.store.cities()) {
            double dLat = Json.dbl(c, "lat") - lat;
            double dLng = (Json.dbl(c, "lng") - lng) * Math.cos(Math.toRadians(lat));
            double distance = dLat * dLat + dLng * dLng;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = c;
            }
        }
        return Json.obj("province", Json.str(best, "province_name"), "province_code", Json.str(best, "province_id"),
                "city", Json.str(best, "city_name"), "city_code", Json.str(best, "city_id"),
                "address", Json.str(best, "province_name") + Json.str(best, "city_name"), "lat", String.valueOf(lat), "lng", String.valueOf(lng));
    }

    // ------------------------------------------------------------------ home and company index pages

    private static JsonElement homeRecommend(Req r) {
        List<JsonObject> supplies = new ArrayList<>(r.store.table("supplies"));
        Views.newestFirst(supplies, "is_top");
        JsonArray latest = new JsonArray();
        for (int i = 0; i < Math.min(supplies.size(), 9); i++) {
            if (i % 3 == 0) latest.add(new JsonArray());
            latest.get(latest.size() - 1).getAsJsonArray().add(Views.supply(r, supplies.get(i)));
        }
        List<JsonObject> cases = new ArrayList<>(r.store.table("cases"));
        cases.sort((a, b) -> Json.num(b, "read_num") - Json.num(a, "read_num"));
        JsonArray recommendCases = new JsonArray();
        for (JsonObject k : cases.subList(0, Math.min(3, cases.size()))) recommendCases.add(Views.caseItem(r, k));
        JsonArray interest = Views.banners(r, "interest");
        while (interest.size() > 4) interest.remove(interest.size() - 1);
        return Json.obj("banner_list", Views.banners(r, "home"), "ad_data", Views.banners(r, "home_ad"), "u_interest_data", interest,
                "latest_supply", latest, "recommend_case", recommendCases,
                "process_company", firstCompanies(r, "process", 6), "material_company", firstCompanies(r, "material", 6));
    }

    private static JsonArray firstCompanies(Req r, String kind, int n) {
        JsonArray out = new JsonArray();
        List<JsonObject> list = Views.approvedCompanies(r);
        list.removeIf(c -> !r.store.companyIs(c, kind));
        Views.byStanding(list);
        for (JsonObject c : list.subList(0, Math.min(n, list.size()))) out.add(Views.company(r, c));
        return out;
    }

    /** Approved companies passing the test, by standing ("1") or by name in pinyin order ("2"). */
    private static JsonElement companies(Req r, java.util.function.Predicate<JsonObject> test, String order) {
        List<JsonObject> list = Views.approvedCompanies(r);
        list.removeIf(c -> !test.test(c));
        if ("2".equals(order)) {
            Collator pinyin = Collator.getInstance(Locale.CHINA);
            list.sort((a, b) -> pinyin.compare(Json.str(a, "company_name"), Json.str(b, "company_name")));
        } else {
            Views.byStanding(list);
        }
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject c : list) out.add(Views.company(r, c));
        return r.page(out);
    }

    private static JsonElement companyIndex(Req r, String kind) {
        JsonArray cates = new JsonArray();
        for (JsonObject cate : r.store.ref("company_cates")) {
            JsonObject role = r.store.ref("company_roles", "role_id", Json.str(cate, "role_id"));
            if (kind.equals(Json.str(role, "kind"))) {
                cates.add(Json.obj("id", Json.str(cate, "cate_id"), "cate_id", Json.str(cate, "cate_id"), "title", Json.str(cate, "title"),
                        "logo", r.url(Json.str(cate, "logo"))));
            }
        }
        TreeSet<String> withCompanies = new TreeSet<>();
        for (JsonObject c : Views.approvedCompanies(r)) {
            if (r.store.companyIs(c, kind)) withCompanies.add(Json.str(c, "province_id"));
        }
        JsonArray provinces = new JsonArray();
        for (JsonObject p : r.store.ref("regions")) {
            if (withCompanies.contains(Json.str(p, "province_id"))) {
                provinces.add(Json.obj("province_id", Json.str(p, "province_id"), "province_name", Json.str(p, "province_name")));
            }
        }
        return Json.obj("banner_list", Views.banners(r, kind), "cate_list", cates, "province_list", provinces,
                "material_brand_ad_list", Views.banners(r, "material_brand"), "process_brand_ad_list", Views.banners(r, "process_brand"));
    }

    private static JsonElement companyList(Req r, String kind) {
        String cateId = r.str("cate_id");
        String provinceId = r.str("province_id");
        return companies(r, c -> r.store.companyIs(c, kind)
                && (cateId.isEmpty() || Json.split(Json.str(c, "cate_ids")).contains(cateId))
                && (provinceId.isEmpty() || Json.str(c, "province_id").equals(provinceId)), r.str("order_type"));
    }

    // ------------------------------------------------------------------ news

    private static JsonElement newsList(Req r) {
        List<JsonObject> news = new ArrayList<>(r.store.table("news"));
        Views.newestFirst(news, "is_top");
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject n : news) out.add(Views.news(r, n));
        JsonObject page = r.page(Views.withAds(r, out, "feed"));
        page.add("homePage_news_head_banner", Views.banners(r, "news"));
        return page;
    }

    private static JsonElement newsInfo(Req r) throws Refusal {
        JsonObject n = r.store.find("news", "news_id", r.need("news_id", "资讯"));
        if (n == null) throw new Refusal(1001, "资讯不存在");
        String id = Json.str(n, "news_id");
        n.addProperty("read_num", Json.num(n, "read_num") + 1);
        return Json.obj("news_id", id, "jump_url", r.base + "news/" + id, "read_num", String.valueOf(Json.num(n, "read_num")),
                "is_like", Views.marked(r, "likes", Views.LIKE_NEWS, id), "sum_like", String.valueOf(Views.count(r, "likes", Views.LIKE_NEWS, id)),
                "is_collection", Views.marked(r, "collects", Views.COLLECT_NEWS, id),
                "sum_collection", String.valueOf(Views.count(r, "collects", Views.COLLECT_NEWS, id)));
    }

    // ------------------------------------------------------------------ stones and products

    private static JsonArray stoneCates(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject cate : r.store.ref("stone_cates")) {
            out.add(Json.obj("stone_cate_id", Json.str(cate, "stone_cate_id"), "name", Json.str(cate, "name"), "logo", r.url(Json.str(cate, "logo"))));
        }
        return out;
    }

    /** RecomBreedBean list: the stones passing the test, each with its leading supplier. */
    private static List<JsonElement> breeds(Req r, java.util.function.Predicate<JsonObject> test) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject st : r.store.where("stones", test)) {
            JsonObject view = Views.stone(r, st);
            List<JsonObject> suppliers = Views.suppliersOf(r, "main_stone_ids", Json.str(st, "stone_id"));
            view.addProperty("company_id", suppliers.isEmpty() ? "" : Json.str(suppliers.get(0), "company_id"));
            view.addProperty("company_name", suppliers.isEmpty() ? "" : Json.str(suppliers.get(0), "company_name"));
            out.add(view);
        }
        return out;
    }

    private static JsonElement productIndex(Req r) {
        TreeSet<String> letters = new TreeSet<>();
        for (JsonObject st : r.store.table("stones")) letters.add(Json.str(st, "first_letter"));
        JsonArray letterList = new JsonArray();
        for (String letter : letters) letterList.add(Json.obj("first_letter", letter));
        return Json.obj("banner_list", Views.banners(r, "product"), "cate_list", stoneCates(r), "letter_list", letterList,
                "vein_list", Json.of(r.store.ref("stone_veins")), "color_list", Json.of(r.store.ref("stone_colors")),
                "recommend_breed_list", Json.of(breeds(r, st -> !Json.str(st, "rec_tag").isEmpty())),
                "product_show_choice_ad_list", Views.banners(r, "product_choice"));
    }

    private static JsonElement productShow(Req r) {
        String[] filters = {"stone_cate_id", "stone_color_id", "stone_vein_id", "first_letter"};
        List<JsonElement> out = new ArrayList<>();
        next:
        for (JsonObject st : r.store.table("stones")) {
            for (String key : filters) {
                String want = r.str(key);
                if (!want.isEmpty() && !want.equals("0") && !want.equalsIgnoreCase(Json.str(st, key))) continue next;
            }
            out.add(Views.stone(r, st));
        }
        return r.page(Views.withAds(r, out, "feed"));
    }

    private static JsonArray highGrade(Req r, String listKey, String id) {
        JsonArray out = new JsonArray();
        for (JsonObject c : Views.suppliersOf(r, listKey, id)) {
            if (Json.num(c, "is_quality_sup") == 1) out.add(Views.company(r, c));
        }
        return out;
    }

    private static JsonElement stoneInfo(Req r) throws Refusal {
        JsonObject st = r.store.find("stones", "stone_id", r.need("stone_id", "石材"));
        if (st == null) throw new Refusal(1001, "石材不存在");
        String id = Json.str(st, "stone_id");
        st.addProperty("read_num", Json.num(st, "read_num") + 1);
        JsonObject user = r.guest();
        JsonObject own = user == null ? null : r.store.find("companies", "company_id", Json.str(user, "company_id"));
        JsonObject out = Views.stone(r, st);
        out.addProperty("is_supplier", Json.strings(own, "main_stone_ids").contains(id) ? 1 : 0);
        out.addProperty("tel", Json.str(r.store.data, "official_tel"));
        out.add("banner_img", Json.of(r.urls(Json.strings(st, "banner_img"))));
        out.add("high_grade_list", highGrade(r, "main_stone_ids", id));
        for (String key : new String[]{"province", "city", "area"}) out.addProperty(key, Json.str(st, key));
        out.addProperty("read_num", String.valueOf(Json.num(st, "read_num")));
        out.addProperty("is_like", Views.marked(r, "likes", Views.LIKE_STONE, id));
        out.addProperty("sum_like", String.valueOf(Views.count(r, "likes", Views.LIKE_STONE, id)));
        out.addProperty("is_collection", Views.marked(r, "collects", Views.COLLECT_STONE, id));
        out.addProperty("sum_collection", String.valueOf(Views.count(r, "collects", Views.COLLECT_STONE, id)));
        return out;
    }

    private static JsonElement productInfo(Req r) throws Refusal {
        JsonObject p = r.store.find("products", "product_id", r.need("product_id", "产品"));
        if (p == null) throw new Refusal(1001, "产品不存在");
        String id = Json.str(p, "product_id");
        JsonObject out = Views.product(r, p);
        out.add("banner_img", Json.of(r.urls(Json.strings(p, "banner_img"))));
        out.add("high_grade_list", highGrade(r, "main_product_ids", id));
        out.addProperty("is_collection", Views.marked(r, "collects", Views.COLLECT_PRODUCT, id));
        return out;
    }

    private static JsonElement suppliers(Req r, String listKey, String id) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject c : Views.suppliersOf(r, listKey, id)) out.add(Views.company(r, c));
        return r.page(out);
    }

    // ------------------------------------------------------------------ search

    /** SearchBean list of one type (1 stone, 2 product, 4 company, 5 supply, 6 case, 7 news) matching the keywords. */
    private static JsonElement search(Req r) throws Refusal {
        String keyword = r.need("keywords", "搜索内容").toLowerCase();
        int type = r.integer("type");
        List<JsonElement> out = new ArrayList<>();
        switch (type) {
            case 1:
                find(r, "stones", keyword, new String[]{"name", "alias_name"}, out, st -> {
                    JsonObject v = Views.stone(r, st);
                    v.addProperty("supplier_num", String.valueOf(Views.suppliersOf(r, "main_stone_ids", Json.str(st, "stone_id")).size()));
                    return v;
                });
                break;
            case 2:
                find(r, "products", keyword, new String[]{"name", "desc"}, out, p -> {
                    JsonObject v = Views.product(r, p);
                    v.addProperty("supplier_num", String.valueOf(Views.suppliersOf(r, "main_product_ids", Json.str(p, "product_id")).size()));
                    return v;
                });
                break;
            case 4:
                for (JsonObject c : Views.approvedCompanies(r)) {
                    if (Json.str(c, "company_name").toLowerCase().contains(keyword) || Views.mainStoneNames(r, c).contains(keyword)) {
                        out.add(Views.company(r, c));
                    }
                }
                break;
            case 5:
                List<JsonObject> supplies = new ArrayList<>(r.store.table("supplies"));
                Views.newestFirst(supplies, "is_top");
                for (JsonObject s : supplies) {
                    if (Json.str(s, "content").toLowerCase().contains(keyword)) {
                        JsonObject v = Views.supply(r, s);
                        v.addProperty("img", Json.str(v, "cover_img").isEmpty() ? Json.str(v, "headimg") : Json.str(v, "cover_img"));
                        out.add(v);
                    }
                }
                break;
            case 6:
                find(r, "cases", keyword, new String[]{"title", "desc"}, out, k -> Views.caseItem(r, k));
                break;
            case 7:
                find(r, "news", keyword, new String[]{"title", "desc"}, out, n -> Views.news(r, n));
                break;
            default:
                throw new Refusal(1001, "请选择搜索类型");
        }
        for (JsonElement e : out) e.getAsJsonObject().addProperty("type", type);
        return r.page(out);
    }

    private static void find(Req r, String table, String keyword, String[] keys, List<JsonElement> out, Function<JsonObject, JsonObject> view) {
        for (JsonObject o : r.store.table(table)) {
            for (String key : keys) {
                if (Json.str(o, key).toLowerCase().contains(keyword)) {
                    out.add(view.apply(o));
                    break;
                }
            }
        }
    }
}
