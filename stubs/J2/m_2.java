// Stand-in for Firestore's Commit request.
package J2;

import java.util.ArrayList;
import java.util.List;

public class m_2 {
  public String database;
  public final List<b1_2> writes = new ArrayList<>();

  public static com.google.protobuf.A_2 w() {
    return new com.google.protobuf.A_2(new m_2());
  }

  public static void t(m_2 request, String database) {
    request.database = database;
  }

  public static void u(m_2 request, b1_2 write) {
    request.writes.add(write);
  }

  public static m_2 v() {
    return new m_2();
  }
}
