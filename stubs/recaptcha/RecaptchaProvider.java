// Stand-in for App Check's reCAPTCHA provider.
package recaptcha;

public class RecaptchaProvider {
  public final Object action;

  public RecaptchaProvider(Object action) {
    this.action = action;
  }
}
