/*
 * Carries a BankingBridgeAddress as a navigation argument that cannot be null. In a Bundle it is
 * stored as a Parcelable; in a route string it is JSON that has been URL-encoded, so parseValue
 * decodes the URL first and the JSON second.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavType

import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress

import java.net.URLDecoder
import java.net.URLEncoder

import kotlinx.serialization.json.Json

internal class BankingBridgeAddressNavType(private val json: Json) :
    NavType<Parcelable>(isNullableAllowed = false) {

    override fun put(bundle: Bundle, key: String, value: Parcelable) {
        bundle.putParcelable(key, value)
    }

    override fun get(bundle: Bundle, key: String): Parcelable? {
        // API 33 and later read the value through the class-typed getParcelable; older releases
        // use the deprecated untyped form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            bundle.getParcelable(key, BankingBridgeAddress::class.java)
        else @Suppress("DEPRECATION") bundle.getParcelable(key)
    }

    override fun parseValue(value: String): Parcelable {
        val decoded = URLDecoder.decode(value, "UTF-8")
        return json.decodeFromString(BankingBridgeAddress.serializer(), decoded)
    }

    override fun serializeAsValue(value: Parcelable): String {
        // The cast accepts only a BankingBridgeAddress; any other Parcelable throws
        // ClassCastException here.
        val encoded = json.encodeToString(
            BankingBridgeAddress.serializer(),
            value as BankingBridgeAddress
        )
        return URLEncoder.encode(
            encoded,
            "UTF-8"
        )
    }
}
