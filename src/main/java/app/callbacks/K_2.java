package app.callbacks;

import java.util.Map;
import java.util.Set;

/** Local documents view: remote documents with the overlays of pending writes. */
public class K_2 {
  public Object b;
  public Object d;

  public void a0(Object docs) {
    throw new UnsupportedOperationException();
  }

  public Object K(Set keys) {
    throw new UnsupportedOperationException();
  }

  public void W(Map overlays, Set keys) {
    throw new UnsupportedOperationException();
  }

  public Object A(Map docs, Map overlays, Set<k2.h_2> existenceChanged) {
    throw new UnsupportedOperationException();
  }
}
