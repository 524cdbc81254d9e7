// Stand-in for protobuf's message builder.
package com.google.protobuf;

public class A_2 {
  public Object b;

  public A_2(Object b) {
    this.b = b;
  }

  /** Copy-on-write before a change; this stand-in builds in place. */
  public void d() {
  }

  public Object b() {
    return b;
  }
}
