/*
 * Shows the final onboarding screen with a looping animation, a title greeting the employee by
 * preferred first name, and a button that logs an analytic event and asks the shared view model to
 * mark onboarding complete. The view model is the activity-scoped OnboardingChecklistViewModel.
 * Its pending flag drives the button's loading state, and its name LiveData fills the title and
 * clears the activity loader. When no name is loaded yet, the fragment shows the loader and
 * fetches the chapters.
 */
package com.telmedor.money.neo.checklist.view

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.telmedor.android.GustoActivity
import com.telmedor.android.analytics.NEOAnalytics
import com.telmedor.money.neo.R
import com.telmedor.money.neo.checklist.vm.OnboardingChecklistViewModel
import com.telmedor.money.neo.databinding.FragmentOnboardingChecklistCompleteBinding

/**
 * Displays once an employee has completed all chapters
 */
class OnboardChecklistCompleteFragment : Fragment(R.layout.fragment_onboarding_checklist_complete) {

    private lateinit var viewBinding: FragmentOnboardingChecklistCompleteBinding
    /**
     * This is assigned after the binding is set up, but the click listener reads it only when the
     * button is tapped, and by then it is initialized.
     */
    private lateinit var viewModel: OnboardingChecklistViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding = FragmentOnboardingChecklistCompleteBinding.bind(view).apply {
            setupAnimation(this.lavNeoChecklistComplete)
            btnCta.setOnClickListener {
                viewModel.sendAnalyticEvent(NEOAnalytics::tapButtonFinishOnboardingCompletionConfirmationEmployeeOnboarding)
                viewModel.markOnboardingComplete()
            }
        }

        viewModel = OnboardingChecklistViewModel.instance(requireActivity()).apply {
            isRequestPending.observe(viewLifecycleOwner) {
                // The flag drives the button's own loading state rather than the activity loader.
                viewBinding.btnCta.loading = it == true
            }

            employeePreferredFirstName.observe(viewLifecycleOwner) {
                updateName()
                // The loader is hidden whenever a name value arrives, including when the name was
                // already loaded and no loader was shown.
                showLoading(false)
            }

            // The view model is shared with the activity, so the name may already be loaded; the
            // name observer shows it once started. Otherwise the chapters are fetched and the loader
            // stays up until the name observer fires.
            if (employeePreferredFirstName.value == null) {
                showLoading(true)
                fetchOnboardingChapters()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The event is sent on every resume, so each return to this screen logs another page view.
        viewModel.sendAnalyticEvent(NEOAnalytics::viewPageOnboardingCompletionConfirmationEmployeeOnboarding)
    }

    private fun showLoading(show: Boolean) = (activity as? GustoActivity)?.showPennyLoader(show)

    private fun updateName() {
        // This reads the LiveData's current value rather than taking the observed argument.
        viewBinding.tvTitle.text = getString(R.string.neo_checklist_complete_title, viewModel.employeePreferredFirstName.value)
    }

    private fun setupAnimation(lottieAnimation: LottieAnimationView) {
        lottieAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit

            // After the first full play, the listener removes itself so this block runs only once.
            // Then frames 61 to 119 repeat without end.
            override fun onAnimationEnd(animation: Animator) {
                lottieAnimation.apply {
                    removeAllAnimatorListeners()
                    repeatCount = LottieDrawable.INFINITE
                    setMinAndMaxFrame(61, 119)
                    playAnimation()
                }
            }

            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationRepeat(animation: Animator) = Unit
        })
    }
}
