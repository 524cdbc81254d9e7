// Stand-in for the device's integrity service: its token is made from the request's project number and nonce.
package integrity

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse
import java.util.Base64

class DeviceIntegrity : IntegrityManager {
  override fun requestIntegrityToken(request: IntegrityTokenRequest): Task<IntegrityTokenResponse> = try {
    // A nonce that isn't URL-safe Base64 fails here with IllegalArgumentException, not Play
    // Integrity's IntegrityServiceException.
    val token = "${request.cloudProjectNumber()}:" + String(Base64.getUrlDecoder().decode(request.nonce()))
    Tasks.forResult(object : IntegrityTokenResponse() {
      override fun token() = token
      override fun showDialog(activity: Activity, requestCode: Int): Task<Int> = throw UnsupportedOperationException()
    })
  } catch (e: IllegalArgumentException) {
    Tasks.forException(e)
  }
}
