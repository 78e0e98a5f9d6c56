// Part of the stand-in for the app's API server (see ApiServer): accounts — SMS codes, register,
// log in (phone+password, WeChat identity, silent), passwords, profile, roles, card, log out.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import apiserver.Req.Refusal;

final class AccountApi {

    private AccountApi() {
    }

    static void register(ApiServer s) {
        s.on("Login/sendSmsCode", AccountApi::sendSmsCode);
        s.on("Login/reg", AccountApi::register);
        s.on("Login/Login", AccountApi::login);
        s.on("Login/silenceLogin", AccountApi::silenceLogin);
        s.on("Login/forgetPassword", AccountApi::forgetPassword);
        s.on("User/loginOut", AccountApi::logOut);
        s.on("UserCenter/shutDownAccount", AccountApi::shutDown);
        s.on("UserCenter/userCenterPage", AccountApi::userCenter);
        s.on("UserCenter/personDataPage", AccountApi::personData);
        s.on("UserCenter/editPersonData", AccountApi::editPersonData);
        s.on("UserCenter/userRoleList", AccountApi::roles);
        s.on("UserCenter/myCardPage", AccountApi::myCard);
        s.on("UserCenter/addUserAddress", AccountApi::saveAddress);
        s.on("UserCenter/delUserAddress", AccountApi::deleteAddress);
    }

    private static String phone(Req r, String key) throws Refusal {
        String phone = r.need(key, "手机号");
        if (!phone.matches("1\\d{10}")) throw new Refusal(1001, "请输入正确的手机号");
        return phone;
    }

    private static void checkNewPassword(String pwd, String confirm) throws Refusal {
        if (pwd.length() < 6) throw new Refusal(1001, "密码至少6位");
        if (confirm != null && !pwd.equals(confirm)) throw new Refusal(1001, "两次输入的密码不一致");
    }

    private static JsonElement sendSmsCode(Req r) throws Refusal {
        String phone = phone(r, "phone");
        String purpose = r.need("send_key", "验证码用途");
        boolean registered = r.store.userByPhone(phone) != null;
        switch (purpose) {
            case "USER_LOGIN_CODE":
            case "CHANGE_USER_PHONE":
                if (registered) throw new Refusal(1001, "该手机号已注册");
                break;
            case "FORGET_PASSWORD":
                if (!registered) throw new Refusal(1001, "该手机号尚未注册");
                break;
            default:
                throw new Refusal(1001, "未知的验证码用途: " + purpose);
        }
        r.store.issueSmsCode(phone, purpose);
        return null;
    }

    private static JsonElement register(Req r) throws Refusal {
        String phone = phone(r, "phone");
        String code = r.need("sms_code", "验证码");
        String pwd = r.need("pwd", "密码");
        if (r.store.userByPhone(phone) != null) throw new Refusal(1001, "该手机号已注册");
        checkNewPassword(pwd, null);
        String openid = r.str("openid");
        if (!openid.isEmpty() && r.store.find("users", "openid", openid) != null) throw new Refusal(1001, "该微信已绑定其他账号");
        if (!r.store.takeSmsCode(phone, "USER_LOGIN_CODE", code)) throw new Refusal(1001, "验证码错误或已过期");
        String nickname = r.str("nickname").isEmpty() ? "用户" + phone.substring(7) : r.str("nickname");
        JsonObject user = r.store.insert("users", "user_id", Json.obj("phone", phone, "pwd", pwd, "nickname", nickname,
                "headimg", r.str("headimg"), "openid", openid, "unionid", r.str("unionid"), "push_id", r.str("push_id"),
                "sex", 0, "role_id", "", "my_job", "", "user_company_name", ""));
        r.store.greet(user);
        return null;
    }

    private static JsonElement login(Req r) throws Refusal {
        JsonObject user;
        if ("wechat".equals(r.str("login_type"))) {
            user = r.store.find("users", "openid", r.need("openid", "微信授权信息"));
            if (user == null) throw new Refusal(1001, "该微信尚未注册，请先注册账号");
        } else {
            String phone = phone(r, "phone");
            String pwd = r.need("pwd", "密码");
            user = r.store.userByPhone(phone);
            if (user == null) throw new Refusal(1001, "该手机号尚未注册");
            if (!pwd.equals(Json.str(user, "pwd"))) throw new Refusal(1001, "密码错误");
        }
        if (!r.str("push_id").isEmpty()) user.addProperty("push_id", r.str("push_id"));
        return userIndex(r, user, r.store.issueToken(user));
    }

    /** Renews the session of a still valid token (an unknown or expired one gets 1005). */
    private static JsonElement silenceLogin(Req r) throws Refusal {
        JsonObject user = r.user();
        if (!Json.str(user, "user_id").equals(r.str("user_id")) || !Json.str(user, "phone").equals(r.str("phone"))) {
            throw new Refusal(1001, "登录信息不一致，请重新登录");
        }
        return userIndex(r, user, r.store.issueToken(user));
    }

    private static JsonElement forgetPassword(Req r) throws Refusal {
        String phone = phone(r, "phone");
        String code = r.need("sms_code", "验证码");
        String pwd = r.need("new_pwd", "新密码");
        checkNewPassword(pwd, r.str("confirm_new_pwd"));
        JsonObject user = r.store.userByPhone(phone);
        if (user == null) throw new Refusal(1001, "该手机号尚未注册");
        if (!r.store.takeSmsCode(phone, "FORGET_PASSWORD", code)) throw new Refusal(1001, "验证码错误或已过期");
        user.addProperty("pwd", pwd);
        r.store.dropTokens(Json.str(user, "user_id"));
        return null;
    }

    private static JsonElement logOut(Req r) throws Refusal {
        r.user();
        r.store.dropToken(r.token);
        return null;
    }

    /** Deletes the account with its posts, marks, messages and sessions. */
    private static JsonElement shutDown(Req r) throws Refusal {
        String uid = Json.str(r.user(), "user_id");
        r.store.dropTokens(uid);
        r.store.removeWhere("users", u -> Json.str(u, "user_id").equals(uid));
        for (String table : new String[]{"supplies", "comments", "collects", "likes", "messages"}) {
            r.store.removeWhere(table, o -> Json.str(o, "uid").equals(uid));
        }
        return null;
    }

    /** 0 no company, 1 bound to a company, 2 an application under review. */
    static int companyState(JsonObject user) {
        if (!Json.str(user, "company_id").isEmpty()) return 1;
        return Json.str(user, "apply_company_id").isEmpty() ? 0 : 2;
    }

    /** UserInfoBean. */
    static JsonObject userInfo(Req r, JsonObject u) {
        return Json.obj("user_id", Json.str(u, "user_id"), "phone", Json.str(u, "phone"), "nickname", Json.str(u, "nickname"),
                "headimg", r.url(Json.str(u, "headimg")), "is_auth_phone", Json.str(u, "phone").isEmpty() ? 0 : 1,
                "is_auth_wx", Json.str(u, "openid").isEmpty() ? 0 : 1, "is_blind_company", companyState(u),
                "apply_blind_company_name", Json.str(u, "apply_company_name"));
    }

    /** UserIndexBean. */
    private static JsonObject userIndex(Req r, JsonObject u, String token) {
        JsonObject out = userInfo(r, u);
        out.addProperty("token", token);
        out.addProperty("offcial_tel", Json.str(r.store.data, "official_tel"));
        return out;
    }

    private static JsonElement userCenter(Req r) {
        JsonObject user = r.guest();
        return Json.obj("is_login", user == null ? 0 : 1, "user_info", user == null ? null : userInfo(r, user),
                "offcial_tel", Json.str(r.store.data, "official_tel"), "company_promote_tel", Json.str(r.store.data, "company_promote_tel"),
                "banner_list", Views.banners(r, "mine"));
    }

    /** AddrItemBean of the user's own address, or null. */
    private static JsonObject userAddress(Req r, JsonObject u) {
        JsonObject a = u.getAsJsonObject("address");
        if (a == null) return null;
        return Json.obj("address_id", Json.str(a, "address_id"), "province_id", Json.str(a, "province_id"),
                "province", r.store.provinceName(Json.str(a, "province_id")), "city_id", Json.str(a, "city_id"),
                "city", r.store.cityName(Json.str(a, "city_id")), "address", Json.str(a, "address"), "is_default", 1);
    }

    private static JsonElement personData(Req r) throws Refusal {
        JsonObject u = r.user();
        JsonObject role = r.store.ref("user_roles", "role_id", Json.str(u, "role_id"));
        return Json.obj("headimg", r.url(Json.str(u, "headimg")), "phone", Json.str(u, "phone"), "nickname", Json.str(u, "nickname"),
                "sex", Json.num(u, "sex"), "role_id", Json.str(u, "role_id"), "role_name", Json.str(role, "role_name"),
                "my_job", Json.str(u, "my_job"), "user_company_name", Json.str(u, "user_company_name"),
                "user_address", userAddress(r, u), "is_auth_wx", Json.str(u, "openid").isEmpty() ? 0 : 1, "is_pc_auth_wx", 0);
    }

    /** step 1 avatar, 2 nickname, 3 sex, 4 role, 5 phone (with SMS code), 6 password, 7 job, 8 company name. */
    private static JsonElement editPersonData(Req r) throws Refusal {
        JsonObject u = r.user();
        switch (r.integer("step")) {
            case 1:
                u.addProperty("headimg", r.need("headimg", "头像"));
                break;
            case 2:
                u.addProperty("nickname", r.need("nickname", "昵称"));
                break;
            case 3:
                int sex = r.integer("sex");
                if (sex < 0 || sex > 2) throw new Refusal(1001, "请选择性别");
                u.addProperty("sex", sex);
                break;
            case 4:
                String roleId = r.need("role_id", "身份");
                if (r.store.ref("user_roles", "role_id", roleId) == null) throw new Refusal(1001, "请选择身份");
                u.addProperty("role_id", roleId);
                break;
            case 5:
                String phone = phone(r, "phone");
                String code = r.need("sms_code", "验证码");
                if (r.store.userByPhone(phone) != null) throw new Refusal(1001, "该手机号已注册");
                if (!r.store.takeSmsCode(phone, "CHANGE_USER_PHONE", code)) throw new Refusal(1001, "验证码错误或已过期");
                u.addProperty("phone", phone);
                break;
            case 6:
                if (!r.need("old_pwd", "原密码").equals(Json.str(u, "pwd"))) throw new Refusal(1001, "原密码错误");
                String pwd = r.need("new_pwd", "新密码");
                checkNewPassword(pwd, r.str("confirm_new_pwd"));
                u.addProperty("pwd", pwd);
                break;
            case 7:
                u.addProperty("my_job", r.need("my_job", "职位"));
                break;
            case 8:
                u.addProperty("user_company_name", r.need("user_company_name", "公司名称"));
                break;
            default:
                throw new Refusal(1001, "未知的修改项");
        }
        return null;
    }

    private static JsonElement roles(Req r) {
        JsonObject u = r.guest();
        JsonArray out = new JsonArray();
        for (JsonObject role : r.store.ref("user_roles")) {
            JsonObject item = role.deepCopy();
            item.addProperty("is_checked", u != null && Json.str(u, "role_id").equals(Json.str(role, "role_id")) ? 1 : 0);
            out.add(item);
        }
        return out;
    }

    private static JsonElement myCard(Req r) throws Refusal {
        JsonObject u = r.user();
        JsonObject c = r.store.find("companies", "company_id", Json.str(u, "company_id"));
        return Json.obj("phone", Json.str(u, "phone"), "nickname", Json.str(u, "nickname"), "headimg", r.url(Json.str(u, "headimg")),
                "my_job", Json.str(u, "my_job"),
                "company_name", c != null ? Json.str(c, "company_name") : Json.str(u, "user_company_name"),
                "company_address", c != null ? Views.address(r, c) : "");
    }

    private static JsonElement saveAddress(Req r) throws Refusal {
        JsonObject u = r.user();
        String provinceId = r.need("province_id", "省份");
        String cityId = r.need("city_id", "城市");
        if (r.store.province(provinceId) == null || r.store.city(cityId) == null) throw new Refusal(1001, "请选择正确的省市");
        u.add("address", Json.obj("address_id", Json.str(u, "user_id"), "province_id", provinceId, "city_id", cityId,
                "address", r.str("address")));
        return null;
    }

    private static JsonElement deleteAddress(Req r) throws Refusal {
        r.user().remove("address");
        return null;
    }
}
