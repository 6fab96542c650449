/*
 * Turns a failed contact details request for pre-chat options into an ErrorResource emitted on
 * that query's data flow.
 */
package com.telmedor.money.profile.model

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.ContactDetailsQuery
import kotlinx.coroutines.flow.FlowCollector

/**
 * The same throwable object is carried inside the emitted ErrorResource.
 */
internal suspend fun FlowCollector<RepoResource<ContactDetailsQuery.Data>>.emitRequestPreChatOptionsError(
    e: Throwable
) = emit(ErrorResource(e))
