// Stand-in for Sentry's scope interface.
package io.sentry;

public interface M_2 {
}
