package com.telmedor.manifest.api

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

/**
 * A renderable body opened from a Manifest item.
 */
public interface ManifestContent {
    /**
     * Render the opened content inside the given scope.
     */
    @Composable
    public fun Content(scope: ManifestContentScope)

    /** Optional reactive row state emitted by stateful content. */
    public fun rowStateFlow(): Flow<ManifestRowState?>? = null
}
