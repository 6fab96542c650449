/*
 * Navigation argument type for a list of AccountReceivingPayPercentage. Bundles carry it as a
 * parcelable ArrayList, while route strings carry JSON from the supplied Json instance, escaped
 * with Uri.encode. The caller decides whether null is allowed.
 */
package com.telmedor.money.pay.tracker.view

import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.navigation.NavType
import com.telmedor.money.banking.directDeposit.model.AccountReceivingPayPercentage
import kotlinx.serialization.json.Json

internal class SpendingOnboardingListNavType(isNullableAllowed: Boolean, private val json: Json) :
    NavType<List<AccountReceivingPayPercentage>>(isNullableAllowed) {
    override fun get(
        bundle: Bundle,
        key: String,
    ): List<AccountReceivingPayPercentage>? =
        if (Build.VERSION.SDK_INT >=
            Build.VERSION_CODES.TIRAMISU
        ) {
            // API 33 and later use the class-checked getter, and older versions fall back to the
            // deprecated untyped one.
            bundle.getParcelableArrayList(key, AccountReceivingPayPercentage::class.java)
        } else {
            @Suppress("deprecation")
            bundle.getParcelableArrayList(key)
        }

    /**
     * Decodes into an ArrayList, which is returned as the List.
     */
    override fun parseValue(value: String): List<AccountReceivingPayPercentage> =
        json.decodeFromString<ArrayList<AccountReceivingPayPercentage>>(value)

    override fun serializeAsValue(value: List<AccountReceivingPayPercentage>): String =
        Uri.encode(json.encodeToString(value))

    override fun put(
        bundle: Bundle,
        key: String,
        value: List<AccountReceivingPayPercentage>,
    ) {
        // The value is copied into an ArrayList because putParcelableArrayList accepts only that
        // type, so a read-only List works as input.
        bundle.putParcelableArrayList(key, ArrayList(value))
    }
}
