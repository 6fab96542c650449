/*
 * Flag sources; the override store prefixes its keys with each name.
 */
package com.telmedor.foundation.features.model

enum class FeatureFlagsOrigin { WALLET, OPTIMIZELY }
