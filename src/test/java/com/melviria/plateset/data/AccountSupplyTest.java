package com.melviria.plateset.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melviria.plateset.app.App;
import com.melviria.plateset.app.AppConfig;
import com.melviria.plateset.di.component.DaggerAppComponent;
import com.melviria.plateset.di.module.AppModule;
import com.melviria.plateset.http.response.HttpResponse;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.SupplyAdBean;
import com.melviria.plateset.model.bean.UserIndexBean;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/**
 * Account and supply jobs through the app's own DataManager, as DaggerAppComponent builds it,
 * against the stand-in API server on a loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSupplyTest {

    private ApiServer server;
    private DataManager dataManager;

    @Before
    public void setUp() throws Exception {
        server = new ApiServer();
        server.start(0);
        AppConfig.apiUrl = server.url();
        dataManager = DaggerAppComponent.builder()
                .appModule(new AppModule((App) RuntimeEnvironment.getApplication()))
                .build()
                .getRepository();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Map<String, Object> params(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void newUserRegistersLogsInPostsASupplyAndFindsItInTheList() {
        String phone = "13912345678";
        HttpResponse<Object> sent = dataManager.postRawObject("Login/sendSmsCode",
                params("phone", phone, "send_key", "USER_LOGIN_CODE", "channel_type", 1)).blockingFirst();
        assertEquals(1000, sent.getCode());
        HttpResponse<Object> registered = dataManager.postRawObject("Login/reg", params("phone", phone,
                "sms_code", server.lastSmsCode(phone), "pwd", "secret1", "nickname", "新石友")).blockingFirst();
        assertEquals(String.valueOf(registered.getMsg()), 1000, registered.getCode());

        HttpResponse<UserIndexBean> login = dataManager.getUserIndex("Login/Login",
                params("phone", phone, "pwd", "secret1", "push_id", "", "login_type", "mobile")).blockingFirst();
        assertEquals(String.valueOf(login.getMsg()), 1000, login.getCode());
        assertEquals(phone, login.getData().getPhone());
        // the token travels with the next calls from where the app keeps it
        dataManager.saveUserInfo(login.getData());

        HttpResponse<Object> posted = dataManager.postRawObject("Supply/addSupply", params("type_id", "1",
                "content", "求购芝麻白光面板 80 平方", "province_id", "350000", "province", "福建省",
                "city_id", "350500", "city", "泉州市")).blockingFirst();
        assertEquals(String.valueOf(posted.getMsg()), 1000, posted.getCode());

        BaseListBean<SupplyAdBean> list = dataManager.getSupplyAdList("Supply/supplyList",
                params("province_id", "350000", "type_id", "1", "page", 1)).blockingFirst().getData();
        SupplyAdBean found = null;
        for (SupplyAdBean item : list.getList()) {
            if ("求购芝麻白光面板 80 平方".equals(item.getContent())) {
                found = item;
            }
        }
        assertTrue("the posted supply is in the supply list", found != null);
        assertEquals("新石友", found.getNickname());
        assertEquals("泉州市", found.getCity());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        HttpResponse<UserIndexBean> login = dataManager.getUserIndex("Login/Login",
                params("phone", "13800000001", "pwd", "not-the-password", "push_id", "", "login_type", "mobile")).blockingFirst();
        assertNotEquals(1000, login.getCode());
        assertEquals("密码错误", login.getMsg());
        assertNull(login.getData());
    }
}
