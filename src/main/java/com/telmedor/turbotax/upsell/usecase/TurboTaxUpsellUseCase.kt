package com.telmedor.turbotax.upsell.usecase

import com.telmedor.android.tools.FeatureState
import kotlinx.coroutines.flow.StateFlow

/**
 * An interface that provides logic for translating a business state to an [UpsellCategoryState]
 * which can be used by clients to drive UI
 */
interface TurboTaxUpsellUseCase {

    /**
     * A state flow which offers an [UpsellCategoryState].
     * Should be exposed to the UI for reacting to the user's current upsell category.
     */
    val upsellCategoryState: StateFlow<FeatureState<UpsellCategoryState>>

    /**
     * Fetches an upsell category and publishes it to [upsellCategoryState].
     */
    suspend fun getUpsellCategory()

    /**
     * Dismisses the current upsell category for the use case's alert category.
     */
    suspend fun dismissUpsell()
}
