package com.telmedor.manifest.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Visibility condition tree for server-driven visibility.
 */
@Serializable
public sealed class VisibilityCondition {
    /**
     * Visibility rule for debug builds.
     */
    @Serializable
    @SerialName("debug")
    public data object Debug : VisibilityCondition()

    /**
     * Visibility rule that always allows display.
     */
    @Serializable
    @SerialName("always")
    public data object Always : VisibilityCondition()

    /**
     * Visibility rule requiring a feature flag.
     *
     * @property key The feature flag key
     */
    @Serializable
    @SerialName("featureFlag")
    public data class FeatureFlag(val key: String) : VisibilityCondition()

    /**
     * Visibility rule for an experiment.
     *
     * @property key The experiment key
     * @property variant Optional variant key
     */
    @Serializable
    @SerialName("experiment")
    public data class Experiment(
        val key: String,
        val variant: String? = null,
    ) : VisibilityCondition()

    /**
     * Visibility rule for a capability.
     *
     * @property key The capability key
     */
    @Serializable
    @SerialName("capability")
    public data class Capability(val key: String) : VisibilityCondition()

    /**
     * Visibility rule for backend properties.
     *
     * @property key The backend property key
     */
    @Serializable
    @SerialName("backend_property")
    public data class BackendProperty(val key: String) : VisibilityCondition()

    /**
     * All conditions must match.
     *
     * @property conditions The conditions to check
     */
    @Serializable
    @SerialName("allOf")
    public data class AllOf(val conditions: List<VisibilityCondition>) : VisibilityCondition()

    /**
     * At least one condition must match.
     *
     * @property conditions The conditions to check
     */
    @Serializable
    @SerialName("anyOf")
    public data class AnyOf(val conditions: List<VisibilityCondition>) : VisibilityCondition()

    /**
     * Negation of the given conditions.
     *
     * @property conditions The conditions to check
     */
    @Serializable
    @SerialName("not")
    public data class Not(val conditions: List<VisibilityCondition>) : VisibilityCondition()
}
