/*
 * Maps a fixed set of named instances to Java locales, each pairing a language code with a country
 * code. Every companion constant wraps one index from 0 to 29. invoke builds a new Locale from
 * that index on each call, so callers hold the constant and call it when they need the locale.
 * Instances implement a no-argument function type, so they can be passed anywhere a () -> Locale
 * is expected.
 */
package app.locale

import java.util.Locale

// Each instance supplies the locale that belongs to its index
class PrimaryLocales(private val index: Int) : Function0<Locale> {
    companion object {
        val AFRIKAANS = PrimaryLocales(0)
        val ALBANIAN = PrimaryLocales(1)
        val ARABIC = PrimaryLocales(2)
        val ARMENIAN = PrimaryLocales(3)
        val BELARUSIAN = PrimaryLocales(4)
        val BULGARIAN = PrimaryLocales(5)
        val DANISH = PrimaryLocales(6)
        val DUTCH = PrimaryLocales(7)
        val ENGLISH_US = PrimaryLocales(8)
        val ESTONIAN = PrimaryLocales(9)
        val FILIPINO = PrimaryLocales(10)
        val FINNISH = PrimaryLocales(11)
        val FRENCH = PrimaryLocales(12)
        val GEORGIAN = PrimaryLocales(13)
        val GERMAN = PrimaryLocales(14)
        val GREEK = PrimaryLocales(15)
        val HAWAIIAN = PrimaryLocales(16)
        val HEBREW = PrimaryLocales(17)
        val HINDI = PrimaryLocales(18)
        val HUNGARIAN = PrimaryLocales(19)
        val ICELANDIC = PrimaryLocales(20)
        val INDONESIAN = PrimaryLocales(21)
        val IRISH = PrimaryLocales(22)
        val ITALIAN = PrimaryLocales(23)
        val JAPANESE = PrimaryLocales(24)
        val KOREAN = PrimaryLocales(25)
        val LATVIAN = PrimaryLocales(26)
        val LITHUANIAN = PrimaryLocales(27)
        val LUO = PrimaryLocales(28)
        val MACEDONIAN = PrimaryLocales(29)
    }

    /**
     * Indexes 0 to 28 match explicit branches; 29 and any index outside the range fall to the else
     * branch, so PrimaryLocales(99)() returns the same mk_MK locale as MACEDONIAN.
     */
    override fun invoke(): Locale {
        return when (this.index) {
            0 -> Locale("af", "ZA")
            1 -> Locale("sq", "AL")
            2 -> Locale("ar", "SA")
            3 -> Locale("hy", "AM")
            4 -> Locale("be", "BY")
            5 -> Locale("bg", "BG")
            6 -> Locale("da", "DK")
            7 -> Locale("nl", "NL")
            8 -> Locale("en", "US")
            9 -> Locale("et", "EE")
            // The language code here has three letters, as at indexes 16 and 28, and Locale takes
            // it as given.
            10 -> Locale("fil", "PH")
            11 -> Locale("fi", "FI")
            12 -> Locale("fr", "FR")
            13 -> Locale("ka", "GE")
            14 -> Locale("de", "DE")
            15 -> Locale("el", "GR")
            16 -> Locale("haw", "US")
            17 -> Locale("he", "IL")
            18 -> Locale("hi", "IN")
            19 -> Locale("hu", "HU")
            20 -> Locale("is", "IS")
            21 -> Locale("id", "ID")
            22 -> Locale("ga", "IE")
            23 -> Locale("it", "IT")
            24 -> Locale("ja", "JP")
            25 -> Locale("ko", "KR")
            26 -> Locale("lv", "LV")
            27 -> Locale("lt", "LT")
            28 -> Locale("luo", "KE")
            else -> Locale("mk", "MK")
        }
    }
}
