package advert;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.util.Logger;

/**
 * Opens the link of a home banner advert. A shop link (Taobao/Tmall, JD, Pinduoduo) whose type is
 * 1 opens in the shop's app under its own scheme; other types, and a shop app that is not
 * installed, open the link itself.
 */
public final class AdvertJumper {

    private AdvertJumper() {
    }

    public static void openTaobao(int hrefType, Context context, String title, String href) {
        openShop(hrefType, context, "taobao", href);
    }

    public static void openJd(int hrefType, Context context, String title, String href) {
        openShop(hrefType, context, "openapp.jdmobile", href);
    }

    public static void openPinduoduo(int hrefType, Context context, String title, String href) {
        openShop(hrefType, context, "pinduoduo", href);
    }

    /** Hands the link to whichever app takes it. */
    public static void openThirdParty(Context context, String href) {
        if (!view(context, href)) {
            Logger.i("AdvertJumper", "no app opens " + href);
        }
    }

    private static void openShop(int hrefType, Context context, String scheme, String href) {
        if (hrefType == 1 && view(context, href.replaceFirst("^https?", scheme))) {
            return;
        }
        openThirdParty(context, href);
    }

    private static boolean view(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
