// Stand-in for Firestore's SQLite remote documents.
package j2;

import java.util.ArrayList;

public class RemoteDocs {
  public void a(ArrayList docs) {
    throw new UnsupportedOperationException();
  }
}
