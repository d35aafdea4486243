/*
 * Language pairs a language code with a country code and is built into a Parcelable data class
 * whose derived values are computed once, at construction, from those two codes: a flag image URL
 * with the country code in its path, a Locale, and that locale's display name. The display name is
 * rendered in whatever default locale is active when the object is created, so it does not follow
 * later changes to the default. Equality, hashing and copy use only the two codes, because the
 * derived values are body properties rather than constructor parameters. The companion supplies
 * the parcel creator and a fixed list of supported pairs, starting with en-US.
 */
package com.misalio.core.utils.language.model

import app.parcel.ParcelCreator

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.Locale

/**
 * Represents a language and region using an ISO language code
 * and ISO 3166-1 alpha-2 country code.
 *
 * Example:
 * - languageCode: "en" → English
 * - countryCode: "US" → United States
 */
@Keep
data class Language(
    val languageCode: String,
    val countryCode: String
) : Parcelable {

    /**
     * Public URL to the country flag image (flat style, 64px).
     *
     * Example:
     * https://flagsapi.com/US/flat/64.png
     */
    val urlFlag: String = "https://flagsapi.com/$countryCode/flat/64.png"

    /**
     * Locale built from the language and country codes.
     */
    val locale: Locale = Locale(languageCode, countryCode)

    /**
     * Display name of the locale (language and country) in the default locale.
     */
    val countryName: String = locale.displayName

    /**
     * Only the two constructor strings are written, language code first and then country code, so
     * whatever rebuilds the object from the parcel must read them back in that same order. The
     * URL, Locale and display name are not stored; they are derived again when the constructor
     * runs. For example, ("fr", "CA") is written as two strings and rebuilt into an object equal
     * to the original. The flags argument is not used.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(languageCode)
        out.writeString(countryCode)
    }

    /**
     * The object writes only strings to the parcel and no file descriptors, so there are no
     * special content flags to report and zero is returned.
     */
    override fun describeContents(): Int = 0

    companion object {

        /**
         * Parcel creator for reconstructing Language objects.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Language> =
            ParcelCreator(6) as Parcelable.Creator<Language>

        /**
         * Prebuilt list of supported Language + Country combinations.
         */
        @JvmField
        val ALL = ArrayList(
            listOf(
                Language("en", "US"),
                Language("af", "ZA"),
                Language("ak", "GH"),
                Language("sq", "AL"),
                Language("am", "ET"), 
				Language("ar", "SA"),
                Language("ar", "AE"),
                Language("ar", "EG"),
                Language("ar", "DZ"),
                Language("ar", "BH"),
                Language("ar", "IQ"),
                Language("ar", "JO"),
                Language("ar", "KW"),
                Language("ar", "LB"),
                Language("ar", "LY"),
                Language("ar", "MA"),
                Language("ar", "OM"),
                Language("ar", "PS"),
                Language("ar", "QA"),
                Language("ar", "SD"),
                Language("ar", "SY"),
                Language("ar", "TN"),
                Language("ar", "YE"),
                Language("hy", "AM"), 
				Language("az", "AZ"),
                Language("eu", "ES"), 
				Language("be", "BY"),
                Language("bn", "BD"), 
				Language("bn", "IN"),
                Language("bs", "BA"), 
				Language("bg", "BG"),
                Language("ca", "ES"), 
				Language("hr", "HR"), 
				Language("cs", "CZ"),
                Language("da", "DK"),
                Language("nl", "NL"), 
				Language("nl", "BE"),
                Language("en", "GB"), 
				Language("en", "AU"), 
				Language("en", "CA"),
                Language("en", "NZ"), 
				Language("en", "IE"), 
				Language("en", "ZA"),
                Language("et", "EE"), 
				Language("tl", "PH"),
                Language("fi", "FI"), 
				Language("fr", "FR"), 
				Language("fr", "CA"),
                Language("fr", "CH"), 
				Language("fr", "BE"),
                Language("gl", "ES"),
                Language("ka", "GE"), 
				Language("de", "DE"), 
				Language("de", "AT"),
                Language("de", "CH"), 
				Language("el", "GR"), 
				Language("gu", "IN"),
                Language("ht", "HT"), 
				Language("iw", "IL"), 
				Language("hi", "IN"),
                Language("hu", "HU"), 
				Language("is", "IS"), 
				Language("in", "ID"),
                Language("it", "IT"), 
				Language("it", "CH"),
                Language("ja", "JP"), 
				Language("kn", "IN"), 
				Language("kk", "KZ"),
                Language("km", "KH"), 
				Language("ko", "KR"), 
				Language("ky", "KG"),
                Language("lo", "LA"),
                Language("lv", "LV"),
                Language("lt", "LT"), 
				Language("mk", "MK"), 
				Language("mg", "MG"),
                Language("ms", "MY"), 
				Language("ms", "SG"), 
				Language("ml", "IN"),
                Language("mr", "IN"), 
				Language("mn", "MN"), 
				Language("my", "MM"),
                Language("ne", "NP"), 
				Language("nb", "NO"), 
				Language("fa", "IR"),
                Language("pl", "PL"), 
				Language("pt", "PT"), 
				Language("pt", "BR"),
                Language("pa", "IN"),
                Language("pa", "PK"), 
				Language("ro", "RO"), 
				Language("ru", "RU"),
                Language("sr", "RS"), 
				Language("si", "LK"), 
				Language("sk", "SK"),
                Language("sl", "SI"), 
				Language("so", "SO"), 
				Language("es", "ES"),
                Language("es", "MX"), 
				Language("es", "AR"), 
				Language("es", "CO"),
                Language("sw", "TZ"), 
				Language("sw", "KE"), 
				Language("sv", "SE"),
                Language("ta", "IN"), 
				Language("ta", "LK"), 
				Language("te", "IN"),
                Language("th", "TH"), 
				Language("tr", "TR"), 
				Language("uk", "UA"),
                Language("ur", "PK"), 
				Language("ur", "IN"), 
				Language("uz", "UZ"),
                Language("vi", "VN"), 
				Language("zu", "ZA")
            )
        )
    }
};
