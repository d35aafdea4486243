package app.util

import dagger.internal.Preconditions

/** Fails when a provided binding is null, as Dagger does for each @Provides result. */
object NullChecks {
    /**
     * Returns value unchanged, and throws if Java code passes null despite the non-null type.
     */
    fun <T : Any> requireProvided(value: T): T = Preconditions.checkNotNullFromProvides(value)
}
