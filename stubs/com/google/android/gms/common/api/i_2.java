// Stand-in for Play services' API client: it runs a built call.
package com.google.android.gms.common.api;

public class i_2 {
  public Object b(int method, Object call) {
    throw new UnsupportedOperationException();
  }
}
