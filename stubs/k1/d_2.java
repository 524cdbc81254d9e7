// Stand-in for Firebase Messaging's API client.
package k1;

public class d_2 extends com.google.android.gms.common.api.i_2 {
}
