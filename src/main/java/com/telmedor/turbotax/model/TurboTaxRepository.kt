/*
 * Declares the suspend operations the TurboTax upsell code relies on: loading a screen's upsell
 * category, loading TurboTax info, and dismissing one season's upsell. Each returns a RepoResource
 * rather than throwing.
 */
package com.telmedor.turbotax.model

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.DismissTurboTaxUpsellMutation
import com.telmedor.money.data.service.TurboTaxInfoQuery
import com.telmedor.money.data.service.TurboTaxUpsellCategoryQuery
import com.telmedor.turbotax.upsell.usecase.UpsellCategoryState

interface TurboTaxRepository {
    suspend fun getUpsellCategory(alertCategory: TurboTaxAlertCategory): RepoResource<TurboTaxUpsellCategoryQuery.Data>
    suspend fun getInfo(): RepoResource<TurboTaxInfoQuery.Data>
    /**
     * The state chooses which of the alert category's two keys is dismissed.
     */
    suspend fun dismissUpsellCategory(upsellCategoryState: UpsellCategoryState, alertCategory: TurboTaxAlertCategory): RepoResource<DismissTurboTaxUpsellMutation.Data>
}
