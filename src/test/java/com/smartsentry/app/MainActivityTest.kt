/*
 * Starts MainActivity and sends channel calls to it through DartSide.send. Some calls answer from
 * device state, while others start a settings screen, falling back to the app-details screen when
 * the wanted one can't be resolved. Robolectric's checkActivities switch controls whether
 * unregistered screens fail to start.
 */
package com.smartsentry.app

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  @Test
  fun channelCallsReachTheDeviceSettings() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val app = shadowOf(activity.application)
    assertEquals(Build.MANUFACTURER, DartSide.send(activity, "manufacturer"))
    // The answer follows PowerManager's flag for whether battery optimizations are ignored for
    // this package.
    assertEquals(false, DartSide.send(activity, "batteryUnrestricted"))
    shadowOf(activity.getSystemService(Context.POWER_SERVICE) as PowerManager).setIgnoringBatteryOptimizations(activity.packageName, true)
    assertEquals(true, DartSide.send(activity, "batteryUnrestricted"))

    // Only the second vendor screen exists: the first can't start, the second does.
    app.checkActivities(true)
    val pm = shadowOf(activity.packageManager)
    val screen = activity.autostartComponents[1]
    pm.addActivityIfNotPresent(screen)
    // The MAIN action and DEFAULT category let the intent for the vendor screen resolve while
    // activities are being checked.
    pm.addIntentFilterForActivity(screen, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    val settings = ComponentName("com.android.settings", "AppDetails")
    pm.addActivityIfNotPresent(settings)
    // The "package" scheme lets the app-details intent, which carries a package: URI, resolve.
    pm.addIntentFilterForActivity(settings, IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply { addDataScheme("package"); addCategory(Intent.CATEGORY_DEFAULT) })
    assertEquals(true, DartSide.send(activity, "openAutostartSettings"))
    assertEquals(screen, app.nextStartedActivity.component)

    pm.removeActivity(screen)
    // Once the vendor screen is gone, the call returns false but still opens app details.
    assertEquals(false, DartSide.send(activity, "openAutostartSettings"))
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, app.nextStartedActivity.action)
    // The battery-optimization screen isn't registered, so this call also falls back to app
    // details and returns false.
    assertEquals(false, DartSide.send(activity, "openBatterySettings"))
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, app.nextStartedActivity.action)

    // With checking off, every start succeeds, so the battery call now returns true.
    app.checkActivities(false)
    assertEquals(true, DartSide.send(activity, "openBatterySettings"))
    assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, app.nextStartedActivity.action)
    assertEquals(true, DartSide.send(activity, "openAppNotificationSettings"))
    // The notification screen is told which app to show through EXTRA_APP_PACKAGE.
    assertEquals(activity.packageName, app.nextStartedActivity.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    // A method the channel doesn't handle answers notImplemented.
    assertEquals("notImplemented", DartSide.send(activity, "reboot"))
  }
}
