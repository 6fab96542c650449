/*
 * Declares a listener with two no-argument methods, one for success and one for failure.
 */
package com.telmedor.money.neo.paycheckConfig.simplified

    interface StepUpCallback {
      fun onSuccess()
      fun onFailure()
    }
