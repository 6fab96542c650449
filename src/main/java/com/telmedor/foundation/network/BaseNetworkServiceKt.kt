/*
 * Supplies shared helpers for network services: a URI check that compares scheme and host against
 * the configured base URLs, and Moshi parsing that runs on the IO dispatcher. parseJsonOrThrow
 * builds on parseJson and turns null results and Moshi parse errors into failures from
 * HttpFailures.
 */
@file:JvmName("BaseNetworkServiceKt")

package com.telmedor.foundation.network

import android.net.Uri
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal fun isGustoUri(uri: Uri?, baseUrl: String, baseLinkUrl: String, baseLinksUrl: String): Boolean {
    var valid = false
    if (uri != null) {
        val baseUri = Uri.parse(baseUrl)
        val baseScheme = baseUri.scheme
        val uriScheme = uri.scheme
        // Schemes must match exactly, so an http URI never matches an https base.
        val schemeValid = baseScheme == uriScheme

        val baseHost = baseUri.host
        val uriHost = uri.host
        val hostValid = if (baseHost == uriHost) {
            true
        } else {
            val baseHostWithoutSubdomain = baseUri.removeSubdomain()
            val uriHostWithoutSubdomain = uri.removeSubdomain()
            baseHostWithoutSubdomain == uriHostWithoutSubdomain || uriHost == Uri.parse(baseLinksUrl).host
        }

        if (schemeValid && hostValid) {
            valid = true
        }
    }
    return valid
}

internal fun Uri.removeSubdomain(): String? {
    val host = host ?: return null
    val domainParts = host.split('.')

    // Hosts with fewer than three labels are already treated as the bare domain.
    if (domainParts.size < 3) {
        return host
    }

    // Drops only the first label, so a.b.example.com becomes b.example.com, with dots only between
    // the remaining parts.
    return buildString {
        domainParts.toMutableList()
            .apply { removeAt(0) }
            .forEachIndexed { i, part ->
                append(part)
                if (i < domainParts.size - 2) append('.')
            }
    }
}

/**
 * Moshi returns null for a JSON null literal, so the result is nullable.
 */
suspend fun <T> BaseNetworkService.parseJson(json: String, type: Type): T? = withContext(Dispatchers.IO) {
    moshi.adapter<T>(type).fromJson(json)
}

/**
 * Exceptions other than these two Moshi types propagate unchanged, while each converted failure
 * carries the response code and raw JSON.
 */
suspend fun <T> BaseNetworkService.parseJsonOrThrow(json: String, type: Type, responseCode: Int): T {
    try {
        return parseJson<T>(json, type)
            ?: throw HttpFailures.from("Failed to parse response: result was null", responseCode, json)
    } catch (exception: JsonDataException) {
        throw HttpFailures.from(
            message = exception.message,
            responseCode = responseCode,
            json = json,
            cause = exception,
        )
    } catch (exception: JsonEncodingException) {
        throw HttpFailures.from(
            message = exception.message,
            responseCode = responseCode,
            json = json,
            cause = exception,
        )
    }
}
