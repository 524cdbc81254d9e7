// Stand-in for the transport runtime's event priority.
package y0;

public enum d_2 {
  DEFAULT, VERY_LOW, HIGHEST
}
