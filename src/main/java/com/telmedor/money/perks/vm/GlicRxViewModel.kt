/*
 * Holds two Compose-observable states, perks info and card activation, each filled by collecting a
 * repository flow in viewModelScope on the default dispatcher. Each call starts a fresh collection
 * and returns its Job so it can be cancelled; repeat calls run alongside earlier ones and the last
 * emission wins.
 */
package com.telmedor.money.perks.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.data.service.GlicRxInfoQuery
import com.telmedor.money.perks.model.GlicRxInfo
import com.telmedor.money.perks.model.GlicRxRepository
import com.telmedor.money.perks.model.asGlicRxInfo

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class GlicRxViewModel(
    private val repo: GlicRxRepository,
    private val dispatchers: DispatcherProvider,
) : ViewModel() {

    /**
     * Null until getInfo first emits; the private setter leaves these collectors as the only
     * writers.
     */
    var glicRxInfoState by mutableStateOf<RepoResult<GlicRxInfo>?>(null)
        private set

    var cardActivationState by mutableStateOf<RepoResult<Boolean>?>(null)
        private set

    fun getInfo(): Job = viewModelScope.launch(dispatchers.default()) {
        repo.getInfo()
            // Completed results carrying data are mapped to the domain model; everything else passes through.
            .map { result ->
                if (result is RepoResult.Complete<*> && result.data is GlicRxInfoQuery.MembersPerks) {
                    // Only a Complete whose data is MembersPerks is rebuilt, wrapping the
                    // converted model in a new Complete.
                    RepoResult.Complete((result.data as GlicRxInfoQuery.MembersPerks).asGlicRxInfo())
                } else {
                    // Any other result, including a Complete holding some other data, passes
                    // through under an unchecked cast, since the generic type is erased at
                    // runtime.
                    @Suppress("UNCHECKED_CAST")
                    result as RepoResult<GlicRxInfo>
                }
            }
            .collect {
                glicRxInfoState = it
            }
    }

    /**
     * Unlike getInfo there is no mapping: every repository emission goes straight into
     * cardActivationState.
     */
    fun activateCard(): Job = viewModelScope.launch(dispatchers.default()) {
        repo.activateCard().collect {
            cardActivationState = it
        }
    }
}
