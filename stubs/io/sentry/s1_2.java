// Stand-in for a Sentry marker interface.
package io.sentry;

public interface s1_2 {
}
