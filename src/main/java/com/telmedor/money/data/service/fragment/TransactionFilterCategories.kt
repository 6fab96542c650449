/*
 * Models a fragment whose transactionFilters object holds a category list, where each entry pairs
 * a displayName with a name.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment

public data class TransactionFilterCategories(
  public val transactionFilters: TransactionFilters
) : Fragment.Data {
  public data class TransactionFilters(
    public val category: List<Category>
  )

  public data class Category(
    public val displayName: String,
    public val name: String
  )
}
