package com.telmedor.experimentlab

/**
 * Base type for experiment keys, so [ExperimentLab.getVariant] is called with an
 * [ExperimentLabKey] subclass rather than a plain `String` key.
 *
 * The raw key is internal to the module; [toString] returns it.
 */
abstract class ExperimentLabKey(
    internal val key: String
) {
    /**
     * Final so subclasses cannot override it; string templates and logs always print the raw key.
     */
    final override fun toString(): String = key
}
