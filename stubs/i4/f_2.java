// Stand-in for Sentry's screen-name helper: the part after the last '.', else the second argument.
package i4;

public class f_2 {
  public static String R0(Object screen, Object missingDelimiterValue) {
    String s = (String) screen;
    int i = s.lastIndexOf('.');
    return i < 0 ? (String) missingDelimiterValue : s.substring(i + 1);
  }
}
