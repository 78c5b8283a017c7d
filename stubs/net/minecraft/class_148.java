// Stand-in for Minecraft's CrashException: carries a crash report.
package net.minecraft;

public class class_148 extends RuntimeException {
    public final class_128 report;

    public class_148(class_128 report) {
        super(report.title, report.cause);
        this.report = report;
    }
}
