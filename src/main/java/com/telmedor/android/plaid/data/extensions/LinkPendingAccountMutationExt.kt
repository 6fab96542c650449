/*
 * Reads the error and success outcome of a link-pending-account result. The error is the first
 * error's shared fields, or null if there is none.
 */
package com.telmedor.android.plaid.data.extensions

import com.telmedor.money.data.service.ConsumerBankingLinkPendingAccountMutation
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFields

val ConsumerBankingLinkPendingAccountMutation.Data.error: ConsumerBankingErrorFields?
  get() = this.linkPendingConsumerBankingExternalAccount?.errors?.firstOrNull()?.consumerBankingErrorFields

/**
 * A missing payload or a null success flag counts as failure, so this returns false.
 */
fun ConsumerBankingLinkPendingAccountMutation.Data.isSuccess(): Boolean =
  this.linkPendingConsumerBankingExternalAccount?.success ?: false
