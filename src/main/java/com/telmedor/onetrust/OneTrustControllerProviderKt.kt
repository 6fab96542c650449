/*
 * Looks up the controller by casting applicationContext to OneTrustControllerProvider, so an
 * application that does not implement that interface throws ClassCastException.
 */
@file:JvmName("OneTrustControllerProviderKt")

package com.telmedor.onetrust

import android.content.Context

import com.telmedor.onetrust.controller.IOneTrustController

fun Context.oneTrustController(): IOneTrustController =
    (applicationContext as OneTrustControllerProvider).oneTrustController
