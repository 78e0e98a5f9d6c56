// Part of the stand-in for the app's API server (see ApiServer): the simple web pages it serves
// itself (articles, news, share pages), built from what it holds.
package apiserver;

import com.google.gson.JsonObject;

final class Pages {

    private Pages() {
    }

    /** The page at the path, or null when there is none. */
    static String page(Store store, String path, String base) {
        String[] p = path.split("/");
        if (p.length == 2 && p[0].equals("article")) {
            JsonObject a = store.data.getAsJsonObject("articles").getAsJsonObject(p[1]);
            return a == null ? null : html(Json.str(a, "title"), Json.str(a, "body"), "");
        }
        if (p.length == 2 && p[0].equals("news")) {
            JsonObject n = store.find("news", "news_id", p[1]);
            return n == null ? null : html(Json.str(n, "title"), Json.str(n, "body"),
                    Json.str(n, "source") + " " + Json.str(n, "c_time"));
        }
        if (p.length == 2 && p[0].equals("invite")) {
            return html("邀请您加入石材平台", "找材料、找加工、发布供求，注册即可使用。", "");
        }
        if (p.length == 3 && p[0].equals("share")) {
            JsonObject share = SocialApi.shareOf(store, p[1], p[2], base);
            return share == null ? null : html(Json.str(share, "title"), Json.str(share, "desc"),
                    "<img src=\"" + Json.str(share, "imgurl_text") + "\" width=\"240\">");
        }
        return null;
    }

    private static String html(String title, String body, String extra) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + escape(title) + "</title></head><body><h2>" + escape(title) + "</h2><p>" + escape(body)
                + "</p><p>" + (extra.startsWith("<img") ? extra : escape(extra)) + "</p></body></html>";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
