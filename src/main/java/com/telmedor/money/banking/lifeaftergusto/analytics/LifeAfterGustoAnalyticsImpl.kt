/*
 * Implements the analytics interface with an empty injectable constructor. Each event method makes
 * exactly one tracker call and returns nothing, so callers get no result or error signal beyond
 * what the tracker itself throws.
 */
package com.telmedor.money.banking.lifeaftergusto.analytics

import com.telmedor.money.banking.lifeaftergusto.model.LifeAfterGustoSurfaceSource

import javax.inject.Inject

/**
 * Forwards Life After Gusto events to [LifeAfterGustoCatalog], passing the
 * surface's analytics value and, where the event carries it, the account type.
 */
class LifeAfterGustoAnalyticsImpl @Inject constructor() : LifeAfterGustoAnalytics {
    /**
     * Resolved once in the initializer and shared by all eleven methods, so anything require()
     * throws surfaces when this class is constructed, not at the first event.
     */
    private val tracker = LifeAfterGustoCatalog.require()

    /**
     * The banner and direct-deposit sheet events send only the surface's analytics value and leave
     * out its account type.
     */
    override fun bannerImpression(surface: LifeAfterGustoSurfaceSource) {
        tracker.lifeAfterGustoBannerImpression(surface.analyticsValue)
    }

    override fun bannerTapped(surface: LifeAfterGustoSurfaceSource) {
        tracker.lifeAfterGustoBannerTapped(surface.analyticsValue)
    }

    /**
     * The to-do event and the four copy events also pass surface.accountType, using named
     * arguments.
     */
    override fun todoTapped(surface: LifeAfterGustoSurfaceSource) {
        tracker.lifeAfterGustoTodoTapped(
            surface = surface.analyticsValue,
            accountType = surface.accountType,
        )
    }

    override fun directDepositSheetViewed(surface: LifeAfterGustoSurfaceSource) {
        tracker.lifeAfterGustoDDSheetViewed(surface.analyticsValue)
    }

    /**
     * The splash methods pass no arguments because the interface gives them no surface.
     */
    override fun splashViewed() {
        tracker.lifeAfterGustoSplashViewed()
    }

    override fun splashPrimaryTapped() {
        tracker.lifeAfterGustoSplashPrimaryTapped()
    }

    override fun splashDismissed() {
        tracker.lifeAfterGustoSplashDismissed()
    }

    override fun routingNumberCopied(surface: LifeAfterGustoSurfaceSource) {
        tracker.lifeAfterGustoRoutingNumberCopied(
            surface = surface.analyticsValue,
            accountType = surface.accountType,
        )
    }

    override fun accountNumberCopied(surface: LifeAfterGustoSurfaceSource) {
        tracker.lifeAfterGustoAccountNumberCopied(
            surface = surface.analyticsValue,
            accountType = surface.accountType,
        )
    }

    override fun bankNameCopied(surface: LifeAfterGustoSurfaceSource) {
        tracker.lifeAfterGustoBankNameCopied(
            surface = surface.analyticsValue,
            accountType = surface.accountType,
        )
    }

    override fun bankAddressCopied(surface: LifeAfterGustoSurfaceSource) {
        tracker.lifeAfterGustoBankAddressCopied(
            surface = surface.analyticsValue,
            accountType = surface.accountType,
        )
    }
}
