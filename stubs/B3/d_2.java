// Stand-in for gRPC's call options.
package B3;

public class d_2 {
}
