// Stand-in for App Check's Play Integrity provider.
package integrity

class IntegrityProvider(val integrityManager: com.google.android.play.core.integrity.IntegrityManager, val projectNumber: String)
