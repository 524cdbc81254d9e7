// Stand-in for Gson's reflection helper: describes a constructor for error messages.
package reflection;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.stream.Collectors;

public class ReflectionHelper {
  public static String describe(Constructor<?> constructor) {
    Class<?> owner = constructor.getDeclaringClass();
    return owner.getName() + "#" + owner.getSimpleName() + "("
        + Arrays.stream(constructor.getParameterTypes()).map(Class::getSimpleName).collect(Collectors.joining(", ")) + ")";
  }
}
