/*
 * Returns the primary navigation fragment's analytics page, or null if that fragment is missing or
 * not a TrackablePage.
 */
package com.telmedor.android.extensions

import androidx.fragment.app.FragmentManager
import com.telmedor.foundation.analytics.interfaces.TrackablePage
import com.telmedor.foundation.analytics.model.AnalyticsPage

fun FragmentManager.currentTrackablePage(): AnalyticsPage? =
    (primaryNavigationFragment as? TrackablePage)?.page
