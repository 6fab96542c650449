package com.telmedor.money.perks.view.insurance

import com.telmedor.money.perks.vm.PerksViewModel

// Ask the viewmodel to mark the company offering of the given category as viewed
internal suspend fun markOfferViewed(viewModel: PerksViewModel, category: String) {
    // Suspends until the call returns; failures surface later through companyOfferViewedState.
    viewModel.markCompanyOfferingViewed(category)
}
