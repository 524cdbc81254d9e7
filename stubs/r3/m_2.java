// Stand-in for the Flutter auth plugin's action-code operation.
package r3;

public enum m_2 {
  PASSWORD_RESET, VERIFY_EMAIL, RECOVER_EMAIL, EMAIL_SIGN_IN, VERIFY_AND_CHANGE_EMAIL, REVERT_SECOND_FACTOR_ADDITION
}
