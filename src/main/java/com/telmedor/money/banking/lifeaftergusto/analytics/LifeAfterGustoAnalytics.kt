/*
 * Declares eleven events, implemented by LifeAfterGustoAnalyticsImpl. All but the three splash
 * events take the surface they came from.
 */
package com.telmedor.money.banking.lifeaftergusto.analytics

import com.telmedor.money.banking.lifeaftergusto.model.LifeAfterGustoSurfaceSource

/**
 * Analytics events emitted by the Life After Gusto surfaces.
 */
public interface LifeAfterGustoAnalytics {
    public fun bannerImpression(surface: LifeAfterGustoSurfaceSource)
    public fun bannerTapped(surface: LifeAfterGustoSurfaceSource)
    public fun todoTapped(surface: LifeAfterGustoSurfaceSource)
    public fun directDepositSheetViewed(surface: LifeAfterGustoSurfaceSource)
    /**
     * The splash events carry no surface, so the implementation sends them with neither a surface
     * value nor an account type.
     */
    public fun splashViewed()
    public fun splashPrimaryTapped()
    public fun splashDismissed()
    public fun routingNumberCopied(surface: LifeAfterGustoSurfaceSource)
    public fun accountNumberCopied(surface: LifeAfterGustoSurfaceSource)
    public fun bankNameCopied(surface: LifeAfterGustoSurfaceSource)
    public fun bankAddressCopied(surface: LifeAfterGustoSurfaceSource)
}
