// Stand-in for Gson's allocator that makes an instance without running a constructor.
package construction;

public class UnsafeAllocator {
  public static final UnsafeAllocator instance = new UnsafeAllocator();

  public Object newInstance(Class<?> type) throws Exception {
    throw new UnsupportedOperationException();
  }
}
