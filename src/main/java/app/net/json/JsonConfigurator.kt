/*
 * Sets flags c, a and e to true and b to false on an h_2 builder.
 */
package app.net.json

import V7.h_2

object JsonConfigurator : Function1<h_2, Unit> {
    override fun invoke(builder: h_2) {
        builder.c = true
        builder.a = true
        builder.b = false
        builder.e = true
    }
}
