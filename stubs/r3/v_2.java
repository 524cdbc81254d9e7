// Stand-in for the Flutter auth plugin's action-code info reply.
package r3;

public class v_2 {
  public m_2 a;
  public w_2 b;
}
