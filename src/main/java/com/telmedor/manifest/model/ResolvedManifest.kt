package com.telmedor.manifest.model

import com.telmedor.manifest.api.Persona
import com.telmedor.manifest.api.ResolvedMoreMenuSection
import com.telmedor.manifest.api.ResolvedNotificationsSection
import com.telmedor.manifest.api.ResolvedProfileSection
import com.telmedor.manifest.api.TabItem

/**
 * ResolvedManifest holds the fully structured navigation data for a persona.
 */
data class ResolvedManifest(
    val persona: Persona,
    val bottomTabs: List<TabItem>,
    val defaultTab: TabItem?,
    val moreMenuSections: List<ResolvedMoreMenuSection>,
    val profileSections: List<ResolvedProfileSection>,
    val notificationsSections: List<ResolvedNotificationsSection> = emptyList(),
    val profileAnalyticsPageName: String? = null,
    val deepLinkIdIndex: Map<String, String> = emptyMap(),
)
