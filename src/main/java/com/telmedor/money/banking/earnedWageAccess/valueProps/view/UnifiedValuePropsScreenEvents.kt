package com.telmedor.money.banking.earnedWageAccess.valueProps.view

/**
 * Callbacks of the unified value props screen.
 *
 * - [onAppear] — fired when the screen appears.
 * - [tapLetsDoIt] — fired when the primary CTA is tapped.
 * - [tapMaybeLater] — fired when the "Maybe later" link is tapped.
 * - [tapLearnMore] — fired when the "Learn more" trigger is tapped.
 */
interface UnifiedValuePropsScreenEvents {
    /**
     * No callback takes arguments, so implementations must hold whatever state they need.
     */
    fun onAppear()
    fun tapLetsDoIt()
    fun tapMaybeLater()
    fun tapLearnMore()
}
