/*
 * Holds the five required string fields of one card, which the matching response adapter builds
 * from JSON.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment

data class InstantPayDebitCardFields(
    val id: String,
    val cardNumberLast4: String,
    val expirationDate: String,
    val institutionName: String,
    val nickname: String,
) : Fragment.Data
