// Stand-in for Firestore's remote channel.
package p2;

public class r_2 {
  public final q2.f_2 a;
  public final m.p0_2 d;
  public boolean credentialsValid = true;

  public r_2(q2.f_2 a, m.p0_2 d) {
    this.a = a;
    this.d = d;
  }

  public void a() {
    credentialsValid = false;
  }
}
