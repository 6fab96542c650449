/*
 * Exposes onAppear as a suspend extension callable only within this module.
 */
package com.telmedor.money.banking.premium.hub.view

internal suspend fun PremiumOverviewForUnenrolledUserScreenEvents.onAppearEffect() {
    onAppear()
}
