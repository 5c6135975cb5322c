/*
 * Glide URL whose cache key drops the access token or signed query, so one image fetched with
 * different tokens maps to one cache entry; the full url is still passed to Glide for loading.
 */
package app.util;

import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;

public class TokenGlideUrl extends GlideUrl {
    private String url;
    public TokenGlideUrl(String url) {
        super(url);
        this.url = url;
    }

    private String extractAccessToken() {
        if (TextUtils.isEmpty(url)) return "";
        String token = "";

        // For img.png?access_token=abc&w=1 the token is access_token=abc&, giving the cache key
        // img.png?w=1; without a following & the leading ? is removed too, so
        // img.png?access_token=abc gives img.png.
        int index = url.indexOf("?access_token=");

        if(index < 0) {
            index = url.indexOf("&access_token=");
            if (index != -1) {
                int idx = url.indexOf("&", index + 1);
                if(idx != -1){
                    token = url.substring(index + 1, idx + 1);
                }else{
                    token = url.substring(index);
                }
            }
        }else{
            int idx = url.indexOf("&", index + 1);
            if(idx != -1){
                token = url.substring(index + 1, idx + 1);
            }else{
                token = url.substring(index);
            }
        }

        // Runs only when neither token form was found; everything after ? is dropped, leaving a
        // trailing ?.
        if(index == -1 && (index = url.indexOf("?X-Amz-Algorithm=")) != -1) {
            token = url.substring(index + 1, url.length());
        }
        return token;
    }

    @Override
    public String getCacheKey() {
        if (TextUtils.isEmpty(url)) return "";
        // An empty token leaves the url unchanged; replace removes every occurrence of the token.
        return url.replace(extractAccessToken(), "");
    }


}
