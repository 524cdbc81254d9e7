// Stand-in for Cloud Functions' encoder of call data into JSON-ready values.
package io.sentry.hints;

import org.json.JSONObject;

public class i_2 {
  /** Maps to JSONObjects, lists and arrays to JSONArrays, all the way down; null to JSON null. */
  public static Object h(Object data) {
    return JSONObject.wrap(data);
  }
}
