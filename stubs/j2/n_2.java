// Stand-in for Firestore's sequence-number feeder for the LRU buffer.
package j2;

import java.util.PriorityQueue;

public class n_2 {
  final p buffer;

  public n_2(p buffer, int kind) {
    this.buffer = buffer;
  }

  /** Keeps the buffer's a smallest sequence numbers. */
  public void accept(Object sequenceNumber) {
    PriorityQueue queue = (PriorityQueue) buffer.b;
    queue.add(sequenceNumber);
    if (queue.size() > buffer.a) queue.poll();
  }
}
