/*
 * Defines the three screen states, each exposing an affiliate link: Loading and Error hold it
 * directly, while Loaded takes it from the UI model.
 */
package com.telmedor.turbotax.redirect.viewmodel

import com.telmedor.turbotax.redirect.ui.TurboTaxInfoUI

sealed class TurboTaxInfoViewState(
    open val affiliateLink: String?,
) {

    data class Error(
        override val affiliateLink: String?,
        val throwable: Throwable,
    ) : TurboTaxInfoViewState(affiliateLink = affiliateLink)

    data class Loading(
        override val affiliateLink: String?,
    ) : TurboTaxInfoViewState(affiliateLink = affiliateLink)

    /**
     * The link here comes from the loaded data, not from the link passed to the view model.
     */
    data class Loaded(
        val turboTaxInfoUI: TurboTaxInfoUI,
    ) : TurboTaxInfoViewState(affiliateLink = turboTaxInfoUI.affiliateLink)

}
