/*
 * A WebView with JavaScript and DOM storage turned on that forwards file-chooser and permission
 * events from its chrome client, and page-load completion from its view client, to a
 * WebChromeCallbacks listener set after construction. Until setListener is called, file choosers
 * are declined and permission requests are denied. The host activity is held for callers to set
 * and read.
 */
package com.jalnobex.sdk.helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.jalnobex.sdk.initialization.AprilContext;
import com.jalnobex.sdk.internal.WebChromeCallbacks;

/**
 * The WebView that shows the April web app. File choosers, permission requests and the end of a
 * page load are handed to the listener, which is the hosting activity.
 */
public class AprilWebView extends WebView {
  private WebChromeCallbacks listener;
  private AprilContext aprilContext;
  private AppCompatActivity hostActivity;

  @SuppressLint("SetJavaScriptEnabled")
  public AprilWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    WebSettings settings = getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setDomStorageEnabled(true);
    setWebChromeClient(new WebChromeClient() {
      @Override
      public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
          FileChooserParams fileChooserParams) {
        // Returning false leaves the chooser unhandled; returning true commits the listener to
        // eventually calling filePathCallback.
        if (listener == null) {
          return false;
        }
        listener.onShowFileChooser(filePathCallback, fileChooserParams);
        return true;
      }

      @Override
      public void onPermissionRequest(PermissionRequest request) {
        if (listener != null) {
          listener.onPermissionRequest(request);
        } else {
          // With no listener the request is denied rather than left pending.
          request.deny();
        }
      }
    });
    setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        // Shows the page once it has loaded.
        if (listener != null) {
          listener.onHideCustomView();
        }
      }
    });
  }

  public WebChromeCallbacks getListener() {
    return listener;
  }

  /**
   * May be set back to null, which restores the declining and denying behaviour above.
   */
  public void setListener(WebChromeCallbacks listener) {
    this.listener = listener;
  }

  public void setAprilContext(AprilContext aprilContext) {
    this.aprilContext = aprilContext;
  }

  public AppCompatActivity getHostActivity() {
    return hostActivity;
  }

  public void setHostActivity(AppCompatActivity hostActivity) {
    this.hostActivity = hostActivity;
  }

  public void loadPage(String url) {
    loadUrl(url);
  }
}
