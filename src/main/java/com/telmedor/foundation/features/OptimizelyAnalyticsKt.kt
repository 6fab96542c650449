/*
 * Builds the string property map recorded when a user takes part in an Optimizely experiment,
 * either from an impression event or from an experiment and variation pair. Both builders emit the
 * same eleven keys, with fixed values for action, app name, role, category and tracker.
 */
@file:JvmName("OptimizelyAnalyticsKt")

package com.telmedor.foundation.features

import com.optimizely.ab.config.Experiment
import com.optimizely.ab.config.Variation
import com.optimizely.ab.event.internal.ImpressionEvent

private const val EVENT_OPTIMIZELY_PARTICIPATION = "OptimizelyExperimentParticipation"
private const val PROP_ACTION = "action"
private const val PROP_EXPERIMENT_ID = "experiment_id"
private const val PROP_EXPERIMENT_NAME = "experiment_name"
private const val PROP_VARIATION_ID = "variation_id"
private const val PROP_VARIATION_NAME = "variation_name"
private const val VALUE_SDK_APP = "wallet"
private const val PROP_SDK_APP_NAME = "sdk_app_name"
private const val VALUE_SDK_USER = "user"
private const val PROP_SDK_ROLE = "sdk_role"
private const val VALUE_CATEGORY = "VisitorEvent"
private const val PROP_CATEGORY = "category"
private const val VALUE_TRACKER = "gusto-money-android"
private const val PROP_TRACKER = "name_tracker"
private const val PROP_ROLE_ID = "user_role_id"
private const val PROP_ENROLLMENT_ID = "enrollment_id"

/**
 * Reads the experiment and variation ids and keys from the impression event; the given role id
 * fills both user_role_id and enrollment_id.
 */
internal fun ImpressionEvent.buildEventProperties(roleId: String): Map<String, String> = mapOf(
    PROP_ACTION to EVENT_OPTIMIZELY_PARTICIPATION,
    PROP_EXPERIMENT_ID to experimentId,
    PROP_EXPERIMENT_NAME to experimentKey,
    PROP_VARIATION_ID to variationId,
    PROP_VARIATION_NAME to variationKey,
    PROP_SDK_APP_NAME to VALUE_SDK_APP,
    PROP_SDK_ROLE to VALUE_SDK_USER,
    PROP_CATEGORY to VALUE_CATEGORY,
    PROP_TRACKER to VALUE_TRACKER,
    PROP_ROLE_ID to roleId,
    PROP_ENROLLMENT_ID to roleId
)

/**
 * Uses the same keys as the event builder, taking the ids and names from experiment.id,
 * experiment.key, variation.id and variation.key.
 */
internal fun buildEventProperties(roleId: String, experiment: Experiment, variation: Variation): Map<String, String> =
    mapOf(
        PROP_ACTION to EVENT_OPTIMIZELY_PARTICIPATION,
        PROP_EXPERIMENT_ID to experiment.id,
        PROP_EXPERIMENT_NAME to experiment.key,
        PROP_VARIATION_ID to variation.id,
        PROP_VARIATION_NAME to variation.key,
        PROP_SDK_APP_NAME to VALUE_SDK_APP,
        PROP_SDK_ROLE to VALUE_SDK_USER,
        PROP_CATEGORY to VALUE_CATEGORY,
        PROP_TRACKER to VALUE_TRACKER,
        PROP_ROLE_ID to roleId,
        PROP_ENROLLMENT_ID to roleId
    )
