/*
 * Turns a request parameter map into the JSON body that is sent. Common fields are added, the
 * whole map is encrypted with AesCrypto, and the ciphertext is placed in an outer object with
 * fixed fields and the user token. Before that, the map's action name is reported to the listener
 * that AppConverterFactory linked, which is the response converter created for the same method.
 */
package com.melviria.plateset.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.melviria.plateset.util.AesCrypto;
import com.melviria.plateset.util.AppHelper;
import com.melviria.plateset.util.LogUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public class RequestBodyConverter<T> implements Converter<T, RequestBody> {

    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private UrlListener listener;

    RequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {

        // value must be a Map, or this cast throws ClassCastException. The opact entry stays in
        // the map, so it is also encrypted into the body.
        Map map = (Map) value;
        String url = (String) map.get("opact");
        if (listener != null) {
            listener.onAction(url);
        }

        // The common parameters are added into the caller's own map before it is serialized.
        String json = ParamsUtils.mapToJson(ParamsUtils.addCommonParams(map));
        String newjson = AesCrypto.encrypt(json,"KEY_HERE");
        // The body that is sent holds only these four fields: the ciphertext under enData, the
        // fixed extk and version values, and the current user token.
        Map<String, Object> results = new HashMap<>();
        results.put("enData",newjson);
        results.put("extk","aqnzdd");
        results.put("version","1_0_2");
        results.put("token",AppHelper.getUserToken());

        String realjson = ParamsUtils.mapToJson(results);

        // Logs the action and the JSON as it was before encryption.
        LogUtil.a("sl_http : http://api.platform.example : "+url+" : " + json);

        return RequestBody.create(realjson, JSON_MEDIA_TYPE);
    }

    public void setListener(UrlListener listener) {
        this.listener = listener;
    }

    public interface UrlListener {

        void onAction(String url);

    }

}
