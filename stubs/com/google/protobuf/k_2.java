// Stand-in for protobuf's byte string (a stream token).
package com.google.protobuf;

public class k_2 {
  public final byte[] bytes;

  public k_2(byte[] bytes) {
    this.bytes = bytes;
  }
}
