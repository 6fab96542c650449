// Stand-in for the session-recording SDK's FS class (com.fullstory), which no registry serves.
// Its build-time instrumentation routes platform calls through these hooks so sessions can be
// recorded; here each hook makes the platform call it wraps and records nothing.
package com.fullstory;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import java.net.URLConnection;
import java.util.Map;
import okhttp3.OkHttpClient;

public final class FS {
    private FS() {}

    /** Links the session to a user; there is no session to link here. */
    public static void identify(String uid, Map<String, ?> userVars) {}

    public static int log_v(String tag, String msg) { return Log.v(tag, msg); }

    public static int log_d(String tag, String msg) { return Log.d(tag, msg); }

    public static int log_i(String tag, String msg) { return Log.i(tag, msg); }

    public static int log_w(String tag, String msg) { return Log.w(tag, msg); }

    public static int log_w(String tag, String msg, Throwable tr) { return Log.w(tag, msg, tr); }

    public static int log_e(String tag, String msg) { return Log.e(tag, msg); }

    public static int log_e(String tag, String msg, Throwable tr) { return Log.e(tag, msg, tr); }

    public static void Resources_setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static Drawable Resources_getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }

    public static void bitmap_recycle(Bitmap bitmap) {
        bitmap.recycle();
    }

    public static Typeface typefaceCreateFromAsset(AssetManager assets, String path) {
        return Typeface.createFromAsset(assets, path);
    }

    public static Thread.UncaughtExceptionHandler getDefaultUncaughtExceptionHandler() {
        return Thread.getDefaultUncaughtExceptionHandler();
    }

    public static void setDefaultUncaughtExceptionHandler(Thread.UncaughtExceptionHandler handler) {
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    public static void setWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }

    /** Would inject the recording script into the page; nothing is recorded here. */
    public static void trackWebView(WebView webView) {}

    /** Would add the network-capture interceptors; the builder is left as it is. */
    public static void okhttp_addInterceptors(OkHttpClient.Builder builder) {}

    /** Would wrap the connection to capture its traffic; the connection is returned as it is. */
    public static URLConnection urlconnection_wrapInstance(URLConnection connection) {
        return connection;
    }
}
