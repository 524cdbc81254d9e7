package com.smartsentry.app

import channels.PlatformCall
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Stand-in for the Dart side: starts MainActivity under Robolectric, sends each method named in the system property
 * "calls" (comma-separated) over the app's channel and prints each reply. Run by the README's start command only.
 */
@RunWith(RobolectricTestRunner::class)
class DartSide {
  @Test
  fun start() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    for (method in System.getProperty("calls", "").split(',').filter { it.isNotBlank() }) {
      println("$method -> ${send(activity, method.trim())}")
    }
  }

  companion object {
    /** Sends one call over the channel, as the Dart side does, and returns its reply. */
    fun send(activity: MainActivity, method: String): Any? {
      var reply: Any? = null
      activity.flutterEngine.send(MainActivity.CHANNEL, PlatformCall(method), object : l3.q_2 {
        override fun success(result: Any?) { reply = result }
        override fun notImplemented() { reply = "notImplemented" }
      })
      return reply
    }
  }
}
