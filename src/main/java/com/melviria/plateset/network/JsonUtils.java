/*
 * Static helpers that read typed values from a Gson JsonArray with index and null guards, turn
 * JSON text into beans, lists, maps or a nested JsonObject, and serialize objects back to text.
 * Most conversions use one shared Gson that the static initializer builds and getGson returns,
 * while jsonToList builds a fresh Gson for each element. Failure handling differs by method: some
 * return a default or null, some print the exception, and some let it reach the caller.
 */
package com.melviria.plateset.network;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json工具类
 */
public class JsonUtils {

    /**
     * Private, so no instance can be created outside the class.
     */
    private JsonUtils() {
    }

    /**
     * A negative index returns 0.0 before the array is read, and so does an index past the end or
     * one holding JSON null. For [1.5, null], index 0 gives 1.5 and index 1 gives 0.0. An element
     * that can't be read as a number makes getAsDouble throw.
     */
    public static double getDouble(JsonArray array, int idx) {
        if (idx < 0)
            return 0.0;
        if (array.size() > idx && !array.get(idx).isJsonNull()) {
            return array.get(idx).getAsDouble();
        }
        return 0.0;
    }

    /**
     * defDouble is returned only for an index past the end or a JSON null; a negative index
     * returns 0 whatever defDouble is.
     */
    public static double getDoubleOrDefault(JsonArray array, int idx, double defDouble) {
        if (idx < 0)
            return 0;
        if (array.size() > idx && !array.get(idx).isJsonNull()) {
            return array.get(idx).getAsDouble();
        }
        return defDouble;
    }

    /**
     * Same guards as getDouble, returning 0.0f.
     */
    public static float getFloat(JsonArray array, int idx) {
        if (idx < 0)
            return 0.0f;
        if (array.size() > idx && !array.get(idx).isJsonNull()) {
            return array.get(idx).getAsFloat();
        }
        return 0.0f;
    }

    /**
     * As in getDoubleOrDefault, defFloat covers only an index past the end or a JSON null; a
     * negative index gives 0.0f.
     */
    public static float getFloatOrDefault(JsonArray array, int idx, float defFloat) {
        if (idx < 0)
            return 0.0f;
        if (array.size() > idx && !array.get(idx).isJsonNull()) {
            return array.get(idx).getAsFloat();
        }
        return defFloat;
    }

    /**
     * Same guards as getDouble, returning 0 for a negative index, an index past the end or a JSON
     * null.
     */
    public static int getInt(JsonArray array, int idx) {
        if (idx < 0)
            return 0;
        if (array.size() > idx && !array.get(idx).isJsonNull()) {
            return array.get(idx).getAsInt();
        }
        return 0;
    }

    /**
     * A negative index returns null, while an index past the end or a JSON null returns the empty
     * string, so the two cases give different values.
     */
    public static String getString(JsonArray array, int idx) {
        if (idx < 0)
            return null;
        if (array.size() > idx && !array.get(idx).isJsonNull()) {
            return array.get(idx).getAsString();
        }
        return "";
    }

    /**
     * A negative index returns null rather than defStr.
     */
    public static String getStringOrDefault(JsonArray array, int idx, String defStr) {
        if (idx < 0)
            return null;
        if (array.size() > idx && !array.get(idx).isJsonNull()) {
            return array.get(idx).getAsString();
        }
        return defStr;
    }

    /**
     * For each element of jobj, which must be a LinkedTreeMap such as Gson produces for untyped
     * objects, creates a T with its no-arg constructor. It then copies each field declared on cls
     * itself, not inherited ones, from the map entry of the same name. An element whose
     * instantiation or field access fails is printed and left out, so the result can be shorter
     * than jobj.
     */
    public static <T> ArrayList<T> toBeanList(Class<T> cls, ArrayList jobj) {

        ArrayList<T> clist = new ArrayList<>();
        Field[] fields = cls.getDeclaredFields();

        for (int j = 0; j < jobj.size(); ++j) {

            LinkedTreeMap<String, Object> jj = (LinkedTreeMap<String, Object>) jobj.get(j);

            try {
                T c = cls.newInstance();
                for (Field f : fields) {
                    f.setAccessible(true);
                    f.set(c, jj.get(f.getName()));
                }

                clist.add(c);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

        }

        return clist;
    }

    /**
     * The root must be a JSON array, and each element is converted to cls. Any exception, such as
     * malformed text or a non-array root, is swallowed and the items converted so far are
     * returned, so bad input gives a partial or empty list rather than null.
     */
    public static <T> List<T> jsonToList(String gsonData, Class<T> cls) {
        List<T> list = new ArrayList<>();
        try {
            JsonParser parser = new JsonParser();
            JsonElement obj = parser.parse(gsonData);
            JsonElement bobj = null;
            JsonArray ah = obj.getAsJsonArray();
            for (JsonElement jobj : ah) {
                bobj = jobj;
                T cc = new Gson().fromJson(bobj, cls);
                list.add(cc);
            }

        } catch (Exception ignored) {
        }
        return list;
    }

    /**
     * Shared by fromJson, the two map conversions and toJsonString; the static initializer below
     * is the only place that assigns it.
     */
    private static Gson gson = null;

    public static Gson getGson() {
        return gson;
    }

    static {
        if (null == gson) {
            gson = new Gson();
        }
    }


    /**
     * json字符串转JsonObject实体
     *
     * @param jsondata 数据
     * @param path     路径 如 data,su
     * @return 返回json 实体
     */
    public static JsonObject getJsonByPath(@NonNull String jsondata, @NonNull String... path) {
        // The text must parse to a JSON object, or the cast throws. Each key is looked up in the
        // object found by the previous key, so for the path data, su the result is root.data.su. A
        // missing key returns null, and a value that is not an object makes getAsJsonObject throw.
        // At least one key is needed, because an empty path reads result[-1].
        JsonObject jj = (JsonObject) new JsonParser().parse(jsondata);


        JsonObject[] result = new JsonObject[path.length];
        for (int i = 0, strLen = path.length; i < strLen; i++) {

            result[i] = new JsonObject();
            if (i == 0) {
                if (jj.has(path[i])) {
                    result[i] = jj.getAsJsonObject(path[i]);
                } else {
                    return null;
                }
            } else {

                if (result[i - 1].has(path[i])) {
                    result[i] = result[i - 1].getAsJsonObject(path[i]);
                } else {
                    return null;
                }
            }

        }
        return result[path.length - 1];

    }

    /**
     * 将字符串转为json实体
     *
     * @param jsondata 数据
     * @param cls      json对象类
     * @return json实体
     */
    public static <T> T fromJson(String jsondata, Class<T> cls) {
        // Malformed text makes Gson throw here instead of returning null.
        Gson gson = getGson();
        if (gson == null)
            return null;
        return getGson().fromJson(jsondata, cls);
    }


    /**
     * json字符串转mapList
     *
     * @param jsondata 数据
     * @return 返回maplist
     */
    public static <T> List<Map<String, T>> jsonToListOfMaps(String jsondata) {
        Gson gson = getGson();
        if (gson == null)
            return null;
        // T can't be resolved at runtime, so Gson builds the map values as it would for Object.
        return getGson().fromJson(jsondata,
                new TypeToken<List<Map<String, T>>>() {
                }.getType());
    }

    /**
     * json字符串转Map
     *
     * @param jsondata 数据
     * @return Map
     */
    public static <T> Map<String, T> jsonToMap(String jsondata) {
        Gson gson = getGson();
        if (gson == null)
            return null;
        return getGson().fromJson(jsondata,
                new TypeToken<Map<String, T>>() {
                }.getType());
    }


    public static int getIntFromObject(Object object, String key) {
        try {
            // Serializes object with Gson, then parses that text with org.json. optInt gives 0 for
            // a missing key or a value that can't be read as an int, and any failure, such as an
            // object that doesn't serialize to a JSON object, also gives 0. A result of 0
            // therefore can't be told apart from a real zero.
            JSONObject jsonObject = new JSONObject(toJsonString(object));
            return jsonObject.optInt(key);
        } catch (JSONException e) {
            e.printStackTrace();
            return 0;
        } catch (Throwable e) {
        }
        return 0;
    }


    public static String getStringFromObject(Object object, String key) {
        try {
            // optString gives an empty string for a missing key, but any failure returns null.
            JSONObject jsonObject = new JSONObject(toJsonString(object));
            return jsonObject.optString(key);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        } catch (Throwable e) {
        }
        return null;
    }

    public static String toJsonString(Object object) {
        Gson gson = getGson();
        if (gson == null)
            return null;
        // Gson turns a null object into the text null.
        return getGson().toJson(object);

    }


}
