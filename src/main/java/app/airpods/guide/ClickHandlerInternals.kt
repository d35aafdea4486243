// Branches of ClickHandler kept out of the build: third-party library internals that no job
// reaches. Kinds 3 to 5 are Material text-field end icons, 12 an AppLovin native ad, 13 the
// Material date picker, 17 to 21 the media3 player control view.

import android.text.method.PasswordTransformationMethod
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView

            /**
             * Nothing runs unless i is non-null; then its text, if any, is cleared and q() is
             * called.
             */
            3 -> {
                source as I3.d_2
                source.i?.let {
                    it.getText()?.clear()
                    source.q()
                }
            }

            4 -> (source as I3.k_2).u()
            /**
             * Flips the field between password masking and plain text, reading the selection end
             * first so the cursor can be put back after the swap.
             */
            5 -> {
                source as I3.x_2
                source.f?.let {
                    val selectionEnd: Int = it.selectionEnd
                    if (source.f?.transformationMethod is PasswordTransformationMethod) {
                        source.f?.transformationMethod = null
                    } else {
                        source.f?.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                    }
                    // getSelectionEnd gives -1 when there is no selection, and then no selection
                    // is restored.
                    if (selectionEnd >= 0) {
                        source.f?.setSelection(selectionEnd)
                    }
                    source.q()
                }
            }


            12 -> {
                MaxNativeAdView.b(source as MaxNativeAd?, view)
            }

            13 -> {
                (source as com.google.android.material.datepicker.n_2).e()
                throw NullPointerException()
            }


            /**
             * Passes k the negation of the current l0.
             */
            17 -> {
                source as u1.p_2
                source.k(!source.l0)
            }

            /**
             * Acts only when a player is set and l(29) holds: the current parameters are copied
             * into a builder, changed by a(1) and g(1), built and handed back through Z, then
             * entry 1 of f.j gets the resource string and k is dismissed.
             */
            18 -> {
                val controlView = (source as u1.e_2).m

                val j0 = controlView.j0

                if (j0 != null && (j0 as E.x_2).l(29)) {
                    val parameters = (controlView.j0 as w0.A_2).K()
                    val player = controlView.j0
                    val builder = F0.k_2(parameters)
                    builder.a(1)
                    builder.g(1)
                    val newParameters = F0.l_2(builder)
                    (player as w0.A_2).Z(newParameters)
                    val string =
                        controlView.resources.getString(R.string.airpods_options_automatic_ear_detection_enable)
                    controlView.f.j[1] = string
                    controlView.k.dismiss()
                }
            }

            /**
             * bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder is unbound,
             * so such a click, like any row past 1, dismisses k; row 0 passes g and row 1 passes i
             * to d with anchor z.
             */
            19 -> {
                source as u1.j
                val position = source.bindingAdapterPosition
                val controlView = source.e
                val anchor = controlView.z
                when (position) {
                    0 -> controlView.d(controlView.g, anchor)
                    1 -> controlView.d(controlView.i, anchor)
                    else -> controlView.k.dismiss()
                }
            }

            /**
             * Same guard and copy-change-write of the parameters as kind 18, but the builder gets
             * a(3), y = -3, e() and f(), and no label is updated before k is dismissed.
             */
            20 -> {
                val controlView = (source as u1.e_2).m

                val j0 = controlView.j0

                if (j0 != null && (j0 as E.x_2).l(29)) {
                    val parameters = (controlView.j0 as w0.A_2).K()
                    val player = controlView.j0
                    val builder = F0.k_2(parameters)
                    builder.a(3)
                    builder.y = -3
                    builder.e()
                    builder.f()
                    val newParameters = F0.l_2(builder)
                    (player as w0.A_2).Z(newParameters)
                    controlView.k.dismiss()
                }
            }

            /**
             * g() runs for any view; after it, only buttonNext starts q and only buttonClose
             * starts r.
             */
            21 -> {
                source as u1.u_2
                source.g()
                if (view.id == R.id.buttonNext) {
                    source.q.start()
                } else if (view.id == R.id.buttonClose) {
                    source.r.start()
                }
            }

