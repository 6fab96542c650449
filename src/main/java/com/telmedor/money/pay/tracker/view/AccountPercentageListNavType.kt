/*
 * Lets a list of AccountReceivingPayPercentage travel as a navigation argument. In a Bundle the
 * list is stored as a parcelable ArrayList. In a route string it is JSON text from the injected
 * Json, URI-encoded so it can sit inside the route.
 */
package com.telmedor.money.pay.tracker.view

import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.navigation.NavType
import com.telmedor.money.banking.directDeposit.model.AccountReceivingPayPercentage
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class AccountPercentageListNavType(isNullableAllowed: Boolean, private val json: Json) :
    NavType<List<AccountReceivingPayPercentage>>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): List<AccountReceivingPayPercentage>? {
        // From Android 13 (TIRAMISU) the class-typed getter is used; older versions fall back to
        // the untyped getter, which that API level deprecates.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelableArrayList(key, AccountReceivingPayPercentage::class.java)
        } else {
            bundle.getParcelableArrayList<AccountReceivingPayPercentage>(key)
        }
    }

    override fun parseValue(value: String): List<AccountReceivingPayPercentage> {
        return json.decodeFromString<ArrayList<AccountReceivingPayPercentage>>(value)
    }

    override fun serializeAsValue(value: List<AccountReceivingPayPercentage>): String {
        return Uri.encode(json.encodeToString(value))
    }

    override fun put(bundle: Bundle, key: String, value: List<AccountReceivingPayPercentage>) {
        // putParcelableArrayList accepts only an ArrayList, so the incoming List is copied into a
        // new one.
        bundle.putParcelableArrayList(key, ArrayList(value))
    }
}
