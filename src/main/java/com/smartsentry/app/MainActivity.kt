/*
 * Hosts the Flutter UI and connects it to native device actions. When the engine is configured, a
 * handler built from this activity is registered on the channel named by CHANNEL. The activity
 * also holds a fixed list of vendor autostart screens and a method that opens this app's page in
 * the system settings.
 */
package com.smartsentry.app

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.callbacks.TaggedCallback
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine

class MainActivity : FlutterActivity() {
  /** The vendors' autostart settings screens, tried in this order. */
  val autostartComponents: List<ComponentName> = listOf(
    ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
    ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
    ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
    ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"),
    ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
    ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"),
    ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"),
    ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
    ComponentName("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity"),
    ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.MainActivity")
  )

  override fun configureFlutterEngine(engine: FlutterEngine) {
    // The handler gets this activity as its target and kind 0, so calls arriving on CHANNEL can
    // reach this activity's members.
    engine.setMethodCallHandler(CHANNEL, TaggedCallback(this, 0))
  }

  /** Opens this app's details screen in the system settings. */
  fun openAppSettings() {
    // The "package" URI carries this app's package name, so the details screen opens for this app;
    // FLAG_ACTIVITY_NEW_TASK starts that screen in its own task.
    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
      .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
  }

  companion object {
    /**
     * The Dart side must use this exact name, or its calls never reach the registered handler.
     */
    const val CHANNEL = "com.smartsentry.app/device"
  }
}
