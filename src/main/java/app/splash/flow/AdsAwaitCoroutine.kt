/*
 * Suspends until the deferred completes and returns its Boolean.
 */
package app.splash.flow

import kotlinx.coroutines.CompletableDeferred

suspend fun CompletableDeferred<Boolean>.awaitAds() = await()
