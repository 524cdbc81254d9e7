package app.callbacks;

import java.util.List;

/** Accumulator that DroppedEventLoader fills while it reads log_event_dropped. */
public class DroppedEventCounter {
  public Object window;
  public List<Object> entries;
  public Object summary;
  public String name;

  public DroppedEventCounter(int kind, boolean flag) {
  }
}
