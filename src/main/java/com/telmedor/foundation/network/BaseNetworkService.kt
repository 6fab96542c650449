/*
 * Declares the base URLs, user agent, version, Moshi instance, URI check and cache clearing a
 * network service exposes.
 */
package com.telmedor.foundation.network

import android.net.Uri
import com.squareup.moshi.Moshi

interface BaseNetworkService {

    val baseUrl: String

    val baseLinkUrl: String

    val baseLinksUrl: String

    val userAgent: String

    fun isGustoUri(uri: Uri?): Boolean

    fun getAppVersion(useFullVersion: Boolean = false): String

    fun clearCaches()

    val moshi: Moshi
}
