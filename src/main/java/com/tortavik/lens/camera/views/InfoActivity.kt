/*
 * Shows a fragment supplied by the settings' showInfoButton value inside the inflated info
 * layout's content container.
 */
package com.tortavik.lens.camera.views

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tortavik.lens.databinding.ActivityTortavikInfoViewBinding
import com.tortavik.lens.helpers.TortavikLensHelper

class InfoActivity: AppCompatActivity() {
    private lateinit var binding: ActivityTortavikInfoViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTortavikInfoViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Skipped on recreation, because the fragment manager restores the fragment itself and
        // adding it again would duplicate it. If the setting is null, the container stays empty.
        if (savedInstanceState == null) TortavikLensHelper.getSettings().showInfoButton?.let {
            val fragment = it
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(binding.tortavikLensLayoutContent.id, fragment)
                .commit()
        }
    }
}
