// Stand-in for firebase-common's registrar: the installer package name made safe as a version value.
package com.google.firebase;

public class FirebaseCommonRegistrar {
  public static String a(String installerPackage) {
    return installerPackage.replaceAll("[^\\w.-]", "_");
  }
}
