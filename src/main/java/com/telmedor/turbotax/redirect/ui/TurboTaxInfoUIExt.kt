/*
 * Maps the query result to display values, returning null unless both the company EIN and the
 * generic affiliate link are present; a missing box1 stays null rather than failing the mapping.
 */
@file:JvmName("TurboTaxInfoUIKt")

package com.telmedor.turbotax.redirect.ui

import com.telmedor.money.data.service.TurboTaxInfoQuery
import java.util.Locale

fun TurboTaxInfoQuery.Data.toUI(): TurboTaxInfoUI? {
    val ein = company?.ein
    val box1 = employee?.turboTaxImport?.latestW2Box1
    val affiliateLink = employee?.turboTaxImport?.genericAffiliateLink
    return if (ein != null && affiliateLink != null) {
        // box1 gets US formatting with comma grouping and two decimals, e.g. 12345.6 becomes
        // "12,345.60".
        TurboTaxInfoUI(
            fein = ein,
            box1 = box1?.let { "%1\$,.2f".format(Locale.US, it) },
            affiliateLink = affiliateLink
        )
    } else {
        null
    }
}
