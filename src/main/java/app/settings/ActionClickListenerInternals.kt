// The else branch of ActionClickListener, kept out of the build: an AppLovin internal that no job
// reaches.

import android.app.Activity
import com.applovin.impl.s1_2

            else -> {
                // Each argument is cast in place; a wrong type throws ClassCastException before T
                // runs.
                s1_2.T(invokeInternal as s1_2, action as Activity, v as com.applovin.impl.sdk.j, view)
            }
