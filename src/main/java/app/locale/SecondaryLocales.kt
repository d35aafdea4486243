/*
 * Continues the same index-to-locale pattern for a second set of named constants, 0 to 20. Because
 * one index returns a set of strings instead of a Locale, invoke is typed as Any, and callers must
 * cast the result to the type they expect. A new object is built on every call.
 */
package app.locale

import java.util.Locale

// Each instance supplies the locale that belongs to its index; index 8 yields the right-to-left language codes
class SecondaryLocales(private val index: Int) : Function0<Any> {
    companion object {
        val MALAGASY = SecondaryLocales(0)
        val MALAY = SecondaryLocales(1)
        val NEPALI = SecondaryLocales(2)
        val NORWEGIAN_BOKMAL = SecondaryLocales(3)
        val NORWEGIAN_NYNORSK = SecondaryLocales(4)
        val PERSIAN = SecondaryLocales(5)
        val POLISH = SecondaryLocales(6)
        val PORTUGUESE = SecondaryLocales(7)
        val RTL_LANGUAGE_CODES = SecondaryLocales(8)
        val ROMANIAN = SecondaryLocales(9)
        val RUSSIAN = SecondaryLocales(10)
        val SLOVAK = SecondaryLocales(11)
        val SLOVENIAN = SecondaryLocales(12)
        val SPANISH = SecondaryLocales(13)
        val SWEDISH = SecondaryLocales(14)
        val THAI = SecondaryLocales(15)
        val TURKISH = SecondaryLocales(16)
        val UKRAINIAN = SecondaryLocales(17)
        val URDU = SecondaryLocales(18)
        val VIETNAMESE = SecondaryLocales(19)
        val ZULU = SecondaryLocales(20)
    }

    override fun invoke(): Any {
        // Index 20 and any unmatched index take the else branch and yield zu_ZA.
        return when (this.index) {
            0 -> Locale("mg", "MG")
            1 -> Locale("ms", "MY")
            2 -> Locale("ne", "NP")
            3 -> Locale("nb", "NO")
            4 -> Locale("nn", "NO")
            5 -> Locale("fa", "IR")
            6 -> Locale("pl", "PL")
            7 -> Locale("pt", "PT")
            // Returns a fresh mutable HashSet of language codes, so a caller can test a locale's
            // language with contains. Changing it has no effect on later calls, which build a new
            // set.
            8 -> {
                val elements = arrayOf("ar", "dv", "fa", "ha", "he", "iw", "ji", "ps", "sd", "ug", "ur", "yi")
                hashSetOf<String>().run { elements.toCollection(this); }
            }
            9 -> Locale("ro", "RO")
            10 -> Locale("ru", "RU")
            11 -> Locale("sk", "SK")
            12 -> Locale("sl", "SI")
            13 -> Locale("es", "ES")
            14 -> Locale("sv", "SE")
            15 -> Locale("th", "TH")
            16 -> Locale("tr", "TR")
            17 -> Locale("uk", "UA")
            18 -> Locale("ur", "IN")
            19 -> Locale("vi", "VN")
            else -> Locale("zu", "ZA")
        }
    }
}
