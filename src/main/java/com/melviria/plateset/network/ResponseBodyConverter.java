/*
 * Converts a response body into T. It reads the whole text, decrypts it when it is wrapped in an
 * en_data field, drops data unless the code is the success code, and hands the result to the Gson
 * type adapter. url is used only in log lines and is set through onAction by the linked
 * RequestBodyConverter while the request body is built.
 */
package com.melviria.plateset.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.melviria.plateset.util.AesCrypto;
import com.melviria.plateset.util.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class ResponseBodyConverter<T> implements Converter<ResponseBody, T>, RequestBodyConverter.UrlListener {

    private final Gson gson;
    private final TypeAdapter<T> adapter;
    /**
     * The last action reported through onAction; it is null until the first report.
     */
    private String url;

    ResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    /**
     * Reads the whole stream line by line, so every line break becomes "\n". On a read error it
     * throws an unchecked exception wrapping the cause. The stream is always closed.
     */
    private String readStream(InputStream is) {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is));
        StringBuilder builder = new StringBuilder();
        String line;
        try {
            while (null != (line = bufferedReader.readLine())) {
                builder.append(line).append("\n");
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return builder.toString();
    }

    private T fromJson(String value) throws IOException {
        // Reads with the adapter the factory built for T, through a JsonReader set up by the
        // shared Gson.
        JsonReader jsonReader = gson.newJsonReader(new StringReader(value));
        return adapter.read(jsonReader);
    }

    @Override
    public void onAction(String url) {
        this.url = url;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {

        String response = readStream(value.byteStream());
        LogUtil.d("sl_http : " + url + " : response:" + response);
        try {
            JSONObject json = new JSONObject(response);
            String newresponse;
            // Encrypted replies carry the ciphertext in en_data; a reply without that field is
            // used as plain text.
            if (json.has("en_data")) {
                newresponse = json.optString("en_data");
                response = AesCrypto.decrypt(newresponse,"KEY_HERE");
            }
            LogUtil.e("sl_http : " + url + " : newResponse:" + response);

            JSONObject jsonObj = new JSONObject(response);
            int code = jsonObj.optInt("code");
            // For any code other than CODE_SUCCESS (1000) the data field is removed, so the
            // adapter builds T without it. A missing code reads as 0 and counts as a failure.
            if (code != ResultCode.CODE_SUCCESS)
                jsonObj.remove("data");
            return fromJson(jsonObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return fromJson(response);
        } finally {
            // The body is closed on every path, including the fallback parse.
            value.close();
        }

    }

}
