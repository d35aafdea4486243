/*
 * Hands back the Application held by Hilt's ApplicationContextModule, through the factory that
 * Hilt generates for that module.
 */
package app.context

import android.app.Application
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory

/** The application that Hilt's context module holds. */
object ContextProvider {
    fun get(module: ApplicationContextModule): Application =
        ApplicationContextModule_ProvideApplicationFactory.provideApplication(module)
}
