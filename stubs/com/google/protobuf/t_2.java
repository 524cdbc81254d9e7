// Stand-in for protobuf's extension registry.
package com.google.protobuf;

public class t_2 {
}
