/*
 * Models the dashboard screen as either loading or loaded, where the loaded state carries one
 * nullable field per section so each part can be absent on its own.
 */
package com.telmedor.money.pay.dashboard.vm

import com.telmedor.april.model.CurrentTaxFiling
import com.telmedor.money.pay.dashboard.model.RecentPayUI
import com.telmedor.money.pay.dashboard.model.TaxFilingRecommendation
import com.telmedor.money.pay.paystubs.model.YtdPaySummaryUI
import com.telmedor.paychecksplitter.model.PaycheckSplitterUI
import com.telmedor.turbotax.upsell.usecase.UpsellCategoryState

sealed class PayDashboardViewState {
    class Loaded(val recentPayUI: RecentPayUI?,
                 val ytdData: YtdPaySummaryUI?,
                 val paycheckSplitterUI: PaycheckSplitterUI?,
                 val taxFilingRecommendation: TaxFilingRecommendation?,
                 val turboTaxUpsellCategory: UpsellCategoryState?,
                 val currentTaxFiling: CurrentTaxFiling?
    ) : PayDashboardViewState()
    /**
     * A single shared instance, since loading carries no data.
     */
    object Loading : PayDashboardViewState()
}
