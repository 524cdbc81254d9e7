// Stand-in for Firestore's LRU delegate.
package j2;

public class H_2 {
  public N a;
}
