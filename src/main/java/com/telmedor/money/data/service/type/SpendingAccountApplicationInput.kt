/*
 * Holds the mailing address, the only field of a spending account application input.
 */
package com.telmedor.money.data.service.type

data class SpendingAccountApplicationInput (
  val mailingAddress: MailingAddressInput
)
