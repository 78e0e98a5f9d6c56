/*
 * Prepares request parameters. addCommonParams stamps fixed device fields and the saved location
 * onto a map, and mapToJson flattens a map into JSON object text. RequestBodyConverter calls them
 * in that order.
 */
package com.melviria.plateset.network;

import com.melviria.plateset.util.AppHelper;
import com.melviria.plateset.util.PrefsUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ParamsUtils {

    public static Map<String, Object> addCommonParams(Map<String, Object> map) {
        // The caller's map is changed and returned, and a null argument gets a new HashMap. Any
        // keys already present under these names are overwritten.
        if (null == map)
            map = new HashMap<>();
        map.put("device_type", "a$n%@d*cr");
        map.put("source","vivo");
        map.put("province",AppHelper.getSavedProvince());
        map.put("city",AppHelper.getSavedCity());
        map.put("imei", PrefsUtils.getString2("file_common","imei"));

        return map;
    }

    public static String mapToJson(Map<String, ?> map) {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            try {
                // An entry that org.json rejects, such as a NaN or infinite number, is printed and
                // skipped, and the remaining entries are still written.
                json.put(entry.getKey(), entry.getValue());

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return json.toString();
    }

}
