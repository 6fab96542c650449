/*
 * Logs a failure to create the cross-sell confirmation at error severity; success and other
 * resources are ignored, and nothing reaches the view model.
 */
package com.telmedor.money.pay.paystubs.vm

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.observability.logging.Log

import kotlinx.coroutines.flow.FlowCollector

object CreatePostPaydayCrossSellConfirmationCollector : FlowCollector<RepoResource<Boolean>> {
    override suspend fun emit(resource: RepoResource<Boolean>) {
        if (resource is ErrorResource) {
            // An error resource that carries no error object is not logged.
            resource.error?.let {
                Log.notifyException(it, Log.Severity.ERROR, "Failed to create alert confirmation")
            }
        }
    }
}
