// Stand-in for the reCAPTCHA tasks client: its token is made from the site key and the action.
package com.google.android.recaptcha

import com.google.android.gms.tasks.Tasks

class TasksClient(private val siteKey: String) : RecaptchaTasksClient {
  override fun executeTask(action: Any?) = Tasks.forResult("$siteKey:$action")
}
