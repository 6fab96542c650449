/*
 * Receives notice of lost connectivity and of an unauthenticated session.
 */
package com.telmedor.foundation.network

interface GustoNetworkEventListener {
  fun onNoInternetConnection()
  fun onUnauthenticatedSession()
}
