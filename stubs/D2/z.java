// Stand-in for Flutter's key-event channel reply holder.
package D2;

public class z {
  public final Object b;

  public z(Object b) {
    this.b = b;
  }
}
