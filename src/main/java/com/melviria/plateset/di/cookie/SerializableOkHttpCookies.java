/*
 * Wraps an OkHttp Cookie so it can go through Java serialization. Both fields are transient, so
 * writeObject writes the cookie's nine attributes by hand, and readObject builds a new Cookie from
 * them into clientCookies. getCookies returns the rebuilt cookie after deserialization and the
 * wrapped one otherwise.
 */
package com.melviria.plateset.di.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * 包装Cookie/序列化。
 */

public class SerializableOkHttpCookies implements Serializable {
  private transient final Cookie cookies;
  private transient Cookie clientCookies;

  public SerializableOkHttpCookies(Cookie cookies) {
    this.cookies = cookies;
  }

  public Cookie getCookies() {
    // After deserialization, cookies is null because constructors of Serializable classes are not
    // run, so clientCookies is the only usable value.
    Cookie bestCookies = cookies;
    if (clientCookies != null) {
      bestCookies = clientCookies;
    }
    return bestCookies;
  }

  // 自定义序列化
  private void writeObject(ObjectOutputStream out) throws IOException {
    // The write order must match the reads in readObject; changing one without the other leaves
    // stored cookies undecodable.
    out.writeObject(cookies.name());
    out.writeObject(cookies.value());
    out.writeLong(cookies.expiresAt());
    out.writeObject(cookies.domain());
    out.writeObject(cookies.path());
    out.writeBoolean(cookies.secure());
    out.writeBoolean(cookies.httpOnly());
    out.writeBoolean(cookies.hostOnly());
    out.writeBoolean(cookies.persistent());
  }

  // 自定义反序列化
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    String name = (String) in.readObject();
    String value = (String) in.readObject();
    long expiresAt = in.readLong();
    String domain = (String) in.readObject();
    String path = (String) in.readObject();
    boolean secure = in.readBoolean();
    boolean httpOnly = in.readBoolean();
    boolean hostOnly = in.readBoolean();
    boolean persistent = in.readBoolean();

    Cookie.Builder builder = new Cookie.Builder().name(name).value(value);
    // A session cookie gets no expiresAt, so the builder's default applies and the rebuilt cookie
    // stays non-persistent.
    if (persistent) {
      builder = builder.expiresAt(expiresAt);
    }

    // hostOnly chooses hostOnlyDomain(domain) over domain(domain), so the flag survives the
    // round trip.
    builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);

    builder = builder.path(path);

    if (secure) {
      builder = builder.secure();
    }

    if (httpOnly) {
      builder = builder.httpOnly();
    }

    clientCookies = builder.build();
  }
}
