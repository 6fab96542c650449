/*
 * Lists three flows, each pairing an identifier string with a type string; in every constant the
 * two strings are equal.
 */
package com.telmedor.april.model

enum class AprilFlow(val applicationIdentifier: String, val applicationType: String) {
    FILING(applicationIdentifier = "FILING", applicationType = "FILING"),
    ESTIMATOR(applicationIdentifier = "ESTIMATOR", applicationType = "ESTIMATOR"),
    OPTIMIZER(applicationIdentifier = "OPTIMIZER", applicationType = "OPTIMIZER");

    /**
     * Prints both strings rather than the constant name.
     */
    override fun toString(): String {
        return "AprilFlow(applicationIdentifier='$applicationIdentifier', applicationType='$applicationType')"
    }
}
