/*
 * Collects the pending-account creation flow for PlaidViewModel. A success posts true as
 * link-complete and an error posts its throwable, both through publishValue, which also clears the
 * pending flag. Any other resource state is ignored.
 */
package com.telmedor.android.plaid

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Marks the link as complete on success, or publishes the error on failure.
 */
internal class CreatePendingAccountCollector<T>(private val viewModel: PlaidViewModel) : FlowCollector<RepoResource<Boolean>> {
  override suspend fun emit(value: RepoResource<Boolean>) {
    when (value) {
      is SuccessResource -> viewModel.publishValue(viewModel._isLinkComplete, true)
      is ErrorResource -> viewModel.publishValue(viewModel._error, value.error!!)
      else -> {}
    }
  }
}
