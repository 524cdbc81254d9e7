// Stand-in for Firebase Auth's internal token provider.
package auth;

public interface InternalTokenProvider {
  void addListener(Object listener);

  String getUid();
}
