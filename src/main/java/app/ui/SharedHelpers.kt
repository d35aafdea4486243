package app.ui

import android.content.Context
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import app.analytics.AnalyticsTracker
import app.bluetooth2.HexByteFormatter
import app.syrirel.PageVisibilityListener
import device.AirpodsDevice
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Static helpers for JSON setup, advertisement headers and video player setup.
 */
abstract class SharedHelpers {

    companion object {
        /**
         * Builds a JSON instance from the default configuration and the given builder action.
         */
        @JvmStatic
        fun createJson(builderInit: JsonBuilder.() -> Unit): Json {
            return Json(Json.Default, builderInit)
        }

        @JvmStatic
        fun formatHeaders(device: AirpodsDevice): ArrayList<String> {
            val entries = device.rawData.entries
            val result = ArrayList<String>(entries.size)
            for (entry in entries) {
                // Every value in rawData is cast to ByteArray, so a value of any other type throws
                // ClassCastException.
                result.add("${entry.key}: ${(entry.value as ByteArray).joinToString(transform = { HexByteFormatter(it)!! })}")
            }
            return result
        }

        /**
         * Builds a player bound to the given [PlayerView] that loops the asset [assetName]
         * without controls, and returns it. When [primaryView] is given, a listener that
         * switches it and [secondaryView] is added to the player.
         *
         * If setup throws, null is returned, [primaryView] is made visible and, when
         * [showSecondary] is set, [secondaryView] is made invisible.
         */
        @JvmStatic
        fun setupVideoPlayer(
            view: PlayerView,
            context: Context,
            assetName: String,
            primaryView: View?,
            showSecondary: Boolean = false,
            secondaryView: View? = null
        ): ExoPlayer? {
            var result: ExoPlayer? = null
            // Playback starts after 1 s of buffer (2 s after a rebuffer) and keeps 5 to 10 s.
            val loadControl = DefaultLoadControl.Builder()
                .setBufferDurationsMs(5000, 10000, 1000, 2000)
                .build()

            try {
                val player = ExoPlayer.Builder(context, DefaultRenderersFactory(context).setEnableDecoderFallback(true))
                    .setLoadControl(loadControl)
                    .build()
                view.player = player
                // Controls are hidden and the asset loops.
                view.useController = false
                player.repeatMode = Player.REPEAT_MODE_ALL

                val mediaSource = ProgressiveMediaSource.Factory(DefaultDataSource.Factory(context))
                    .createMediaSource(MediaItem.fromUri("asset:///$assetName"))

                player.setMediaSource(mediaSource)
                player.prepare()
                player.playWhenReady = true

                if (primaryView != null) {
                    player.addListener(PageVisibilityListener(showSecondary, primaryView, secondaryView))
                }
                result = player
            } catch (e: Exception) {
                AnalyticsTracker.report(e)
                // On failure the primary view is shown, and the secondary is hidden only when
                // showSecondary is set.
                if (showSecondary) {
                    primaryView?.visibility = android.view.View.VISIBLE
                    secondaryView?.visibility = android.view.View.INVISIBLE
                } else if (primaryView != null) {
                    primaryView.visibility = android.view.View.VISIBLE
                }
            }
            return result
        }
    }
}
