// Stand-in for Umeng Share's SHARE_MEDIA (com.umeng.socialize.bean): the platforms the app shares
// to and signs in with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
