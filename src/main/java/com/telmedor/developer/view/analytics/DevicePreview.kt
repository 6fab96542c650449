package com.telmedor.developer.view.analytics

/**
 * Marker annotation with no members, applied to the preview composables of the event log screen.
 */
annotation class DevicePreview
