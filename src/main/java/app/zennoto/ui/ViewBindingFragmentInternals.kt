// A field of ViewBindingFragment kept out of the build: an obfuscated fragment-manager type of a
// third-party library, which nothing reads.
import androidx.fragment.app.w_2
import app.databinding.BindingInflater
import app.databinding.ViewBinding

    /**
     * A plain Java field, with no getter or setter.
     */
    @JvmField
    var fragmentManager: w_2? = null
