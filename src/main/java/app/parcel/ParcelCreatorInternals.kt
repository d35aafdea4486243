// Kinds of ParcelCreator kept out of the build: the Parcelable creators of library types (Slider,
// fragment, RecyclerView, date picker, Lottie, badge and navigation saved states, ParcelImpl,
// ReviewInfo, RemoteMessage, ActivityResult) that no job reaches, unchanged from the first commit.

// lines 3-15 of the first commit
import app.anim.AnimationSavedState
import app.badge.BadgeSavedState
import app.container.ParcelableStates
import app.gms.BundleParcel
import app.nav.MenuSavedState
import app.result.AppComponent
import app.result.IntentResult
import app.review.PendingIntentInfo
import app.review.PendingIntentInfoImpl
import app.state.IntSavedState
import app.view.SelectionSavedState
import app.widget.ToggleSavedState
import app.widget.ValueHolder

// lines 19-19 of the first commit
import android.content.IntentSender

// lines 24-33 of the first commit
import androidx.fragment.app.b0_2
import androidx.fragment.app.h0_2
import androidx.fragment.app.l0_2
import androidx.recyclerview.widget.j0_2
import androidx.recyclerview.widget.k0_2
import androidx.recyclerview.widget.v_2
import androidx.versionedparcelable.ParcelImpl

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.material.datepicker.p_2

// lines 52-61 of the first commit
            val state = RangeSavedState(parcel)
            state.valueFrom = parcel.readFloat()
            state.valueTo = parcel.readFloat()
            state.values = ArrayList()
            parcel.readList(state.values, java.lang.Float::class.java.classLoader)
            state.stepSize = parcel.readFloat()
            // The flag travels as a boolean array, and only element 0 is used; a null or empty
            // array throws here.
            state.hasFocus = parcel.createBooleanArray()!![0]
            state

// lines 79-259 of the first commit
        2 -> ParcelImpl(parcel)
        3 -> PendingIntentInfoImpl(
            parcel.readParcelable<PendingIntent>(PendingIntentInfo::class.java.classLoader),
            parcel.readInt() != 0
        )
        4 -> {
            // Returns the end offset of this object, so fields up to that point are walked in any
            // order.
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var bundle: Bundle? = null
            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                // Only field 2 holds the bundle; other ids are skipped, which lets newer writers
                // add fields without breaking this reader.
                when (SafeParcelReader.getFieldId(header)) {
                    2 -> bundle = SafeParcelReader.createBundle(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            // Throws if reading overran the declared object length.
            SafeParcelReader.ensureAtEnd(parcel, end)
            BundleParcel(bundle)
        }
        5 -> {
            val state = IntSavedState(parcel)
            state.value = parcel.readInt()
            state
        }
        // Both strings are required; a null on the wire throws NullPointerException.
        6 -> Language(parcel.readString()!!, parcel.readString()!!)
        7 -> androidx.fragment.app.b_2(parcel)
        8 -> androidx.fragment.app.c_2(parcel)
        9 -> b0_2().apply {
            a = parcel.readString()
            b = parcel.readInt()
        }
        10 -> h0_2().apply {
            // Defaults are set before the reads, and each is then overwritten by the matching
            // parcel value.
            e = null
            f = ArrayList()
            g = ArrayList()
            a = parcel.createStringArrayList()
            b = parcel.createStringArrayList()
            c = parcel.createTypedArray(androidx.fragment.app.b_2.CREATOR)
            d = parcel.readInt()
            e = parcel.readString()
            f = parcel.createStringArrayList()
            g = parcel.createTypedArrayList(androidx.fragment.app.c_2.CREATOR)
            h = parcel.createTypedArrayList(b0_2.CREATOR)
        }
        11 -> l0_2(parcel)
        12 -> v_2().apply {
            a = parcel.readInt()
            b = parcel.readInt()
            // Booleans are sent as ints, and only 1 counts as true.
            c = parcel.readInt() == 1
        }
        13 -> {
            val state = j0_2()
            state.a = parcel.readInt()
            state.b = parcel.readInt()
            state.d = parcel.readInt() == 1
            // A length of 0 or less leaves c unset, so the writer must send 0 for an absent array.
            val _sz = parcel.readInt()
            if (_sz > 0) {
                state.c = IntArray(_sz)
                parcel.readIntArray(state.c)
            }
            state
        }
        14 -> {
            val state = k0_2()
            state.a = parcel.readInt()
            state.b = parcel.readInt()
            val _szd = parcel.readInt()
            // The array lengths are kept in c and e as well as in the arrays, so a zero length
            // leaves d or f unset while still recording 0.
            state.c = _szd
            if (_szd > 0) {
                state.d = IntArray(_szd)
                parcel.readIntArray(state.d)
            }
            val _szf = parcel.readInt()
            state.e = _szf
            if (_szf > 0) {
                state.f = IntArray(_szf)
                parcel.readIntArray(state.f)
            }
            state.h = parcel.readInt() == 1
            state.i = parcel.readInt() == 1
            state.j = parcel.readInt() == 1
            // Read last; moving it earlier would misalign the boolean ints before it.
            state.g = parcel.readArrayList(j0_2::class.java.classLoader)
            state
        }
        15 -> {
            val start = parcel.readParcelable<p_2>(p_2::class.java.classLoader)
            val end = parcel.readParcelable<p_2>(p_2::class.java.classLoader)
            // openAt is read third but passed fourth to the constructor, so the wire order differs
            // from the argument order.
            val openAt = parcel.readParcelable<p_2>(p_2::class.java.classLoader)
            val validator = parcel.readParcelable<com.google.android.material.datepicker.d_2>(
                com.google.android.material.datepicker.d_2::class.java.classLoader
            )
            // The trailing int is read only after all four parcelables.
            com.google.android.material.datepicker.b_2(start, end, validator, openAt, parcel.readInt())
        }
        16 -> com.google.android.material.datepicker.d_2(parcel.readLong())
        17 -> p_2.a(parcel.readInt(), parcel.readInt())
        18 -> IntentResult(
            parcel.readInt(),
            if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel)
        )
        19 -> AppComponent(
            parcel.readParcelable<Parcelable>(IntentSender::class.java.classLoader)!! as IntentSender,
            parcel.readParcelable<Intent>(Intent::class.java.classLoader),
            parcel.readInt(),
            parcel.readInt()
        )
        20 -> AnimationSavedState(parcel).apply {
            animationName = parcel.readString()
            progress = parcel.readFloat()
            isAnimating = parcel.readInt() == 1
            imageAssetsFolder = parcel.readString()
            repeatMode = parcel.readInt()
            repeatCount = parcel.readInt()
        }
        21 -> BadgeSavedState().apply {
            // These defaults apply only until the reads below overwrite them, so they hold only if
            // a read throws partway through.
            alpha = 255
            number = -2
            maxCharacterCount = -2
            maxNumber = -2
            visible = true
            resId = parcel.readInt()
            // Nullable fields travel as serializable boxes, so a null written by the sender stays
            // null here rather than becoming 0.
            backgroundColor = parcel.readSerializable() as Int?
            textColor = parcel.readSerializable() as Int?
            textAppearanceResId = parcel.readSerializable() as Int?
            textAppearanceWithTextResId = parcel.readSerializable() as Int?
            shapeAppearanceResId = parcel.readSerializable() as Int?
            shapeAppearanceOverlayResId = parcel.readSerializable() as Int?
            shapeAppearanceWithTextResId = parcel.readSerializable() as Int?
            alpha = parcel.readInt()
            text = parcel.readString()
            number = parcel.readInt()
            maxCharacterCount = parcel.readInt()
            maxNumber = parcel.readInt()
            contentDescription = parcel.readString()
            contentDescriptionNumberless = parcel.readString()
            contentDescriptionQuantityRes = parcel.readInt()
            gravity = parcel.readSerializable() as Int?
            horizontalOffset = parcel.readSerializable() as Int?
            verticalOffset = parcel.readSerializable() as Int?
            horizontalOffsetWithText = parcel.readSerializable() as Int?
            verticalOffsetWithText = parcel.readSerializable() as Int?
            extraHorizontalOffset = parcel.readSerializable() as Int?
            extraVerticalOffset = parcel.readSerializable() as Int?
            largeFontVerticalOffset = parcel.readSerializable() as Int?
            horizontalInset = parcel.readSerializable() as Int?
            verticalInset = parcel.readSerializable() as Int?
            visible = parcel.readSerializable() as Boolean?
            locale = parcel.readSerializable() as Locale?
            autoAdjustToBounds = parcel.readSerializable() as Boolean?
        }
        22 -> ValueHolder().apply {
            value = parcel.readInt()
        }
        23 -> ToggleSavedState(parcel).apply {
            // Any nonzero byte counts as checked.
            checked = parcel.readByte() != 0.toByte()
        }
        24 -> SelectionSavedState(parcel).apply {
            selection = parcel.readValue(SelectionSavedState::class.java.classLoader) as Int?
        }
        else -> MenuSavedState().apply {
            selectedItemId = parcel.readInt()
            itemStates = parcel.readParcelable<ParcelableStates>(MenuSavedState::class.java.classLoader)

// lines 269-294 of the first commit
        0 -> arrayOfNulls<RangeSavedState>(size)
        1 -> arrayOfNulls<BleScanResult>(size)
        2 -> arrayOfNulls<ParcelImpl>(size)
        3 -> arrayOfNulls<PendingIntentInfo>(size)
        4 -> arrayOfNulls<BundleParcel>(size)
        5 -> arrayOfNulls<IntSavedState>(size)
        6 -> arrayOfNulls<Language>(size)
        7 -> arrayOfNulls<androidx.fragment.app.b_2>(size)
        8 -> arrayOfNulls<androidx.fragment.app.c_2>(size)
        9 -> arrayOfNulls<b0_2>(size)
        10 -> arrayOfNulls<h0_2>(size)
        11 -> arrayOfNulls<l0_2>(size)
        12 -> arrayOfNulls<v_2>(size)
        13 -> arrayOfNulls<j0_2>(size)
        14 -> arrayOfNulls<k0_2>(size)
        15 -> arrayOfNulls<com.google.android.material.datepicker.b_2>(size)
        16 -> arrayOfNulls<com.google.android.material.datepicker.d_2>(size)
        17 -> arrayOfNulls<p_2>(size)
        18 -> arrayOfNulls<IntentResult>(size)
        19 -> arrayOfNulls<AppComponent>(size)
        20 -> arrayOfNulls<AnimationSavedState>(size)
        21 -> arrayOfNulls<BadgeSavedState>(size)
        22 -> arrayOfNulls<ValueHolder>(size)
        23 -> arrayOfNulls<ToggleSavedState>(size)
        24 -> arrayOfNulls<SelectionSavedState>(size)
        else -> arrayOfNulls<MenuSavedState>(size)

