// Stand-in for App Check's interop interface.
package appcheckapi;

public interface AppCheckInterop {
}
