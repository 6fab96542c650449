package com.telmedor.manifest.nav.domain

import com.telmedor.manifest.model.ResolvedManifest

/**
 * Resolves where a [contentKey] is placed in the [ResolvedManifest].
 *
 * Each [ContentLocator] is asked in order and the first non-null [ContentLocation]
 * wins. Returns `null` when no locator matches.
 */
internal typealias ContentLocator = (ResolvedManifest, String) -> ContentLocation?

fun ResolvedManifest.locate(contentKey: String): ContentLocation? =
  ContentLocation.locators.firstNotNullOfOrNull { it(this, contentKey) }
