/*
 * Lets the navigation library carry a list of AccountReceivingPayPercentage as a route argument.
 * In a route string the list travels as URI-encoded JSON, through serializeAsValue and parseValue
 * with the injected Json instance. In a Bundle it travels as a Parcelable ArrayList, through put
 * and get.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.navigation.NavType

import com.telmedor.money.banking.directDeposit.model.AccountReceivingPayPercentage

import kotlinx.serialization.json.Json

class AccountReceivingPayPercentageListNavType(
    isNullableAllowed: Boolean,
    private val json: Json,
) : NavType<List<AccountReceivingPayPercentage>>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): List<AccountReceivingPayPercentage>? {
        // API 33 added a type-safe getParcelableArrayList overload. Older releases only have the
        // deprecated untyped call. Either call returns null when the key is absent.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelableArrayList(key, AccountReceivingPayPercentage::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelableArrayList<AccountReceivingPayPercentage>(key)
        }
    }

    override fun parseValue(value: String): List<AccountReceivingPayPercentage> {
        return json.decodeFromString<List<AccountReceivingPayPercentage>>(
            value,
        )
    }

    /**
     * The JSON is URI-encoded because its quotes, braces and commas would otherwise break the
     * route string it is embedded in.
     */
    override fun serializeAsValue(value: List<AccountReceivingPayPercentage>): String {
        return Uri.encode(
            json.encodeToString<List<AccountReceivingPayPercentage>>(
                value
            )
        )
    }

    override fun put(bundle: Bundle, key: String, value: List<AccountReceivingPayPercentage>) {
        // Bundle stores only ArrayList, so any List implementation is first copied into a new
        // ArrayList.
        bundle.putParcelableArrayList(key, ArrayList(value))
    }
}
