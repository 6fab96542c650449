/*
 * Turns a web view URL into an absolute URL under the injected base URL, or returns it unchanged.
 * The URL is parsed with Uri and flagged as relative when it has a path but no scheme or host.
 * Leading company and role slug segments are then stripped from the path, and the query and
 * fragment are re-appended. The result is rebuilt as baseUrl/company/role/path unless useRawUrl is
 * set or the URL is neither relative nor accepted by isGustoUrl.
 */
package com.telmedor.foundation.webview.domain

import com.telmedor.foundation.webview.di.BaseUrl
import android.net.Uri
import com.telmedor.foundation.webview.model.WebViewAuthData
import com.telmedor.foundation.webview.view.isGustoUrl
import javax.inject.Inject

internal class SanitizeURLUseCaseImpl
@Inject
constructor(@BaseUrl private val baseUrl: String) : SanitizeURLUseCase {

  override suspend operator fun invoke(
    url: String,
    authData: WebViewAuthData,
    useRawUrl: Boolean,
  ): String {
    // If parsing throws, uri is null, so the URL counts as not relative and has no sanitized path.
    return runCatching { Uri.parse(url) }
      .getOrNull()
      .let { uri -> Pair(uri, uri?.path != null && uri.scheme == null && uri.host == null) }
      .let { (uri, isRelativePath) ->
        isRelativePath to
          run {
            var path = uri?.path
            path =
              if (authData.companySlug != null) {
                // The prefixes are only removed on an exact match, e.g. with slug "acme",
                // "/acme/pay" becomes "pay" and "/pay" becomes "pay".
                path?.removePrefix("/")?.removePrefix("${authData.companySlug}/") ?: path
              } else path
            path =
              if (authData.roleSlug != null) {
                path?.removePrefix("/")?.removePrefix("${authData.roleSlug}/") ?: path
              } else path
            path?.let { p ->
              p + (uri?.encodedQuery?.let { "?$it" } ?: "") + (uri?.encodedFragment?.let { "#$it" } ?: "")
            }
          }
      }
      .let { (isRelativePath, sanitizedPath) ->
        if (useRawUrl || !(isRelativePath || url.isGustoUrl())) return@let url
        return@let buildString {
          append("$baseUrl/")
          if (authData.companySlug != null) append("${authData.companySlug}/")
          if (authData.roleSlug != null) append("${authData.roleSlug}/")
          // With no slugs set, the path keeps its leading "/", which is dropped here to avoid a
          // double slash.
          if (sanitizedPath != null) append("$sanitizedPath".replace(Regex("^/"), ""))
        }
      }
  }
}
