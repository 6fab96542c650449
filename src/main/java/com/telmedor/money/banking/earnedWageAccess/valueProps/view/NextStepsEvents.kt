/*
 * Callbacks a next-steps screen fires when it appears and when continue or learn-more is tapped,
 * plus a shared no-op instance for callers that report nothing.
 */
package com.telmedor.money.banking.earnedWageAccess.valueProps.view

interface NextStepsEvents {
    fun onAppear()
    fun tapContinue()
    fun tapLearnMore()

    companion object {
        /** Reports nothing, for screens shown without analytics (previews). */
        val EMPTY: NextStepsEvents = object : NextStepsEvents {
            override fun onAppear() = Unit
            override fun tapContinue() = Unit
            override fun tapLearnMore() = Unit
        }
    }
}
