/*
 * Turns a caught failure into one ErrorResource emitted on the onboarding-status query flow.
 */
package com.telmedor.money.pay.paystubs.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.ConsumerBankingProductOnboardingStatusQuery
import com.telmedor.money.pay.model.PayThrowable
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResource<ConsumerBankingProductOnboardingStatusQuery.Data>>.handleEligibilityError(e: Throwable) {
  // A PayThrowable is reused as is, and classify runs only for other throwables.
  emit(ErrorResource(e as? PayThrowable ?: PayThrowable.classify(e)))
}
