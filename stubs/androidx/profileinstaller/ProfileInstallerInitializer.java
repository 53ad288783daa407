// Stand-in for AndroidX's ProfileInstallerInitializer (startup initializer that schedules the profile write).
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
}
