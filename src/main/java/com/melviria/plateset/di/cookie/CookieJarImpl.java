/*
 * Adapts PersistentCookieStore to OkHttp's CookieJar. Each response cookie is handed to the store
 * one at a time, and each request gets the store's unexpired cookies for the url's host.
 */
package com.melviria.plateset.di.cookie;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 基于PersistentCookieStore的CookieJar
 */

public class CookieJarImpl implements CookieJar {
  private PersistentCookieStore cookieStore;

  public CookieJarImpl(PersistentCookieStore cookieStore) {
    this.cookieStore = cookieStore;
  }

  @Override
  public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
    // A null or empty list returns before touching the store, so no preference write happens.
    if (cookies == null || cookies.size() <= 0)
      return;
    for (Cookie item : cookies) {
      cookieStore.addCookie(url, item);
    }
  }

  @Override
  public List<Cookie> loadForRequest(HttpUrl url) {
    List<Cookie> cookies = cookieStore.getCookiesForUrl(url);
    return cookies;
  }

  public void clearAll() {
    cookieStore.removeAllCookies();
  }
}
