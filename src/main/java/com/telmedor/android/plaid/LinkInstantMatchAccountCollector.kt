/*
 * Collects the instant-match linking flow. A success resource marks the link complete, and an
 * error resource publishes its throwable. Each goes through publishValue, so the pending flag is
 * cleared too. Other states leave everything unchanged.
 */
package com.telmedor.android.plaid

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Marks the link as complete on success, or publishes the error on failure.
 */
internal class LinkInstantMatchAccountCollector<T>(private val viewModel: PlaidViewModel) : FlowCollector<RepoResource<Boolean>> {
  override suspend fun emit(value: RepoResource<Boolean>) {
    when (value) {
      is SuccessResource -> viewModel.publishValue(viewModel._isLinkComplete, true)
      is ErrorResource -> viewModel.publishValue(viewModel._error, value.error!!)
      else -> {}
    }
  }
}
