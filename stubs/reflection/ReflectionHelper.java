// Stand-in for Gson's reflection helper: describes a constructor for error messages.
package reflection;

import java.lang.reflect.Constructor;

public class ReflectionHelper {
  public static String describe(Constructor<?> constructor) {
    throw new UnsupportedOperationException();
  }
}
