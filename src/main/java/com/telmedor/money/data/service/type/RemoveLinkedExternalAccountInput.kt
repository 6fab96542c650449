/*
 * Input holding the single external account id to remove.
 */
package com.telmedor.money.data.service.type

data class RemoveLinkedExternalAccountInput(
  val coreproExternalAccountId: String
)
