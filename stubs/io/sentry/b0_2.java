// Stand-in for Sentry's deserializer step.
package io.sentry;

public interface b0_2 {
  Object f();
}
