// Stand-in for the Baidu location SDK's Poi (com.baidu.location), not served by any registry: a
// place near a location result. The in-tree code only passes lists of it around (no member is
// called), and only the Baidu server, which is not reachable here, would fill them.
package com.baidu.location;

import java.io.Serializable;

public final class Poi implements Serializable {
}
