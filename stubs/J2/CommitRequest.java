// Stand-in for Firestore's Commit request.
package J2;

import java.util.ArrayList;
import java.util.List;

public class CommitRequest {
  public String database;
  public final List<b1_2> writes = new ArrayList<>();

  public static com.google.protobuf.A_2 newBuilder() {
    return new com.google.protobuf.A_2(new CommitRequest());
  }

  public static void setDatabase(CommitRequest request, String database) {
    request.database = database;
  }

  public static void addWrites(CommitRequest request, b1_2 write) {
    request.writes.add(write);
  }

  /**
   * A fresh object per call, unlike protobuf's single instance.
   */
  public static CommitRequest getDefaultInstance() {
    return new CommitRequest();
  }
}
