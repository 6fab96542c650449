/*
 * Pulls the shared error fields of the first error from a link-external-account result. It yields
 * null when the payload is missing, the error list is null or empty, or the first entry has no
 * fields.
 */
package com.telmedor.android.plaid.data.extensions

import com.telmedor.money.data.service.LinkConsumerBankingExternalAccountMutation
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFields

val LinkConsumerBankingExternalAccountMutation.Data.error: ConsumerBankingErrorFields?
  get() = this.linkConsumerBankingExternalAccount?.errors?.firstOrNull()?.consumerBankingErrorFields
