// Stand-in for Minecraft's CrashReportSection: named details.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_129 {
    public final String title;
    public final Map<String, String> details = new LinkedHashMap<>();

    public class_129(String title) {
        this.title = title;
    }

    /**
     * A repeated name overwrites the earlier detail here, while the game's section keeps both
     * entries.
     */
    public void add(String name, Object detail) {
        details.put(name, String.valueOf(detail));
    }
}
