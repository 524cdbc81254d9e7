// Stand-in for the transport runtime's database work unit.
package sync;

public interface DatabaseTask {
  Object runDbTask();
}
