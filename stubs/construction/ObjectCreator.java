// Stand-in for Gson's instance creator.
package construction;

public interface ObjectCreator {
  Object createInstance();
}
