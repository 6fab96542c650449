/*
 * Parses a raw account-type string while ignoring case, so "ABC" and "abc" resolve to the same
 * entry. A null or unmatched input falls back to UNKNOWN__.
 */
package com.telmedor.android.plaid.data.extensions

import com.telmedor.money.data.service.type.CoreproExternalAccountType

fun CoreproExternalAccountType.Companion.caseInsensitiveValueOf(rawValue: String?): CoreproExternalAccountType {
  return CoreproExternalAccountType.entries.find { it.rawValue.equals(rawValue, ignoreCase = true) } ?: CoreproExternalAccountType.UNKNOWN__
}
