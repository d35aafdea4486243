/*
 * Implements three interfaces in one class that holds a context and a type code. get() returns an
 * object chosen by the code, createDataSource() wraps the context, and c() builds its result from
 * a configuration's name and callback after checking the name.
 */
package app.syrirel

import android.content.Context
import D0.T_2
import I1.c_2
import I1.d_2
import T3.m_2
import U3.b0_2
import u0.g_2
import u0.h_2

class ServiceFactory(private val context: Context, private val type: Int) : g_2, c_2, m_2 {
    /**
     * Codes 3, 4 and 5 each build a fresh object; any other code returns the process-wide shared
     * G0.g_2 instance.
     */
    override fun get(): Any? = when (type) {
        3 -> q0.c_2.M(context)
        4 -> {
            K0.m_2()
            e2.l_2(context, 14)
            val instance = D0.g_2()
            val firstMap = HashMap<Any, Any>()
            val secondMap = HashMap<Any, Any>()
            firstMap.clear()
            secondMap.clear()
            instance
        }
        5 -> F0.s_2(context)
        else -> {
            val defaults: b0_2 = G0.g_2.p
            // Shared instance, created once on first request.
            synchronized(G0.g_2::class.java) {
                // The check runs inside the lock, so concurrent callers create the instance only
                // once; it gets the application context rather than the given one.
                if (G0.g_2.v == null) {
                    val appContext = context.applicationContext
                    val initialValues = HashMap<Int, Long>(8)
                    initialValues.put(0, 1000000L)
                    initialValues.put(2, -9223372036854775807L)
                    initialValues.put(3, -9223372036854775807L)
                    initialValues.put(4, -9223372036854775807L)
                    initialValues.put(5, -9223372036854775807L)
                    initialValues.put(10, -9223372036854775807L)
                    initialValues.put(9, -9223372036854775807L)
                    initialValues.put(7, -9223372036854775807L)
                    G0.g_2.v = G0.g_2(appContext, initialValues)
                }
                G0.g_2.v
            }
        }
    }

    override fun createDataSource(): h_2 = u0.b_2(context)

    override fun c(config: I1.b_2): d_2 {
        val callback: T_2 = config.c
        val name: String? = config.b
        // A null or empty name throws IllegalArgumentException before anything is built.
        require(!name.isNullOrEmpty()) {
            "Must set a non-null database name to a configuration that uses the no backup directory."
        }
        return J1.h_2(context, name, callback, true, true)
    }

}
