/*
 * Developer screen for the consent controller: it shows the consent id and banner flag, opens the
 * banner or preference centre, and lists each category's consent status. A DisposableEffect
 * watches the lifecycle owner. It registers the controller's broadcast receivers on resume and
 * unregisters them on pause or disposal. Each consent or category broadcast bumps a counter, and
 * reading that counter makes the status list recompose.
 */
package com.telmedor.onetrust.developer

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.telmedor.onetrust.controller.IOneTrustController
import com.telmedor.onetrust.model.OneTrustCategory
import com.telmedor.onetrust.model.OneTrustUIType

/**
 * Developer tools for the consent SDK: opens its banner or preference centre and lists the
 * consent of each category, refreshed whenever consent changes while the owner is resumed.
 */
@Composable
fun OneTrustDeveloperLauncherScreen(
    oneTrustController: IOneTrustController,
    lifecycleOwner: LifecycleOwner,
    getActivity: () -> AppCompatActivity,
) {
    // Holds no meaning beyond change. Two broadcasts take it from 0 to 2 and each one triggers a
    // recomposition; it is reset to 0 only if this composition leaves and re-enters.
    var consentVersion by remember { mutableIntStateOf(0) }
    // Keyed on the controller and owner, so swapping either disposes the old observer and
    // receivers before new ones are registered.
    DisposableEffect(oneTrustController, lifecycleOwner) {
        // Captured once per effect run, so registration and unregistration get the same context.
        // getActivity is not a key, so a new lambda does not restart the effect.
        val context = getActivity()
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Adding the observer to an already resumed lifecycle replays events up to
                // ON_RESUME, so receivers register immediately on a screen that is already
                // showing.
                Lifecycle.Event.ON_RESUME -> oneTrustController.registerBroadcastReceivers(
                    context,
                    onConsentUpdated = { consentVersion++ },
                    onCategoryUpdated = { consentVersion++ },
                )
                Lifecycle.Event.ON_PAUSE -> oneTrustController.unregisterBroadcastReceivers(context)
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            // Removing the observer means no ON_PAUSE will follow, so receivers are unregistered
            // here for a screen disposed while still resumed.
            oneTrustController.unregisterBroadcastReceivers(context)
        }
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text("Consent id: ${oneTrustController.consentId}")
        Text("Should show banner: ${oneTrustController.shouldShowBanner()}")
        // setupUI is called with the matching UI type on every click, just before the show call.
        Button(onClick = {
            val activity = getActivity()
            oneTrustController.setupUI(activity, OneTrustUIType.Banner)
            oneTrustController.showBanner(activity)
        }) { Text("Show banner") }
        Button(onClick = {
            val activity = getActivity()
            oneTrustController.setupUI(activity, OneTrustUIType.PreferenceCenter)
            oneTrustController.showPreferenceCenter(activity)
        }) { Text("Show preference center") }
        // Read under consentVersion so each consent broadcast recomposes the list.
        consentVersion.let {
            // One line per enum entry, in declaration order, with each status fetched again on
            // every recomposition.
            OneTrustCategory.entries.forEach { category ->
                Text("${category.name} (${category.id}): ${oneTrustController.getConsentStatusForCategory(category)}")
            }
        }
    }
}
