/*
 * Receives the new target Uri when a request is redirected.
 */
package com.telmedor.foundation.network

import android.net.Uri

interface NetworkRedirectionListener {
    fun onRedirected(newUrl: Uri)
}
