/*
 * Defines a non-nullable navigation argument type for BankingBridgeAddress, declared as
 * Parcelable. In a back stack Bundle the value is stored as a Parcelable. In a route string it is
 * JSON from the given Json instance, URL-encoded as UTF-8, and parseValue undoes these two steps
 * in reverse order.
 */
package com.telmedor.money.pay.tracker.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress
import java.net.URLDecoder
import java.net.URLEncoder
import kotlinx.serialization.json.Json

internal class SerializedBankingBridgeAddressNavType(
    private val json: Json,
) : NavType<Parcelable>(
        isNullableAllowed = false,
    ) {
    override fun put(
        bundle: Bundle,
        key: String,
        value: Parcelable,
    ) {
        bundle.putParcelable(
            key,
            value,
        )
    }

    /**
     * The cast means any Parcelable that is not a BankingBridgeAddress throws ClassCastException
     * here.
     */
    override fun serializeAsValue(value: Parcelable): String =
        URLEncoder.encode(
            json.encodeToString(
                (value as BankingBridgeAddress),
            ),
            "UTF-8",
        )

    override fun get(
        bundle: Bundle,
        key: String,
    ): Parcelable? =
        if (Build.VERSION.SDK_INT >=
            Build.VERSION_CODES.TIRAMISU
        ) {
            // API 33 and later use the class-checked overload.
            bundle.getParcelable(
                key,
                BankingBridgeAddress::class.java,
            )
        } else {
            // Older releases only offer the untyped call, so the deprecation warning is
            // suppressed.
            @Suppress("DEPRECATION")
            bundle.getParcelable(key)
        }

    /**
     * URL-decodes first and then parses the JSON. Malformed input throws from URLDecoder or the
     * Json decoder.
     */
    override fun parseValue(value: String): Parcelable =
        json.decodeFromString(
            deserializer = BankingBridgeAddress.serializer(),
            string =
                URLDecoder.decode(
                    value,
                    "UTF-8",
                ),
        )
}
