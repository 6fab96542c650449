package com.tortavik.lens.helpers

import java.net.URI

/** Checks the backend address the host configures. */
object UrlValidator {
    /** Whether [url] is an absolute http or https address with a host. */
    @JvmStatic
    fun urlIsValid(url: String): Boolean = try {
        val uri = URI(url)
        (uri.scheme == "http" || uri.scheme == "https") && !uri.host.isNullOrEmpty()
    } catch (e: Exception) {
        false
    }
}
