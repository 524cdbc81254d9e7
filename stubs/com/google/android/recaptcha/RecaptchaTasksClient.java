// Stand-in for the reCAPTCHA client interface.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {
  Task<String> executeTask(Object action);
}
