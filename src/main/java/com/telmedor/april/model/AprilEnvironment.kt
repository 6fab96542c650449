/*
 * Enumerates two environments, each carrying its own string prefix.
 */
package com.telmedor.april.model

enum class AprilEnvironment(val prefix: String) {
    SANDBOX("sandbox_"),
    PRODUCTION("prod_")
}
