// Stand-in for the event that w2.a_2 handlers get.
package w2;

public class b_2 {
}
