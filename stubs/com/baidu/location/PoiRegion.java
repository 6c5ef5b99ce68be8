// Stand-in for the Baidu location SDK's PoiRegion (com.baidu.location), not served by any registry:
// the area a location result lies in. The in-tree code only passes it around (no member is called),
// and only the Baidu server, which is not reachable here, would make one.
package com.baidu.location;

import java.io.Serializable;

public final class PoiRegion implements Serializable {
}
