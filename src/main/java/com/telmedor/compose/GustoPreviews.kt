package com.telmedor.compose

/*
 * Marker annotations with no members, applied to preview composables in this package, like
 * annotations.UIModePreviews.
 */
annotation class GustoPreview
annotation class GustoPreviews
annotation class GustoPreviewsWithHtml
annotation class GustoPreviewAccessibility
annotation class GustoPreviewLargeFontScale
