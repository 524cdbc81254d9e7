// Stand-in for Play services' API client: it runs a built call.
package com.google.android.gms.common.api;

import com.google.android.gms.tasks.Tasks;

public class i_2 {
  public Object b(int method, Object call) {
    return Tasks.forResult(((io.sentry.h1_2) ((a3.x_2) call).c).a());
  }
}
