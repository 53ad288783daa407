// Stand-in for AndroidX WorkManager's ContentUriTriggers: no content URI triggers work here.
package androidx.work;

public class ContentUriTriggers {
}
