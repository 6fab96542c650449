package com.telmedor.payrolladmin.vm.biometrics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.biometrics.domain.BiometricsStatus
import com.telmedor.foundation.biometrics.domain.QueryBiometricsUseCase
import com.telmedor.foundation.biometrics.domain.ToggleBiometricsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

class BiometricsViewModel @Inject constructor(
    queryBiometricsUseCase: QueryBiometricsUseCase,
    private val toggleBiometricsUseCase: ToggleBiometricsUseCase
) : ViewModel() {

    /**
     * The latest status is replayed, so a late subscriber receives it at once.
     * Upstream keeps running 5 s after the last subscriber leaves, so brief gaps don't restart the
     * query.
     */
    val biometricsStatus: SharedFlow<BiometricsStatus> = queryBiometricsUseCase()
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000), // Keep active for 5s after no subscribers
            replay = 1
        )

    fun onToggleBiometrics(on: Boolean) {
        toggleBiometricsUseCase.invoke(on)
    }
}
