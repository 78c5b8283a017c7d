// Stand-in for Minecraft's CrashReport: a title, its cause and sections of details.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_128 {
    public final String title;
    public final Throwable cause;
    public final List<class_129> sections = new ArrayList<>();

    /**
     * Only the title, the cause and the sections added later are kept here, unlike the game's
     * report, which also sets up a section of system details.
     */
    private class_128(String title, Throwable cause) {
        this.title = title;
        this.cause = cause;
    }

    public static class_128 method_560(Throwable cause, String title) {
        return new class_128(title, cause);
    }

    public class_129 method_562(String title) {
        class_129 section = new class_129(title);
        sections.add(section);
        return section;
    }
}
