// Stand-in for Sentry's screen-name helper.
package i4;

public class f_2 {
  public static String R0(Object screen, Object missingDelimiterValue) {
    throw new UnsupportedOperationException();
  }
}
