// Stand-in for Sentry's span context; s is its origin.
package io.sentry;

public class M1_2 {
  public final io.sentry.protocol.t_2 traceId;
  public final O1 spanId;
  public final String operation;
  public String s;

  public M1_2(io.sentry.protocol.t_2 traceId, O1 spanId, String operation, Object parentSpanId, Object sampling) {
    this.traceId = traceId;
    this.spanId = spanId;
    this.operation = operation;
  }
}
