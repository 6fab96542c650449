/*
 * Passes a failed SMS enrollment lookup to collectors as an ErrorResource on the flow of phone
 * number fields.
 */
package com.telmedor.money.profile.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.fragment.UserPhoneNumberFields
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow's type is a list, so an error item stands in place of the list.
 */
internal suspend fun FlowCollector<RepoResource<List<UserPhoneNumberFields>>>.emitQuerySMSEnrollmentError(
    e: Throwable
) = emit(ErrorResource(e))
