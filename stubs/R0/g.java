// Stand-in for Firebase Messaging's required API feature.
package R0;

public class g {
  public static final S0.c_2 a = new S0.c_2("cloud_messaging");
}
