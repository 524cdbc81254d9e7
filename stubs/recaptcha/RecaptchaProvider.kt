// Stand-in for App Check's reCAPTCHA provider.
package recaptcha

class RecaptchaProvider(val action: Any?)
