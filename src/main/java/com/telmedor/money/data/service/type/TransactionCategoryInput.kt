/*
 * Input assigning a category to one transaction; iconParams defaults to absent.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

data class TransactionCategoryInput(
  val categoryName: TransactionCategoryName,
  val iconParams: Optional<IconInput?> = Optional.Absent,
  val transactionId: String,
)
