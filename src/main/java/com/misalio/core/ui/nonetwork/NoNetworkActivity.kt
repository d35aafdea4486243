package com.misalio.core.ui.nonetwork

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import androidx.appcompat.app.AppCompatActivity

import kotlinx.coroutines.launch

import databinding.ActivityNoNetworkBinding

import extensions.onClick

import app.extras.CreationExtrasHolder
import app.zennoto.ui.StateCollector

import offline.NoNetworkBackCallback
import offline.NoNetworkClickAction

/**
 * Shown when there is no connection; the screen's state comes from the collector launched in
 * onCreate rather than from fields on this class.
 */
class NoNetworkActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any listener is attached, so the collector, back callback and
     * click actions can all read it once they run.
     */
    lateinit var binding: ActivityNoNetworkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoNetworkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The holder is built before the collector launch on the next line because that collector
        // takes it as its first argument.
        val extrasHolder = CreationExtrasHolder(this, 19)
        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed and
        // cannot outlive the view it updates.
        // Kind 6 closes this screen once the network is back.
        lifecycleScope.launch { StateCollector(extrasHolder, this@NoNetworkActivity, 6).collect() }

        // Registered with the dispatcher, so back presses go to this callback and the activity is
        // only left if the callback does so.
        onBackPressedDispatcher.addCallback(NoNetworkBackCallback(this))

        // The second argument selects the action: 0 for the settings button, 1 for the close icon,
        // both sharing one action class.
        binding.tvGoToSettings.onClick(NoNetworkClickAction(this, 0))

        binding.ivClose.onClick(NoNetworkClickAction(this, 1))
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
