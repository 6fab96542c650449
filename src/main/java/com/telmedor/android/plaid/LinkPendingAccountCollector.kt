package com.telmedor.android.plaid

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Marks the link as complete on success, or publishes the error on failure.
 */
internal class LinkPendingAccountCollector<T>(private val viewModel: PlaidViewModel) : FlowCollector<RepoResource<Boolean>> {
  /**
   * Intermediate states are skipped. Only a success or an error ends the pending state through
   * publishValue.
   */
  override suspend fun emit(value: RepoResource<Boolean>) {
    when (value) {
      is SuccessResource -> viewModel.publishValue(viewModel._isLinkComplete, true)
      is ErrorResource -> viewModel.publishValue(viewModel._error, value.error!!)
      else -> {}
    }
  }
}
