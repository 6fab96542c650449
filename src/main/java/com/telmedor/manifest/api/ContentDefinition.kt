/*
 * Holds one content entry as an immutable serializable record: its key, content type, and optional
 * web, title, icon, analytics, deep-link and navigation settings.
 */
package com.telmedor.manifest.api

import kotlinx.serialization.Serializable

/**
 * Only key has no default, so kotlinx.serialization requires it when decoding; any other absent
 * field becomes NATIVE, null or an empty list.
 */
@Serializable
data class ContentDefinition(
  val key: String,
  val type: ContentType = ContentType.NATIVE,
  val webConfig: WebConfig? = null,
  val titleKey: String? = null,
  val icons: IconConfig? = null,
  val analyticsPageName: String? = null,
  val deepLinkIds: List<String> = emptyList(),
  val iterableLocation: String? = null,
  val subtitleKey: String? = null,
  val iaConfig: IaConfig? = null,
  val navigationBar: NavigationBarConfig? = null,
)
