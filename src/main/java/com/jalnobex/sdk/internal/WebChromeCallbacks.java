/*
 * Callbacks for web-content events: loading state changes, file-chooser requests with their result
 * callback, permission requests and hiding a custom view.
 */
package com.jalnobex.sdk.internal;

import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

public interface WebChromeCallbacks {
  void onLoadingChanged(boolean isLoading);
  void onShowFileChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
  void onPermissionRequest(PermissionRequest request);
  void onHideCustomView();
}
