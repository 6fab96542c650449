/*
 * Launch parameters for savings onboarding carry no values, so the launcher receives an empty
 * Bundle.
 */
package com.telmedor.android.lifecycle

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telmedor.ui.lifecycle.LauncherParameterProvider

class SavingsOnboardingArgs : LauncherParameterProvider {

    override fun launcherBundle(): Bundle = bundleOf()
}
