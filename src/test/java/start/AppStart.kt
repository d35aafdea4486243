/*
 * Walks the app from its launcher activity to the main screen. Each next screen is built from the
 * intent the previous one started, so the path follows whatever the app's flow decides. show runs
 * the looper for 1 s, prints the screen's texts and saves a PNG of its decor view numbered by
 * shot. next builds the activity an intent names and shows it. The run taps through onboarding, an
 * optional ZennoToActivity, and the monitor and permission screens, and then hears each payload
 * given in the pods property.
 */
package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.misalio.syrirel.SyrirelApplication
import com.misalio.syrirel.ui.boarding.OnBoardingActivity
import com.misalio.syrirel.ui.boarding.monitor.MonitorActivity
import com.misalio.syrirel.ui.boarding.permission.PermissionActivity
import com.misalio.syrirel.ui.main.MainActivity
import com.misalio.syrirel.ui.zennoto.ZennoToActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.AppTesting
import java.io.File
import java.io.FileOutputStream

/**
 * The start command's run (README, "Start"): the app under Robolectric, from its launcher through
 * a first run to the main screen, as a user taps through it, with the stand-in earbuds of
 * `-Dpods` (hex payloads, `;` between two) heard once Bluetooth is on. Each screen's texts are
 * printed and a picture of it is kept under `app/target/start/`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SyrirelApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    /**
     * Numbers the pictures, so the file names sort in the order the screens were shown; the first
     * one's name starts with 01-.
     */
    private var shot = 0

    private fun show(activity: Activity) {
        AppTesting.run(1000)
        val name = activity.javaClass.simpleName
        println("SCREEN $name: " + AppTesting.texts(activity).joinToString(" | "))
        val view: View = activity.window.decorView
        // coerceAtLeast(1) is there because createBitmap rejects a zero width or height, which a
        // view that was never laid out has.
        val picture = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(picture))
        // The relative path resolves against the test's working directory; mkdirs creates the
        // folder on the first picture.
        val file = File("target/start/%02d-%s.png".format(++shot, name)).apply { parentFile.mkdirs() }
        FileOutputStream(file).use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Opens the screen [from] started, as the system would. */
    private fun next(from: Activity): Activity {
        // nextStartedActivity also removes the intent from Robolectric's queue, so each started
        // screen is opened only once.
        val intent: Intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} opened no screen")
        // The class is looked up by name, so any screen the app opens can be built without the
        // test naming it.
        val screen = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(screen, intent).setup().get().also { show(it) }
    }

    @Test
    fun run() {
        AppTesting.prepareDevice()
        val launcher = AppTesting.app.packageManager.getLaunchIntentForPackage(AppTesting.app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launcher.component!!.className).asSubclass(Activity::class.java), launcher).setup().get()
        show(splash)
        // 7000 ms covers the fresh-install splash delay, which StartTest checks to fall after 6 s
        // and by 7 s.
        AppTesting.run(7000)

        val onboarding = next(splash) as OnBoardingActivity
        // Four taps on the subtitle, 600 ms apart. Only the first three get a picture, because the
        // fourth leaves onboarding and next shows the screen it opened.
        repeat(4) { onboarding.binding.subtitle.performClick(); AppTesting.run(600); if (it < 3) show(onboarding) }
        var screen = next(onboarding)
        // A ZennoToActivity may come between two screens; closing it leads on to the screen it
        // started.
        if (screen is ZennoToActivity) {
            screen.binding.ivClose.performClick()
            AppTesting.run(1000)
            screen = next(screen)
        }
        val monitor = screen as MonitorActivity
        monitor.binding.btnSize1.performClick()
        show(monitor)
        monitor.binding.num.performClick()
        val permissions = next(monitor) as PermissionActivity
        // Bluetooth is on before the permission screen is left, so the main screen's scans have an
        // enabled adapter that can hear the payloads below.
        AppTesting.bluetoothOn()
        permissions.binding.listSubtitle.performClick()
        AppTesting.run(1000)
        screen = next(permissions)
        if (screen is ZennoToActivity) {
            screen.binding.ivClose.performClick()
            AppTesting.run(1000)
            screen = next(screen)
        }
        val main = screen as MainActivity
        // For example, two payloads separated by a semicolon are heard from addresses ending :01
        // and :02, as two devices. An unset or blank property hears none.
        System.getProperty("pods").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
            .forEachIndexed { i, hex -> AppTesting.hear(hex, address = "AA:BB:CC:DD:EE:%02X".format(i + 1)) }
        show(main)
    }
}
