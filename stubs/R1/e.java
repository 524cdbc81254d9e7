// Stand-in for a Firebase Auth value.
package R1;

public class e {
}
