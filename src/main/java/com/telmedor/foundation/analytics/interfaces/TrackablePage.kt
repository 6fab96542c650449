package com.telmedor.foundation.analytics.interfaces

import com.telmedor.foundation.analytics.model.AnalyticsPage

/**
 * Page that should be tracked upon appearing on the screen
 */
public interface TrackablePage {
    /**
     * AnalyticsPage is a data class, so pages with the same pageName compare equal.
     */
    public val page: AnalyticsPage
}
