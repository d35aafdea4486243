package app.state

import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

/** What an activity remembers between pauses: the locale it was shown in and its cached delegate. */
class ActivityLocaleState(val kind: Int, val recreated: Boolean) {
    /**
     * Both start null, and nothing is remembered until a value is stored here.
     */
    var locale: Locale? = null
    var delegate: AppCompatDelegate? = null
}
