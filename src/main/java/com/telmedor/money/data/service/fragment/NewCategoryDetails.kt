/*
 * Holds an optional transaction category; when present, its id, display name, enum name and icon
 * URL are all non-null.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment
import com.telmedor.money.data.service.type.TransactionCategoryName

data class NewCategoryDetails(
  val transactionCategory: TransactionCategory?
) : Fragment.Data {

  data class TransactionCategory(
    val id: String,
    val displayName: String,
    val name: TransactionCategoryName,
    val icon: Icon
  )

  data class Icon(
    val url: String
  )
}
