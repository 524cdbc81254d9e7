// Stand-in for a map of pending requests by key.
package q;

import java.util.HashMap;

public class e extends HashMap<Object, Object> {
}
