package com.telmedor.money.pay.tracker.view

/** Marker annotation with no members, applied to the milestone item preview composables. */
annotation class PreviewGustoTheme

/** Marker annotation with no members, applied to the milestone list preview composables. */
annotation class PartialPreview

/** Marker annotation with no members, applied to the milestones card preview composables. */
annotation class FlexibleTypographyPreviews
