package com.misalio.syrirel.ui.main

import com.misalio.syrirel.SyrirelApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = SyrirelApplication::class)
class MainActivityTest {
    @org.junit.Before
    fun androidId() {
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().contentResolver, "android_id", "0123456789abcdef")
    }

    @Test
    fun starts() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        println("PAGER " + activity.binding.viewPager.adapter?.itemCount)
    }
}
