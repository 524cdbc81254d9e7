// Stand-in for a string helper that joins a message and a number.
package com.google.android.gms.internal.firebase_auth_api;

public class T7 {
  public static String i(int n, String text) {
    return text + n;
  }
}
