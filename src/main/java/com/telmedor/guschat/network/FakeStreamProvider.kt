/*
 * Pairs a canned event stream with the id that selects it.
 */
package com.telmedor.guschat.network

import com.telmedor.guschat.data.DownstreamEvent
import kotlinx.coroutines.flow.Flow

interface FakeStreamProvider {
    val responseId: String
    val stream: Flow<DownstreamEvent>
}
