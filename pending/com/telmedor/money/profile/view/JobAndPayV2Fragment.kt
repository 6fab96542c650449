package com.telmedor.money.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.money.R
import com.telmedor.ui.extensions.show
import com.telmedor.ui.toolbar.ToolbarStyle

class JobAndPayV2Fragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            // The composition is disposed with the view tree's lifecycle, so it follows the
            // fragment view rather than ComposeView detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JobAndPayScreenV2Pix()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The shared toolbar is set up again on each resume because other screens, such as
        // DocumentsFragment, hide it.
        gustoToolbar()?.apply {
            applyStyle(ToolbarStyle.WHITE)
            show()
            this.title = getString(R.string.profile_job_pay)
            showBack(true)
        }
    }

    companion object {
        val TAG: String = JobAndPayV2Fragment::class.java.simpleName
    }
}
