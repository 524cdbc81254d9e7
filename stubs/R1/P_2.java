// Stand-in for Firebase Auth's auth result.
package R1;

public class P_2 {
}
