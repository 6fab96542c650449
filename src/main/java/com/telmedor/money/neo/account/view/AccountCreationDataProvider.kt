package com.telmedor.money.neo.account.view

import com.telmedor.money.auth.view.LaunchersProvider

interface AccountCreationDataProvider {
    /**
     * Total amount of steps in onboarding flow dependent on if Biometrics HW exists or not.
     */
    val stepAmount: Int
    /** A token to authorize NEO initial signup */
    val token: String
    /**
     * Launchers used to open screens during account creation.
     */
    val launchers: LaunchersProvider
    /**
     * Ends the signup flow.
     */
    fun cancelFlow()
}
