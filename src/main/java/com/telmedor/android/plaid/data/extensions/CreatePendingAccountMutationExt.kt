/*
 * Pulls the shared error fields of the first error from a create-pending-account result. It yields
 * null when the payload is missing, the error list is null or empty, or the first entry has no
 * fields.
 */
package com.telmedor.android.plaid.data.extensions

import com.telmedor.money.data.service.ConsumerBankingCreatePendingAccountMutation
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFields

val ConsumerBankingCreatePendingAccountMutation.Data.error: ConsumerBankingErrorFields?
  get() = this.createPendingConsumerBankingExternalAccount?.errors?.firstOrNull()?.consumerBankingErrorFields
