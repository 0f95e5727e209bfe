/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever fills. */
package d.d.b.b.g.a;

import java.util.ArrayList;
import java.util.List;

/** Request builder; d lists the test devices. */
public class bn2 {
    public final List<String> d = new ArrayList<>();
}
