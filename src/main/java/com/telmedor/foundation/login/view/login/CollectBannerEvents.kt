package com.telmedor.foundation.login.view.login

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.telmedor.foundation.login.view.banner.vm.LoginBannerViewModel

// This should be invoked inside a [LaunchedEffect] or similar to ensure this is scoped to the
// underlying Composable's lifecycle
internal suspend fun collectBannerEvents(
    bannerViewModel: LoginBannerViewModel,
    context: Context,
    activity: FragmentActivity?
) {
    // Suspends while the events flow is collected; cancelling the calling coroutine stops
    // collection.
    bannerViewModel.events.collect(
        LoginBannerEventCollector(
            context,
            activity
        )
    )
}
