package com.telmedor.manifest.analytics

import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.manifest.api.ManifestMenuAnalytics
import javax.inject.Inject

/**
 * [ManifestMenuAnalytics] implementation that fires
 * `RowTap ProfileMenu Navigation` (via [MemberizedMemberNavigationCatalog]) when a
 * manifest menu row is tapped.
 *
 * Only the `ProfileMenu` page fires an event. Other pageNames report an error
 * and fire nothing.
 */
class ManifestMenuAnalyticsLogger @Inject constructor(
    private val catalog: MemberizedMemberNavigationCatalog,
) : ManifestMenuAnalytics {

    override fun tappedMenuItem(contentKey: String, section: String, pageName: String) {
        // Matching is exact and case-sensitive, so "profileMenu" falls to the else branch. That
        // branch reports an ERROR-severity exception and returns without firing any event, and the
        // caller gets no failure back.
        when (pageName) {
            "ProfileMenu" ->
                catalog.tapButtonRowTapProfileMenuNavigation(
                    row_content_key = contentKey,
                    section = section,
                )

            else ->
                Log.notifyException(
                    DeveloperThrowable("Unhandled manifest menu pageName '$pageName'"),
                    Log.Severity.ERROR,
                    "tappedMenuItem: unhandled pageName '$pageName' — no event fired",
                )
        }
    }

    private companion object {
        const val TAG = "ManifestMenuAnalytics"
    }
}
