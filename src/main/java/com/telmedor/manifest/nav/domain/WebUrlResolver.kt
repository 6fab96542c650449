package com.telmedor.manifest.nav.domain

import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.webview.model.GustoUrl
import javax.inject.Inject

/**
 * Resolves relative paths to absolute URLs by combining them with the base URL
 * from the app's network configuration.
 *
 * A relative path like `/login` is combined with the base URL via [GustoUrl.combineUrl]
 * (e.g. `https://app.example/login`).
 */
class WebUrlResolver @Inject constructor(
    private val gustoNetwork: GustoNetwork,
) {
    /**
     * The base URL is read on every call, so changes to the network configuration apply to the
     * next resolution.
     */
    operator fun invoke(path: String): String = GustoUrl.combineUrl(gustoNetwork.baseUrl, path)

    companion object {
        const val LOGIN_PATH = "/login"
    }
}
