// Stand-in for Firestore's Commit response: commit time and one write result per write.
package J2;

import java.util.ArrayList;
import java.util.List;

public class CommitResponse {
  public final Object commitTime;
  public final List<Object> results;

  public CommitResponse(Object commitTime, List<Object> results) {
    this.commitTime = commitTime;
    this.results = results;
  }

  public static CommitResponse getDefaultInstance() {
    return new CommitResponse(null, new ArrayList<>());
  }

  public Object getCommitTime() {
    return commitTime;
  }

  public int getWriteResultsCount() {
    return results.size();
  }

  public Object getWriteResults(int i) {
    return results.get(i);
  }
}
