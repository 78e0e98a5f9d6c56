/*
 * Keeps OkHttp cookies in memory grouped by host and mirrors changes into a SharedPreferences file
 * so they outlive the process. The constructor rebuilds the map from preferences. addCookie and
 * removeCookie update the map first, then rewrite the host's token list and the cookie's own
 * entry. getCookiesForUrl deletes expired cookies as it reads them. Each cookie is stored as hex
 * text of a serialized SerializableOkHttpCookies, written by encodeCookie and read back by
 * decodeCookie.
 */
package com.melviria.plateset.di.cookie;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookie存储类，按host保存cookie并持久化到SharedPreferences。
 */

public class PersistentCookieStore {
  private static final String TAG = "PersistentCookieStore";
  private static final String PREFS_NAME = "Cookies_Prefs";

  private final SharedPreferences prefs;
  /**
   * Outer key is url.host(); inner key is the token from getCookieToken. The same token also
   * names the preference holding the encoded cookie.
   */
  private final Map<String, ConcurrentHashMap<String, Cookie>> cookieMap;

  public PersistentCookieStore(Context context) {
    // Preferences hold two kinds of entries: url.host() mapped to a comma-joined token list, and
    // each token mapped to its hex-encoded cookie.
    prefs = context.getSharedPreferences(PREFS_NAME, 0);
    cookieMap = new HashMap<>();

    Map<String, ?> prefsMap = prefs.getAll();
    for (Map.Entry<String, ?> entry : prefsMap.entrySet()) {
      String[] cookieNames = TextUtils.split((String) entry.getValue(), ",");
      for (String name : cookieNames) {
        String encodedCookie = prefs.getString(name, null);   // GetCookie.
        if (encodedCookie != null) {
          Cookie decodedCookie = decodeCookie(encodedCookie);    // 解码。
          // A cookie that fails to decode is skipped, and its host gets no inner map unless
          // another of its cookies decodes.
          if (decodedCookie != null) {
            if (!cookieMap.containsKey(entry.getKey())) {
              cookieMap.put(entry.getKey(), new ConcurrentHashMap<String, Cookie>());
            }
            cookieMap.get(entry.getKey()).put(name, decodedCookie);
          }
        }
      }
    }
  }

  /**
   * 保存cookie
   */
  public void addCookie(HttpUrl url, Cookie cookie) {
    String name = getCookieToken(cookie);

    if (!cookieMap.containsKey(url.host())) {
      cookieMap.put(url.host(), new ConcurrentHashMap<String, Cookie>());
    }
    cookieMap.get(url.host()).put(name, cookie);
    SharedPreferences.Editor prefsWriter = prefs.edit();
    // The list is rebuilt from the whole key set, so a cookie that replaces one with the same
    // token is listed only once.
    prefsWriter.putString(url.host(), TextUtils.join(",", cookieMap.get(url.host()).keySet()));
    prefsWriter.putString(name, encodeCookie(new SerializableOkHttpCookies(cookie)));
    // apply() writes asynchronously, but the map is already updated, so later reads in this
    // process see the cookie at once.
    prefsWriter.apply();
  }

  /**
   * Renders each byte as two uppercase hex digits. Byte -1 masks to 255 and gives "FF"; byte 5
   * gives "5", which is padded to "05".
   */
  protected String bytesToHex(byte[] bytes) {
    StringBuilder sb = new StringBuilder(bytes.length * 2);
    for (byte element : bytes) {
      int v = element & 0xff;
      if (v < 16) {
        sb.append('0');
      }
      sb.append(Integer.toHexString(v));
    }
    return sb.toString().toUpperCase(Locale.US);
  }

  /**
   * Returns null when the text is not a readable object stream, because both exceptions are
   * caught; the constructor checks for that null.
   */
  protected Cookie decodeCookie(String cookieString) {
    byte[] bytes = hexToBytes(cookieString);
    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
    Cookie cookie = null;
    try {
      ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
      cookie = ((SerializableOkHttpCookies) objectInputStream.readObject()).getCookies();   // 简单采用序列化字节流存储cookie。
    } catch (IOException e) {

    } catch (ClassNotFoundException e) {

    }

    return cookie;
  }

  /**
   * Returns null for a null wrapper or on a write failure. Otherwise it returns the serialized
   * bytes as hex text, which decodeCookie reverses.
   */
  protected String encodeCookie(SerializableOkHttpCookies cookie) {
    if (cookie == null)
      return null;

    ByteArrayOutputStream os = new ByteArrayOutputStream();
    try {
      ObjectOutputStream outputStream = new ObjectOutputStream(os);
      outputStream.writeObject(cookie);       // 对象转字节。
    } catch (IOException e) {
      return null;
    }
    return bytesToHex(os.toByteArray());
  }

  /**
   * 获取指定url的cookie
   */
  public List<Cookie> getCookiesForUrl(HttpUrl url) {
    List<Cookie> cookies = new ArrayList<>();
    // Only cookies stored under exactly this host are returned; no domain or path matching happens
    // here.
    if (cookieMap.containsKey(url.host())) {
      Collection<Cookie> urlCookies = cookieMap.get(url.host()).values();
      for (Cookie cookie : urlCookies) {
        // Removing while iterating works because the inner map is a ConcurrentHashMap, whose views
        // tolerate changes; the expired cookie is also deleted from preferences.
        if (cookie.expiresAt() < System.currentTimeMillis()) {
          removeCookie(url, cookie);
        } else {
          cookies.add(cookie);
        }
      }
    }
    return cookies;
  }

  // 组合键: cookie.name() + @ + cookie.domain()
  protected String getCookieToken(Cookie cookie) {
    // Two cookies with equal name() and domain() share one token, so the later one replaces the
    // earlier.
    return cookie.name() + "@" + cookie.domain();
  }

  /**
   * 获取已保存的所有cookie
   */
  public List<Cookie> getAllCookies() {
    List<Cookie> cookies = new ArrayList<>();
    for (String key : cookieMap.keySet()) {
      Collection<Cookie> sUrlCookies = cookieMap.get(key).values();
      cookies.addAll(sUrlCookies);
    }
    return cookies;
  }

  /**
   * Expects an even-length hex string, so "0A" becomes (0 << 4) + 10 = 10.
   */
  protected byte[] hexToBytes(String hexString) {
    int len = hexString.length();
    byte[] data = new byte[len / 2];
    for (int i = 0; i < len; i += 2) {
      data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4) + Character
          .digit(hexString.charAt(i + 1), 16));
    }
    return data;
  }

  /**
   * 删除指定URL、Cookie（若有）。
   */
  public boolean removeCookie(HttpUrl url, Cookie cookie) {
    String name = getCookieToken(cookie);
    // When the host or the token is absent, the method returns false and writes nothing.
    if (cookieMap.containsKey(url.host()) && cookieMap.get(url.host()).containsKey(name)) {
      cookieMap.get(url.host()).remove(name);
      SharedPreferences.Editor prefsWriter = prefs.edit();
      if (prefs.contains(name)) {
        prefsWriter.remove(name);
      }
      // The host entry is rewritten even when its list empties, leaving "" under the host key.
      prefsWriter.putString(url.host(), TextUtils.join(",", cookieMap.get(url.host()).keySet()));
      prefsWriter.apply();

      return true;
    } else {
      return false;
    }
  }


  /**
   * 删除所有Cookie
   */
  public boolean removeAllCookies() {
    SharedPreferences.Editor prefsWriter = prefs.edit();
    // clear() drops every entry in this preference file, both host lists and encoded cookies.
    prefsWriter.clear();
    prefsWriter.apply();
    cookieMap.clear();
    return true;
  }
}
