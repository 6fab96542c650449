/*
 * Keeps three pieces of navigation state: the bottom tab status fetched through the use case, the
 * tab badge state, and a pending top-level destination. Each tab status fetch first blocks pending
 * destinations, so a destination set during a fetch is held back until
 * enablePendingNavDestination() releases it, and only the latest held one survives. Instances are
 * shared per activity through instance(), which builds the view model with the factory.
 */
package com.telmedor.android.navigation

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.telmedor.android.navigation.data.NavigationRepositoryImpl
import com.telmedor.android.navigation.data.entities.TabBadge
import com.telmedor.android.navigation.data.entities.UserTabBadgeStatus
import com.telmedor.android.navigation.data.entities.UserTabBarStatus
import com.telmedor.android.navigation.data.entities.computeNewState
import com.telmedor.android.navigation.model.TopLevelNavDestination
import com.telmedor.android.navigation.useCase.UserTabStatusUseCase
import com.telmedor.android.navigation.useCase.UserTabStatusUseCaseImpl
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.observability.logging.Log
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * ViewModel for the bottom tab status, tab badges and pending navigation destinations.
 */
internal class NavigationViewModel(
    private val dispatchers: DispatcherProvider,
    private val determineTabStatus: UserTabStatusUseCase
) : ViewModel() {

    companion object {
        private const val TAG = "NavigationViewModel"

        /**
         * Default arguments are evaluated on each call, but the provider uses the factory only
         * when the activity has no NavigationViewModel yet, so a later use case argument is
         * ignored and fragments of the same activity share one instance.
         */
        fun instance(
            fragmentActivity: FragmentActivity,
            getUserTabStatusUseCase: UserTabStatusUseCase =
                UserTabStatusUseCaseImpl(
                    NavigationRepositoryImpl(
                        GustoNetwork.require()
                    )
                )
        ): NavigationViewModel {
            return ViewModelProvider(
                fragmentActivity,
                factory = NavigationViewModelFactory(getUserTabStatusUseCase)
            )[NavigationViewModel::class.java]
        }
    }

    /**
     * Null before the first fetch, then Loading, then the use case's result.
     */
    private val _bottomTabStatus = MutableStateFlow<RepoResult<UserTabBarStatus>?>(null)
    val bottomTabStatus: StateFlow<RepoResult<UserTabBarStatus>?> = _bottomTabStatus.asStateFlow()
    private var bottomTabStatusJob: Job? = null

    fun getBottomTabStatus() {
        // Cancelling the previous job leaves only the most recent fetch able to publish.
        bottomTabStatusJob?.cancel()
        bottomTabStatusJob = viewModelScope.launch(dispatchers.io()) {
            _bottomTabStatus.emit(RepoResult.Loading)
            // Holds back pending destinations for the fetch; nothing in this method re-enables
            // them, so the caller must call enablePendingNavDestination() afterwards.
            disablePendingNavDestination()
            val status = determineTabStatus()
            // The network layer hands a cancellation back as an error: a cancelled fetch publishes nothing.
            ensureActive()
            _bottomTabStatus.emit(status)
        }
    }

    private val _bottomBadgeStatus = MutableStateFlow<UserTabBadgeStatus?>(UserTabBadgeStatus.DEFAULT)
    val bottomBadgeStatus: StateFlow<UserTabBadgeStatus?> = _bottomBadgeStatus.asStateFlow()

    fun updateBottomTabBadges(vararg badges: TabBadge) {
        // A null state falls back to DEFAULT before the badges are applied, and the flow is
        // written only when the result differs.
        val newState = (_bottomBadgeStatus.value ?: UserTabBadgeStatus.DEFAULT).computeNewState(*badges)
        if (newState != _bottomBadgeStatus.value) {
            _bottomBadgeStatus.value = newState
        }
    }

    private var enablePendingNavDestination: Boolean = false
    private var earlyPendingNavDestination: TopLevelNavDestination? = null
    private val _pendingNavDestination = MutableLiveData<TopLevelNavDestination?>()
    /**
     * distinctUntilChanged drops a repeat of the last delivered destination: setting the same
     * destination twice delivers it once unless a reset to null comes between.
     */
    val pendingNavDestination: LiveData<TopLevelNavDestination?> = _pendingNavDestination.distinctUntilChanged()

    /**
     * Uses setValue, so like enablePendingNavDestination() it must run on the main thread; while
     * disabled, a later call overwrites an earlier held destination.
     */
    fun setPendingNavDestination(topLevelNavDestination: TopLevelNavDestination) {
        if (enablePendingNavDestination) {
            Log.d(TAG, "setPendingNavDestination: $topLevelNavDestination")
            earlyPendingNavDestination = null
            _pendingNavDestination.value = topLevelNavDestination
        } else {
            Log.d(TAG, "setEarlyPendingNavDestination: $topLevelNavDestination")
            // Pending destinations are not delivered yet, so keep this one
            // until enablePendingNavDestination() is called.
            earlyPendingNavDestination = topLevelNavDestination
        }
    }

    fun resetPendingNavDestination() {
        // Clears only an already delivered destination; postValue hands the null to the main
        // thread, so this may be called from any thread.
        if (enablePendingNavDestination && _pendingNavDestination.value != null) {
            Log.d(TAG, "resetPendingNavDestination")
            earlyPendingNavDestination = null
            _pendingNavDestination.postValue(null)
        }
    }

    fun enablePendingNavDestination() {
        enablePendingNavDestination = true
        Log.d(TAG, "enablePendingNavDestination")
        earlyPendingNavDestination?.let {
            Log.d(TAG, "enablePendingNavDestination: $earlyPendingNavDestination")
            _pendingNavDestination.value = it
            earlyPendingNavDestination = null
        }
    }

    /**
     * Only lowers the flag; a destination already delivered stays in the LiveData.
     */
    fun disablePendingNavDestination() {
        enablePendingNavDestination = false
        Log.d(TAG, "disablePendingNavDestination")
    }
}
