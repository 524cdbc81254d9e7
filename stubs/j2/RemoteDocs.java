// Stand-in for Firestore's SQLite remote documents.
package j2;

import java.util.ArrayList;

public class RemoteDocs {
  final N persistence;

  RemoteDocs(N persistence) {
    this.persistence = persistence;
  }

  public void a(ArrayList docs) {
    for (Object key : docs) persistence.db.delete("remote_documents", "path = ?", new String[]{key.toString()});
  }
}
