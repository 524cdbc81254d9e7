// Stand-in for the transport runtime's function applied to an SQLiteDatabase.
package I0;

public interface f_2 {
  Object apply(Object db);
}
