package com.telmedor.payrolladmin.view

import com.telmedor.profile.domain.OptionItem

/**
 * && short-circuits, so the experiment lambda runs only when erKillSwitch is true.
 */
internal fun isErNativeGusLive(
    erKillSwitch: Boolean,
    isErExperimentOn: () -> Boolean,
): Boolean = erKillSwitch && isErExperimentOn()

/**
 * The item is checked first, so non-Contact-Us items never evaluate the experiment.
 */
internal fun resolveContactUsRoute(
    item: OptionItem,
    erKillSwitch: Boolean,
    isErExperimentOn: () -> Boolean,
): ContactUsRouteDecision =
    if (item != OptionItem.ITEM_CONTACT_US) {
        ContactUsRouteDecision.Other
    } else if (isErNativeGusLive(erKillSwitch, isErExperimentOn)) {
        ContactUsRouteDecision.Native
    } else {
        ContactUsRouteDecision.Webview
    }

/**
 * Routing for ER Contact Support.
 *
 * When native Gus is live → open the native sheet (`NativeSheet`). Otherwise →
 * fall back to the legacy webview (`LegacyWebview`).
 */
internal fun resolveErGusContactSupportRoute(
    erKillSwitch: Boolean,
    isErExperimentOn: () -> Boolean,
): ErGusContactSupportRoute =
    if (isErNativeGusLive(erKillSwitch, isErExperimentOn)) {
        ErGusContactSupportRoute.NativeSheet
    } else {
        ErGusContactSupportRoute.LegacyWebview
    }
