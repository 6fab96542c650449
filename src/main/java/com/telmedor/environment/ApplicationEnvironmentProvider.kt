package com.telmedor.environment

/**
 * Manages multiple environments and their configuration
 */
interface ApplicationEnvironmentProvider {
    /**
     * Returns a list of all available environments
     */
    fun availableEnvironments(): List<ApplicationEnvironment>

    /**
     * Returns the currently selected environment
     */
    fun currentEnvironment(): ApplicationEnvironment

    /**
     * Sets the current environment
     */
    fun setCurrentEnvironment(env: ApplicationEnvironment)

    /**
     * Adds a temporary preview environment to availableEnvironments
     */
    fun addDynamicEnvironment(previewEnvironmentName: String)

    /**
     * Returns the application flavor as a plain string, not an ApplicationEnvironment, so callers
     * compare it by value.
     */
    fun applicationFlavor(): String

    /**
     * Returns the user facing version string
     */
    fun userFacingVersionString(): String
}
