package com.telmedor.money.neo.checklist.view

/**
 * Callbacks to signal that the flow has finished.
 * The host activity should implement this interface if this fragment is used.
 */
interface NEOFlowHandler {

    /**
     * Should be called when the user has completed their onboarding or logged out.
     *
     * @param logout a boolean indicating a logout was performed of the onboarding experience.
     * @param switchRole a boolean indicating whether to switch role.
     */
    fun finishNEO(logout: Boolean, switchRole: Boolean)
}
