// Stand-in for the transport runtime's uploader that holds the event store.
package H0;

public class k_2 {
  public final Object c;
  public final I0.c_2 i;

  public k_2(I0.h_2 store) {
    this.c = store;
    this.i = store;
  }
}
