package com.telmedor.money.banking.onboarding.spending.navigation.view

import android.os.Build
import android.os.Bundle

import androidx.navigation.NavType

import com.telmedor.money.banking.directDeposit.model.AccountReceivingPayPercentage

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * In a Bundle the list travels as Parcelables; in route strings it travels as JSON.
 */
class AccountReceivingPayPercentageListNavType(
    allowNullable: Boolean,
    private val json: Json
) : NavType<List<AccountReceivingPayPercentage>>(
    isNullableAllowed = allowNullable
) {
    override fun put(bundle: Bundle, key: String, value: List<AccountReceivingPayPercentage>) {
        // putParcelableArrayList accepts only an ArrayList, hence the copy.
        bundle.putParcelableArrayList(key, ArrayList(value))
    }

    override fun get(bundle: Bundle, key: String): List<AccountReceivingPayPercentage>? {
        // The typed overload needs API 33; older releases use the deprecated untyped one.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            bundle.getParcelableArrayList(
                key,
                AccountReceivingPayPercentage::class.java
            )
        else {
            @Suppress("DEPRECATION")
            bundle.getParcelableArrayList(key)
        }
    }

    override fun parseValue(value: String): List<AccountReceivingPayPercentage> {
        // Mirrors serializeAsValue, so its output parses back here.
        val serializer = ListSerializer(AccountReceivingPayPercentage.serializer())
        return json.decodeFromString(serializer, value)
    }

    override fun serializeAsValue(value: List<AccountReceivingPayPercentage>): String {
        val serializer = ListSerializer(AccountReceivingPayPercentage.serializer())
        return json.encodeToString(serializer, value)
    }
}
