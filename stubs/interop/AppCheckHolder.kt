// Stand-in for App Check's interop holder.
package interop

class AppCheckHolder(val listener: appcheckapi.AppCheckListener) {
  var interop: appcheckapi.AppCheckInterop? = null
}
