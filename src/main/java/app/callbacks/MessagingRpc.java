package app.callbacks;

/** Messaging client: the Play-services API client, the app and its installations. */
public class MessagingRpc {
  public Object apiClient;
  public Object app;
  public Object installations;
}
