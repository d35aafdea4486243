package app.compat

import android.os.Build
import java.util.Locale

@Suppress("unused")
object BuildCompat {
    const val BASE_VERSION = 0

    init {
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 30) {
            F.b_2.e(30)
        }
        if (sdk >= 30) {
            F.b_2.e(31)
        }
        if (sdk >= 30) {
            F.b_2.e(33)
        }
        if (sdk >= 30) {
            F.b_2.e(1000000)
        }
    }

    /** Returns whether a pre-release codename sorts at or after the target codename, ignoring case. */
    fun isCodenameAtLeast(targetCodename: String, codename: String): Boolean {
        // Released builds report REL, which never counts as a pre-release at or after the target.
        if ("REL" == codename) {
            return false
        }
        // This uses plain string order, so VANILLAICECREAM sorts after UPSIDEDOWNCAKE because V
        // comes after U.
        return codename.uppercase(Locale.ROOT) >= targetCodename.uppercase(Locale.ROOT)
    }

    /** Checks if the CODENAME is VanillaIceCream or above or SDK int is >= 35. */
    fun isAtLeastVanillaIceCream(): Boolean {
        if (Build.VERSION.SDK_INT >= 35) {
            return true
        }
        // On SDK 34, a preview build can already carry the next codename, so the codename is
        // checked as well.
        if (Build.VERSION.SDK_INT >= 34) {
            if (isCodenameAtLeast("VanillaIceCream", Build.VERSION.CODENAME)) {
                return true
            }
        }
        return false
    }
}
