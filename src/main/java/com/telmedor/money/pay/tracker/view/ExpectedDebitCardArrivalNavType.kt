/*
 * Lets an ExpectedDebitCardArrival travel as a navigation argument in two forms: as a Parcelable
 * inside a Bundle, and as URL-encoded JSON text inside a route string. serializeAsValue and
 * parseValue undo each other: the JSON is URL-encoded so its characters can't break the route, and
 * parseValue URL-decodes it before JSON parsing.
 */
package com.telmedor.money.pay.tracker.view

import android.os.Build
import android.os.Bundle

import androidx.navigation.NavType

import com.telmedor.money.banking.domain.entities.ExpectedDebitCardArrival

import java.net.URLDecoder
import java.net.URLEncoder

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class ExpectedDebitCardArrivalNavType(
    private val json: Json
) : NavType<ExpectedDebitCardArrival>(isNullableAllowed = false) {
    override fun get(bundle: Bundle, key: String): ExpectedDebitCardArrival? {
        // API 33 added the class-typed getParcelable; older versions only have the untyped
        // overload.
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(key, ExpectedDebitCardArrival::class.java)
        } else {
            bundle.getParcelable(key)
        }
    }

    override fun parseValue(value: String): ExpectedDebitCardArrival {
        val decoded: String = URLDecoder.decode(value, "UTF-8")
        return json.decodeFromString<ExpectedDebitCardArrival>(decoded)
    }

    override fun put(bundle: Bundle, key: String, value: ExpectedDebitCardArrival) {
        bundle.putParcelable(key, value)
    }

    override fun serializeAsValue(value: ExpectedDebitCardArrival): String {
        val encoded: String = json.encodeToString<ExpectedDebitCardArrival>(value)
        return URLEncoder.encode(encoded, "UTF-8")
    }
}
