/*
 * Robolectric tests that send DataManager.getUrl requests to a new LoopbackServer for each test.
 * The first test checks the outgoing JSON: extk, version and token sit in plain fields, while
 * enData holds an AES-encrypted object with the action and the common parameters read from
 * preferences. The second test checks the way back: an encrypted en_data reply is unwrapped to a
 * UrlBean by RxUtils.handleApiResponse, and a plain reply with any other code ends in an
 * ApiException. setUp starts the server before it fetches the repository, and tearDown stops the
 * server.
 */
package com.melviria.plateset.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.melviria.plateset.app.App;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.exception.ApiException;
import com.melviria.plateset.model.bean.UrlBean;
import com.melviria.plateset.util.AesCrypto;
import com.melviria.plateset.util.PrefsUtils;
import com.melviria.plateset.util.RxUtils;

import io.reactivex.rxjava3.subscribers.TestSubscriber;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WireProtocolTest {

    private LoopbackServer server;
    private DataManager dataManager;

    @Before
    public void setUp() throws Exception {
        server = new LoopbackServer();
        dataManager = App.getInstance().getApplicationComponent().getRepository();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void requestCarriesEncryptedActionAndCommonParams() throws Exception {
        // These preferences are the values the request must carry: the token in a plain field, and
        // the device id, province and city inside the encrypted part.
        PrefsUtils.putString2("file_user_info", "user_info_token", "tk-1");
        PrefsUtils.putString2("file_common", "imei", "dev-1");
        PrefsUtils.putString2("file_city", "city_province", "Fujian");
        PrefsUtils.putString2("file_city", "city_city", "Xiamen");
        // A minimal success reply, so the call completes; this test looks only at what was sent.
        server.reply = "{\"code\":1000,\"msg\":\"ok\",\"data\":{}}";

        // blockingFirst returns only after the reply arrives, so by then the server holds the
        // body, and index 0 is this test's only request.
        dataManager.getUrl("Other/appArticleUrl").blockingFirst();

        JSONObject outer = new JSONObject(server.requests.get(0));
        assertEquals("aqnzdd", outer.getString("extk"));
        assertEquals("1_0_2", outer.getString("version"));
        assertEquals("tk-1", outer.getString("token"));
        // The action name must not be readable in the encrypted field.
        assertFalse(outer.getString("enData").contains("opact"));
        JSONObject inner = new JSONObject(AesCrypto.decrypt(outer.getString("enData"), "KEY_HERE"));
        assertEquals("Other/appArticleUrl", inner.getString("opact"));
        assertEquals("a$n%@d*cr", inner.getString("device_type"));
        assertEquals("vivo", inner.getString("source"));
        assertEquals("dev-1", inner.getString("imei"));
        assertEquals("Fujian", inner.getString("province"));
        assertEquals("Xiamen", inner.getString("city"));
    }

    @Test
    public void replyGivesDataOnSuccessAndApiExceptionOtherwise() {
        String plain = "{\"code\":1000,\"msg\":\"ok\",\"data\":{\"about_us\":\"http://about\"}}";
        // The plain success reply is encrypted with the same key and put under en_data, so the
        // bean can be read only if the client decrypts the reply.
        server.reply = "{\"en_data\":\"" + AesCrypto.encrypt(plain, "KEY_HERE") + "\"}";
        UrlBean bean = dataManager.getUrl("Other/appArticleUrl")
                .compose(RxUtils.handleApiResponse()).blockingFirst();
        assertEquals("http://about", bean.getAboutUs());

        // A code other than 1000 is sent in plain form with data present, so only the code decides
        // that no bean is emitted.
        server.reply = "{\"code\":1001,\"msg\":\"参数错误\",\"data\":{\"about_us\":\"http://about\"}}";
        TestSubscriber<UrlBean> failed = dataManager.getUrl("Other/appArticleUrl")
                .compose(RxUtils.<UrlBean>handleApiResponse()).test();
        // test() does not block, so the test waits up to five seconds for the stream to end before
        // it asserts.
        failed.awaitDone(5, TimeUnit.SECONDS);
        failed.assertNoValues();
        failed.assertError(e -> e instanceof ApiException && ((ApiException) e).getCode() == 1001
                && "参数错误".equals(((ApiException) e).getMsg()));
    }
}
