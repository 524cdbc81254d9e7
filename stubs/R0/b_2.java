// Stand-in for Firebase Messaging's token request payload.
package R0;

public class b_2 {
  public final String appId;
  public final String applicationId;
  public final String apiKey;
  public final String token;
  public final String installationId;

  public b_2(String appId, String applicationId, String apiKey, String token, String installationId) {
    this.appId = appId;
    this.applicationId = applicationId;
    this.apiKey = apiKey;
    this.token = token;
    this.installationId = installationId;
  }
}
