/*
 * Carries a nullable BankingBridgeAddress as a navigation argument in two forms: as a Parcelable
 * in a Bundle through put and get, and as URL-encoded JSON in a route string through
 * serializeAsValue and parseValue, which undo each other.
 */
package com.telmedor.money.pay.tracker.view

import android.os.Build
import android.os.Bundle
import androidx.navigation.NavType
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress
import java.net.URLDecoder
import java.net.URLEncoder
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class BankingBridgeAddressNavType(private val json: Json) :
    NavType<BankingBridgeAddress?>(isNullableAllowed = true) {

    override fun put(bundle: Bundle, key: String, value: BankingBridgeAddress?) {
        bundle.putParcelable(key, value)
    }

    override fun get(bundle: Bundle, key: String): BankingBridgeAddress? {
        // The getParcelable overload that takes a class exists only from Android 13 (API 33);
        // earlier releases need the deprecated untyped call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return bundle.getParcelable(key, BankingBridgeAddress::class.java)
        } else {
            @Suppress("DEPRECATION")
            return bundle.getParcelable(key)
        }
    }

    override fun parseValue(value: String): BankingBridgeAddress? {
        val decoded = URLDecoder.decode(value, "UTF-8")
        return json.decodeFromString<BankingBridgeAddress?>(decoded)
    }

    override fun serializeAsValue(value: BankingBridgeAddress?): String {
        // URL encoding keeps JSON characters from breaking the route, and a null value is written
        // as JSON null.
        return URLEncoder.encode(json.encodeToString(value), "UTF-8")
    }
}
