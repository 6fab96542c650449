package com.telmedor.calendar.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.foundation.features.WalletFeatureFlags

class CalendarActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the window is edge-to-edge before any content is attached.
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)
        setContent {
            WorkbenchTheme(
                isBrandRefreshAppEnabled = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive(),
                isBrandRefreshCoreEnabled = true,
            ) {
                // Edge-to-edge draws behind the system bars, so safeDrawingPadding keeps the
                // screen clear of them; back closes the activity.
                CalendarScreen(
                    modifier = Modifier
                        .fillMaxSize()
                        .safeDrawingPadding(),
                    onBack = ::finish,
                )
            }
        }
    }
}
