package com.telmedor.money.banking.lifeaftergusto.view.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect

import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.money.banking.lifeaftergusto.vm.LifeAfterGustoSplashViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LifeAfterGustoSplashActivity : ComponentActivity() {
    companion object {
        fun intent(context: Context): Intent = Intent(context, LifeAfterGustoSplashActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so edge-to-edge is set before any content is attached.
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)
        setContent {
            WorkbenchTheme(false) {
                val viewModel = hiltViewModel<LifeAfterGustoSplashViewModel>()

                // Runs on every resume, not just first composition, so onAppeared fires again
                // after the activity returns from the background.
                LifecycleResumeEffect(Unit) {
                    viewModel.onAppeared()
                    // Nothing to undo on pause.
                    onPauseOrDispose { }
                }

                // System back counts as a close: it reports onCloseTapped before finishing.
                BackHandler {
                    viewModel.onCloseTapped()
                    finish()
                }

                // Each tap reports to the view model first and then finishes the activity.
                LifeAfterGustoSplashScreen(
                    onPrimaryClick = {
                        viewModel.onPrimaryTapped()
                        finish()
                    },
                    onCloseClick = {
                        viewModel.onCloseTapped()
                        finish()
                    },
                )
            }
        }
    }
}
