package com.telmedor.manifest.model

import com.telmedor.manifest.api.MoreMenuSection
import com.telmedor.manifest.api.NotificationsSection
import com.telmedor.manifest.api.Persona
import com.telmedor.manifest.api.ProfileSection
import com.telmedor.manifest.api.TabItem
import com.telmedor.manifest.api.WebRule
import kotlinx.serialization.Serializable

/**
 * Per-persona manifest surface.
 */
@Serializable
public data class PersonaManifest(
    val persona: Persona,
    val bottomTabs: List<TabItem> = emptyList(),
    val moreMenuSections: List<MoreMenuSection> = emptyList(),
    val moreMenuAnalyticsPageName: String? = null,
    val profileSections: List<ProfileSection> = emptyList(),
    val profileAnalyticsPageName: String? = null,
    val notificationsSections: List<NotificationsSection> = emptyList(),
    val notificationsAnalyticsPageName: String? = null,
    val iaWebRules: List<WebRule> = emptyList(),
    val iaDownloadMimeTypes: List<String> = emptyList(),
)
