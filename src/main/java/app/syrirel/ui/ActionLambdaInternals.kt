// Parts of ActionLambda kept out of the build: third-party library internals that no job reaches
// (3 a substring, 12, 13 and 16 to 19 kotlinx.serialization descriptors, 21 and 22 JSON tree
// writing, 23 DataStore, 24 an unknown library state, 25 fragment transitions, 27 a collection
// printer, 28 KTypeProjection), the unclear kind 26 and the no-argument constructor, whose types
// the tree lacks, and kind 4, an app branch for a free/pro panel (ProUiHolder, FreeProBinding)
// that the tree lacks and nothing builds.

import app.databinding.FreeProBinding
import pro.ProUiHolder

import adapter.ListAdapterHolder
import androidx.core.view.ViewCompat
import item.ViewHolderItem
import kotlin.jvm.internal.Ref
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.JsonElement
import listener.ItemListener
import state.ScreenState

    constructor() : this(ScreenState.supplier, 2)

        /**
         * Returns the part of the target text that the range covers, with both ends included. For
         * example, 2..4 on "abcdef" gives "cde", and a range past the end throws.
         */
        3 -> {
            val range: IntRange = p1 as IntRange
            (target as CharSequence).substring(range)
        }


        12 -> {
            val classDiscriminator: ClassSerialDescriptorBuilder = p1 as ClassSerialDescriptorBuilder
            classDiscriminator.annotations = emptyList()
            Unit
        }

        13 -> {
            val v: ClassSerialDescriptorBuilder = p1 as ClassSerialDescriptorBuilder
            val serializer = target as PolymorphicSerializer<*>
            // The serial name of the "value" element holds the base class's simple name. A base
            // class Shape gives "kotlinx.serialization.Polymorphic<Shape>", and an anonymous
            // class, whose simpleName is null, gives "kotlinx.serialization.Polymorphic<null>".
            val className = "kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>"
            // The order of the element calls sets the indices: the string "type" is element 0 and
            // the contextual "value" is element 1.
            v.element(
                elementName = "type",
                descriptor = String.serializer().descriptor,
            )
            v.element(
                elementName = "value",
                descriptor = buildSerialDescriptor(
                    serialName = className,
                    kind = SerialKind.CONTEXTUAL,
                ),
            )
            v.annotations = emptyList()
            Unit
        }


        16 -> {
            // Any boxed number is accepted and narrowed to Int. The index must lie inside both
            // arrays read below, or the lookup throws.
            val index: Int = (p1 as Number).toInt()
            val names = target as S7.h_2
            "${names.f[index]}: ${names.g[index].serialName}"
        }

        17 -> {
            val v: ClassSerialDescriptorBuilder = p1 as ClassSerialDescriptorBuilder
            v.annotations = emptyList()
            Unit
        }

        18 -> {
            val index: Int = (p1 as Number).toInt()
            val descriptor = target as U7.d0_2
            "${descriptor.e[index]}: ${descriptor.getElementDescriptor(index).serialName}"
        }

        19 -> {
            val builder: ClassSerialDescriptorBuilder = p1 as ClassSerialDescriptorBuilder
            val serializer = target as U7.s0_2
            builder.element(
                elementName = "first",
                descriptor = serializer.a.descriptor,
            )
            builder.element(
                elementName = "second",
                descriptor = serializer.b.descriptor,
            )
            builder.element(
                elementName = "third",
                descriptor = serializer.c.descriptor,
            )
            Unit
        }


        21 -> {
            val node: JsonElement = p1 as JsonElement
            val writer = target as W7.q_2
            // The node is written under the last entry of writer.a, taken as a String. last()
            // throws if writer.a is empty, and the cast throws for a non-String entry.
            val parentPath = writer.a.last() as String
            writer.P(node, parentPath)
            Unit
        }

        22 -> {
            // Stores the node in the shared reference so the enclosing code can read it after the
            // callback. Each call replaces the value stored before.
            val node: JsonElement = p1 as JsonElement
            (target as Ref.ObjectRef<JsonElement>).element = node
            Unit
        }

        23 -> {
            val throwable: Throwable? = p1 as Throwable?
            if (throwable != null) {
                val error = Y.j(throwable)
                target as Y.G
                target.g.m(null, error)
            }
            val store = target as Y.G
            // Runs whether or not a throwable arrived. The removal holds Y.G.k, so it cannot
            // interleave with other code that synchronizes on the same lock.
            synchronized(Y.G.k) {
                Y.G.j.remove(store.c().absolutePath)
            }
            Unit
        }

        24 -> {
            val state = target as a8.g_2
            state.k = true
            Unit
        }

        25 -> {
            val entry: Map.Entry<*, *> = p1 as Map.Entry<*, *>
            val names = target as Collection<String?>
            // True when the entry's view has a transition name in the collection. A view without
            // one yields null, which matches only if the collection holds null, and a value that
            // is not a View throws.
            names.contains(ViewCompat.getTransitionName(entry.value as View))
        }


        26 -> {
            val item: ViewHolderItem = p1 as ViewHolderItem
            (item as ListAdapterHolder).listeners += (target as ItemListener)
            Unit
        }

        27 -> {
            val element: Any? = p1
            // An identity check catches a collection that contains itself, so it prints a marker
            // instead of recursing without end. A null element prints "null".
            if (element === target) "(this Collection)" else element.toString()
        }

        28 -> {
            val argument: KTypeProjection = p1 as KTypeProjection
            val variance = argument.variance
            // A null variance is the star projection. Otherwise the type's text gets a prefix, so
            // an IN projection of T prints "in T" and INVARIANT prints just T.
            if (variance == null) "*" else {
                val type = argument.type as? kotlin.jvm.internal.u_2
                val description = type?.a(true) ?: argument.type.toString()
                when (variance) {
                    KVariance.INVARIANT -> description
                    KVariance.IN -> "in $description"
                    KVariance.OUT -> "out $description"
                }
            }
        }


        4 -> {
            val p: Boolean = p1 as Boolean
            val b: FreeProBinding = (target as ProUiHolder).requireBinding!! as FreeProBinding
            val isPro: Boolean = AppConstants.isPurchased()
            val sub: View = b.clFree
            val pro: View = b.clPro
            // When purchased, both panels and lnManageSubs are hidden whatever p says. Otherwise p
            // picks the panel: true shows clPro, false shows clFree, and lnManageSubs keeps its
            // visibility.
            if (isPro) {
                sub.visibility = View.GONE
                pro.visibility = View.GONE
                b.lnManageSubs.visibility = View.GONE
            } else {
                sub.visibility = if (p) View.GONE else View.VISIBLE
                pro.visibility = if (p) View.VISIBLE else View.GONE
            }
            Unit
        }

