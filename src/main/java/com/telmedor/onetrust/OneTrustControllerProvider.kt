/*
 * Holder of an IOneTrustController, which the application context must implement for lookup.
 */
package com.telmedor.onetrust

import com.telmedor.onetrust.controller.IOneTrustController

interface OneTrustControllerProvider {
    val oneTrustController: IOneTrustController
}
