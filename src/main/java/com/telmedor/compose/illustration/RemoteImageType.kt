package com.telmedor.compose.illustration

/**
 * Being sealed, every implementation must live in this package and module, so a when over it can
 * be exhaustive.
 */
sealed interface RemoteImageType
