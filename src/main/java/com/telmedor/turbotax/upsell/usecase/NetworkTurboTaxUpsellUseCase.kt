/*
 * Keeps the upsell state for one alert category as a flow that starts as loading.
 * getUpsellCategory asks the repository for the category, maps a successful payload through
 * toState, and publishes None on any other result. dismissUpsell reads the currently loaded
 * category, publishes None at once, then asks the repository to dismiss the category it read,
 * logging any error the failure carries. Fetch before dismissing, because dismissing while still
 * loading sends None to the repository.
 */
package com.telmedor.turbotax.upsell.usecase

import com.telmedor.android.tools.FeatureState
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.data.service.TurboTaxUpsellCategoryQuery
import com.telmedor.money.data.service.type.TurboTaxImportUpsellCategory
import com.telmedor.turbotax.model.TurboTaxAlertCategory
import com.telmedor.turbotax.model.TurboTaxRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A use case that provides logic for mapping a [TurboTaxUpsellCategoryQuery] to an
 * [UpsellCategoryState] and dismissing an upsell with a [TurboTaxRepository]
 *
 * @param alertCategory An alert category that is used to focus on a particular type of upsell
 */
class NetworkTurboTaxUpsellUseCase @Inject constructor(
    private val alertCategory: TurboTaxAlertCategory,
    private val repo: TurboTaxRepository,
) : TurboTaxUpsellUseCase {

    /**
     * Only the two suspend methods write this; outside code sees the read-only view below.
     */
    private val _upsellCategoryState =
        MutableStateFlow<FeatureState<UpsellCategoryState>>(FeatureState.loading())
    override val upsellCategoryState: StateFlow<FeatureState<UpsellCategoryState>> =
        _upsellCategoryState.asStateFlow()

    override suspend fun getUpsellCategory() {
        when (val result = repo.getUpsellCategory(alertCategory)) {
            is SuccessResource -> {
                val state = toState(result.payload)
                _upsellCategoryState.emit(FeatureState.loaded(state))
            }
            else -> {
                _upsellCategoryState.emit(FeatureState.loaded(UpsellCategoryState.None))
            }
        }
    }

    override suspend fun dismissUpsell() {
        // Captured before the reset so the repository is told which category was on screen, with
        // None when no loaded data exists.
        val data = _upsellCategoryState.value.loadedData ?: UpsellCategoryState.None
        // Hides the upsell before the network call, so it stays hidden even when the dismissal
        // fails.
        _upsellCategoryState.emit(FeatureState.loaded(UpsellCategoryState.None))

        val result = repo.dismissUpsellCategory(upsellCategoryState = data, alertCategory = alertCategory)
        if (result is ErrorResource) {
            val message =
                "Failed to dismiss upsell (upsellCategory = $data, alertCategory = $alertCategory)"
            // A failure with no attached error is not logged.
            result.error?.let { error ->
                Log.notifyException(error, Log.Severity.ERROR, message)
            }
        }
    }

    private fun toState(data: TurboTaxUpsellCategoryQuery.Data?): UpsellCategoryState {
        data ?: return UpsellCategoryState.None
        val currentCategory =
            data.run {
                // A missing employee, import or category ends the mapping early with None.
                employee?.turboTaxImport?.upsellCategory ?: return UpsellCategoryState.None
            }

        val isBeginningUpsellDismissed =
            data.hasBeginningOfSeasonUpsellBeenDismissed ?: false
        val isEndUpsellDismissed = data.hasEndOfSeasonUpsellBeenDismissed ?: false

        // Example: END_OF_SEASON with hasEndOfSeasonUpsellBeenDismissed null counts as not
        // dismissed and gives EndOfSeason; with that flag true it gives None.
        return if (currentCategory == TurboTaxImportUpsellCategory.BEGINNING_OF_SEASON &&
            !isBeginningUpsellDismissed
        ) {
            UpsellCategoryState.BeginningOfSeason
        } else if (currentCategory == TurboTaxImportUpsellCategory.END_OF_SEASON &&
            !isEndUpsellDismissed
        ) {
            UpsellCategoryState.EndOfSeason
        } else {
            UpsellCategoryState.None
        }
    }

    companion object {
        val TAG: String = NetworkTurboTaxUpsellUseCase::class.java.simpleName
    }
}
