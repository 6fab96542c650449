/*
 * Lets a list of AccountReceivingPayPercentage travel as a navigation argument. In a Bundle it is
 * stored as a parcelable array list; in the string route form it is JSON written and read by the
 * injected Json with a list serializer. put and get form one pair and serializeAsValue and
 * parseValue the other, and each pair must agree on its format.
 */
package com.telmedor.money.pay.tracker.view

import android.os.Build
import android.os.Bundle
import androidx.navigation.NavType
import com.telmedor.money.banking.directDeposit.model.AccountReceivingPayPercentage
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class AccountReceivingPayPercentageListType(
  isNullableAllowed: Boolean,
  private val json: Json
) : NavType<List<AccountReceivingPayPercentage>>(
  isNullableAllowed = isNullableAllowed
) {
  @Suppress("DEPRECATION")
  override fun get(bundle: Bundle, key: String): List<AccountReceivingPayPercentage>? {
    // API 33 and newer use the class-typed getter; older versions use the untyped one, which is
    // deprecated.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      bundle.getParcelableArrayList(key, AccountReceivingPayPercentage::class.java)
    } else {
      bundle.getParcelableArrayList(key)
    }
  }

  override fun parseValue(value: String): List<AccountReceivingPayPercentage> {
    return json.decodeFromString(
      ListSerializer(AccountReceivingPayPercentage.serializer()),
      value
    )
  }

  override fun serializeAsValue(value: List<AccountReceivingPayPercentage>): String {
    return json.encodeToString(
      ListSerializer(AccountReceivingPayPercentage.serializer()),
      value
    )
  }

  override fun put(bundle: Bundle, key: String, value: List<AccountReceivingPayPercentage>) {
    // putParcelableArrayList takes an ArrayList, so the list is copied into one.
    bundle.putParcelableArrayList(key, ArrayList(value))
  }
}
