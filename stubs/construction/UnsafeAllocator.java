// Stand-in for Gson's allocator that makes an instance without running a constructor.
package construction;

import java.lang.reflect.Field;

public class UnsafeAllocator {
  public static final UnsafeAllocator instance = new UnsafeAllocator();

  /** Through the JVM's Unsafe: fields keep their defaults. */
  public Object newInstance(Class<?> type) throws Exception {
    Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
    f.setAccessible(true);
    Object unsafe = f.get(null);
    return unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, type);
  }
}
