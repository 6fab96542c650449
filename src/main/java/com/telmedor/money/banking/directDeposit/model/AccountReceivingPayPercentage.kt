/*
 * Describes one account's share of pay and lets it travel as a navigation argument. The companion
 * NavType stores it in a Bundle as a Parcelable and, in route strings, writes it as URL-encoded
 * JSON that parseValue reads back.
 */
package com.telmedor.money.banking.directDeposit.model

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import java.net.URLDecoder
import java.net.URLEncoder
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Parcelize
@Serializable
data class AccountReceivingPayPercentage(
    val accountId: String,
    val displayName: String,
    val isInternalAccount: Boolean,
    val currentPercentReceived: Int,
) : Parcelable {
    companion object {
        /**
         * Because isNullableAllowed is false, this argument cannot be null in a route.
         */
        val NavigationType = object : NavType<AccountReceivingPayPercentage>(
            isNullableAllowed = false,
        ) {
            // On API 33 and above this uses the class-typed getParcelable; older versions fall
            // back to the deprecated untyped call.
            override fun get(bundle: Bundle, key: String): AccountReceivingPayPercentage? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(key, AccountReceivingPayPercentage::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(key)
            }

            // This reverses serializeAsValue by URL-decoding first and then decoding the JSON. For
            // example, a space in displayName is encoded as '+' and decoded back to a space.
            override fun parseValue(value: String): AccountReceivingPayPercentage = Json.decodeFromString(URLDecoder.decode(value, "UTF-8"))

            override fun put(bundle: Bundle, key: String, value: AccountReceivingPayPercentage) {
                bundle.putParcelable(key, value)
            }

            override fun serializeAsValue(value: AccountReceivingPayPercentage): String =
                Json.encodeToString(value).let { URLEncoder.encode(it, "UTF-8") }
        }
    }
}
