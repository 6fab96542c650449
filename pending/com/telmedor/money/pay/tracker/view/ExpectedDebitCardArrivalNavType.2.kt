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

/**
 * Route strings carry the value as URL-encoded JSON, while bundles hold it as a Parcelable. Null
 * is allowed both ways.
 */
internal class ExpectedDebitCardArrivalNavType(private val json: Json) :
    NavType<ExpectedDebitCardArrival?>(isNullableAllowed = true) {

    override fun put(bundle: Bundle, key: String, value: ExpectedDebitCardArrival?) {
        bundle.putParcelable(key, value)
    }

    override fun get(bundle: Bundle, key: String): ExpectedDebitCardArrival? {
        // API 33 added the typed getParcelable overload. Older releases fall back to the
        // deprecated untyped one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return bundle.getParcelable(key, ExpectedDebitCardArrival::class.java)
        } else {
            @Suppress("DEPRECATION")
            return bundle.getParcelable(key)
        }
    }

    override fun parseValue(value: String): ExpectedDebitCardArrival? {
        return json.decodeFromString<ExpectedDebitCardArrival?>(URLDecoder.decode(value, "UTF-8"))
    }

    /**
     * URL-encoding keeps JSON characters such as quotes and braces from breaking the route.
     * parseValue decodes it before reading the JSON.
     */
    override fun serializeAsValue(value: ExpectedDebitCardArrival?): String {
        return URLEncoder.encode(json.encodeToString(value), "UTF-8")
    }
}
